/*
 * Holds a profile layout's views as named fields. The constructor takes the root and thirty
 * children in a fixed order and checks each child's type with instanceof. Only if all thirty match
 * does it store them and point a second set of names at many of the same views. If any child is
 * null or of another type, only root and variant are set. getRoot returns the root cast to the
 * type the caller asks for.
 */
package databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the layouts whose constructor calls give the root and the children in order. The
 * children are kept under the names of the call whose declared types they have.
 */
public final class FragmentProfileBinding {
    public final View root;
    public final int variant;
    /**
     * Every child field below stays null unless all thirty constructor arguments pass the type
     * check.
     */
    public AppCompatTextView activityLevel;
    public AppCompatTextView activityLevelValue;
    public AppCompatImageView backButton;
    public AppCompatTextView bmi;
    public AppCompatTextView bmiValue;
    public View circularProgressView;
    public NestedScrollView contentScrollLayout;
    public AppCompatTextView dob;
    public AppCompatTextView dobValue;
    public androidx.constraintlayout.widget.ConstraintLayout editBtnLayout;
    public AppCompatTextView editText;
    public AppCompatTextView healthTitle;
    public AppCompatTextView height;
    public AppCompatTextView heightValue;
    public AppCompatTextView membershipDate;
    public AppCompatTextView membershipInfo;
    public AppCompatTextView nameText;
    public AppCompatImageView nextArrow;
    public AppCompatTextView placeText;
    public AppCompatImageView profilePic;
    public Guideline safeTopGuideline;
    public AppCompatTextView setUpDailyGoalSubTitle;
    public AppCompatTextView setUpDailyGoalTitle;
    public androidx.constraintlayout.widget.ConstraintLayout setUpGoalLayout;
    public AppCompatTextView titleText;
    public AppCompatTextView weight;
    public AppCompatTextView weightValue;
    public RecyclerView yourInterestList;
    public AppCompatTextView yourInterestSubTitle;
    public AppCompatTextView yourInterestTitle;
    /** The profile screen's views under the names LocaleUpdateCallback reads. */
    public View headerLayout, profileContainer, rootLayout, contentLayout, editLayout;
    /**
     * Like the first names, these stay null unless the type check passes; memberSinceValue is
     * membershipDate and memberSinceLabel is membershipInfo.
     */
    public AppCompatTextView memberSinceValue, memberSinceLabel, editProfileButton, dailyGoalSubtitle, dailyGoalTitle,
            healthDataTitle, dobLabel, weightLabel, heightLabel, bmiLabel, activityLevelLabel, interestTitle, interestSubtitle;
    public RecyclerView interestList;

    /**
     * Unlike FragmentLoginBinding, this constructor takes no variant argument; the runtime types
     * of a1 to a30 alone decide whether any field is filled.
     */
    public FragmentProfileBinding(View root, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15, Object a16, Object a17, Object a18, Object a19, Object a20, Object a21, Object a22, Object a23, Object a24, Object a25, Object a26, Object a27, Object a28, Object a29, Object a30) {
        this.root = root;
        // Always 0, since this constructor is never given a variant.
        this.variant = 0;
        // The check is all-or-nothing, and instanceof is false for null. One null or mistyped
        // child, such as a plain TextView at a25 or a missing RecyclerView at a28, leaves every
        // child field null. a6 only has to be some View.
        if (a1 instanceof AppCompatTextView && a2 instanceof AppCompatTextView && a3 instanceof AppCompatImageView && a4 instanceof AppCompatTextView && a5 instanceof AppCompatTextView && a6 instanceof View && a7 instanceof NestedScrollView && a8 instanceof AppCompatTextView && a9 instanceof AppCompatTextView && a10 instanceof androidx.constraintlayout.widget.ConstraintLayout && a11 instanceof AppCompatTextView && a12 instanceof AppCompatTextView && a13 instanceof AppCompatTextView && a14 instanceof AppCompatTextView && a15 instanceof AppCompatTextView && a16 instanceof AppCompatTextView && a17 instanceof AppCompatTextView && a18 instanceof AppCompatImageView && a19 instanceof AppCompatTextView && a20 instanceof AppCompatImageView && a21 instanceof Guideline && a22 instanceof AppCompatTextView && a23 instanceof AppCompatTextView && a24 instanceof androidx.constraintlayout.widget.ConstraintLayout && a25 instanceof AppCompatTextView && a26 instanceof AppCompatTextView && a27 instanceof AppCompatTextView && a28 instanceof RecyclerView && a29 instanceof AppCompatTextView && a30 instanceof AppCompatTextView) {
            // These casts cannot fail, because the check above matched each argument to the same
            // type in the same order.
            activityLevel = (AppCompatTextView) a1;
            activityLevelValue = (AppCompatTextView) a2;
            backButton = (AppCompatImageView) a3;
            bmi = (AppCompatTextView) a4;
            bmiValue = (AppCompatTextView) a5;
            circularProgressView = (View) a6;
            contentScrollLayout = (NestedScrollView) a7;
            dob = (AppCompatTextView) a8;
            dobValue = (AppCompatTextView) a9;
            editBtnLayout = (androidx.constraintlayout.widget.ConstraintLayout) a10;
            editText = (AppCompatTextView) a11;
            healthTitle = (AppCompatTextView) a12;
            height = (AppCompatTextView) a13;
            heightValue = (AppCompatTextView) a14;
            membershipDate = (AppCompatTextView) a15;
            membershipInfo = (AppCompatTextView) a16;
            nameText = (AppCompatTextView) a17;
            nextArrow = (AppCompatImageView) a18;
            placeText = (AppCompatTextView) a19;
            profilePic = (AppCompatImageView) a20;
            safeTopGuideline = (Guideline) a21;
            setUpDailyGoalSubTitle = (AppCompatTextView) a22;
            setUpDailyGoalTitle = (AppCompatTextView) a23;
            setUpGoalLayout = (androidx.constraintlayout.widget.ConstraintLayout) a24;
            titleText = (AppCompatTextView) a25;
            weight = (AppCompatTextView) a26;
            weightValue = (AppCompatTextView) a27;
            yourInterestList = (RecyclerView) a28;
            yourInterestSubTitle = (AppCompatTextView) a29;
            yourInterestTitle = (AppCompatTextView) a30;
            // The second names alias the same objects: headerLayout and rootLayout are both the
            // root, profileContainer is the a6 view, contentLayout is the scroll view and
            // editLayout is the edit button layout.
            headerLayout = root;
            profileContainer = circularProgressView;
            rootLayout = root;
            contentLayout = contentScrollLayout;
            editLayout = editBtnLayout;
            // Labels take the plain-named text views, so dobLabel is dob, not dobValue. The value
            // views, nameText, placeText, profilePic, backButton, nextArrow, setUpGoalLayout,
            // titleText and safeTopGuideline get no second name.
            memberSinceValue = membershipDate;
            memberSinceLabel = membershipInfo;
            editProfileButton = editText;
            dailyGoalSubtitle = setUpDailyGoalSubTitle;
            dailyGoalTitle = setUpDailyGoalTitle;
            healthDataTitle = healthTitle;
            dobLabel = dob;
            weightLabel = weight;
            heightLabel = height;
            bmiLabel = bmi;
            activityLevelLabel = activityLevel;
            interestTitle = yourInterestTitle;
            interestSubtitle = yourInterestSubTitle;
            interestList = yourInterestList;
        }
    }

    /** The root, as the layout's root type the caller expects. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getRoot() {
        // The cast is unchecked and erased, so a requested type the root does not have fails with
        // ClassCastException at the caller's assignment.
        return (T) root;
    }
}
