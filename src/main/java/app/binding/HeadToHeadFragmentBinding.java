/*
 * Holds the head-to-head challenge screen's views: both players' names, profile images, progress
 * bars and winner badges, the challenge name and description blocks, and the accept, cancel,
 * withdraw and share controls. A caller passes the root and twenty-seven children in declaration
 * order, and the constructor stores them in typed public fields. No second names are defined, so
 * screens use these field names directly.
 */
package app.binding;

import android.view.View;

/**
 * Binding of the layouts whose constructor calls give the root and the children in order. The
 * children are kept under the names of the call whose declared types they have.
 */
public final class HeadToHeadFragmentBinding {
    public final View root;
    /**
     * Always 0, since no other constructor exists.
     */
    public final int variant;
    public android.widget.TextView acceptButton;
    public android.widget.ImageView backButton;
    /**
     * buttonLayout and shareButtonLayout are the only LinearLayout slots, a3 and a20.
     */
    public android.widget.LinearLayout buttonLayout;
    public android.widget.TextView cancelButton;
    public android.widget.TextView challengeDescriptionText;
    public android.widget.TextView challengeDetailDescriptionText;
    public androidx.constraintlayout.widget.ConstraintLayout challengeDetailLayout;
    public android.widget.TextView challengeDetailNameText;
    public android.widget.TextView challengeDetailTitleText;
    public android.widget.TextView challengeNameText;
    public androidx.constraintlayout.widget.ConstraintLayout contentScrollLayout;
    public androidx.core.widget.NestedScrollView contentScrollView;
    public androidx.fragment.app.FragmentContainerView modalProgressIndicatorFragment;
    public android.widget.TextView opponentNameText;
    public android.widget.ImageView opponentProfileImage;
    public View opponentProgressBar;
    public android.widget.ImageView opponentWinnerBadgeImage;
    public androidx.constraintlayout.widget.Guideline safeTopGuideline;
    public android.widget.TextView shareButton;
    public android.widget.LinearLayout shareButtonLayout;
    public android.widget.TextView toolbarTitleText;
    public android.widget.TextView userNameText;
    public android.widget.ImageView userProfileImage;
    public View userProgressBar;
    public android.widget.ImageView userWinnerBadgeImage;
    public android.widget.TextView withdrawButton;
    public android.widget.TextView youText;

    public HeadToHeadFragmentBinding(View root, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15, Object a16, Object a17, Object a18, Object a19, Object a20, Object a21, Object a22, Object a23, Object a24, Object a25, Object a26, Object a27) {
        this.root = root;
        this.variant = 0;
        // This guard only requires each argument to be a View, so a null in any slot skips every
        // assignment and leaves all children null. It does not check the narrower types, so each
        // argument must already be of its field's type; for example, an ImageView in the a1 slot
        // passes here and then throws ClassCastException on the TextView cast below.
        if (a1 instanceof View && a2 instanceof View && a3 instanceof View && a4 instanceof View && a5 instanceof View && a6 instanceof View && a7 instanceof View && a8 instanceof View && a9 instanceof View && a10 instanceof View && a11 instanceof View && a12 instanceof View && a13 instanceof View && a14 instanceof View && a15 instanceof View && a16 instanceof View && a17 instanceof View && a18 instanceof View && a19 instanceof View && a20 instanceof View && a21 instanceof View && a22 instanceof View && a23 instanceof View && a24 instanceof View && a25 instanceof View && a26 instanceof View && a27 instanceof View) {
            // Slot order is the alphabetical order of the field names (a1 acceptButton, a14
            // opponentNameText, a27 youText), and callers building the argument list must keep to
            // it.
            acceptButton = (android.widget.TextView) a1;
            backButton = (android.widget.ImageView) a2;
            buttonLayout = (android.widget.LinearLayout) a3;
            cancelButton = (android.widget.TextView) a4;
            challengeDescriptionText = (android.widget.TextView) a5;
            challengeDetailDescriptionText = (android.widget.TextView) a6;
            challengeDetailLayout = (androidx.constraintlayout.widget.ConstraintLayout) a7;
            challengeDetailNameText = (android.widget.TextView) a8;
            challengeDetailTitleText = (android.widget.TextView) a9;
            challengeNameText = (android.widget.TextView) a10;
            contentScrollLayout = (androidx.constraintlayout.widget.ConstraintLayout) a11;
            contentScrollView = (androidx.core.widget.NestedScrollView) a12;
            modalProgressIndicatorFragment = (androidx.fragment.app.FragmentContainerView) a13;
            opponentNameText = (android.widget.TextView) a14;
            opponentProfileImage = (android.widget.ImageView) a15;
            // opponentProgressBar and userProgressBar, in slots a16 and a24, need no narrower
            // type, so any View passes there.
            opponentProgressBar = (View) a16;
            opponentWinnerBadgeImage = (android.widget.ImageView) a17;
            safeTopGuideline = (androidx.constraintlayout.widget.Guideline) a18;
            shareButton = (android.widget.TextView) a19;
            shareButtonLayout = (android.widget.LinearLayout) a20;
            toolbarTitleText = (android.widget.TextView) a21;
            userNameText = (android.widget.TextView) a22;
            userProfileImage = (android.widget.ImageView) a23;
            userProgressBar = (View) a24;
            userWinnerBadgeImage = (android.widget.ImageView) a25;
            withdrawButton = (android.widget.TextView) a26;
            youText = (android.widget.TextView) a27;
        }
    }

    /** The root, as the layout's root type the caller expects. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getRoot() {
        // Unchecked: T is erased, so a wrong expected type throws ClassCastException at the
        // caller, not inside this method.
        return (T) root;
    }
}
