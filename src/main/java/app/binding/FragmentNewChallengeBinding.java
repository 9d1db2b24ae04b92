/*
 * Holds the new-challenge form's views: toolbar, cover image upload, activity and distance inputs,
 * start and end dates, their error texts and the create button. A caller passes the root and
 * twenty-six children in declaration order. The constructor stores them only if every one has its
 * declared type, and on that same path gives many of them a second name. The second names share
 * view objects with the first, so either name changes the same widget, and all of them stay null
 * when the type check fails.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;

/**
 * Binding of the layouts whose constructor calls give the root and the children in order. The
 * children are kept under the names of the call whose declared types they have.
 */
public final class FragmentNewChallengeBinding {
    public final View root;
    /**
     * Always 0, since the single constructor is the only writer.
     */
    public final int variant;
    public ImageView backButton;
    public TextView btnCreateChallenge;
    public AppCompatImageView btnRemoveImage;
    public androidx.constraintlayout.widget.ConstraintLayout contentScrollLayout;
    public NestedScrollView contentScrollView;
    public AppCompatImageView ivUploadImageSample;
    /**
     * AppCompatEditText is a TextView subclass, so the same view can also be held as the TextView
     * kmsInput.
     */
    public AppCompatEditText kmsEdt;
    public TextView labelChallengeActivity;
    public TextView labelDate;
    public TextView labelEndDate;
    public TextView labelNewChallengeCoverUploadImage;
    public TextView labelNewChallengeUploadImageDescription;
    public TextView labelNewNewChallengeName;
    public FragmentContainerView modalProgressIndicatorFragment;
    public Guideline safeTopGuideline;
    public TextView toolbarTitleText;
    public TextView tvActivity;
    public TextView tvCreateChallengeAgreement;
    public TextView tvEndDate;
    public TextView tvEndDateError;
    public TextView tvImageErr;
    public TextView tvKmsErr;
    public TextView tvNewNewChallengeNameError;
    public TextView tvStartDate;
    public TextView tvStartDateErr;
    public TextView tvUploadImageBtn;
    /** Views under the names LocaleApplier reads (screen 28). */
    public View appBar, contentArea, footerArea;
    public TextView monthlyChallengeLabel, kmsLabel, coverImageLabel, uploadLabel, uploadDescription, startDateLabel, endDateLabel, createButton,
            activityInput, kmsInput, startDateInput, endDateInput, errorOne, errorTwo, errorThree, errorFour, errorFive;
    /** The chosen activity's name under the name DispatchLambda 11 writes. */
    public TextView activityNameText;

    public FragmentNewChallengeBinding(View root, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15, Object a16, Object a17, Object a18, Object a19, Object a20, Object a21, Object a22, Object a23, Object a24, Object a25, Object a26) {
        this.root = root;
        this.variant = 0;
        // A single null or mismatched argument, such as a plain TextView in the a14 slot that
        // needs a FragmentContainerView, skips this whole block, so both the child fields and
        // their second names stay null.
        if (a1 instanceof ImageView && a2 instanceof TextView && a3 instanceof AppCompatImageView && a4 instanceof androidx.constraintlayout.widget.ConstraintLayout && a5 instanceof NestedScrollView && a6 instanceof AppCompatImageView && a7 instanceof AppCompatEditText && a8 instanceof TextView && a9 instanceof TextView && a10 instanceof TextView && a11 instanceof TextView && a12 instanceof TextView && a13 instanceof TextView && a14 instanceof FragmentContainerView && a15 instanceof Guideline && a16 instanceof TextView && a17 instanceof TextView && a18 instanceof TextView && a19 instanceof TextView && a20 instanceof TextView && a21 instanceof TextView && a22 instanceof TextView && a23 instanceof TextView && a24 instanceof TextView && a25 instanceof TextView && a26 instanceof TextView) {
            backButton = (ImageView) a1;
            btnCreateChallenge = (TextView) a2;
            btnRemoveImage = (AppCompatImageView) a3;
            contentScrollLayout = (androidx.constraintlayout.widget.ConstraintLayout) a4;
            contentScrollView = (NestedScrollView) a5;
            ivUploadImageSample = (AppCompatImageView) a6;
            kmsEdt = (AppCompatEditText) a7;
            labelChallengeActivity = (TextView) a8;
            labelDate = (TextView) a9;
            labelEndDate = (TextView) a10;
            labelNewChallengeCoverUploadImage = (TextView) a11;
            labelNewChallengeUploadImageDescription = (TextView) a12;
            labelNewNewChallengeName = (TextView) a13;
            modalProgressIndicatorFragment = (FragmentContainerView) a14;
            safeTopGuideline = (Guideline) a15;
            toolbarTitleText = (TextView) a16;
            tvActivity = (TextView) a17;
            tvCreateChallengeAgreement = (TextView) a18;
            tvEndDate = (TextView) a19;
            tvEndDateError = (TextView) a20;
            tvImageErr = (TextView) a21;
            tvKmsErr = (TextView) a22;
            tvNewNewChallengeNameError = (TextView) a23;
            tvStartDate = (TextView) a24;
            tvStartDateErr = (TextView) a25;
            // backButton, btnRemoveImage, ivUploadImageSample, the progress fragment, the
            // guideline and tvCreateChallengeAgreement get no second name and are reached only
            // under their own names.
            tvUploadImageBtn = (TextView) a26;
            // Layout roles are mapped onto existing views: appBar is the toolbar title text,
            // contentArea is the scroll view and footerArea is the layout inside it.
            appBar = toolbarTitleText; contentArea = contentScrollView; footerArea = contentScrollLayout;
            // Label names follow the views' positions, not their ids: kmsLabel takes
            // labelNewNewChallengeName and monthlyChallengeLabel takes labelChallengeActivity.
            monthlyChallengeLabel = labelChallengeActivity; kmsLabel = labelNewNewChallengeName; coverImageLabel = labelNewChallengeCoverUploadImage;
            uploadLabel = tvUploadImageBtn; uploadDescription = labelNewChallengeUploadImageDescription; startDateLabel = labelDate; endDateLabel = labelEndDate;
            // The chained assignment gives tvActivity both the activityInput and activityNameText
            // names, so text written under one appears under the other.
            createButton = btnCreateChallenge; activityInput = activityNameText = tvActivity; kmsInput = kmsEdt; startDateInput = tvStartDate; endDateInput = tvEndDate;
            // The error texts are numbered in this order: name, kilometres, start date, end date,
            // image. A screen that shows errorTwo is therefore touching tvKmsErr.
            errorOne = tvNewNewChallengeNameError; errorTwo = tvKmsErr; errorThree = tvStartDateErr; errorFour = tvEndDateError; errorFive = tvImageErr;
        }
    }

    /** The root, as the layout's root type the caller expects. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getRoot() {
        // Unchecked: T is erased, so a mismatched expected type throws ClassCastException at the
        // caller's assignment.
        return (T) root;
    }
}
