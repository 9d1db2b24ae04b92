/*
 * Page callback of the onboarding pager that restyles every indicator view each time a page is
 * selected.
 */
package app.onboarding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.alvedex.sportsforall.ui.onboarding.OnboardingFragment;

/** Marks the onboarding page shown: its indicator is opaque, the others faded. */
public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    private final OnboardingFragment fragment;

    public PageChangeListener(OnboardingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        // A position past the list's end leaves every indicator at 0.4 alpha.
        for (int i = 0; i < fragment.indicators.size(); i++) {
            ((View) fragment.indicators.get(i)).setAlpha(i == position ? 1f : 0.4f);
        }
    }
}
