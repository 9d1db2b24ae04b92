/*
 * Holds a LoadFailedCellBinding for a failure row whose text and click handling are filled in by
 * showRetry. That method reads the app locale from AppConfig to set the row's layout direction and
 * to load the localized retry label. It then hooks the retry button to a NavClickListener built
 * from this holder, so a click can reach the holder's state.
 */
package app.adapter2;

import android.content.res.Resources;

import com.alvedex.sportsforall.R;

import kotlin.jvm.functions.Function0;

import app.binding.LoadFailedCellBinding;

import app.ui.callbacks.NavClickListener;

import core.AppConfig;

import androidx.recyclerview.widget.RecyclerView;

import locale.LocaleUtils;

public final class FailedViewHolder extends RecyclerView.ViewHolder {

    public final LoadFailedCellBinding binding;
    public Function0 callbacks;
    public static final int DEFAULT_INDEX = 0;

    public FailedViewHolder(LoadFailedCellBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }

    public final void showRetry() {

        int dir = LocaleUtils.getLayoutDirection(AppConfig.LOCALE);
        Resources locStr = LocaleUtils.getLocalizedResources(AppConfig.LOCALE);
        // Get the binding object
        LoadFailedCellBinding binding = this.binding;
        int viewType = binding.viewType;

        //-------------------------------------------------------------------------------//
        // Bind the views and set the text
        //-------------------------------------------------------------------------------//
        binding.rootLayout.setLayoutDirection(dir);
        // The title is a fixed string, while the button label comes from the locale-specific
        // resources, so only the label follows the app language.
        binding.titleText.setText("Failed");
        binding.retryButton.setText(locStr.getString(R.string.retry));
        binding.retryButton.setOnClickListener(new NavClickListener(this, 10));
    }
}
