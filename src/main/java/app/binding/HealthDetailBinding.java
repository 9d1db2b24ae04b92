/*
 * Serves two unrelated screens from one constructor: a health exercise video page with its tabs,
 * exercise facts and player, and a venue-booking submit form with name, QID and mobile inputs,
 * their error texts and a submit button. The caller passes the root and twenty-two children in
 * order. The constructor tests them against the video page's types and then against the form's,
 * stores whichever set matches, and gives that set the names its screen reads. Fields of the
 * screen that did not match stay null, and all children stay null when neither set matches.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;

/**
 * Binding of the layouts whose constructor calls give the root and the children in order. The
 * children are kept under the names of the call whose declared types they have.
 */
public final class HealthDetailBinding {
    public final View root;
    /**
     * Always 0, so which screen was bound shows only in which fields are non-null, for example
     * videoPlayer for the video page or nameInput for the form.
     */
    public final int variant;
    public ImageView backButton;
    public androidx.constraintlayout.widget.ConstraintLayout clvExerciseInfo;
    public androidx.constraintlayout.widget.ConstraintLayout clvTabs;
    public Guideline gdlSeparator;
    public Guideline safeTopGuideline;
    public ImageView shareButton;
    public AppCompatTextView tabDescription;
    public AppCompatTextView tabExerciseInfo;
    public AppCompatTextView tvCalories;
    public AppCompatTextView tvCaloriesTitle;
    public AppCompatTextView tvDescription;
    public AppCompatTextView tvDifficulty;
    public AppCompatTextView tvDifficultyTitle;
    public AppCompatTextView tvDuration;
    public AppCompatTextView tvDurationTitle;
    public AppCompatTextView tvTelvaRaTitle;
    public AppCompatTextView tvTitle;
    public AppCompatTextView tvType;
    public AppCompatTextView tvTypeTitle;
    public View videoPlayer;
    public View divider1;
    public View divider2;
    /**
     * From here down, the generic names hold the form's children by slot; only some of them
     * receive a screen name in the constructor.
     */
    public AppCompatImageView appCompatImageView;
    public AppCompatTextView appCompatTextView;
    public androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    public ImageView imageView;
    public EditText editText;
    public EditText editText2;
    public LinearLayout linearLayout;
    public TextView textView;
    public ImageView imageView2;
    public AppCompatTextView appCompatTextView2;
    public androidx.constraintlayout.widget.ConstraintLayout constraintLayout2;
    public EditText editText3;
    public AppCompatTextView appCompatTextView3;
    public AppCompatTextView appCompatTextView4;
    public Guideline guideline;
    public AppCompatTextView appCompatTextView5;
    public AppCompatTextView appCompatTextView6;
    public AppCompatTextView appCompatTextView7;
    public AppCompatTextView appCompatTextView8;
    public AppCompatTextView appCompatTextView9;
    public AppCompatTextView appCompatTextView10;
    public AppCompatTextView appCompatTextView11;
    // The venue-booking submit screen's views under the names its readers use.
    public View rootLayout;
    /** The venue submit screen's back icon under the name its palette callback (SwitchCallback 26) reads. */
    public View headerIcon;
    /**
     * btnSubmit and submitButton both end up as the same submit text view; venueLabel, nameLabel
     * and mobileLabel are set only on the form path.
     */
    public TextView titleText, venueLabel, venueNameText, subtitleText, nameLabel, mobileLabel, countryCodeText, btnSubmit, submitButton;
    public EditText nameInput, qidInput, mobileInput;
    public AppCompatTextView nameErrorText, mobileErrorText, qidErrorText;
    /**
     * Only the form path sets this, to the a3 layout.
     */
    public androidx.constraintlayout.widget.ConstraintLayout clvSubmitRoot;
    /** The health video screen's views under the names LocaleApplier (screen 13) reads. */
    public AppCompatTextView telvaRaTitle, telvaRaLabel, exerciseInfoTitle, descriptionTitle, exerciseTypeTitle, exerciseDurationTitle,
            exerciseDifficultyTitle, exerciseCaloriesTitle, exerciseTypeLabel, durationLabel, difficultyLabel, caloriesLabel;

