package handlers;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.alvedex.sportsforall.R;

import java.util.Map;

import app.callbacks2.HealthState;
import app.callbacks2.PaletteCallback;

/**
 * Recolours a screen's app bar from a palette: kind names the screen (1 profile, 2 settings,
 * 3 summer-sport list, 4 summer-sport locations, 5 theme picker, 6 venue booking, 7 venue detail;
 * 0 notifications). The app bar takes background_colors (primary when missing); under
 * stateTagFive the back button turns white.
 */
public final class ThemeCallback implements PaletteCallback {
    public final int kind;
    public final Fragment fragment;
    public final String theme;

    public ThemeCallback(int kind, Fragment fragment, String theme) {
        this.kind = kind;
        this.fragment = fragment;
        this.theme = theme;
    }

    @Override
    public void apply2(Map colorPalette) {
        View root = fragment.getView();
        if (root == null) {
            return;
        }
        View appBar = root.findViewById(R.id.appbarTextureImage);
        if (appBar != null) {
            Integer background = (Integer) colorPalette.get("background_colors");
            appBar.setBackgroundTintList(ColorStateList.valueOf(background != null ? background.intValue() : fragment.requireContext().getColor(R.color.primary)));
        }
        View back = root.findViewById(R.id.backButton);
        if (back instanceof ImageView && HealthState.stateTagFive.equals(theme)) {
            ((ImageView) back).setImageTintList(ColorStateList.valueOf(fragment.requireContext().getColor(R.color.white)));
        }
    }
}
