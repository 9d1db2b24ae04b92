/*
 * Shows one onboarding page: it sets the layout direction, both texts with typefaces for the
 * current AppConfig.language, and the picture.
 */
package app.onboarding.ui;

import app.binding.CellChallengeTargetBinding;

import core.AppConfig;
import core.ResourceText;

import typefaces.TypefaceHelper;

import locale.LocaleUtils;

import androidx.recyclerview.widget.RecyclerView;

public final class OnboardingViewHolder extends RecyclerView.ViewHolder {

    public final CellChallengeTargetBinding binding;
    public OnboardingViewHolder(CellChallengeTargetBinding cellChallengeTargetBinding) {
        super(cellChallengeTargetBinding.root);
        this.binding = cellChallengeTargetBinding;
    }

    public final void bindData(ResourceText title, ResourceText description, int imageRes) {
        int i = this.binding.layoutType;
        LocaleUtils localeUtils = AppConfig.localeUtils;
        int i2 = LocaleUtils.getLayoutDirection(AppConfig.language);
        CellChallengeTargetBinding cellChallengeTargetBinding = this.binding;
        // Set on the root so child views inherit the direction.
        cellChallengeTargetBinding.root.setLayoutDirection(i2);
        // Resolved with the same language used for the direction, so the text and the direction
        // agree.
        cellChallengeTargetBinding.titleText.setText((CharSequence) title.resolve(AppConfig.language));
        cellChallengeTargetBinding.titleText.setTypeface(TypefaceHelper.getHeadingTypeface(AppConfig.language));
        cellChallengeTargetBinding.descriptionText.setText((CharSequence) description.resolve(AppConfig.language));
        cellChallengeTargetBinding.descriptionText.setTypeface(TypefaceHelper.getBodyTypeface(AppConfig.language));
        // imageRes is the drawable id chosen by the adapter for this position.
        cellChallengeTargetBinding.pageImage.setImageResource(imageRes);

    }
}
