/*
 * Builds and runs an edit-profile screen. The constructor registers four activity-result
 * launchers. onCreateView inflates fragment_edit_profile, checks that each required child view
 * exists and wraps them in an ItemDetailBinding. onViewCreated turns off light system-bar
 * appearance, observes the host activity's observableState and starts two coroutines, one running
 * setupProfileViews and one running ProfileStateCollector. The binding field is the shared state:
 * onCreateView assigns it, and bindFragmentData and updateBmi read it, so neither may run before
 * the view exists. bindFragmentData fills the form from SessionState and the fragment's own
 * profile fields, then calls updateBmi; onDestroyView unlocks the host's drawer.
 */
package com.alvedex.sportsforall.ui.profile.editProfile;

import app.auth.SessionState;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import kotlin.jvm.internal.Reflection;

import com.alvedex.progresswidget.GradientLinearProgressView;
import com.alvedex.sportsforall.MainActivity;
import com.alvedex.sportsforall.R;
import com.alvedex.utils.AppBarImageView;

import app.binding.ItemDetailBinding;

import editprofile.InputTextWatcher;
import editprofile.ProfileStateCollector;
import editprofile.EditProfileViewModel;

import app.activitylevel.EditProfileResultCallback;
import app.activitylevel.InsetsOrPermissionCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import scopes.LifecycleScopes;

import androidx.navigation.NavArgsLazy;

import util.NullChecks;

import org.json.JSONObject;

import core.AppConfig;

import app.util.AppUtils;

import locale.LocaleUtils;

import app.base.BaseActivity;
import app.base.BaseFragment;

import app.newevent.upload.FragmentLiveDataObserver;
import app.newevent.upload.FragmentArgumentsProvider;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import builders.CoroutineBuilders;

/**
 * As a fragment it needs the public no-argument constructor below, because the framework uses it
 * to recreate the fragment. The result launchers are registered in that constructor, which meets
 * the rule that registerForActivityResult is called before the fragment reaches the CREATED state;
 * registering them later, for example in onViewCreated, would break that rule.
 */
public final class EditProfileFragment extends BaseFragment {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Null until onCreateView assigns it, which happens only after all the looked-up child views
     * were found. bindFragmentData and updateBmi both test it and call
     * NullChecks.throwUninitialized with the name binding instead of touching views, so either one
     * called before the view exists fails at that guard.
     */
    public ItemDetailBinding binding;
    /**
     * Built once per fragment instance during field initialization, with this fragment as its only
     * argument. Because the field is final, the same watcher instance is kept across any number of
     * view recreations; onCreateView does not replace it.
     */
    public final InputTextWatcher inputWatcher = new InputTextWatcher(this);

    public final ArrayList items = new ArrayList();
    public JSONObject profileJson;
    /**
     * Starts as the empty string. bindFragmentData fills the e-mail box inputField from
     * SessionState.email, so in the shown code this field does not feed that view.
     */
    public String email = "";
    /**
     * Copied verbatim into binding.contentNine by bindFragmentData, so whatever text is stored
     * here, formatted or not, is exactly what the user sees; the empty default shows a blank date.
     */
    public String dateOfBirth = "";
    /**
     * Shown as-is in binding.countView by bindFragmentData; the empty default leaves that view
     * blank.
     */
    public String nationality = "";
    /**
     * Height in centimetres, defaulting to 0.0. A value that is not above zero leaves inputThird
     * empty and makes updateBmi clear the BMI text. A positive value is shown through
     * String.valueOf, so 175 is displayed as 175.0.
     */
    public double heightCm;
    /**
     * Weight in kilograms, defaulting to 0.0 and treated like heightCm: zero or negative hides the
     * number in footerInput and blanks the BMI, while 70 is displayed as 70.0.
     */
    public double weightKg;
    /**
     * Selects which activity_level string bindFragmentData shows. Only 2, 3 and 4 have their own
     * cases; the default 1 and any other number, such as 0 or 5, fall through to activity_level_1.
     */
    public int activityLevel = 1;
    /**
     * Starts null and is passed unchanged to AppUtils.loadImage as the source for the
     * badgeImageSecond image.
     */
    public String profileImageUrl;