    /**
     * Taking every child as Object lets one signature receive either screen's children, and the
     * instanceof tests below decide which fields they go into.
     */
    public HealthDetailBinding(View root, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15, Object a16, Object a17, Object a18, Object a19, Object a20, Object a21, Object a22) {
        this.root = root;
        this.variant = 0;
        // Matches the video page: a2 and a3 must be ConstraintLayouts, and a20 to a22 may be any
        // View, such as the player and the two dividers.
        if (a1 instanceof ImageView && a2 instanceof androidx.constraintlayout.widget.ConstraintLayout && a3 instanceof androidx.constraintlayout.widget.ConstraintLayout && a4 instanceof Guideline && a5 instanceof Guideline && a6 instanceof ImageView && a7 instanceof AppCompatTextView && a8 instanceof AppCompatTextView && a9 instanceof AppCompatTextView && a10 instanceof AppCompatTextView && a11 instanceof AppCompatTextView && a12 instanceof AppCompatTextView && a13 instanceof AppCompatTextView && a14 instanceof AppCompatTextView && a15 instanceof AppCompatTextView && a16 instanceof AppCompatTextView && a17 instanceof AppCompatTextView && a18 instanceof AppCompatTextView && a19 instanceof AppCompatTextView && a20 instanceof View && a21 instanceof View && a22 instanceof View) {
            backButton = (ImageView) a1;
            clvExerciseInfo = (androidx.constraintlayout.widget.ConstraintLayout) a2;
            clvTabs = (androidx.constraintlayout.widget.ConstraintLayout) a3;
            gdlSeparator = (Guideline) a4;
            safeTopGuideline = (Guideline) a5;
            shareButton = (ImageView) a6;
            tabDescription = (AppCompatTextView) a7;
            tabExerciseInfo = (AppCompatTextView) a8;
            tvCalories = (AppCompatTextView) a9;
            tvCaloriesTitle = (AppCompatTextView) a10;
            tvDescription = (AppCompatTextView) a11;
            tvDifficulty = (AppCompatTextView) a12;
            tvDifficultyTitle = (AppCompatTextView) a13;
            tvDuration = (AppCompatTextView) a14;
            tvDurationTitle = (AppCompatTextView) a15;
            tvTelvaRaTitle = (AppCompatTextView) a16;
            tvTitle = (AppCompatTextView) a17;
            tvType = (AppCompatTextView) a18;
            tvTypeTitle = (AppCompatTextView) a19;
            videoPlayer = (View) a20;
            divider1 = (View) a21;
            divider2 = (View) a22;
            // Each video-page name is a second reference to a view above, e.g. telvaRaTitle is
            // tvTitle while telvaRaLabel is tvTelvaRaTitle, so text set through either lands on
            // the same widget.
            telvaRaTitle = tvTitle; telvaRaLabel = tvTelvaRaTitle; exerciseInfoTitle = tabExerciseInfo; descriptionTitle = tabDescription;
            exerciseTypeTitle = tvTypeTitle; exerciseDurationTitle = tvDurationTitle; exerciseDifficultyTitle = tvDifficultyTitle;
            // The plain label names take the value views (exerciseTypeLabel is tvType), while the
            // Title names take the heading views.
            exerciseCaloriesTitle = tvCaloriesTitle; exerciseTypeLabel = tvType; durationLabel = tvDuration; difficultyLabel = tvDifficulty;
            caloriesLabel = tvCalories;
        }
        // This is not an else branch, but the two tests exclude each other: a2 cannot be both a
        // ConstraintLayout and an AppCompatTextView, so at most one block runs. A null in any slot
        // fails both tests and leaves every child null.
        if (a1 instanceof AppCompatImageView && a2 instanceof AppCompatTextView && a3 instanceof androidx.constraintlayout.widget.ConstraintLayout && a4 instanceof ImageView && a5 instanceof EditText && a6 instanceof EditText && a7 instanceof LinearLayout && a8 instanceof TextView && a9 instanceof ImageView && a10 instanceof AppCompatTextView && a11 instanceof androidx.constraintlayout.widget.ConstraintLayout && a12 instanceof EditText && a13 instanceof AppCompatTextView && a14 instanceof AppCompatTextView && a15 instanceof Guideline && a16 instanceof AppCompatTextView && a17 instanceof AppCompatTextView && a18 instanceof AppCompatTextView && a19 instanceof AppCompatTextView && a20 instanceof AppCompatTextView && a21 instanceof AppCompatTextView && a22 instanceof AppCompatTextView) {
            appCompatImageView = (AppCompatImageView) a1;
            appCompatTextView = (AppCompatTextView) a2;
            constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) a3;
            imageView = (ImageView) a4;
            editText = (EditText) a5;
            editText2 = (EditText) a6;
            linearLayout = (LinearLayout) a7;
            textView = (TextView) a8;
            imageView2 = (ImageView) a9;
            appCompatTextView2 = (AppCompatTextView) a10;
            constraintLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) a11;
            editText3 = (EditText) a12;
            appCompatTextView3 = (AppCompatTextView) a13;
            appCompatTextView4 = (AppCompatTextView) a14;
            guideline = (Guideline) a15;
            appCompatTextView5 = (AppCompatTextView) a16;
            appCompatTextView6 = (AppCompatTextView) a17;
            appCompatTextView7 = (AppCompatTextView) a18;
            appCompatTextView8 = (AppCompatTextView) a19;
            appCompatTextView9 = (AppCompatTextView) a20;
            appCompatTextView10 = (AppCompatTextView) a21;
            appCompatTextView11 = (AppCompatTextView) a22;
            // The form's back icon is also stored as backButton, so code that reads backButton
            // works on either screen; headerIcon is the same view.
            backButton = appCompatImageView;
            headerIcon = appCompatImageView;
            // rootLayout is the root passed in, not one of the child arguments.
            rootLayout = root;
            // The chained assignment makes both submit names refer to the a2 text view.
            btnSubmit = submitButton = appCompatTextView;
            clvSubmitRoot = constraintLayout;
            // Inputs by slot: a5 is the name, a6 the QID and a12 the mobile number. Their errors
            // are a13 for the name, a14 for the QID and a10 for the mobile number.
            nameInput = editText;
            qidInput = editText2;
            countryCodeText = textView;
            mobileErrorText = appCompatTextView2;
            mobileInput = editText3;
            nameErrorText = appCompatTextView3;
            qidErrorText = appCompatTextView4;
            // Text slots a16 to a19 map to the title, mobile label, venue name and name label,
            // then a21 to the subtitle and a22 to the venue label; a20 gets no screen name.
            titleText = appCompatTextView5;
            mobileLabel = appCompatTextView6;
            venueNameText = appCompatTextView7;
            nameLabel = appCompatTextView8;
            subtitleText = appCompatTextView10;
            venueLabel = appCompatTextView11;
        }
    }

    /** The root, as the layout's root type the caller expects. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getRoot() {
        // Unchecked: the erased cast returns the root as any requested View type, and a mismatch
        // fails at the caller's assignment.
        return (T) root;
    }
}
