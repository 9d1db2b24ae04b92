/*
 * Holds the children of several eight-view layouts behind one constructor: a picker with a search
 * field, a row of application id and status texts, the OTP success screen, and two layouts with a
 * WebView. Each branch checks the runtime types of a1 to a8 in that layout's order, then copies
 * the matching arguments into its named fields and sets alias fields for readers. After all
 * branches run, backIcon takes whatever backButton holds. Fields of branches that did not match
 * stay null.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the layouts whose constructor calls give the root and the children in order. The
 * children are kept under the names of the call whose declared types they have.
 */
public final class EventBookingOtpSuccessBinding {
    /**
     * Keeps the layout root as a plain View; getRoot casts it to the caller's type.
     */
    public final View root;
    /**
     * This is 0 for every instance built by the single constructor.
     */
    public final int variant;
    public View findChildViewById;
    public LinearLayout linearLayout;
    public RecyclerView recyclerView;
    public FragmentContainerView fragmentContainerView;
    public View imageView;
    public EditText editText;
    public androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    public TextView textView;
    public TextView applicationIdText;
    public TextView applicationIdTitle;
    public TextView tvStatusButton;
    public TextView tvLicenseTypeValue;
    public View divider;
    public AppCompatImageView tvReservedTimer;
    public TextView updatedTimeText;
    public View appBarImageView;
    public View backButton;
    public AppCompatTextView continueButton;
    public AppCompatImageView bgStars;
    public AppCompatImageView otpVerifiedIcon;
    public Guideline safeTopGuideline;
    public AppCompatTextView titleTxt;
    public AppCompatTextView messseageTxt;
    public View appbarTextureImage;
    public AppCompatImageView ramadanLanternImage;
    public Guideline safeBottomGuideline;
    public AppCompatTextView tvEventBookingTitle;
    public WebView webView;
    public TextView acceptButton;
    public View backgroundView;
    public TextView toolbarTitleText;
    /** The back button under the name PaletteCallback and LocaleUpdateCallback read. */
    public View backIcon;
    /** The country picker's views under the names LocaleUpdateCallback reads. */
    public View labelText, contentView, searchIcon, searchInput;
    /** The OTP success title and message under the names LocaleApplier (screen 2) reads. */
    public AppCompatTextView titleText, messageText;

    /**
     * instanceof is false for null, so a null argument fails every branch that checks that
     * position.
     */
    public EventBookingOtpSuccessBinding(View root, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) {
        this.root = root;
        this.variant = 0;
        // Picker branch: a LinearLayout in a2 and a FragmentContainerView in a4 set it apart.
        if (a1 instanceof View && a2 instanceof LinearLayout && a3 instanceof RecyclerView && a4 instanceof FragmentContainerView && a5 instanceof View && a6 instanceof EditText && a7 instanceof androidx.constraintlayout.widget.ConstraintLayout && a8 instanceof TextView) {
            findChildViewById = (View) a1;
            linearLayout = (LinearLayout) a2;
            recyclerView = (RecyclerView) a3;
            fragmentContainerView = (FragmentContainerView) a4;
            imageView = (View) a5;
            editText = (EditText) a6;
            constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) a7;
            textView = (TextView) a8;
            // The alias fields are typed View, so a reader of searchInput must cast back to
            // EditText to get its text.
            labelText = textView;
            contentView = constraintLayout;
            searchIcon = imageView;
            searchInput = editText;
        }
        // Four TextViews first and an image in a7 match here. This branch also sets imageView, but
        // the picker branch cannot match at the same time, because a2 must be a TextView here.
        if (a1 instanceof TextView && a2 instanceof TextView && a3 instanceof TextView && a4 instanceof TextView && a5 instanceof View && a6 instanceof View && a7 instanceof AppCompatImageView && a8 instanceof TextView) {
            applicationIdText = (TextView) a1;
            applicationIdTitle = (TextView) a2;
            tvStatusButton = (TextView) a3;
            tvLicenseTypeValue = (TextView) a4;
            imageView = (View) a5;
            divider = (View) a6;
            tvReservedTimer = (AppCompatImageView) a7;
            updatedTimeText = (TextView) a8;
        }
        // OTP success branch: an AppCompatTextView in a3 and two images in a4 and a5. Only this
        // branch sets titleText and messageText.
        if (a1 instanceof View && a2 instanceof View && a3 instanceof AppCompatTextView && a4 instanceof AppCompatImageView && a5 instanceof AppCompatImageView && a6 instanceof Guideline && a7 instanceof AppCompatTextView && a8 instanceof AppCompatTextView) {
            appBarImageView = (View) a1;
            backButton = (View) a2;
            continueButton = (AppCompatTextView) a3;
            bgStars = (AppCompatImageView) a4;
            otpVerifiedIcon = (AppCompatImageView) a5;
            safeTopGuideline = (Guideline) a6;
            titleTxt = (AppCompatTextView) a7;
            messseageTxt = (AppCompatTextView) a8;
            titleText = titleTxt; messageText = messseageTxt;
        }
        // Branches are tested one after another with no else. This one and the next can both match
        // when a1 is a TextView and a3, a4 and a7 fit both. In that case the next branch
        // overwrites appbarTextureImage, backButton, the guidelines and webView.
        if (a1 instanceof View && a2 instanceof View && a3 instanceof androidx.constraintlayout.widget.ConstraintLayout && a4 instanceof AppCompatImageView && a5 instanceof Guideline && a6 instanceof Guideline && a7 instanceof AppCompatTextView && a8 instanceof WebView) {
            appbarTextureImage = (View) a1;
            backButton = (View) a2;
            constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) a3;
            ramadanLanternImage = (AppCompatImageView) a4;
            safeBottomGuideline = (Guideline) a5;
            safeTopGuideline = (Guideline) a6;
            tvEventBookingTitle = (AppCompatTextView) a7;
            webView = (WebView) a8;
        }
        // This branch alone sets acceptButton, backgroundView and toolbarTitleText.
        if (a1 instanceof TextView && a2 instanceof View && a3 instanceof View && a4 instanceof View && a5 instanceof Guideline && a6 instanceof Guideline && a7 instanceof TextView && a8 instanceof WebView) {
            acceptButton = (TextView) a1;
            appbarTextureImage = (View) a2;
            backButton = (View) a3;
            backgroundView = (View) a4;
            safeBottomGuideline = (Guideline) a5;
            safeTopGuideline = (Guideline) a6;
            toolbarTitleText = (TextView) a7;
            webView = (WebView) a8;
        }
        // Runs after every branch, so backIcon is the last backButton written. It is null when no
        // branch that has a back button matched.
        backIcon = backButton;
    }

    /** The root, as the layout's root type the caller expects. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getRoot() {
        // Unchecked cast: a wrong T fails with ClassCastException at the caller's assignment.
        return (T) root;
    }
}