    /**
     * Numeric year-month-day pattern with a four-digit year and two-digit month and day. Fixing it
     * to Locale.US keeps the output the same whatever the device language is.
     */
    public final SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    /**
     * Day, three-letter month and four-digit year. With Locale.US the MMM part is always an
     * English month abbreviation, whatever the device language, so text parsed with this format
     * must also use English abbreviations.
     */
    public final SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);

    /**
     * Lazy holder: nothing is built until its value is first read. It gets the Kotlin class object
     * for EditProfileViewModel and a supplier made from FragmentArgumentsProvider with the
     * selector 2 and this fragment, and it resolves the value from those on first access.
     */
    public final NavArgsLazy<EditProfileViewModel> viewModel = new NavArgsLazy<>(
            Reflection.getOrCreateKotlinClass(EditProfileViewModel.class),
            (kotlin.jvm.functions.Function0) new FragmentArgumentsProvider(2, this));

    /**
     * The launcher fields are final and are assigned in the constructor; their names are paired
     * with the contracts registered there, and each result is passed to an
     * EditProfileResultCallback with its own index.
     */
    public final ActivityResultLauncher cameraLauncher;
    public final ActivityResultLauncher permissionLauncher;
    public final ActivityResultLauncher cropLauncher;
    public final ActivityResultLauncher galleryLauncher;

    /**
     * Static helper that takes the fragment as an explicit argument. It copies name, e-mail and
     * mobile from the static SessionState, and date of birth, activity level, height, weight,
     * nationality and image URL from the fragment's own fields, into views held by the binding,
     * then recomputes the BMI. It reads and writes views, so it has to run on the main thread and
     * after onCreateView has set binding.
     */
    public static final void bindFragmentData(EditProfileFragment fragment) {
        ItemDetailBinding binding = fragment.binding;
        // Guards against a call made before onCreateView: NullChecks.throwUninitialized is reached
        // with the field name, and the rest of the method assumes binding is set.
        if (binding == null) {
            NullChecks.throwUninitialized("binding");
        }

        LocaleUtils localeUtils = AppConfig.localeUtils;
        // The strings below come from resources that LocaleUtils localizes from
        // AppConfig.appContext, not from this fragment's own context. The activity-level label
        // therefore follows whatever locale LocaleUtils applies.
        Resources resources = LocaleUtils.localizedResources(AppConfig.appContext);
        ((EditText) binding.inputSecond).setText(SessionState.name);
        ((EditText) binding.inputField).setText(SessionState.email);
        ((TextView) binding.contentSix).setText(SessionState.mobile);
        ((TextView) binding.contentNine).setText(fragment.dateOfBirth);
        // Maps the numeric level to a display string. For example, activityLevel 3 selects
        // activity_level_3, while activityLevel 7 has no case, so default selects
        // activity_level_1, the same text as the initial value 1.
        String activityLevelText;
        switch (fragment.activityLevel) {
            case 2:
                activityLevelText = resources.getString(R.string.activity_level_2);
                break;
            case 3:
                activityLevelText = resources.getString(R.string.activity_level_3);
                break;
            case 4:
                activityLevelText = resources.getString(R.string.activity_level_4);
                break;
            default:
                activityLevelText = resources.getString(R.string.activity_level_1);
                break;
        }

        // Shows the label chosen above. Only the text is written; the numeric activityLevel stays
        // in the fragment field and is not stored in the view.
        binding.titleView.setText(activityLevelText);
        ((EditText) binding.inputThird).setText(fragment.heightCm > 0.0 ? String.valueOf(fragment.heightCm) : "");
        ((EditText) binding.footerInput).setText(fragment.weightKg > 0.0 ? String.valueOf(fragment.weightKg) : "");
        binding.countView.setText(fragment.nationality);
        // Runs after height and weight have been written, but it reads heightCm and weightKg
        // rather than the text just set. The BMI shown therefore follows the fields: 175.0 cm and
        // 70.0 kg give 22.9.
        fragment.updateBmi();
        // badgeImageSecond is checked with NullChecks.requireNonNull before it is used as the
        // image target for loading and outline clipping below.
        AppCompatImageView profileImage = binding.badgeImageSecond;
        NullChecks.requireNonNull(profileImage);
        // Loads profileImageUrl into the image view. The two null arguments and 30 are passed
        // straight through to AppUtils.loadImage, and that helper decides what a null URL does.
        AppUtils.loadImage(profileImage, fragment.profileImageUrl, null, null, 30);
        // Passes Float.MAX_VALUE, the largest float value, as the outline radius, so the radius is
        // never smaller than any size the view can take.
        AppUtils.setOutlineRadius(profileImage, Float.MAX_VALUE);
    }

    /**
     * Inflates the layout without attaching it, then looks up the required children in a fixed
     * order, one nested if per view. The first lookup that returns null jumps to its matching else
     * branch, which throws NullPointerException naming that id. The binding is therefore created
     * only when all looked-up views are present, and a partly filled binding is never stored.
     */
    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                                   final Bundle savedInstanceState) {
        // Fails fast on a null inflater before any inflation. container and savedInstanceState may
        // be null, as they may for any fragment view; both are only passed on.
        NullChecks.requireNonNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching it here as well would give the view a parent twice.
        final View inflate = inflater.inflate(R.layout.fragment_edit_profile, container, false);
        // Each id is also kept in a local int so that the matching else branch, far below, can
        // name the missing view through getResourceName.
        final int activityInput = R.id.activityInput;
        // Casting null to TextView is allowed, so a missing view reaches the null check. A view
        // that exists under this id but is not a TextView instead throws ClassCastException here,
        // before any message naming the id is built.
        final TextView activityLevelSelection = (TextView) LifecycleScopes.findChildViewById(inflate,
                R.id.activityInput);
        // Opens the nesting that runs to the end of the lookups; the else branch paired with this
        // if is the last one in the method.
        if (activityLevelSelection != null) {
            final int activityInputErrorText = R.id.activityInputErrorText;
            // Like each lookup after it, this one runs only if all earlier lookups succeeded. The
            // order of these blocks therefore decides which missing id is reported when several
            // are absent: only the first gap is named.
            final TextView activityLevelSelection_error = (TextView) LifecycleScopes.findChildViewById(inflate,
                    R.id.activityInputErrorText);
            if (activityLevelSelection_error != null) {
                final int activityTitleText = R.id.activityTitleText;
                final TextView contentCol = (TextView) LifecycleScopes.findChildViewById(inflate,
                        R.id.activityTitleText);
                if (contentCol != null) {
                    final int appbarTextureImage = R.id.appbarTextureImage;
                    // Requires the app's AppBarImageView class. A plain ImageView under
                    // appbarTextureImage would never reach the null check, because this cast
                    // throws ClassCastException first.
                    final AppBarImageView contentDrawThree = (AppBarImageView) LifecycleScopes.findChildViewById(inflate,
                            R.id.appbarTextureImage);
                    if (contentDrawThree != null) {
                        final int bmiInput = R.id.bmiInput;
                        // bmiInput is looked up as a TextView, not an EditText, so the layout may
                        // use either; EditText extends TextView and both pass this cast.
                        final TextView bmiInput_bmi_result = (TextView) LifecycleScopes.findChildViewById(inflate,
                                R.id.bmiInput);
                        if (bmiInput_bmi_result != null) {
                            final int bmiInputErrorText = R.id.bmiInputErrorText;
                            final TextView bmiInput_bmi_result_error = (TextView) LifecycleScopes.findChildViewById(inflate,
                                    R.id.bmiInputErrorText);
                            if (bmiInput_bmi_result_error != null) {
                                final int bmiTitleText = R.id.bmiTitleText;
                                final TextView contentColTwo = (TextView) LifecycleScopes.findChildViewById(inflate,
                                        R.id.bmiTitleText);
                                if (contentColTwo != null) {
                                    final int btnBack = R.id.btnBack;
                                    // Only ImageView is required for btnBack, so any subclass,
                                    // AppCompatImageView included, passes the cast.
                                    final ImageView header_back_btn = (ImageView) LifecycleScopes.findChildViewById(inflate,
                                            R.id.btnBack);
                                    if (header_back_btn != null) {
                                        final int btnUpdate = R.id.btnUpdate;
                                        // btnUpdate is required only as a TextView; a Button would
                                        // also pass, since Button extends TextView.
                                        final TextView btnUpdate_bottom = (TextView) LifecycleScopes.findChildViewById(inflate,
                                                R.id.btnUpdate);
                                        if (btnUpdate_bottom != null) {
                                            final int dobErrorText = R.id.dobErrorText;
                                            final TextView dobErrorText_dob_error = (TextView) LifecycleScopes.findChildViewById(inflate,
                                                    R.id.dobErrorText);
                                            if (dobErrorText_dob_error != null) {
                                                final int dobInput = R.id.dobInput;
                                                final TextView dobInput_dob = (TextView) LifecycleScopes.findChildViewById(inflate,
                                                        R.id.dobInput);
                                                if (dobInput_dob != null) {
                                                    final int dobTitleText = R.id.dobTitleText;
                                                    final TextView contentRowSix = (TextView) LifecycleScopes.findChildViewById(inflate,
                                                            R.id.dobTitleText);
                                                    if (contentRowSix != null) {
                                                        final int dropDownImage = R.id.dropDownImage;
                                                        final ImageView activityLevelSelection_dropdown_icon = (ImageView) LifecycleScopes.findChildViewById(inflate,
                                                                R.id.dropDownImage);
                                                        if (activityLevelSelection_dropdown_icon != null) {
                                                            final int editProfileImageBg = R.id.editProfileImageBg;
                                                            // No cast here: editProfileImageBg may be any View
                                                            // type, so this block fails only if the id is
                                                            // absent.
                                                            final View profileImageRelative_profile_border = LifecycleScopes.findChildViewById(inflate,
                                                                    R.id.editProfileImageBg);
                                                            if (profileImageRelative_profile_border != null) {
                                                                final int emailInput = R.id.emailInput;
                                                                // emailInput must be an EditText or a subclass; a
                                                                // plain TextView with this id fails the cast with
                                                                // ClassCastException.
                                                                final EditText emailEditText = (EditText) LifecycleScopes.findChildViewById(inflate,
                                                                        R.id.emailInput);
                                                                if (emailEditText != null) {
                                                                    final int emailInputErrorText = R.id.emailInputErrorText;
                                                                    final TextView contentCol_three = (TextView) LifecycleScopes.findChildViewById(inflate,
                                                                            R.id.emailInputErrorText);
                                                                    if (contentCol_three != null) {
                                                                        final int emailTitleText = R.id.emailTitleText;
                                                                        final TextView recyclerView_contentThreeTitle = (TextView) LifecycleScopes.findChildViewById(inflate,
                                                                                R.id.emailTitleText);
                                                                        if (recyclerView_contentThreeTitle != null) {
                                                                            final int etName = R.id.etName;
                                                                            final EditText et_name = (EditText) LifecycleScopes.findChildViewById(inflate,
                                                                                    R.id.etName);
                                                                            if (et_name != null) {
                                                                                final int etNameError = R.id.etNameError;
                                                                                final TextView et_name_error = (TextView) LifecycleScopes.findChildViewById(inflate,
                                                                                        R.id.etNameError);
                                                                                if (et_name_error != null) {
                                                                                    final int heightInput = R.id.heightInput;
                                                                                    final EditText height_input = (EditText) LifecycleScopes.findChildViewById(inflate,
                                                                                            R.id.heightInput);
                                                                                    if (height_input != null) {
                                                                                        final int heightInputErrorText = R.id.heightInputErrorText;
                                                                                        final TextView height_error = (TextView) LifecycleScopes.findChildViewById(inflate,
                                                                                                R.id.heightInputErrorText);
                                                                                        if (height_error != null) {
                                                                                            final int heightTitleText = R.id.heightTitleText;
                                                                                            final TextView contentColFive = (TextView) LifecycleScopes.findChildViewById(inflate,
                                                                                                    R.id.heightTitleText);
                                                                                            if (contentColFive != null) {
                                                                                                final int ivEditProfileImage = R.id.ivEditProfileImage;
                                                                                                // AppCompatImageView is required here, which a plain
                                                                                                // ImageView does not satisfy, unlike the looser
                                                                                                // ImageView cast used for btnBack.
                                                                                                final AppCompatImageView editProfileImage = (AppCompatImageView) LifecycleScopes.findChildViewById(inflate,
                                                                                                        R.id.ivEditProfileImage);
                                                                                                if (editProfileImage != null) {
                                                                                                    final int ivProfilePic = R.id.ivProfilePic;
                                                                                                    final AppCompatImageView profile_pic = (AppCompatImageView) LifecycleScopes.findChildViewById(inflate,
                                                                                                            R.id.ivProfilePic);
                                                                                                    if (profile_pic != null) {
                                                                                                        final int llContent = R.id.llContent;
                                                                                                        // llContent must be the androidx LinearLayoutCompat,
                                                                                                        // which extends ViewGroup rather than LinearLayout.
                                                                                                        // A framework LinearLayout with this id fails the
                                                                                                        // cast.
                                                                                                        final LinearLayoutCompat llCompatFive = (LinearLayoutCompat) LifecycleScopes.findChildViewById(inflate,
                                                                                                                R.id.llContent);
                                                                                                        if (llCompatFive != null) {
                                                                                                            final int llTop = R.id.ll_top;
                                                                                                            final LinearLayoutCompat llCompatSix = (LinearLayoutCompat) LifecycleScopes.findChildViewById(inflate,
                                                                                                                    R.id.ll_top);
                                                                                                            if (llCompatSix != null) {
                                                                                                                final int mobileCountryCodeButton = R.id.mobileCountryCodeButton;
                                                                                                                // Here it is the other way round: the framework
                                                                                                                // LinearLayout type is required, so a
                                                                                                                // LinearLayoutCompat, which does not extend it,
                                                                                                                // would fail this cast.
                                                                                                                final LinearLayout mobile_code_select_btn = (LinearLayout) LifecycleScopes.findChildViewById(inflate,
                                                                                                                        R.id.mobileCountryCodeButton);
                                                                                                                if (mobile_code_select_btn != null) {
                                                                                                                    final int mobileCountryCodeText = R.id.mobileCountryCodeText;
                                                                                                                    final TextView category = (TextView) LifecycleScopes.findChildViewById(inflate,
                                                                                                                            R.id.mobileCountryCodeText);
                                                                                                                    if (category != null) {
                                                                                                                        final int mobileCountryFlagImage = R.id.mobileCountryFlagImage;
                                                                                                                        final ImageView mobileCountryFlagImage2 = (ImageView) LifecycleScopes.findChildViewById(inflate,
                                                                                                                                R.id.mobileCountryFlagImage);
                                                                                                                        if (mobileCountryFlagImage2 != null) {
                                                                                                                            final int mobileInputErrorText = R.id.mobileInputErrorText;
                                                                                                                            final TextView mobileNumberSelection_error = (TextView) LifecycleScopes.findChildViewById(inflate,
                                                                                                                                    R.id.mobileInputErrorText);
                                                                                                                            if (mobileNumberSelection_error != null) {
                                                                                                                                final int mobileInputLayout = R.id.mobileInputLayout;
                                                                                                                                // mobileInputLayout must be a ConstraintLayout, the
                                                                                                                                // same type the inflated root is cast to once the
                                                                                                                                // lookups end.
                                                                                                                                final ConstraintLayout mobileNumberSelection = (ConstraintLayout) LifecycleScopes.findChildViewById(inflate,
                                                                                                                                        R.id.mobileInputLayout);
                                                                                                                                if (mobileNumberSelection != null) {
                                                                                                                                    final int mobileNumberInput = R.id.mobileNumberInput;
                                                                                                                                    // mobileNumberInput is cast only to TextView, so an
                                                                                                                                    // EditText placed under this id passes as well.
                                                                                                                                    final TextView mobile_input_edittext = (TextView) LifecycleScopes.findChildViewById(inflate,
                                                                                                                                            R.id.mobileNumberInput);
                                                                                                                                    if (mobile_input_edittext != null) {
                                                                                                                                        final int mobileTitleText = R.id.mobileTitleText;
                                                                                                                                        final TextView mobile_input_title = (TextView) LifecycleScopes.findChildViewById(inflate,
                                                                                                                                                R.id.mobileTitleText);
                                                                                                                                        if (mobile_input_title != null) {
                                                                                                                                            final int modalProgressFragment = R.id.modalProgressFragment;
                                                                                                                                            // A FragmentContainerView is required. The lookup
                                                                                                                                            // returns the container itself; nothing here checks
                                                                                                                                            // what it hosts.
                                                                                                                                            final FragmentContainerView modalProgressFrag = (FragmentContainerView) LifecycleScopes.findChildViewById(inflate,
                                                                                                                                                    R.id.modalProgressFragment);
                                                                                                                                            if (modalProgressFrag != null) {
                                                                                                                                                final int nameTitleText = R.id.nameTitleText;
                                                                                                                                                final TextView contentRowFive = (TextView) LifecycleScopes.findChildViewById(inflate,
                                                                                                                                                        R.id.nameTitleText);
                                                                                                                                                if (contentRowFive != null) {
                                                                                                                                                    final int nationalityInput = R.id.nationalityInput;
                                                                                                                                                    final TextView nationalitySelection = (TextView) LifecycleScopes.findChildViewById(inflate,
                                                                                                                                                            R.id.nationalityInput);
                                                                                                                                                    if (nationalitySelection != null) {
                                                                                                                                                        final int nationalityInputErrorText = R.id.nationalityInputErrorText;
                                                                                                                                                        final TextView nationalityError = (TextView) LifecycleScopes.findChildViewById(inflate,
                                                                                                                                                                R.id.nationalityInputErrorText);
                                                                                                                                                        if (nationalityError != null) {
                                                                                                                                                            final int nationalityTitleText = R.id.nationalityTitleText;
                                                                                                                                                            final TextView label = (TextView) LifecycleScopes.findChildViewById(inflate,
                                                                                                                                                                    R.id.nationalityTitleText);
                                                                                                                                                            if (label != null) {
                                                                                                                                                                final int profileCompletionProgressView = R.id.profileCompletionProgressView;
                                                                                                                                                                // Requires GradientLinearProgressView from the
                                                                                                                                                                // com.alvedex.progresswidget package, or a subclass
                                                                                                                                                                // of it; any other progress view type fails the
                                                                                                                                                                // cast.
                                                                                                                                                                final GradientLinearProgressView progressView = (GradientLinearProgressView) LifecycleScopes.findChildViewById(inflate,
                                                                                                                                                                        R.id.profileCompletionProgressView);
                                                                                                                                                                if (progressView != null) {
                                                                                                                                                                    final int profilePicBackgroundView = R.id.profilePicBackgroundView;
                                                                                                                                                                    // Plain View, like editProfileImageBg, so any view
                                                                                                                                                                    // type with this id is accepted.
                                                                                                                                                                    final View profileImageThumb = LifecycleScopes.findChildViewById(inflate,
                                                                                                                                                                            R.id.profilePicBackgroundView);
                                                                                                                                                                    if (profileImageThumb != null) {
                                                                                                                                                                        final int safeTopGuideline = R.id.safeTopGuideline;
                                                                                                                                                                        // A ConstraintLayout Guideline is itself a View, so
                                                                                                                                                                        // it is found and null-checked the same way as the
                                                                                                                                                                        // visible children.
                                                                                                                                                                        final Guideline safeTopGuideline2 = (Guideline) LifecycleScopes.findChildViewById(inflate,
                                                                                                                                                                                R.id.safeTopGuideline);
                                                                                                                                                                        if (safeTopGuideline2 != null) {
                                                                                                                                                                            final int scrollEdit = R.id.scrollEdit;
                                                                                                                                                                            // scrollEdit must be the framework ScrollView or a
                                                                                                                                                                            // subclass. A NestedScrollView, which extends
                                                                                                                                                                            // FrameLayout instead, would fail the cast.
                                                                                                                                                                            final ScrollView scrollView = (ScrollView) LifecycleScopes.findChildViewById(inflate,
                                                                                                                                                                                    R.id.scrollEdit);
                                                                                                                                                                            if (scrollView != null) {
                                                                                                                                                                                final int titleText = R.id.titleText;
                                                                                                                                                                                final TextView screenTitle = (TextView) LifecycleScopes.findChildViewById(inflate,
                                                                                                                                                                                        R.id.titleText);
                                                                                                                                                                                if (screenTitle != null) {
                                                                                                                                                                                    final int tvProfileCompletePercentage = R.id.tvProfileCompletePercentage;
                                                                                                                                                                                    final TextView percentageLabel = (TextView) LifecycleScopes.findChildViewById(inflate,
                                                                                                                                                                                            R.id.tvProfileCompletePercentage);
                                                                                                                                                                                    if (percentageLabel != null) {
                                                                                                                                                                                        final int weightInput = R.id.weightInput;
                                                                                                                                                                                        // weightInput is required as an EditText, the same
                                                                                                                                                                                        // type as heightInput and etName.
                                                                                                                                                                                        final EditText weight_input = (EditText) LifecycleScopes.findChildViewById(inflate,
                                                                                                                                                                                                R.id.weightInput);
                                                                                                                                                                                        if (weight_input != null) {
                                                                                                                                                                                            final int weightInputErrorText = R.id.weightInputErrorText;
                                                                                                                                                                                            final TextView weight_bmi_input_error = (TextView) LifecycleScopes.findChildViewById(inflate,
                                                                                                                                                                                                    R.id.weightInputErrorText);
                                                                                                                                                                                            if (weight_bmi_input_error != null) {
                                                                                                                                                                                                final int weightTitleText = R.id.weightTitleText;
                                                                                                                                                                                                // Last lookup. When it succeeds, control goes
                                                                                                                                                                                                // straight to building the binding, and the only
                                                                                                                                                                                                // failure point left is the cast of the root.
                                                                                                                                                                                                final TextView contentRowSeven = (TextView) LifecycleScopes.findChildViewById(inflate,
                                                                                                                                                                                                        R.id.weightTitleText);
                                                                                                                                                                                                if (contentRowSeven != null) {
                                                                                                                                                                                                    // The inflated root itself must be a
                                                                                                                                                                                                    // ConstraintLayout. A layout with another root type
                                                                                                                                                                                                    // fails here with ClassCastException, after all
                                                                                                                                                                                                    // child lookups have already passed.
                                                                                                                                                                                                    final ConstraintLayout root = (ConstraintLayout) inflate;
                                                                                                                                                                                                    // Arguments follow the lookup order, with the root
                                                                                                                                                                                                    // first. Moving a view in this list changes which
                                                                                                                                                                                                    // binding field receives it. bindFragmentData and
                                                                                                                                                                                                    // updateBmi read those fields by name (inputSecond,
                                                                                                                                                                                                    // contentNine, dateView and others), so the order is
                                                                                                                                                                                                    // part of the contract with the ItemDetailBinding
                                                                                                                                                                                                    // constructor.
                                                                                                                                                                                                    this.binding = new ItemDetailBinding(root, activityLevelSelection, activityLevelSelection_error, contentCol, contentDrawThree, bmiInput_bmi_result, bmiInput_bmi_result_error, contentColTwo, header_back_btn, btnUpdate_bottom, dobErrorText_dob_error, dobInput_dob, contentRowSix, activityLevelSelection_dropdown_icon, profileImageRelative_profile_border, emailEditText, contentCol_three, recyclerView_contentThreeTitle, et_name, et_name_error, height_input, height_error, contentColFive, editProfileImage, profile_pic, llCompatFive, llCompatSix, mobile_code_select_btn, category, mobileNumberSelection_error, mobileNumberSelection, mobile_input_edittext, mobile_input_title, modalProgressFrag, contentRowFive, nationalitySelection, nationalityError, label, progressView, profileImageThumb, safeTopGuideline2, scrollView, screenTitle, percentageLabel, weight_input, weight_bmi_input_error, contentRowSeven);
                                                                                                                                                                                                    // Checks root against null with the message
                                                                                                                                                                                                    // getRoot(...). root is the view returned by
                                                                                                                                                                                                    // inflate, so this fails only if inflate returned
                                                                                                                                                                                                    // null.
                                                                                                                                                                                                    NullChecks.requireNonNullMessage(root, "getRoot(...)");
                                                                                                                                                                                                    // Returns the same root that the binding holds, so
                                                                                                                                                                                                    // the view the fragment manager attaches is the one
                                                                                                                                                                                                    // whose children the binding points at.
                                                                                                                                                                                                    return root;
                                                                                                                                                                                                } else {
                                                                                                                                                                                                    // Reached only when every earlier lookup succeeded
                                                                                                                                                                                                    // and the weight title alone is missing.
                                                                                                                                                                                                    // getResourceName turns the id into its
                                                                                                                                                                                                    // package:type/entry name, so the message ends in
                                                                                                                                                                                                    // id/weightTitleText.
                                                                                                                                                                                                    String resourceName = inflate.getResources().getResourceName(weightTitleText);
                                                                                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                                                                                                                                }
                                                                                                                                                                                            } else {
                                                                                                                                                                                                String resourceName = inflate.getResources().getResourceName(weightInputErrorText);
                                                                                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                                                                                                                            }
                                                                                                                                                                                        } else {
                                                                                                                                                                                            String resourceName = inflate.getResources().getResourceName(weightInput);
                                                                                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                                                                                                                        }
                                                                                                                                                                                    } else {
                                                                                                                                                                                        String resourceName = inflate.getResources().getResourceName(tvProfileCompletePercentage);
                                                                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                                                                                                                    }
                                                                                                                                                                                } else {
                                                                                                                                                                                    String resourceName = inflate.getResources().getResourceName(titleText);
                                                                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                                                                                                                }
                                                                                                                                                                            } else {
                                                                                                                                                                                String resourceName = inflate.getResources().getResourceName(scrollEdit);
                                                                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                                                                                                            }
                                                                                                                                                                        } else {
                                                                                                                                                                            String resourceName = inflate.getResources().getResourceName(safeTopGuideline);
                                                                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                                                                                                        }
                                                                                                                                                                    } else {
                                                                                                                                                                        String resourceName = inflate.getResources().getResourceName(profilePicBackgroundView);
                                                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                                                                                                    }
                                                                                                                                                                } else {
                                                                                                                                                                    String resourceName = inflate.getResources().getResourceName(profileCompletionProgressView);
                                                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                                                                                                }
                                                                                                                                                            } else {
                                                                                                                                                                String resourceName = inflate.getResources().getResourceName(nationalityTitleText);
                                                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                                                                                            }
                                                                                                                                                        } else {
                                                                                                                                                            String resourceName = inflate.getResources().getResourceName(nationalityInputErrorText);
                                                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                                                                                        }
                                                                                                                                                    } else {
                                                                                                                                                        String resourceName = inflate.getResources().getResourceName(nationalityInput);
                                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    String resourceName = inflate.getResources().getResourceName(nameTitleText);
                                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                // A missing modalProgressFragment container fails
                                                                                                                                                // like any plain view; its id is named just as the
                                                                                                                                                // others are.
                                                                                                                                                String resourceName = inflate.getResources().getResourceName(modalProgressFragment);
                                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            String resourceName = inflate.getResources().getResourceName(mobileTitleText);
                                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        String resourceName = inflate.getResources().getResourceName(mobileNumberInput);
                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    String resourceName = inflate.getResources().getResourceName(mobileInputLayout);
                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                String resourceName = inflate.getResources().getResourceName(mobileInputErrorText);
                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            String resourceName = inflate.getResources().getResourceName(mobileCountryFlagImage);
                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        String resourceName = inflate.getResources().getResourceName(mobileCountryCodeText);
                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    String resourceName = inflate.getResources().getResourceName(mobileCountryCodeButton);
                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                                                }
                                                                                                            } else {
                                                                                                                String resourceName = inflate.getResources().getResourceName(llTop);
                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                                            }
                                                                                                        } else {
                                                                                                            String resourceName = inflate.getResources().getResourceName(llContent);
                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                                        }
                                                                                                    } else {
                                                                                                        String resourceName = inflate.getResources().getResourceName(ivProfilePic);
                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                                    }
                                                                                                } else {
                                                                                                    String resourceName = inflate.getResources().getResourceName(ivEditProfileImage);
                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                                }
                                                                                            } else {
                                                                                                String resourceName = inflate.getResources().getResourceName(heightTitleText);
                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                            }
                                                                                        } else {
                                                                                            String resourceName = inflate.getResources().getResourceName(heightInputErrorText);
                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                        }
                                                                                    } else {
                                                                                        String resourceName = inflate.getResources().getResourceName(heightInput);
                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                    }
                                                                                } else {
                                                                                    String resourceName = inflate.getResources().getResourceName(etNameError);
                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                }
                                                                            } else {
                                                                                String resourceName = inflate.getResources().getResourceName(etName);
                                                                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                            }
                                                                        } else {
                                                                            String resourceName = inflate.getResources().getResourceName(emailTitleText);
                                                                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                        }
                                                                    } else {
                                                                        String resourceName = inflate.getResources().getResourceName(emailInputErrorText);
                                                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                    }
                                                                } else {
                                                                    String resourceName = inflate.getResources().getResourceName(emailInput);
                                                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                }
                                                            } else {
                                                                // Because editProfileImageBg has no cast, this
                                                                // branch is the only way its lookup can fail.
                                                                String resourceName = inflate.getResources().getResourceName(editProfileImageBg);
                                                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                            }
                                                        } else {
                                                            String resourceName = inflate.getResources().getResourceName(dropDownImage);
                                                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                        }
                                                    } else {
                                                        String resourceName = inflate.getResources().getResourceName(dobTitleText);
                                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                    }
                                                } else {
                                                    String resourceName = inflate.getResources().getResourceName(dobInput);
                                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                }
                                            } else {
                                                String resourceName = inflate.getResources().getResourceName(dobErrorText);
                                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                            }
                                        } else {
                                            String resourceName = inflate.getResources().getResourceName(btnUpdate);
                                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                        }
                                    } else {
                                        String resourceName = inflate.getResources().getResourceName(btnBack);
                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                    }
                                } else {
                                    String resourceName = inflate.getResources().getResourceName(bmiTitleText);
                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                }
                            } else {
                                String resourceName = inflate.getResources().getResourceName(bmiInputErrorText);
                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                            }
                        } else {
                            String resourceName = inflate.getResources().getResourceName(bmiInput);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                    } else {
                        String resourceName = inflate.getResources().getResourceName(appbarTextureImage);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                } else {
                    String resourceName = inflate.getResources().getResourceName(activityTitleText);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            } else {
                String resourceName = inflate.getResources().getResourceName(activityInputErrorText);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        } else {
            // Else of the very first lookup. A layout missing activityInput fails here before any
            // other id is checked, even if other views are missing too.
            String resourceName = inflate.getResources().getResourceName(activityInput);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Calls super first, then reaches into the host activity for drawer_layout. requireActivity
     * throws IllegalStateException if the fragment is no longer attached at this point.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The result is cast to DrawerLayout, so a view with id drawer_layout of another type
        // throws ClassCastException. A host without that id yields null, which the check below
        // handles.
        final DrawerLayout drawerRoot = (DrawerLayout)this.requireActivity().findViewById(R.id.drawer_layout);

        // Without this guard, a host layout without the drawer would crash during view teardown;
        // with it, the unlock is simply skipped.
        if (drawerRoot != null) {
            // The drawer is left unlocked once this runs.
            drawerRoot.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }

    }

    /**
     * Runs after onCreateView has returned the root, so binding is already set for everything
     * started here. The steps run in this order: super, bar appearance, host observer, the
     * coroutine that runs setupProfileViews, then the state collector.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Non-null check on view. savedInstanceState may be null on first creation and is passed
        // to super untouched.
        NullChecks.requireNonNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Takes the compat insets controller for the host window and its decor view, which lets
        // the appearance calls below work across Android versions.
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(requireActivity().getWindow(), requireActivity().getWindow().getDecorView());
        // false asks for light-coloured status-bar icons, meant for a dark background behind the
        // bar; the next call does the same for the navigation bar. Both settings apply to the
        // whole host window.
        controller.setAppearanceLightStatusBars(false);
        controller.setAppearanceLightNavigationBars(false);

        // The host must be MainActivity; any other activity throws ClassCastException here. After
        // the cast, only the BaseActivity view of it is used, to reach observableState.
        BaseActivity activity = (MainActivity) requireActivity();
        // Observation is tied to getViewLifecycleOwner() rather than to the fragment, and a new
        // observer object is created each time onViewCreated runs. Values go through
        // FragmentLiveDataObserver with selector 6 to an InsetsOrPermissionCallback built from
        // this fragment and 0.
        activity.observableState.observe(getViewLifecycleOwner(),
                new FragmentLiveDataObserver(6, new InsetsOrPermissionCallback(this, 0)));

        // Starts setupProfileViews as a suspending call in the fragment's lifecycle scope. The
        // lambda ignores its scope argument and forwards only the continuation; the null and the 3
        // are passed to CoroutineBuilders.launch unchanged.
        CoroutineBuilders.launch(LifecycleScopes.lifecycleScope(this), null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> app.activitylevel.SetupProfileViewsKt.setupProfileViews(this, (kotlin.coroutines.Continuation) continuation), 3);
        // Starts ProfileStateCollector through launchWhenStarted on the same lifecycle scope. Its
        // body waits until the lifecycle is at least STARTED, unlike the launch above, which
        // begins as soon as the view is created.
        LifecycleScopes.lifecycleScope(this).launchWhenStarted(new ProfileStateCollector(this, null));
    }

    /**
     * Derives the BMI from the height and weight fields and writes it to binding.dateView with one
     * decimal place; when either value is missing, it clears that view instead. It reads the
     * fields, not the input boxes, so code that parses new input has to store it in heightCm and
     * weightKg before calling this.
     */
    public final void updateBmi() {
        // Both values must be strictly positive. Zero, a negative value, or NaN, for which every
        // comparison is false, sends control to the else branch and blanks the result.
        if (this.weightKg > (double) 0.0F && this.heightCm > (double) 0.0F) {
            // Height is in centimetres, so scale to kg/m^2
            double bmi = this.weightKg / this.heightCm / this.heightCm * (double) 10000;
            // The binding guard is repeated inside each branch, so a call made before onCreateView
            // fails the same way whichever branch is taken.
            ItemDetailBinding binding = this.binding;
            if (binding == null) {
                NullChecks.throwUninitialized("binding");
            }

            // Worked example: 70 kg and 175 cm give 70 / 175 / 175 × 10000 = 22.857…, formatted to
            // one decimal as 22.9; 18.449 would give 18.4. String.format without a Locale uses the
            // device default, so a locale with a decimal comma shows 22,9. Arrays.copyOf only
            // builds the one-element argument array.
            String format = String.format("%.1f", Arrays.copyOf(new Object[]{bmi}, 1));
            NullChecks.requireNonNullMessage(format, "format(...)");
            // The BMI text goes into dateView, the same view the else branch empties, so this
            // method leaves it holding either the latest BMI or nothing.
            binding.dateView.setText(format);
        } else {
            // Reached when height or weight is missing. Clearing the view stops an earlier BMI
            // from staying on screen after either value has been reset to zero.
            ItemDetailBinding binding = this.binding;
            if (binding == null) {
                NullChecks.throwUninitialized("binding");
            }

            // An empty CharSequence, not null, is set, so the view is blank rather than showing
            // stale text.
            binding.dateView.setText((CharSequence) "");
        }

    }

    /**
     * Registers the four result launchers while the object is being built. Each callback is an
     * EditProfileResultCallback bound to this fragment with its own index from 0 to 3, and results
     * reach that class with the index attached.
     */
    public EditProfileFragment() {
        super();

        // cameraLauncher uses the RequestPermission contract: launching it takes a permission
        // name, and the Boolean result, whether the permission was granted, goes to the callback
        // with index 0.
        this.cameraLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                new EditProfileResultCallback(this, 0));
        // permissionLauncher uses TakePicture: launching it takes a Uri for the photo file, and
        // the Boolean result, whether the picture was saved there, goes to the callback with index
        // 1.
        this.permissionLauncher = registerForActivityResult(new ActivityResultContracts.TakePicture(),
                new EditProfileResultCallback(this, 1));
        // cropLauncher is a second RequestPermission registration. Its Boolean grant result goes
        // to the callback with index 2, and that index is the only thing that tells it apart from
        // cameraLauncher.
        this.cropLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                new EditProfileResultCallback(this, 2));
        this.galleryLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(),
                new EditProfileResultCallback(this, 3));

    }
}
