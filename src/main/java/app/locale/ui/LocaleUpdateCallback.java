/*
 * Re-applies language-dependent strings, typefaces, text directions and layout directions to a
 * fragment screen that is already inflated, each time an observed locale value changes. Each
 * instance pairs an integer kind with one fragment. onChanged casts the new value to String and
 * hands it to applyLocale, whose switch picks the screen by kind and casts the fragment to that
 * screen's class. Each branch gets Resources and direction values from LocaleUtils, updates the
 * binding's views one by one, and asks list adapters to rebind. A branch whose binding field is
 * null ends by throwing instead of returning.
 */
package app.locale.ui;

import com.alvedex.sportsforall.databinding.FragmentSettingsWebviewBinding;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.support.v4.media.SevenViewBinding;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import com.alvedex.sportsforall.databinding.FragmentAddWaterIntakeDialogBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.health.dashboard.WaterConsumption;
import com.alvedex.sportsforall.health.dashboard.WaterSipData;
import com.alvedex.sportsforall.ui.notification.NotificationFragment;
import com.alvedex.sportsforall.ui.onboarding.OnboardingFragment;
import com.alvedex.sportsforall.ui.participants.ParticipantsFragment;
import com.alvedex.sportsforall.ui.profile.ProfileFragment;
import com.alvedex.sportsforall.ui.reset_password.ResetPasswordSuccessFragment;
import com.alvedex.sportsforall.ui.settings.PrivacyPolicy;
import com.alvedex.sportsforall.ui.settings.SettingsFragment;
import com.alvedex.sportsforall.ui.splash.SplashFragment;
import com.alvedex.sportsforall.ui.summer_sport.RaldaVanActivityDetailsFragment;
import com.alvedex.sportsforall.ui.summer_sport.RaldaVanListFragment;
import com.alvedex.sportsforall.ui.summer_sport.RaldaVanLocationFragment;
import com.alvedex.sportsforall.ui.terms.TermsFragment;
import com.alvedex.sportsforall.ui.theme.ThemeSelectionFragment;
import com.alvedex.sportsforall.ui.venue_booking.JalvaNorFragment;
import com.alvedex.sportsforall.ui.venue_booking.JalvaNorPaymentFragment;
import com.alvedex.sportsforall.ui.venue_booking.JalvaNorStatusFragment;
import com.alvedex.sportsforall.ui.venuedetail.MapViewFragment;
import com.alvedex.sportsforall.ui.venuedetail.VenueDetailFragment;
import com.alvedex.sportsforall.ui.waterintake.WaterIntakeDetailFragment;
import com.alvedex.sportsforall.ui.waterintake.WaterIntakeFragment;
import com.alvedex.switchwidget.SwitchWidget;
import com.alvedex.utils.AppBarImageView;
import com.alvedex.waterbottle.WaterBottleView;

import app.activitylevel.ActivityLevelFragment;
import app.auth.SessionState;
import app.binding.ActivityLevelBinding;
import app.binding.AddInterestBottomSheetBinding;
import app.binding.BookNowMapBinding;
import app.binding.ContentBinding;
import app.binding.EventBookingOtpSuccessBinding;
import com.alvedex.sportsforall.databinding.FragmentWaterIntakeDetailBinding;
import app.binding.EventTicketsBinding;
import app.binding.ListItemViews;
import databinding.FragmentProfileBinding;
import app.binding.SettingsFormBinding;
import app.binding.JalvaNorPaymentBinding;
import app.dashboard.cards.DateLabelFormatter;
import core.AppConfig;
import app.country.CountryPickerFragment;
import typefaces.TypefaceHelper;
import app.interests.AddInterestBottomSheetFragment;
import locale.LocaleUtils;
import participants.ParticipantsBinding;
import f.HashUtils;
import com.alvedex.sportsforall.databinding.FragmentMapViewBinding;
import a9.ArgumentChecks;
import app.ui.tickets.ApiCall;
import util.ArrayUtils;
import util.NullChecks;
import app.util.AppUtils;
import waterintake.AddWaterIntakeDialog;
import app.ui.SwitchWidgetTask;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Re-applies locale-dependent texts, typefaces and layout directions to the views
 * of the fragment selected by {@code kind}.
 */
public final class LocaleUpdateCallback implements Observer {
    /**
     * Selects the branch of applyLocale. Values 0 to 22 each name one screen, and 4 is handed to
     * updateProfileLocale. Every other value, negative ones included, takes the default water
     * intake card branch. The field is final and set once, so a given callback always updates the
     * same screen.
     */
    public final int kind;
    /**
     * The screen whose views are rewritten. Its runtime class must match kind because every branch
     * casts it; kind 9, for example, casts to SettingsFragment. A mismatch fails with
     * ClassCastException on the first delivered value, not at construction. The callback keeps
     * this reference for as long as it stays registered with whatever it observes.
     */
    public final Fragment fragment;

