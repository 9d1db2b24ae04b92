package app.onboarding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/** Fades the onboarding pages as they slide: a page half off screen is half transparent. */
public final class OnboardingPageTransformer implements ViewPager2.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        page.setAlpha(Math.max(0f, 1f - Math.abs(position)));
    }
}
