/*
 * Language observer that re-renders one of two screens when the app language changes, chosen by
 * index: 0 for the dashboard, any other value for the dashboard detail screen. For a language tag
 * it looks up that language's resources and layout direction. It sets the direction on each
 * container so right-to-left languages mirror, rewrites titles and labels from those resources,
 * gives the date text a per-language typeface, and notifies list adapters so their rows rebind.
 * The optional formatter supplies the date line; when it is null, that text is cleared.
 */
package app.dashboard.cards;

import android.content.res.Resources;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.base.BaseFragment;
import app.binding.CardLayoutBinding;
import app.binding.ProgressBinding;
import core.AppConfig;
import core.ErrorMessage;

import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.ui.dashboard.DashboardFragment;
import com.alvedex.sportsforall.ui.dashboard.detail.DashboardDetailFragment;

import typefaces.TypefaceHelper;

import locale.LocaleUtils;

import util.NullChecks;

import a9.ArgumentChecks;

public final class DashboardTitleObserver implements Observer {
    /**
     * Not final and read on each change, so a newly assigned formatter is used at the next
     * language update.
     */
    public ErrorMessage formatter;
    public final int index;
    /**
     * Must be a DashboardFragment for index 0 and a DashboardDetailFragment otherwise, because
     * applyLocalizedText casts it.
     */
    public final BaseFragment host;

    public DashboardTitleObserver(BaseFragment baseFragment, int i) {
        this.index = i;
        this.host = baseFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Both cases do the same thing, since the split by index happens inside
        // applyLocalizedText. The value must be a String language tag.
        switch (this.index) {
            case 0:
                applyLocalizedText((String) obj);
                return;
            default:
                applyLocalizedText((String) obj);
                return;
        }
    }