    /**
     * No view is touched here, so the fragment's binding may still be null when the callback is
     * created. The binding only has to exist by the time the first value arrives.
     */
    public LocaleUpdateCallback(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Called with each new observed value. Every case, default included, performs the same cast
     * and call, so kind makes no difference at this level and only matters inside applyLocale. A
     * value that is not a String throws ClassCastException here. A null value passes the cast and
     * reaches applyLocale unchanged.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                applyLocale((String) obj);
                return;
            case 1:
                applyLocale((String) obj);
                return;
            case 2:
                applyLocale((String) obj);
                return;
            case 3:
                applyLocale((String) obj);
                return;
            case 4:
                applyLocale((String) obj);
                return;
            case 5:
                applyLocale((String) obj);
                return;
            case 6:
                applyLocale((String) obj);
                return;
            case 7:
                applyLocale((String) obj);
                return;
            case 8:
                applyLocale((String) obj);
                return;
            case 9:
                applyLocale((String) obj);
                return;
            case 10:
                applyLocale((String) obj);
                return;
            case 11:
                applyLocale((String) obj);
                return;
            case 12:
                applyLocale((String) obj);
                return;
            case 13:
                applyLocale((String) obj);
                return;
            case 14:
                applyLocale((String) obj);
                return;
            case 15:
                applyLocale((String) obj);
                return;
            case 16:
                applyLocale((String) obj);
                return;
            case 17:
                applyLocale((String) obj);
                return;
            case 18:
                applyLocale((String) obj);
                return;
            case 19:
                applyLocale((String) obj);
                return;
            case 20:
                applyLocale((String) obj);
                return;
            case 21:
                applyLocale((String) obj);
                return;
            case 22:
                applyLocale((String) obj);
                return;
            // Kinds outside 0 to 22 arrive here and are treated exactly like the listed cases; the
            // screen-specific choice is made in applyLocale.
            default:
                applyLocale((String) obj);
                return;
        }
    }

    /**
     * Updates one screen for the given language code. Most branches take Resources, layout
     * direction and text direction from static LocaleUtils calls made with the locale argument.
     * Some branches use AppConfig.currentLocale instead, and some fetch strings through the
     * AppConfig.localeUtils instance. Every branch changes views, which Android permits only on
     * the main thread. Each branch either returns after its last view update or throws when its
     * binding is missing.
     */
    public final void applyLocale(String locale) {
        int kind = this.kind;
        Fragment fragment = this.fragment;
        // Each case reads its own binding type from the cast fragment, so adding a screen means a
        // new case plus a matching kind value wherever callbacks are created.
        switch (kind) {
            case 0: {
                LocaleUtils localeUtils = AppConfig.localeUtils;
                int layoutDirection = LocaleUtils.getLayoutDirection(locale);
                int textDirection = LocaleUtils.getTextDirection(locale);
                // Resources are built for the locale argument rather than taken from the
                // fragment's context, so strings follow the value just observed even if the
                // fragment's own configuration has not changed.
                Resources resources = LocaleUtils.getResources(locale);
                // Kind 0, notifications. The BookNowMapBinding supplies the root, the back button,
                // the title, and a contentView that this branch treats as a RecyclerView.
                NotificationFragment notificationFragment = (NotificationFragment) fragment;
                BookNowMapBinding bookNowMapBinding = notificationFragment.binding;
                if (bookNowMapBinding != null) {
                    bookNowMapBinding.getRoot().setLayoutDirection(layoutDirection);
                    bookNowMapBinding.backButton.setLayoutDirection(layoutDirection);
                    TextView textView = bookNowMapBinding.titleText;
                    textView.setTypeface(TypefaceHelper.regular(locale));
                    textView.setTextDirection(textDirection);
                    // The title text, typeface and text direction are all derived from the same
                    // locale argument, so they always agree for this screen.
                    textView.setText(resources.getString(R.string.side_menu_button_notifications));
                    RecyclerView recyclerView = (RecyclerView) bookNowMapBinding.contentView;
                    recyclerView.setLayoutDirection(layoutDirection);
                    // Changing a RecyclerView's direction does not rebind rows already on screen.
                    // notifyDataSetChanged makes the adapter rebind every visible item, so row
                    // texts and directions follow the new locale. If no adapter is attached yet
                    // there is nothing to refresh, and the branch returns either way.
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                // Reached only when the binding field is null, for example before the view exists
                // or after it has been torn down. The helper receives the field name. The throw
                // null that follows raises a NullPointerException in any case, so this path can
                // never fall through to later code. Other branches end the same way.
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            case 1: {
                // Kind 1, onboarding. Only layout directions change here; no texts are set. The
                // binding field is read again before the header and content views, and each read
                // has its own null check that throws in the same way.
                OnboardingFragment onboardingFragment = (OnboardingFragment) fragment;
                BookNowMapBinding bookNowMapBinding = onboardingFragment.binding;
                if (bookNowMapBinding != null) {
                    LocaleUtils localeUtils = AppConfig.localeUtils;
                    int layoutDirection = LocaleUtils.getLayoutDirection(locale);
                    bookNowMapBinding.getRoot().setLayoutDirection(layoutDirection);
                    // The ViewPager2 is kept in a local variable so its adapter can be refreshed
                    // at the end. That rebinds the pages in the new direction. A pager with no
                    // adapter skips this step.
                    ViewPager2 viewPager2 = (ViewPager2) bookNowMapBinding.viewPager;
                    viewPager2.setLayoutDirection(layoutDirection);
                    BookNowMapBinding bookNowMapBinding2 = onboardingFragment.binding;
                    if (bookNowMapBinding2 != null) {
                        ((ImageView) bookNowMapBinding2.headerView).setLayoutDirection(layoutDirection);
                        BookNowMapBinding bookNowMapBinding3 = onboardingFragment.binding;
                        if (bookNowMapBinding3 != null) {
                            ((ImageView) bookNowMapBinding3.contentView).setLayoutDirection(layoutDirection);
                            RecyclerView.Adapter adapter = viewPager2.getAdapter();
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                                return;
                            }
                            return;
                        }
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            case 2: {
                LocaleUtils localeUtils = AppConfig.localeUtils;
                int layoutDirection = LocaleUtils.getLayoutDirection(locale);
                int textDirection = LocaleUtils.getTextDirection(locale);
                LocaleUtils.getResources(locale);
                // Kind 2, participants. The title's typeface comes from AppConfig.currentLocale,
                // while its text direction and the root's layout direction come from the locale
                // argument. If the two locales differ, direction and typeface follow different
                // languages.
                ParticipantsFragment participantsFragment = (ParticipantsFragment) fragment;
                ParticipantsBinding participantsBinding = participantsFragment.binding;
                if (participantsBinding != null) {
                    AppCompatTextView appCompatTextView = (AppCompatTextView) participantsBinding.titleText;
                    appCompatTextView.setTypeface(TypefaceHelper.regular(AppConfig.currentLocale));
                    appCompatTextView.setTextDirection(textDirection);
                    participantsBinding.getRoot().setLayoutDirection(layoutDirection);
                    return;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            case 3: {
                LocaleUtils localeUtils = AppConfig.localeUtils;
                Resources resources = LocaleUtils.getResources(locale);
                int layoutDirection = LocaleUtils.getLayoutDirection(locale);
                // Kind 3, country picker. The root, content area, search icon and search input get
                // the new layout direction. The title is set through
                // ArgumentChecks.setLocalizedText, which receives the Resources, the string id,
                // the view and the locale.
                CountryPickerFragment countryPickerFragment = (CountryPickerFragment) fragment;
                EventBookingOtpSuccessBinding eventBookingOtpSuccessBinding = countryPickerFragment.binding;
                if (eventBookingOtpSuccessBinding != null) {
                    eventBookingOtpSuccessBinding.getRoot().setLayoutDirection(layoutDirection);
                    TextView textView = (TextView) eventBookingOtpSuccessBinding.labelText;
                    ArgumentChecks.setLocalizedText(resources, R.string.country_picker_title, textView, locale);
                    ((ConstraintLayout) eventBookingOtpSuccessBinding.contentView).setLayoutDirection(layoutDirection);
                    ((ImageView) eventBookingOtpSuccessBinding.searchIcon).setLayoutDirection(layoutDirection);
                    ((EditText) eventBookingOtpSuccessBinding.searchInput).setLayoutDirection(layoutDirection);
                    // Runs last, after every direction and the title have been set. The fragment
                    // itself is passed to the static filterCountries.
                    CountryPickerFragment.filterCountries(countryPickerFragment);
                    return;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            case 4:
                // The profile screen's update lives in updateProfileLocale. The locale argument is
                // passed on, but that method reads its Resources and directions from
                // AppConfig.currentLocale.
                updateProfileLocale(locale);
                return;
            case 5: {
                // Kind 5, add-interest bottom sheet. Resources, layout direction and text
                // direction here come from AppConfig.currentLocale, not from the observed value;
                // only the two typefaces use the locale argument. When the two differ, directions
                // and fonts follow different languages.
                LocaleUtils localeUtils = AppConfig.localeUtils;
                LocaleUtils.getResources(AppConfig.currentLocale);
                int layoutDirection = LocaleUtils.getLayoutDirection(AppConfig.currentLocale);
                int textDirection = LocaleUtils.getTextDirection(AppConfig.currentLocale);
                AddInterestBottomSheetFragment addInterestBottomSheetFragment = (AddInterestBottomSheetFragment) fragment;
                AddInterestBottomSheetBinding addInterestBinding = addInterestBottomSheetFragment.binding;
                if (addInterestBinding != null) {
                    addInterestBinding.rootLayout.setLayoutDirection(layoutDirection);
                    TextView textView3 = addInterestBinding.titleText;
                    textView3.setTextDirection(textDirection);
                    textView3.setTypeface(TypefaceHelper.regular(locale));
                    TextView textView4 = addInterestBinding.subtitleText;
                    textView4.setTextDirection(textDirection);
                    textView4.setTypeface(TypefaceHelper.regular(locale));
                    // The binding is read and null-checked again before the list section. The
                    // interest list then gets the new direction, and its adapter is told to rebind
                    // so each interest row picks it up.
                    AddInterestBottomSheetBinding addInterestBinding2 = addInterestBottomSheetFragment.binding;
                    if (addInterestBinding2 != null) {
                        RecyclerView recyclerView2 = addInterestBinding2.interestList;
                        recyclerView2.setLayoutDirection(layoutDirection);
                        RecyclerView.Adapter adapter3 = recyclerView2.getAdapter();
                        if (adapter3 != null) {
                            adapter3.notifyDataSetChanged();
                            return;
                        }
                        return;
                    }
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            case 6: {
                // Kind 6, activity level. Only the root container's layout direction is set; no
                // text, typeface or list is refreshed. rootContainer is cast to ScrollView, so the
                // binding must hold a ScrollView there.
                ActivityLevelBinding activityLevelBinding = ((ActivityLevelFragment) fragment).binding;
                if (activityLevelBinding != null) {
                    View rootContainer = (ScrollView) activityLevelBinding.rootContainer;
                    LocaleUtils localeUtils = AppConfig.localeUtils;
                    rootContainer.setLayoutDirection(LocaleUtils.getLayoutDirection(locale));
                    return;
                }
                NullChecks.throwUninitialized("bindingg");
                throw null;
            }
            case 7: {
                LocaleUtils localeUtils = AppConfig.localeUtils;
                Resources resources4 = LocaleUtils.getResources(locale);
                int layoutDirection5 = LocaleUtils.getLayoutDirection(locale);
                int textDirection4 = LocaleUtils.getTextDirection(locale);
                // Kind 7, reset-password success. The binding comes from getBinding() instead of a
                // field, so this branch has no null check of its own. What happens when the view
                // is gone depends on that getter.
                ResetPasswordSuccessFragment resetPasswordSuccessFragment = (ResetPasswordSuccessFragment) fragment;
                ParticipantsBinding binding = resetPasswordSuccessFragment.getBinding();
                binding.getRoot().setLayoutDirection(layoutDirection5);
                ((ImageView) binding.illustration).setLayoutDirection(layoutDirection5);
                TextView textView5 = (TextView) binding.successTitle;
                // Title, subtitle and login button each use a different weight (bold, semi-bold
                // and regular), all resolved for the new locale. Each also gets its text from the
                // locale's Resources.
                textView5.setTypeface(TypefaceHelper.bold(locale));
                textView5.setText(resources4.getString(R.string.reset_password_success_text));
                textView5.setTextDirection(textDirection4);
                TextView textView6 = (TextView) binding.successSubtitle;
                textView6.setTypeface(TypefaceHelper.semiBold(locale));
                textView6.setText(resources4.getString(R.string.reset_password_success_subTitle));
                textView6.setTextDirection(textDirection4);
                ((AppCompatImageView) binding.backIcon).setLayoutDirection(layoutDirection5);
                TextView textView7 = (TextView) binding.loginButton;
                textView7.setTypeface(TypefaceHelper.regular(locale));
                textView7.setText(resources4.getString(R.string.login_text));
                textView7.setTextDirection(textDirection4);
                return;
            }
            case 8: {
                LocaleUtils localeUtils = AppConfig.localeUtils;
                Resources resources5 = LocaleUtils.getResources(locale);
                int layoutDirection6 = LocaleUtils.getLayoutDirection(locale);
                // Kind 8, privacy policy. Updates the root direction, an image, the title via
                // ArgumentChecks.setLocalizedText, and the WebView's layout direction. The page
                // content inside the WebView is not reloaded by this branch.
                PrivacyPolicy privacyPolicy = (PrivacyPolicy) fragment;
                FragmentSettingsWebviewBinding policyBinding = privacyPolicy.binding;
                if (policyBinding != null) {
                    policyBinding.f().setLayoutDirection(layoutDirection6);
                    ((ImageView) policyBinding.d).setLayoutDirection(layoutDirection6);
                    TextView textView8 = (TextView) policyBinding.h;
                    ArgumentChecks.setLocalizedText(resources5, R.string.settings_page_button_privacy, textView8, locale);
                    WebView webView = (WebView) policyBinding.i;
                    webView.setLayoutDirection(layoutDirection6);
                    return;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            case 9: {
                LocaleUtils localeUtils = AppConfig.localeUtils;
                int layoutDirection7 = LocaleUtils.getLayoutDirection(locale);
                Resources resources6 = LocaleUtils.getResources(locale);
                // Kind 9, settings. This is the longest branch. It walks the settings rows in
                // order and gives each label its text from the new Resources. Section titles get
                // the medium weight and row labels semi-bold. Containers and switches get the new
                // layout direction, except the language switch, which stays left-to-right.
                SettingsFragment settingsFragment = (SettingsFragment) fragment;
                SettingsFormBinding settingsFormBinding = settingsFragment.binding;
                if (settingsFormBinding != null) {
                    settingsFormBinding.rootLayout.setLayoutDirection(layoutDirection7);
                    settingsFormBinding.appBarImage.setLayoutDirection(layoutDirection7);
                    ((AppCompatImageView) settingsFormBinding.iconPrimary).setLayoutDirection(layoutDirection7);
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) settingsFormBinding.valueEighth;
                    // The page title goes through ArgumentChecks.setLocalizedLabel, which takes
                    // Resources, string id, view and locale together instead of separate setText
                    // and setTypeface calls.
                    ArgumentChecks.setLocalizedLabel(resources6, R.string.settings_page_title, appCompatTextView2, locale);
                    settingsFormBinding.scrollContainer.setLayoutDirection(layoutDirection7);
                    settingsFormBinding.secondSection.setLayoutDirection(layoutDirection7);
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) settingsFormBinding.valueSecond;
                    appCompatTextView3.setText(resources6.getString(R.string.settings_page_title_general));
                    appCompatTextView3.setTypeface(TypefaceHelper.medium(locale));
                    settingsFormBinding.firstSection.setLayoutDirection(layoutDirection7);
                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) settingsFormBinding.labelPrimary;
                    appCompatTextView4.setText(resources6.getString(R.string.settings_page_button_app_language));
                    appCompatTextView4.setTypeface(TypefaceHelper.semiBold(locale));
                    SwitchWidget switchWidget = (SwitchWidget) settingsFormBinding.switchPrimary;
                    // The switch keeps the language it renders in. A null locale is stored as
                    // "en", so the Resources lookup for the switch labels below never receives
                    // null.
                    switchWidget.language = locale == null ? "en" : locale;
                    // The language switch and its option row stay
                    // left-to-right in every locale, so the options never swap sides when the rest
                    // of the screen turns right-to-left.
                    switchWidget.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                    // optionLayout must already be set on the switch when the first locale change
                    // arrives; otherwise the else branch throws, passing the name "linearLayout".
                    // The LTR direction is set on it as well as on the switch.
                    View optionLayout = switchWidget.optionLayout;
                    if (optionLayout != null) {
                        optionLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                        // Switch labels use Resources for switchWidget.language, the value stored
                        // just above. A null locale therefore still yields the "en" strings here.
                        Resources switchResources = LocaleUtils.getResources(switchWidget.language);
                        ArrayList arrayList = switchWidget.optionViews;
                        int size = arrayList.size();
                        // optionViews and labelIds are walked in parallel by index: the label id
                        // at position i becomes the text of the option view at position i. The
                        // loop bound is the size of optionViews, so labelIds needs an entry for
                        // each option view.
                        for (int i3 = 0; i3 < size; i3++) {
                            int intValue = ((Number) switchWidget.labelIds.get(i3)).intValue();
                            TextView textView9 = (AppCompatTextView) arrayList.get(i3);
                            textView9.setText(switchResources.getString(intValue));
                            // The comparison uses the locale argument itself, not the "en"
                            // fallback stored on the switch. Exactly "en" selects primaryTypeface,
                            // and any other locale selects secondaryTypeface.
                            textView9.setTypeface(NullChecks.equal(locale, "en") ? switchWidget.primaryTypeface : switchWidget.secondaryTypeface);
                        }
                        // View.post queues the task on the main thread, so it runs after this
                        // method has returned and after all the label changes above, not in the
                        // middle of them.
                        switchWidget.post(new SwitchWidgetTask(switchWidget, 1));
                    } else {
                        NullChecks.throwUninitialized("linearLayout");
                        throw null;
                    }
                    AppCompatTextView appCompatTextView5 = (AppCompatTextView) settingsFormBinding.valuePrimary;
                    // From here each settings row gets its text from the locale's Resources and a
                    // weight matching its role: semi-bold for tappable rows and medium for section
                    // headings.
                    appCompatTextView5.setText(resources6.getString(R.string.reset_password));
                    appCompatTextView5.setTypeface(TypefaceHelper.semiBold(locale));
                    AppCompatTextView appCompatTextView6 = (AppCompatTextView) settingsFormBinding.labelSecond;
                    appCompatTextView6.setText(resources6.getString(R.string.settings_page_title_connected_apps));
                    appCompatTextView6.setTypeface(TypefaceHelper.medium(locale));
                    // The connected-apps container and both SwitchCompat controls follow the
                    // screen's layout direction, unlike the language switch above, which is pinned
                    // to left-to-right.
                    LinearLayout linearLayout2 = (LinearLayout) settingsFormBinding.iconSecond;
                    linearLayout2.setLayoutDirection(layoutDirection7);
                    AppCompatTextView appCompatTextView7 = (AppCompatTextView) settingsFormBinding.labelThird;
                    appCompatTextView7.setText(resources6.getString(R.string.settings_page_button_google_fit));
                    appCompatTextView7.setTypeface(TypefaceHelper.semiBold(locale));
                    SwitchCompat switchCompat = (SwitchCompat) settingsFormBinding.switchSecondary;
                    switchCompat.setLayoutDirection(layoutDirection7);
                    LinearLayout linearLayout3 = (LinearLayout) settingsFormBinding.thirdSection;
                    linearLayout3.setLayoutDirection(layoutDirection7);
                    AppCompatTextView appCompatTextView8 = (AppCompatTextView) settingsFormBinding.labelSeventh;
                    appCompatTextView8.setText(resources6.getString(R.string.settings_page_button_strava));
                    appCompatTextView8.setTypeface(TypefaceHelper.semiBold(locale));
                    SwitchCompat switchCompat2 = (SwitchCompat) settingsFormBinding.switchTertiary;
                    switchCompat2.setLayoutDirection(layoutDirection7);
                    AppCompatTextView appCompatTextView9 = (AppCompatTextView) settingsFormBinding.labelFourth;
                    appCompatTextView9.setText(resources6.getString(R.string.settings_page_title_legal));
                    appCompatTextView9.setTypeface(TypefaceHelper.medium(locale));
                    AppCompatTextView appCompatTextView10 = (AppCompatTextView) settingsFormBinding.dividerSeventh;
                    // The legal section's terms and privacy rows use the same semi-bold weight as
                    // the other row labels, and the section heading uses medium.
                    appCompatTextView10.setText(resources6.getString(R.string.settings_page_button_terms));
                    appCompatTextView10.setTypeface(TypefaceHelper.semiBold(locale));
                    AppCompatTextView appCompatTextView11 = (AppCompatTextView) settingsFormBinding.labelFifth;
                    appCompatTextView11.setText(resources6.getString(R.string.settings_page_button_privacy));
                    appCompatTextView11.setTypeface(TypefaceHelper.semiBold(locale));
                    AppCompatTextView appCompatTextView12 = (AppCompatTextView) settingsFormBinding.dividerSix;
                    // The signed-in line fills the localized template with SessionState.name as
                    // read at this moment. Locale.US is passed as the formatting locale, whatever
                    // language the screen shows.
                    String string = resources6.getString(R.string.settings_page_title_signed_in_as);
                    appCompatTextView12.setText(HashUtils.format(new Object[]{SessionState.name}, 1, Locale.US, string, "format(...)"));
                    appCompatTextView12.setTypeface(TypefaceHelper.medium(locale));
                    AppCompatTextView appCompatTextView13 = (AppCompatTextView) settingsFormBinding.labelSixth;
                    // The sign-out and delete-account buttons use the same setLocalizedLabel
                    // helper as the page title, so their text and styling are set in one call
                    // each.
                    ArgumentChecks.setLocalizedLabel(resources6, R.string.settings_page_button_sign_out, appCompatTextView13, locale);
                    AppCompatTextView appCompatTextView14 = (AppCompatTextView) settingsFormBinding.deleteAccountButton;
                    ArgumentChecks.setLocalizedLabel(resources6, R.string.delete_account, appCompatTextView14, locale);
                    return;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            case 10: {
                LocaleUtils localeUtils = AppConfig.localeUtils;
                Resources resources7 = LocaleUtils.getResources(locale);
                // Kind 10, splash. Only the version line is rebuilt, by formatting a fixed string
                // literal into the localized template with Locale.US. No directions or typefaces
                // change on this screen.
                ApiCall splashBinding = ((SplashFragment) fragment).binding;
                if (splashBinding != null) {
                    TextView textView10 = (TextView) splashBinding.versionText;
                    String string2 = resources7.getString(R.string.splash_version_template);
                    textView10.setText(HashUtils.format(new Object[]{"6.1.40"}, 1, Locale.US, string2, "format(...)"));
                    return;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            case 11: {
                LocaleUtils localeUtils = AppConfig.localeUtils;
                int layoutDirection8 = LocaleUtils.getLayoutDirection(locale);
                int textDirection5 = LocaleUtils.getTextDirection(locale);
                Resources resources8 = LocaleUtils.getResources(locale);
                // Kind 11, activity details. The root direction and the title's typeface,
                // direction and text are set. The title uses qsfa_summer_title, the same string id
                // as kinds 12 and 13.
                RaldaVanActivityDetailsFragment raldaVanActivityDetailsFragment = (RaldaVanActivityDetailsFragment) fragment;
                SevenViewBinding detailsBinding = raldaVanActivityDetailsFragment.binding;
                if (detailsBinding != null) {
                    detailsBinding.f().setLayoutDirection(layoutDirection8);
                    TextView textView12 = (TextView) detailsBinding.h;
                    textView12.setTypeface(TypefaceHelper.regular(locale));
                    textView12.setTextDirection(textDirection5);
                    textView12.setText(resources8.getString(R.string.qsfa_summer_title));
                    return;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            case 12: {
                LocaleUtils localeUtils = AppConfig.localeUtils;
                Resources resources9 = LocaleUtils.getResources(locale);
                int layoutDirection9 = LocaleUtils.getLayoutDirection(locale);
                int textDirection6 = LocaleUtils.getTextDirection(locale);
                // Kind 12, program list. headerView shows qsfa_summer_title and titleText shows
                // the select-program prompt. The map label gets a layout direction of its own as
                // well as its text direction.
                BookNowMapBinding bookNowMapBinding5 = ((RaldaVanListFragment) fragment).binding;
                if (bookNowMapBinding5 != null) {
                    bookNowMapBinding5.getRoot().setLayoutDirection(layoutDirection9);
                    ((AppCompatImageView) bookNowMapBinding5.mapIcon).setLayoutDirection(layoutDirection9);
                    TextView textView13 = (TextView) bookNowMapBinding5.headerView;
                    textView13.setTextDirection(textDirection6);
                    textView13.setText(resources9.getString(R.string.qsfa_summer_title));
                    textView13.setTypeface(TypefaceHelper.regular(locale));
                    TextView textView14 = bookNowMapBinding5.titleText;
                    textView14.setTextDirection(textDirection6);
                    textView14.setText(resources9.getString(R.string.summer_sport_select_your_favorite_program));
                    textView14.setTypeface(TypefaceHelper.regular(locale));
                    TextView textView15 = (TextView) bookNowMapBinding5.mapLabel;
                    textView15.setTypeface(TypefaceHelper.semiBold(locale));
                    textView15.setTextDirection(textDirection6);
                    // The map label's text is set after its typeface and direction here; the order
                    // does not change the final state, because each setter is independent.
                    textView15.setText(resources9.getString(R.string.map));
                    textView15.setLayoutDirection(layoutDirection9);
                    return;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            case 13: {
                // Kind 13, program location. The title text is fetched through the
                // AppConfig.localeUtils instance's getString, not through Resources built for the
                // locale argument. The second text view keeps its current text and only gets a new
                // direction and typeface.
                LocaleUtils localeUtils12 = AppConfig.localeUtils;
                LocaleUtils.getResources(locale);
                int layoutDirection10 = LocaleUtils.getLayoutDirection(locale);
                int textDirection7 = LocaleUtils.getTextDirection(locale);
                SevenViewBinding locationBinding = ((RaldaVanLocationFragment) fragment).binding;
                if (locationBinding != null) {
                    locationBinding.f().setLayoutDirection(layoutDirection10);
                    ((ImageView) locationBinding.d).setLayoutDirection(layoutDirection10);
                    TextView textView16 = (TextView) locationBinding.i;
                    textView16.setText(localeUtils12.getString(R.string.qsfa_summer_title));
                    textView16.setTextDirection(textDirection7);
                    textView16.setTypeface(TypefaceHelper.regular(locale));
                    TextView textView17 = (TextView) locationBinding.e;
                    textView17.setTextDirection(textDirection7);
                    textView17.setTypeface(TypefaceHelper.regular(locale));
                    return;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            case 14: {
                LocaleUtils localeUtils13 = AppConfig.localeUtils;
                Resources resources10 = LocaleUtils.getResources(locale);
                int layoutDirection11 = LocaleUtils.getLayoutDirection(locale);
                // Kind 14, terms. The toolbar title comes from the localeUtils instance and the
                // accept button from setLocalizedText with the locale's Resources. The WebView
                // only gets a new layout direction.
                EventBookingOtpSuccessBinding eventBookingOtpSuccessBinding2 = ((TermsFragment) fragment).binding;
                if (eventBookingOtpSuccessBinding2 != null) {
                    eventBookingOtpSuccessBinding2.getRoot().setLayoutDirection(layoutDirection11);
                    ((ImageView) eventBookingOtpSuccessBinding2.backButton).setLayoutDirection(layoutDirection11);
                    TextView textView18 = eventBookingOtpSuccessBinding2.toolbarTitleText;
                    textView18.setText(localeUtils13.getString(R.string.terms_toolbar_title));
                    textView18.setTypeface(TypefaceHelper.regular(locale));
                    eventBookingOtpSuccessBinding2.webView.setLayoutDirection(layoutDirection11);
                    ArgumentChecks.setLocalizedText(resources10, R.string.terms_button_accept, eventBookingOtpSuccessBinding2.acceptButton, locale);
                    return;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            case 15: {
                LocaleUtils localeUtils14 = AppConfig.localeUtils;
                LocaleUtils.getResources(locale);
                int layoutDirection12 = LocaleUtils.getLayoutDirection(locale);
                int textDirection8 = LocaleUtils.getTextDirection(locale);
                // Kind 15, theme selection. Eight labels each receive a string from the
                // localeUtils instance, the regular typeface for the new locale, and the new text
                // direction. Each view always gets the same string id, for example itemSix the
                // yellow theme title and itemOne the default theme title.
                ContentBinding contentBinding = ((ThemeSelectionFragment) fragment).binding;
                if (contentBinding != null) {
                    contentBinding.rootLayout.setLayoutDirection(layoutDirection12);
                    String string3 = localeUtils14.getString(R.string.yellow_theme_title);
                    TextView textView20 = contentBinding.itemSix;
                    textView20.setText(string3);
                    textView20.setTypeface(TypefaceHelper.regular(locale));
                    textView20.setTextDirection(textDirection8);
                    String string4 = localeUtils14.getString(R.string.blue_theme_title);
                    TextView textView21 = contentBinding.subtitleText;
                    textView21.setText(string4);
                    textView21.setTypeface(TypefaceHelper.regular(locale));
                    textView21.setTextDirection(textDirection8);
                    String string5 = localeUtils14.getString(R.string.black_theme_title);
                    TextView textView22 = contentBinding.titleText;
                    textView22.setText(string5);
                    textView22.setTypeface(TypefaceHelper.regular(locale));
                    textView22.setTextDirection(textDirection8);
                    String string6 = localeUtils14.getString(R.string.orange_theme_title);
                    TextView textView23 = contentBinding.itemTwo;
                    textView23.setText(string6);
                    textView23.setTypeface(TypefaceHelper.regular(locale));
                    textView23.setTextDirection(textDirection8);
                    String string7 = localeUtils14.getString(R.string.white_theme_title);
                    TextView textView24 = contentBinding.itemFive;
                    textView24.setText(string7);
                    textView24.setTypeface(TypefaceHelper.regular(locale));
                    textView24.setTextDirection(textDirection8);
                    String string8 = localeUtils14.getString(R.string.default_theme_title);
                    TextView textView25 = contentBinding.itemOne;
                    textView25.setText(string8);
                    textView25.setTypeface(TypefaceHelper.regular(locale));
                    textView25.setTextDirection(textDirection8);
                    String string9 = localeUtils14.getString(R.string.theme);
                    TextView textView26 = contentBinding.itemFour;
                    textView26.setText(string9);
                    textView26.setTypeface(TypefaceHelper.regular(locale));
                    textView26.setTextDirection(textDirection8);
                    String string10 = localeUtils14.getString(R.string.color_choose_title);
                    TextView textView27 = contentBinding.itemThree;
                    textView27.setText(string10);
                    textView27.setTypeface(TypefaceHelper.regular(locale));
                    textView27.setTextDirection(textDirection8);
                    // For "ar", each of the five icons is rotated 180 degrees and given scaleY -1.
                    // Together these turn a point (x, y) into (-x, y), a left-right mirror. Any
                    // other locale resets rotation to 0 and scaleY to 1, so switching away from
                    // "ar" undoes the mirror.
                    View view = contentBinding.badgeIcon;
                    view.setLayoutDirection(layoutDirection12);
                    view.setRotation(NullChecks.equal(locale, "ar") ? 180.0f : 0.0f);
                    view.setScaleY(NullChecks.equal(locale, "ar") ? -1.0f : 1.0f);
                    View view2 = contentBinding.startIcon;
                    view2.setLayoutDirection(layoutDirection12);
                    view2.setRotation(NullChecks.equal(locale, "ar") ? 180.0f : 0.0f);
                    view2.setScaleY(NullChecks.equal(locale, "ar") ? -1.0f : 1.0f);
                    View view3 = contentBinding.endIcon;
                    view3.setLayoutDirection(layoutDirection12);
                    view3.setRotation(NullChecks.equal(locale, "ar") ? 180.0f : 0.0f);
                    view3.setScaleY(NullChecks.equal(locale, "ar") ? -1.0f : 1.0f);
                    View view4 = contentBinding.arrowIcon;
                    view4.setLayoutDirection(layoutDirection12);
                    view4.setRotation(NullChecks.equal(locale, "ar") ? 180.0f : 0.0f);
                    view4.setScaleY(NullChecks.equal(locale, "ar") ? -1.0f : 1.0f);
                    View view5 = contentBinding.closeIcon;
                    view5.setLayoutDirection(layoutDirection12);
                    view5.setRotation(NullChecks.equal(locale, "ar") ? 180.0f : 0.0f);
                    view5.setScaleY(NullChecks.equal(locale, "ar") ? -1.0f : 1.0f);
                    return;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            case 16: {
                LocaleUtils localeUtils15 = AppConfig.localeUtils;
                Resources resources11 = LocaleUtils.getResources(locale);
                int layoutDirection13 = LocaleUtils.getLayoutDirection(locale);
                // Kind 16, venue booking. Texts come from Resources for the locale argument, but
                // every typeface in this branch uses AppConfig.currentLocale. venueLabel keeps its
                // current text and only gets a typeface.
                EventTicketsBinding eventTicketsBinding = ((JalvaNorFragment) fragment).binding;
                if (eventTicketsBinding != null) {
                    eventTicketsBinding.getRoot().setLayoutDirection(layoutDirection13);
                    AppCompatTextView appCompatTextView15 = eventTicketsBinding.bookingTitle;
                    appCompatTextView15.setText(resources11.getString(R.string.venue_booking));
                    appCompatTextView15.setTypeface(TypefaceHelper.regular(AppConfig.currentLocale));
                    AppCompatTextView appCompatTextView16 = eventTicketsBinding.venueName;
                    appCompatTextView16.setText(resources11.getString(R.string.venue));
                    appCompatTextView16.setTypeface(TypefaceHelper.regular(AppConfig.currentLocale));
                    AppCompatTextView appCompatTextView17 = eventTicketsBinding.venueLabel;
                    appCompatTextView17.setTypeface(TypefaceHelper.regular(AppConfig.currentLocale));
                    AppCompatTextView appCompatTextView18 = eventTicketsBinding.selectDatesTitle;
                    appCompatTextView18.setText(resources11.getString(R.string.select_dates_title));
                    appCompatTextView18.setTypeface(TypefaceHelper.regular(AppConfig.currentLocale));
                    AppCompatTextView appCompatTextView19 = eventTicketsBinding.availableSlotsTitle;
                    appCompatTextView19.setText(resources11.getString(R.string.available_slots_title));
                    appCompatTextView19.setTypeface(TypefaceHelper.regular(AppConfig.currentLocale));
                    AppCompatTextView appCompatTextView20 = eventTicketsBinding.availableSlotsSubtitle;
                    appCompatTextView20.setText(resources11.getString(R.string.available_slots_sub_title));
                    appCompatTextView20.setTypeface(TypefaceHelper.medium(AppConfig.currentLocale));
                    AppCompatTextView appCompatTextView21 = eventTicketsBinding.noSlotsTitle;
                    appCompatTextView21.setText(resources11.getString(R.string.no_available_slots_title));
                    appCompatTextView21.setTypeface(TypefaceHelper.semiBold(AppConfig.currentLocale));
                    AppCompatTextView appCompatTextView22 = eventTicketsBinding.confirmButton;
                    appCompatTextView22.setText(resources11.getString(R.string.confirm));
                    appCompatTextView22.setTypeface(TypefaceHelper.regular(AppConfig.currentLocale));
                    return;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            case 17: {
                LocaleUtils localeUtils16 = AppConfig.localeUtils;
                Resources resources12 = LocaleUtils.getResources(locale);
                int layoutDirection14 = LocaleUtils.getLayoutDirection(locale);
                // Kind 17, payment. Only the outer CoordinatorLayout's direction and the title's
                // text and typeface change. The typeface again comes from AppConfig.currentLocale.
                JalvaNorPaymentFragment jalvaNorPaymentFragment = (JalvaNorPaymentFragment) fragment;
                JalvaNorPaymentBinding jalvaNorPaymentBinding = jalvaNorPaymentFragment.binding;
                if (jalvaNorPaymentBinding != null) {
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) jalvaNorPaymentBinding.topLeftCorner;
                    coordinatorLayout.setLayoutDirection(layoutDirection14);
                    AppCompatTextView appCompatTextView23 = (AppCompatTextView) jalvaNorPaymentBinding.bottomEdge;
                    appCompatTextView23.setText(resources12.getString(R.string.payment_title));
                    appCompatTextView23.setTypeface(TypefaceHelper.regular(AppConfig.currentLocale));
                    return;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            case 18: {
                LocaleUtils localeUtils17 = AppConfig.localeUtils;
                Resources resources13 = LocaleUtils.getResources(locale);
                int layoutDirection15 = LocaleUtils.getLayoutDirection(locale);
                // Kind 18, booking status. Title rows get localized texts. The value rows for
                // venue, booking id, transaction id, time and amount keep their data and only get
                // typefaces, all resolved from AppConfig.currentLocale.
                JalvaNorStatusFragment jalvaNorStatusFragment = (JalvaNorStatusFragment) fragment;
                ActivityLevelBinding activityLevelBinding2 = jalvaNorStatusFragment.binding;
                if (activityLevelBinding2 != null) {
                    CoordinatorLayout coordinatorLayout2 = (CoordinatorLayout) activityLevelBinding2.rootContainer;
                    coordinatorLayout2.setLayoutDirection(layoutDirection15);
                    AppCompatTextView appCompatTextView24 = (AppCompatTextView) activityLevelBinding2.titleText;
                    appCompatTextView24.setText(resources13.getString(R.string.venue_booking));
                    appCompatTextView24.setTypeface(TypefaceHelper.regular(AppConfig.currentLocale));
                    AppCompatTextView appCompatTextView25 = (AppCompatTextView) activityLevelBinding2.venueValue;
                    appCompatTextView25.setTypeface(TypefaceHelper.regular(AppConfig.currentLocale));
                    AppCompatTextView appCompatTextView26 = (AppCompatTextView) activityLevelBinding2.bookingIdValue;
                    appCompatTextView26.setTypeface(TypefaceHelper.medium(AppConfig.currentLocale));
                    AppCompatTextView appCompatTextView27 = (AppCompatTextView) activityLevelBinding2.transactionIdTitle;
                    appCompatTextView27.setText(resources13.getString(R.string.transaction_id_title));
                    appCompatTextView27.setTypeface(TypefaceHelper.medium(AppConfig.currentLocale));
                    AppCompatTextView appCompatTextView28 = (AppCompatTextView) activityLevelBinding2.transactionIdValue;
                    appCompatTextView28.setTypeface(TypefaceHelper.medium(AppConfig.currentLocale));
                    AppCompatTextView appCompatTextView29 = (AppCompatTextView) activityLevelBinding2.dateTitle;
                    appCompatTextView29.setText(resources13.getString(R.string.txt_date_and_time));
                    appCompatTextView29.setTypeface(TypefaceHelper.medium(AppConfig.currentLocale));
                    AppCompatTextView appCompatTextView30 = (AppCompatTextView) activityLevelBinding2.timeValue;
                    appCompatTextView30.setTypeface(TypefaceHelper.medium(AppConfig.currentLocale));
                    AppCompatTextView appCompatTextView31 = (AppCompatTextView) activityLevelBinding2.amountTitle;
                    appCompatTextView31.setText(resources13.getString(R.string.amount_paid_title));
                    appCompatTextView31.setTypeface(TypefaceHelper.medium(AppConfig.currentLocale));
                    AppCompatTextView appCompatTextView32 = (AppCompatTextView) activityLevelBinding2.amountValue;
                    appCompatTextView32.setTypeface(TypefaceHelper.semiBold(AppConfig.currentLocale));
                    AppCompatTextView appCompatTextView33 = (AppCompatTextView) activityLevelBinding2.bookingDetailsTitle;
                    appCompatTextView33.setText(resources13.getString(R.string.booking_details_title));
                    appCompatTextView33.setTypeface(TypefaceHelper.regular(AppConfig.currentLocale));
                    return;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            case 19: {
                LocaleUtils localeUtils18 = AppConfig.localeUtils;
                int layoutDirection16 = LocaleUtils.getLayoutDirection(locale);
                LocaleUtils.getTextDirection(locale);
                LocaleUtils.getResources(locale);
                // Kind 19, map view. Only the root's and the map view's layout directions are set.
                FragmentMapViewBinding mapViewBinding = ((MapViewFragment) fragment).binding;
                if (mapViewBinding != null) {
                    mapViewBinding.getRoot().setLayoutDirection(layoutDirection16);
                    mapViewBinding.map.setLayoutDirection(layoutDirection16);
                    return;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            case 20: {
                LocaleUtils localeUtils19 = AppConfig.localeUtils;
                int layoutDirection17 = LocaleUtils.getLayoutDirection(locale);
                int textDirection9 = LocaleUtils.getTextDirection(locale);
                Resources resources14 = LocaleUtils.getResources(locale);
                // Kind 20, venue detail. The binding comes from getBinding(), so there is no null
                // check here. Section headings get new text. Data fields such as itemSix,
                // summaryText and labelTwo only get a direction and typeface, so their loaded
                // content stays.
                VenueDetailFragment venueDetailFragment = (VenueDetailFragment) fragment;
                ContentBinding contentBinding2 = venueDetailFragment.getBinding();
                contentBinding2.rootLayout.setLayoutDirection(layoutDirection17);
                contentBinding2.avatarImage.setLayoutDirection(layoutDirection17);
                contentBinding2.startIcon.setLayoutDirection(layoutDirection17);
                TextView textView28 = (TextView) contentBinding2.separatorThree;
                textView28.setText(resources14.getString(R.string.Venues));
                textView28.setTextDirection(textDirection9);
                textView28.setTypeface(TypefaceHelper.regular(locale));
                contentBinding2.actionLayout.setLayoutDirection(layoutDirection17);
                contentBinding2.closeIcon.setLayoutDirection(layoutDirection17);
                String str = resources14.getString(R.string.Featured);
                // setLocalizedTextWithDirection takes the view, an already resolved string, the
                // text direction and the locale. setLocalizedText, by contrast, takes Resources
                // and a string id.
                ArgumentChecks.setLocalizedTextWithDirection(contentBinding2.counterText, str, textDirection9, locale);
                contentBinding2.badgeIcon.setLayoutDirection(layoutDirection17);
                TextView textView30 = contentBinding2.itemSix;
                textView30.setTextDirection(textDirection9);
                textView30.setTypeface(TypefaceHelper.bold(locale));
                TextView textView31 = (TextView) contentBinding2.itemSeven;
                textView31.setTextDirection(textDirection9);
                textView31.setTypeface(TypefaceHelper.regular(locale));
                contentBinding2.endIcon.setLayoutDirection(layoutDirection17);
                TextView textView32 = contentBinding2.summaryText;
                textView32.setTextDirection(textDirection9);
                textView32.setTypeface(TypefaceHelper.bold(locale));
                String str2 = resources14.getString(R.string.Description);
                ArgumentChecks.setLocalizedTextWithDirection(contentBinding2.labelThree, str2, textDirection9, locale);
                TextView textView34 = contentBinding2.labelTwo;
                textView34.setTextDirection(textDirection9);
                textView34.setTypeface(TypefaceHelper.light(locale));
                AppCompatTextView appCompatTextView34 = (AppCompatTextView) contentBinding2.bookNowButton;
                appCompatTextView34.setText(resources14.getString(R.string.book_now));
                appCompatTextView34.setTextDirection(textDirection9);
                appCompatTextView34.setTypeface(TypefaceHelper.regular(locale));
                // itemSeven is updated a second time here with the opening_hours text and the same
                // regular typeface and direction. Its final state is that text.
                TextView textView35 = (TextView) contentBinding2.itemSeven;
                textView35.setText(resources14.getString(R.string.opening_hours));
                textView35.setTextDirection(textDirection9);
                textView35.setTypeface(TypefaceHelper.regular(locale));
                String str3 = resources14.getString(R.string.Contact_details);
                ArgumentChecks.setLocalizedTextWithDirection(contentBinding2.labelOne, str3, textDirection9, locale);
                TextView textView37 = (TextView) contentBinding2.dividerView;
                textView37.setTextDirection(textDirection9);
                textView37.setTypeface(TypefaceHelper.light(locale));
                TextView textView38 = contentBinding2.labelFour;
                textView38.setTextDirection(textDirection9);
                textView38.setTypeface(TypefaceHelper.light(locale));
                String str4 = resources14.getString(R.string.Activities);
                ArgumentChecks.setLocalizedTextWithDirection(contentBinding2.subtitleText, str4, textDirection9, locale);
                TextView textView40 = (TextView) contentBinding2.separatorOne;
                textView40.setText(resources14.getString(R.string.Tags));
                textView40.setTextDirection(textDirection9);
                textView40.setTypeface(TypefaceHelper.regular(locale));
                String str5 = resources14.getString(R.string.location);
                ArgumentChecks.setLocalizedTextWithDirection(contentBinding2.titleText, str5, textDirection9, locale);
                // Three lists are refreshed in turn. A missing adapter on one skips only that
                // list, and the branch returns after the third list whether or not it has an
                // adapter.
                RecyclerView recyclerView3 = (RecyclerView) contentBinding2.container;
                recyclerView3.setLayoutDirection(layoutDirection17);
                RecyclerView.Adapter adapter4 = recyclerView3.getAdapter();
                if (adapter4 != null) {
                    adapter4.notifyDataSetChanged();
                }
                RecyclerView recyclerView4 = (RecyclerView) contentBinding2.summaryView;
                recyclerView4.setLayoutDirection(layoutDirection17);
                RecyclerView.Adapter adapter5 = recyclerView4.getAdapter();
                if (adapter5 != null) {
                    adapter5.notifyDataSetChanged();
                }
                RecyclerView recyclerView5 = (RecyclerView) contentBinding2.counterView;
                recyclerView5.setLayoutDirection(layoutDirection17);
                RecyclerView.Adapter adapter6 = recyclerView5.getAdapter();
                if (adapter6 != null) {
                    adapter6.notifyDataSetChanged();
                    return;
                }
                return;
            }
            case 21: {
                // Kind 21, add water dialog. The dialog's mode decides two strings: AddSip gives
                // the add-sip title and the add button label, and any other mode gives the dialog
                // title and the update label.
                AddWaterIntakeDialog addWaterIntakeDialog = (AddWaterIntakeDialog) fragment;
                FragmentAddWaterIntakeDialogBinding dialogBinding = addWaterIntakeDialog.binding;
                if (dialogBinding != null) {
                    LocaleUtils localeUtils20 = AppConfig.localeUtils;
                    Resources resources = LocaleUtils.getResources(locale);
                    TextView textView42 = (AppCompatTextView) dialogBinding.e;
                    int titleId;
                    switch (addWaterIntakeDialog.mode) {
                        case AddSip:
                            titleId = R.string.dashboard_water_intake_add_sip_title;
                            break;
                        default:
                            titleId = R.string.dashboard_water_intake_add_dlg_title;
                            break;
                    }
                    textView42.setText(resources.getString(titleId));
                    textView42.setTypeface(TypefaceHelper.bold(locale));
                    AppCompatEditText appCompatEditText = (AppCompatEditText) dialogBinding.d;
                    appCompatEditText.setTypeface(TypefaceHelper.bold(locale));
                    appCompatEditText.setHint(resources.getString(R.string.quantity_title));
                    // The input is refilled from pendingValue, or left empty when that is null.
                    // The cursor then moves to the end of the text, so a value of 250 shows "250"
                    // with the caret after the 0.
                    Integer num = addWaterIntakeDialog.pendingValue;
                    appCompatEditText.setText(num == null ? "" : String.valueOf(num));
                    appCompatEditText.setSelection(appCompatEditText.length());
                    // The radius 6.0f is passed as given, with no density scaling, unlike the
                    // density-scaled radius in the default branch.
                    AppUtils.setOutlineRadius(appCompatEditText, 6.0f);
                    TextView appCompatTextView35 = (AppCompatTextView) dialogBinding.f;
                    appCompatTextView35.setTypeface(TypefaceHelper.bold(locale));
                    appCompatTextView35.setText(resources.getString(R.string.dashboard_water_intake_add_unit));
                    TextView appCompatTextView36 = (AppCompatTextView) dialogBinding.c;
                    appCompatTextView36.setTypeface(TypefaceHelper.regular(locale));
                    int buttonTextId;
                    switch (addWaterIntakeDialog.mode) {
                        case AddSip:
                            buttonTextId = R.string.add;
                            break;
                        default:
                            buttonTextId = R.string.btn_update;
                            break;
                    }
                    appCompatTextView36.setText(resources.getString(buttonTextId));
                    return;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            case 22: {
                // Kind 22, water intake detail. A date label formatter for today is built before
                // the binding is checked, from the device clock read once at this point.
                long currentTimeMillis = System.currentTimeMillis();
                // The Locale.US argument affects week rules only, not the YEAR, MONTH and
                // DAY_OF_MONTH fields read here, which follow the default time zone.
                Calendar calendar = Calendar.getInstance(Locale.US);
                calendar.setTimeInMillis(currentTimeMillis);
                // MONTH is zero-based,
                // so the key is not a yyyymmdd number: month index 2, day 15 adds 215, not 315.
                // The long literals keep the sum in long arithmetic.
                int year = calendar.get(Calendar.YEAR);
                // Day key: year * 10000 + zero-based month * 100 + day of month
                long dayKey = calendar.get(Calendar.MONTH) * 100L + year * 10000L + calendar.get(Calendar.DAY_OF_MONTH);
                // The formatter receives 0 and the day key. Its formatRelativeDate result,
                // produced later with the locale, becomes the date label text.
                DateLabelFormatter dateLabelFormatter = new DateLabelFormatter(0, dayKey);
                LocaleUtils localeUtils21 = AppConfig.localeUtils;
                Resources resources15 = LocaleUtils.getResources(locale);
                int layoutDirection18 = LocaleUtils.getLayoutDirection(locale);
                WaterIntakeDetailFragment waterIntakeDetailFragment = (WaterIntakeDetailFragment) fragment;
                FragmentWaterIntakeDetailBinding eventDetailBinding = waterIntakeDetailFragment.binding;
                if (eventDetailBinding != null) {
                    ((ImageView) eventDetailBinding.heroImage).setLayoutDirection(layoutDirection18);
                    ((AppBarImageView) eventDetailBinding.appBarImage).setLayoutDirection(layoutDirection18);
                    // getText keeps any styling held in the string resource, unlike getString,
                    // which returns plain text. The detail title and several labels below use it.
                    TextView textView43 = (TextView) eventDetailBinding.titleText;
                    textView43.setText(resources15.getText(R.string.dashboard_title_water_intake));
                    textView43.setTypeface(TypefaceHelper.regular(locale));
                    for (Object item : ArrayUtils.asList(new TextView[]{(TextView) eventDetailBinding.dateLabel, (AppCompatTextView) eventDetailBinding.stillNeedLabel,
                            (AppCompatTextView) eventDetailBinding.remainingValue, (AppCompatTextView) eventDetailBinding.dailyGoalLabel, (AppCompatTextView) eventDetailBinding.dailyGoalValue,
                            (AppCompatTextView) eventDetailBinding.remainingLabel, (AppCompatTextView) eventDetailBinding.remainingValueAlt, (AppCompatTextView) eventDetailBinding.completionValue,
                            (AppCompatTextView) eventDetailBinding.setQuantityButton, (AppCompatTextView) eventDetailBinding.dailyGoalInput, (AppCompatTextView) eventDetailBinding.mlUnitLabel})) {
                        ((TextView) item).setTypeface(TypefaceHelper.bold(locale));
                    }
                    ((TextView) eventDetailBinding.dateLabel).setText(dateLabelFormatter.formatRelativeDate(locale));
                    ((AppCompatTextView) eventDetailBinding.stillNeedLabel).setText(resources15.getString(R.string.today_i_still_need_to_drink));
                    // The remaining amount is clamped at zero before formatting, so
                    // remainingQuantity -150 shows as 0 and 300 shows as 300. The value is filled
                    // into water_with_metric_ml with Locale.US.
                    TextView appCompatTextView38 = (AppCompatTextView) eventDetailBinding.remainingValue;
                    String string11 = resources15.getString(R.string.water_with_metric_ml);
                    int i5 = waterIntakeDetailFragment.remainingQuantity;
                    appCompatTextView38.setText(HashUtils.format(new Object[]{String.valueOf(i5 < 0 ? 0 : i5)}, 1, Locale.US, string11, "format(...)"));
                    ((AppCompatTextView) eventDetailBinding.dailyGoalLabel).setText(resources15.getText(R.string.daily_goal));
                    TextView appCompatTextView40 = (AppCompatTextView) eventDetailBinding.dailyGoalValue;
                    // The goal value is formatted only when waterSipData is present. Otherwise the
                    // text is set to null, which a TextView shows as empty.
                    String dailyGoalText;
                    if (waterIntakeDetailFragment.waterSipData != null) {
                        String goalTemplate = resources15.getString(R.string.water_with_metric_ml);
                        dailyGoalText = HashUtils.format(new Object[]{waterIntakeDetailFragment.dailyGoal}, 1, Locale.US, goalTemplate, "format(...)");
                    } else {
                        dailyGoalText = null;
                    }
                    appCompatTextView40.setText(dailyGoalText);
                    ((AppCompatTextView) eventDetailBinding.remainingLabel).setText(resources15.getText(R.string.water_intake_title_remaining));
                    // Uses the same clamp and template as remainingValue, so both views show the
                    // same number.
                    TextView appCompatTextView42 = (AppCompatTextView) eventDetailBinding.remainingValueAlt;
                    String string12 = resources15.getString(R.string.water_with_metric_ml);
                    int i6 = waterIntakeDetailFragment.remainingQuantity;
                    appCompatTextView42.setText(HashUtils.format(new Object[]{String.valueOf(i6 < 0 ? 0 : i6)}, 1, Locale.US, string12, "format(...)"));
                    ((AppCompatTextView) eventDetailBinding.mlUnitLabel).setText(resources15.getString(R.string.water_metric_ml));
                    TextView appCompatTextView44 = (AppCompatTextView) eventDetailBinding.completionValue;
                    String completionTemplate = resources15.getString(R.string.water_intake_you_have_completed_percentage_value_of_daily_target);
                    // completionPercent is turned into text with String.valueOf before formatting,
                    // so the template receives a string rather than a number.
                    appCompatTextView44.setText(HashUtils.format(new Object[]{String.valueOf(waterIntakeDetailFragment.completionPercent)}, 1, Locale.US, completionTemplate, "format(...)"));
                    ((AppCompatTextView) eventDetailBinding.setQuantityButton).setText(resources15.getText(R.string.water_intake_set_quantity_of_daily_target));
                    WaterBottleView waterBottleView = (WaterBottleView) eventDetailBinding.waterBottle;
                    // The fill fraction is completionPercent divided by 100 and capped at 1, so 45
                    // gives 0.45 and 150 gives 1.0.
                    float f = waterIntakeDetailFragment.completionPercent;
                    waterBottleView.setFillPercent(f > 100.0f ? 1.0f : f / 100.0f);
                    // The input shows the goal number itself, with the daily_goal string as its
                    // hint.
                    TextView appCompatTextView46 = (AppCompatTextView) eventDetailBinding.dailyGoalInput;
                    appCompatTextView46.setHint(resources15.getText(R.string.daily_goal));
                    appCompatTextView46.setText(String.valueOf(waterIntakeDetailFragment.dailyGoal));
                    // Six tick labels split the goal into fifths. Multiplying before dividing by 5
                    // keeps whole-number goals exact: a goal of 2000 gives 0, 400, 800, 1200, 1600
                    // and 2000, each followed by a space and the ml string.
                    List ticks = ArrayUtils.asList(new AppCompatTextView[]{(AppCompatTextView) eventDetailBinding.tick1,
                            (AppCompatTextView) eventDetailBinding.tick2, (AppCompatTextView) eventDetailBinding.tick3, (AppCompatTextView) eventDetailBinding.tick4,
                            (AppCompatTextView) eventDetailBinding.tick5, (AppCompatTextView) eventDetailBinding.tick6});
                    int size = ticks.size();
                    for (int i7 = 0; i7 < size; i7++) {
                        ((AppCompatTextView) ticks.get(i7))
                                .setText(waterIntakeDetailFragment.dailyGoal * i7 / 5 + " " + resources15.getString(R.string.water_metric_ml));
                    }
                    return;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            // Default branch, water intake card. It handles every kind outside 0 to 22 and casts
            // the fragment to WaterIntakeFragment.
            default: {
                LocaleUtils localeUtils22 = AppConfig.localeUtils;
                Resources resources16 = LocaleUtils.getResources(locale);
                LocaleUtils.getLayoutDirection(locale);
                LocaleUtils.getTextDirection(locale);
                WaterIntakeFragment waterIntakeFragment = (WaterIntakeFragment) fragment;
                ListItemViews listItemViews = waterIntakeFragment.binding;
                if (listItemViews != null) {
                    View root = listItemViews.root;
                    Context context = root.getContext();
                    // The corner radius is 10 scaled by display density, so on a density of 2.75
                    // the card gets 27.5 pixels.
                    AppUtils.setOutlineRadius(root, context.getResources().getDisplayMetrics().density * 10.0f);
                    // The adapter is refreshed and updateData re-run with the stored waterSipData
                    // before the header texts are set. The adapter field is dereferenced directly,
                    // so it must be non-null when this runs.
                    waterIntakeFragment.adapter.notifyDataSetChanged();
                    waterIntakeFragment.updateData(waterIntakeFragment.waterSipData);
                    TextView textView44 = (TextView) listItemViews.headerText;
                    textView44.setTypeface(TypefaceHelper.regular(locale));
                    textView44.setText(resources16.getString(R.string.dashboard_title_water_intake));
                    ((TextView) listItemViews.amountText).setTypeface(TypefaceHelper.bold(locale));
                    ((TextView) listItemViews.unitText).setTypeface(TypefaceHelper.regular(locale));
                    TextView textView47 = (TextView) listItemViews.updatedAtText;
                    // The updated-at label is formatted only when waterSipData, its
                    // WaterConsumption and the timestamp string are all present. A gap at any
                    // level leaves the text null, which shows as empty.
                    String updatedAtLabel = null;
                    WaterSipData waterSipData2 = waterIntakeFragment.waterSipData;
                    if (waterSipData2 != null) {
                        WaterConsumption waterConsumption = waterSipData2.getWaterConsumption();
                        if (waterConsumption != null) {
                            String updatedAt = waterConsumption.getUpdatedAt();
                            if (updatedAt != null) {
                                updatedAtLabel = WaterIntakeFragment.formatTimestamp(updatedAt, locale);
                            }
                        }
                    }
                    textView47.setText(updatedAtLabel);
                    textView47.setTypeface(TypefaceHelper.medium(locale));
                    // The bold typeface is resolved once here for titleText. The goal text below
                    // resolves its own.
                    Typeface typeface = TypefaceHelper.bold(locale);
                    TextView textView48 = listItemViews.titleText;
                    textView48.setTypeface(typeface);
                    textView48.setText(resources16.getString(R.string.dashboard_water_intake_daily_goal_lbl));
                    ((TextView) listItemViews.goalText).setTypeface(TypefaceHelper.bold(locale));
                    return;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
            }
        }
    }

    /**
     * Updates the profile screen for kind 4. Resources, layout direction and text direction come
     * from AppConfig.currentLocale, while every typeface uses the locale argument. The binding is
     * checked once up front, and the method throws if it is null.
     */
    private void updateProfileLocale(String locale) {
        LocaleUtils localeUtils = AppConfig.localeUtils;
        Resources resources = LocaleUtils.getResources(AppConfig.currentLocale);
        int layoutDirection = LocaleUtils.getLayoutDirection(AppConfig.currentLocale);
        int textDirection = LocaleUtils.getTextDirection(AppConfig.currentLocale);
        FragmentProfileBinding profileFragmentBinding = ((ProfileFragment) this.fragment).binding;
        if (profileFragmentBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        profileFragmentBinding.headerLayout.setLayoutDirection(layoutDirection);
        // profileContainer is kept in a local variable because its direction is set here and again
        // after the title, both times to the same value.
        View profileContainer = profileFragmentBinding.profileContainer;
        profileContainer.setLayoutDirection(layoutDirection);
        profileFragmentBinding.rootLayout.setLayoutDirection(layoutDirection);
        profileFragmentBinding.contentLayout.setLayoutDirection(layoutDirection);
        String string = resources.getString(R.string.profile);
        AppCompatTextView titleText = profileFragmentBinding.titleText;
        titleText.setText(string);
        titleText.setTextDirection(textDirection);
        titleText.setTypeface(TypefaceHelper.regular(locale));
        profileContainer.setLayoutDirection(layoutDirection);
        // The profile picture's outline radius is Float.MAX_VALUE, the largest float, rather than
        // a value derived from its size.
        AppUtils.setOutlineRadius(profileFragmentBinding.profilePic, Float.MAX_VALUE);
        AppCompatTextView nameText = profileFragmentBinding.nameText;
        nameText.setTextDirection(textDirection);
        nameText.setTypeface(TypefaceHelper.regular(locale));
        AppCompatTextView memberSinceValue = profileFragmentBinding.memberSinceValue;
        memberSinceValue.setTextDirection(textDirection);
        memberSinceValue.setTypeface(TypefaceHelper.light(locale));
        String string2 = resources.getString(R.string.member_since);
        AppCompatTextView memberSinceLabel = profileFragmentBinding.memberSinceLabel;
        memberSinceLabel.setText(string2);
        memberSinceLabel.setTextDirection(textDirection);
        memberSinceLabel.setTypeface(TypefaceHelper.semiBold(locale));
        profileFragmentBinding.editLayout.setLayoutDirection(layoutDirection);
        String string3 = resources.getString(R.string.edit_profile);
        AppCompatTextView editProfileButton = profileFragmentBinding.editProfileButton;
        editProfileButton.setText(string3);
        editProfileButton.setTextDirection(textDirection);
        editProfileButton.setTypeface(TypefaceHelper.regular(locale));
        // dailyGoalSubtitle gets text and a medium typeface but no text direction, unlike its
        // neighbours.
        String string4 = resources.getString(R.string.setUp_daily_goal_title2);
        TextView dailyGoalSubtitle = profileFragmentBinding.dailyGoalSubtitle;
        dailyGoalSubtitle.setText(string4);
        dailyGoalSubtitle.setTypeface(TypefaceHelper.medium(locale));
        String string5 = resources.getString(R.string.setUp_daily_goal_title);
        AppCompatTextView dailyGoalTitle = profileFragmentBinding.dailyGoalTitle;
        dailyGoalTitle.setText(string5);
        dailyGoalTitle.setTextDirection(textDirection);
        dailyGoalTitle.setTypeface(TypefaceHelper.regular(locale));
        String string6 = resources.getString(R.string.health_data);
        AppCompatTextView healthDataTitle = profileFragmentBinding.healthDataTitle;
        healthDataTitle.setText(string6);
        healthDataTitle.setTextDirection(textDirection);
        healthDataTitle.setTypeface(TypefaceHelper.regular(locale));
        // From here each health field follows one pattern: the label gets localized text in bold,
        // and the matching value keeps its data and only gets the text direction and a semi-bold
        // typeface.
        String string7 = resources.getString(R.string.dob);
        AppCompatTextView dobLabel = profileFragmentBinding.dobLabel;
        dobLabel.setText(string7);
        dobLabel.setTextDirection(textDirection);
        dobLabel.setTypeface(TypefaceHelper.bold(locale));
        AppCompatTextView dobValue = profileFragmentBinding.dobValue;
        dobValue.setTextDirection(textDirection);
        dobValue.setTypeface(TypefaceHelper.semiBold(locale));
        String string8 = resources.getString(R.string.Weight);
        AppCompatTextView weightLabel = profileFragmentBinding.weightLabel;
        weightLabel.setText(string8);
        weightLabel.setTextDirection(textDirection);
        weightLabel.setTypeface(TypefaceHelper.bold(locale));
        AppCompatTextView weightValue = profileFragmentBinding.weightValue;
        weightValue.setTextDirection(textDirection);
        weightValue.setTypeface(TypefaceHelper.semiBold(locale));
        String string9 = resources.getString(R.string.Height);
        AppCompatTextView heightLabel = profileFragmentBinding.heightLabel;
        heightLabel.setText(string9);
        heightLabel.setTextDirection(textDirection);
        heightLabel.setTypeface(TypefaceHelper.bold(locale));
        AppCompatTextView heightValue = profileFragmentBinding.heightValue;
        heightValue.setTextDirection(textDirection);
        heightValue.setTypeface(TypefaceHelper.semiBold(locale));
        String string10 = resources.getString(R.string.BMI);
        AppCompatTextView bmiLabel = profileFragmentBinding.bmiLabel;
        bmiLabel.setText(string10);
        bmiLabel.setTextDirection(textDirection);
        bmiLabel.setTypeface(TypefaceHelper.bold(locale));
        AppCompatTextView bmiValue = profileFragmentBinding.bmiValue;
        bmiValue.setTextDirection(textDirection);
        bmiValue.setTypeface(TypefaceHelper.semiBold(locale));
        String string11 = resources.getString(R.string.Activity_level);
        AppCompatTextView activityLevelLabel = profileFragmentBinding.activityLevelLabel;
        activityLevelLabel.setText(string11);
        activityLevelLabel.setTextDirection(textDirection);
        activityLevelLabel.setTypeface(TypefaceHelper.bold(locale));
        AppCompatTextView activityLevelValue = profileFragmentBinding.activityLevelValue;
        activityLevelValue.setTextDirection(textDirection);
        activityLevelValue.setTypeface(TypefaceHelper.semiBold(locale));
        // The interest title and subtitle get regular and medium weights, matching the daily goal
        // title pair above.
        String string12 = resources.getString(R.string.your_interest);
        AppCompatTextView interestTitle = profileFragmentBinding.interestTitle;
        interestTitle.setText(string12);
        interestTitle.setTextDirection(textDirection);
        interestTitle.setTypeface(TypefaceHelper.regular(locale));
        String string13 = resources.getString(R.string.your_interest_subtitle);
        AppCompatTextView interestSubtitle = profileFragmentBinding.interestSubtitle;
        interestSubtitle.setText(string13);
        interestSubtitle.setTextDirection(textDirection);
        interestSubtitle.setTypeface(TypefaceHelper.medium(locale));
        // The interest list is the only list on this screen. Its adapter is rebound when present
        // so each interest row follows the new direction.
        RecyclerView interestList = profileFragmentBinding.interestList;
        interestList.setLayoutDirection(layoutDirection);
        RecyclerView.Adapter adapter2 = interestList.getAdapter();
        if (adapter2 != null) {
            adapter2.notifyDataSetChanged();
        }
    }
}
