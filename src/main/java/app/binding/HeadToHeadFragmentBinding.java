package app.binding;

import android.view.View;

/**
 * Binding of the layouts whose constructor calls give the root and the children in order. The
 * children are kept under the names of the call whose declared types they have.
 */
public final class HeadToHeadFragmentBinding {
    public final View root;
    public final int variant;
    public View acceptButton;
    public View backButton;
    public View buttonLayout;
    public View cancelButton;
    public View challengeDescriptionText;
    public View challengeDetailDescriptionText;
    public View challengeDetailLayout;
    public View challengeDetailNameText;
    public View challengeDetailTitleText;
    public View challengeNameText;
    public View contentScrollLayout;
    public View contentScrollView;
    public View modalProgressIndicatorFragment;
    public View opponentNameText;
    public View opponentProfileImage;
    public View opponentProgressBar;
    public View opponentWinnerBadgeImage;
    public View safeTopGuideline;
    public View shareButton;
    public View shareButtonLayout;
    public View toolbarTitleText;
    public View userNameText;
    public View userProfileImage;
    public View userProgressBar;
    public View userWinnerBadgeImage;
    public View withdrawButton;
    public View youText;

    public HeadToHeadFragmentBinding(View root, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15, Object a16, Object a17, Object a18, Object a19, Object a20, Object a21, Object a22, Object a23, Object a24, Object a25, Object a26, Object a27) {
        this.root = root;
        this.variant = 0;
        if (a1 instanceof View && a2 instanceof View && a3 instanceof View && a4 instanceof View && a5 instanceof View && a6 instanceof View && a7 instanceof View && a8 instanceof View && a9 instanceof View && a10 instanceof View && a11 instanceof View && a12 instanceof View && a13 instanceof View && a14 instanceof View && a15 instanceof View && a16 instanceof View && a17 instanceof View && a18 instanceof View && a19 instanceof View && a20 instanceof View && a21 instanceof View && a22 instanceof View && a23 instanceof View && a24 instanceof View && a25 instanceof View && a26 instanceof View && a27 instanceof View) {
            acceptButton = (View) a1;
            backButton = (View) a2;
            buttonLayout = (View) a3;
            cancelButton = (View) a4;
            challengeDescriptionText = (View) a5;
            challengeDetailDescriptionText = (View) a6;
            challengeDetailLayout = (View) a7;
            challengeDetailNameText = (View) a8;
            challengeDetailTitleText = (View) a9;
            challengeNameText = (View) a10;
            contentScrollLayout = (View) a11;
            contentScrollView = (View) a12;
            modalProgressIndicatorFragment = (View) a13;
            opponentNameText = (View) a14;
            opponentProfileImage = (View) a15;
            opponentProgressBar = (View) a16;
            opponentWinnerBadgeImage = (View) a17;
            safeTopGuideline = (View) a18;
            shareButton = (View) a19;
            shareButtonLayout = (View) a20;
            toolbarTitleText = (View) a21;
            userNameText = (View) a22;
            userProfileImage = (View) a23;
            userProgressBar = (View) a24;
            userWinnerBadgeImage = (View) a25;
            withdrawButton = (View) a26;
            youText = (View) a27;
        }
    }

    /** The root, as the layout's root type the caller expects. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getRoot() {
        return (T) root;
    }
}