    /**
     * Reads the host's binding on every call, so the host's view must already exist. A null
     * binding ends with an uninitialized-property error before any view is changed.
     */
    public final void applyLocalizedText(String languageTag) {
        String languageTag2 = languageTag;
        CharSequence text = null;

        int i = this.index;
        BaseFragment baseFragment = this.host;
        switch (i) {
            case 0: {
                LocaleUtils args = AppConfig.localeUtils;
                // Resources and layout direction are both derived from the same tag, so text and
                // mirroring stay in step.
                Resources systemResources = LocaleUtils.resourcesFor(languageTag2);
                int layoutDirection = LocaleUtils.layoutDirectionFor(languageTag2);
                DashboardFragment dashboardFragment0 = (DashboardFragment) baseFragment;
                ProgressBinding binding = dashboardFragment0.binding;
                ProgressBinding realBinding = binding;
                if (binding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                binding.rootLayout.setLayoutDirection(layoutDirection);
                ((AppCompatImageView) binding.stepNineText).setLayoutDirection(layoutDirection);

                AppCompatTextView binding2 = (AppCompatTextView) realBinding.iconImage;
                ArgumentChecks.setCompatText(systemResources, R.string.dashboard_title_activity, binding2, languageTag2);

                ViewPager2 binding3 = (ViewPager2) realBinding.stepFiveText;
                binding3.setLayoutDirection(layoutDirection);
                // notifyDataSetChanged makes the pager rebind every page, which is how views
                // inside the pages are reached. With no adapter attached, there is nothing to
                // refresh yet.
                RecyclerView.Adapter viewPagerAdapter = binding3.getAdapter();
                if (viewPagerAdapter != null) {
                    viewPagerAdapter.notifyDataSetChanged();
                }

                ((NestedScrollView) realBinding.stepFourText).setLayoutDirection(layoutDirection);
                ((LinearLayout) binding.stepThreeText).setLayoutDirection(layoutDirection);

                TextView realReturnedObject = (AppCompatTextView) realBinding.stepSixText;
                // On the dashboard, only this text view gets a per-language typeface; the titles
                // go through the setCompatText helper instead.
                realReturnedObject.setTypeface(TypefaceHelper.forLanguage(languageTag2));
                ErrorMessage real = this.formatter;
                // With no formatter assigned, the text becomes null, which a TextView shows as
                // empty.
                realReturnedObject.setText(real != null ? (CharSequence) real.format(languageTag2) : text);

                ((ConstraintLayout) binding.bottomDivider).setLayoutDirection(layoutDirection);
                ((AppCompatImageView) binding.progressView).setLayoutDirection(layoutDirection);

                ArgumentChecks.setCompatText(systemResources, R.string.dashboard_title_recent_activities, (AppCompatTextView) binding.captionText, languageTag2);

                RecyclerView binding5 = (RecyclerView) realBinding.stepElevenText;
                binding5.setLayoutDirection(layoutDirection);
                // Each list on this screen is refreshed the same way: the RecyclerView gets the
                // new direction, then all rows rebind if an adapter exists.
                RecyclerView.Adapter recentActivityAdapter = binding5.getAdapter();
                if (recentActivityAdapter != null) {
                    recentActivityAdapter.notifyDataSetChanged();
                }

                ArgumentChecks.setCompatText(systemResources, R.string.dashboard_title_health_data, (AppCompatTextView) realBinding.stepEightText, languageTag2);

                RecyclerView binding8 = (RecyclerView) realBinding.stepSevenText;
                binding8.setLayoutDirection(layoutDirection);
                RecyclerView.Adapter homeGridAdapter = binding8.getAdapter();
                if (homeGridAdapter != null) {
                    homeGridAdapter.notifyDataSetChanged();
                }
                return;
            }
            default: {
                LocaleUtils args2 = AppConfig.localeUtils;
                Resources resources = LocaleUtils.resourcesFor(languageTag2);
                int layoutDirection2 = LocaleUtils.layoutDirectionFor(languageTag2);
                DashboardDetailFragment detailHost = (DashboardDetailFragment) baseFragment;
                // This branch follows the dashboard branch but uses the detail screen's binding
                // and its own title, label and section strings.
                CardLayoutBinding detailBinding = detailHost.binding;
                CardLayoutBinding realBinding2 = detailBinding;
                if (detailBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }

                detailBinding.rootLayout.setLayoutDirection(layoutDirection2);
                ((ImageView) detailBinding.footerLayout).setLayoutDirection(layoutDirection2);
                ArgumentChecks.setTitleText(resources, R.string.dashboard_detail_title, (TextView) realBinding2.noteText, languageTag2);
                TextView favoriteImage = (TextView) realBinding2.favoriteImage;
                ErrorMessage formatter1 = this.formatter;
                favoriteImage.setText(formatter1 != null ? (CharSequence) formatter1.format(languageTag2) : text);
                favoriteImage.setTypeface(TypefaceHelper.forLanguage(languageTag2));
                ((NestedScrollView) realBinding2.shareImage).setLayoutDirection(layoutDirection2);
                ((LinearLayout) realBinding2.iconImage).setLayoutDirection(layoutDirection2);
                ((LinearLayout) realBinding2.detailText).setLayoutDirection(layoutDirection2);
                ArgumentChecks.setLabelText(resources, R.string.dashboard_detail_update_steps_goal, (TextView) realBinding2.dividerView, languageTag2);
                ((LinearLayout) realBinding2.priceText).setLayoutDirection(layoutDirection2);
                ((TextView) realBinding2.actionText).setTypeface(TypefaceHelper.forLanguage(languageTag2));
                ArgumentChecks.setLabelText(resources, R.string.dashboard_detail_daily_steps_goal_label, (TextView) realBinding2.dateText, languageTag2);
                ArgumentChecks.setTitleText(resources, R.string.dashboard_detail_title_all_recorded_data, (TextView) realBinding2.infoCard, languageTag2);
                RecyclerView recyclerView = (RecyclerView) realBinding2.statusText;
                recyclerView.setLayoutDirection(layoutDirection2);
                // Rebinding the data type list lets every row redraw under the new direction.
                RecyclerView.Adapter dataTypeAdapter = recyclerView.getAdapter();
                if (dataTypeAdapter != null) {
                    dataTypeAdapter.notifyDataSetChanged();
                }
                return;
            }
        }
    }
}
