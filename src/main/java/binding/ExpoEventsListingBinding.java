package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One binding class for several layouts (merged from their bindings): the root and the
 * children in the order each layout's constructor call gives them, plus the layout's variant
 * number, which picks the names the children are read under.
 */
public final class ExpoEventsListingBinding {
    public final View root;
    public final int variant;
    public AppCompatImageView appbarTextureImage;
    public ImageView backButton;
    public RecyclerView recyclerView;
    public Guideline safeTopGuideline;
    public TextView titleText;
    public RecyclerView communityList;

    public ExpoEventsListingBinding(View root, Object a1, Object a2, Object a3, Object a4, Object a5, int variant) {
        this.root = root;
        this.variant = variant;
        switch (variant) {
            case 0:
                appbarTextureImage = (AppCompatImageView) a1;
                backButton = (ImageView) a2;
                recyclerView = (RecyclerView) a3;
                safeTopGuideline = (Guideline) a4;
                titleText = (TextView) a5;
                break;
            case 1:
                appbarTextureImage = (AppCompatImageView) a1;
                backButton = (ImageView) a2;
                communityList = (RecyclerView) a3;
                safeTopGuideline = (Guideline) a4;
                titleText = (TextView) a5;
                break;
            default:
                break;
        }
    }

    /** The root, as the layout's root type the caller expects. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getRoot() {
        return (T) root;
    }
}
