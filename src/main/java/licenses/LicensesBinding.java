/*
 * Holds the views of several list-cell and screen layouts in one class. The constructor's variant
 * number chooses which fields its six untyped view arguments are cast into, while inflate builds
 * the calendar day cell by id lookup instead. Fields of other variants stay null, so a caller must
 * read only the fields of the variant it built; variant is kept so that choice can be checked
 * later. getRoot returns the root as whatever View type the caller names.
 */
package licenses;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * One binding class for several layouts (merged from their bindings): the root and the
 * children in the order each layout's constructor call gives them, plus the layout's variant
 * number, which picks the names the children are read under.
 */
public final class LicensesBinding {
    public final View root;
    /**
     * Tells which fields were filled: 4 to 11 fill six each through the constructor, 12 is filled
     * by inflate, and any other value fills none.
     */
    public final int variant;
    /**
     * The fields below are grouped by the variant that sets them. Some fields are shared by
     * several variants: titleText, contentLayout, appCompatImageView, appbarTextureImage and
     * safeTopGuideline.
     */
    public Barrier barrier;
    public androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public ImageView dateIcon;
    public TextView dateText;
    public ImageView eventImage;
    public TextView titleText;
    /** The licences screen's title under the name LocaleApplier reads (variant 10). */
    public TextView renewalText;
    public AppCompatImageView appCompatImageView;
    public TextView designationText;
    public TextView expiredText;
    public AppCompatImageView imgDesignationIcon;
    public CircularImageView licenseProfileImage;
    public TextView nameText;
    public TextView amount;
    public androidx.constraintlayout.widget.ConstraintLayout cellTransaction;
    public TextView icon;
    public View mainDivider;
    public TextView transactionTitle;
    public TextView tvDate;
    public ImageView backgroundImage;
    public TextView createChallengeButton;
    public TextView descriptionText;
    public ImageView image;
    public AppCompatEditText input;
    public TextView textView;
    public androidx.constraintlayout.widget.ConstraintLayout inputLayout;
    public FragmentContainerView progressContainer;
    public TextView submitButton;
    public FragmentContainerView fragmentContainerView;
    public Guideline guideline;
    public AppCompatImageView appCompatImageView2;
    public AppCompatTextView appCompatTextView;
    public WebView webView;
    public View appbarTextureImage;
    public AppCompatImageView backButton;
    public RecyclerView rvLicenseRenewal;
    public Guideline safeTopGuideline;
    public androidx.constraintlayout.widget.ConstraintLayout toolBarLayout;
    public FrameLayout frameLayout;
    public WebView surveyWebView;
    public ProgressBar webViewProgress;

    /** The calendar widget's day cell (variant 12). */
    public AppCompatTextView weekdayTextView;
    public AppCompatTextView dateTextView;
    public View currentDateIndicatorView;
    public View selectionIndicatorView;
    public ImageView starImageView;
    public View rangeView;

    /** Inflates the calendar widget's day cell (calendar_day_cell) into variant 12. */
    public static LicensesBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout parameters and the cell is not
        // added to it here.
        View root = inflater.inflate(com.alvedex.sportsforall.R.layout.calendar_day_cell, parent, false);
        // Variant 12 matches no case in the constructor, so all six slots are passed as null and
        // the day cell's views are looked up by id below.
        LicensesBinding b = new LicensesBinding(root, null, null, null, null, null, null, 12);
        // findViewById returns null when the layout lacks the id, so a missing view shows up as a
        // null field, not as an error here.
        b.weekdayTextView = root.findViewById(com.alvedex.sportsforall.R.id.weekday_text);
        b.dateTextView = root.findViewById(com.alvedex.sportsforall.R.id.date_text);
        b.currentDateIndicatorView = root.findViewById(com.alvedex.sportsforall.R.id.current_date_indicator_view);
        b.selectionIndicatorView = root.findViewById(com.alvedex.sportsforall.R.id.selection_view);
        b.starImageView = root.findViewById(com.alvedex.sportsforall.R.id.star_image);
        b.rangeView = root.findViewById(com.alvedex.sportsforall.R.id.range_view);
        return b;
    }

    /**
     * Each case casts a1 to a6 in the order of that layout's views. An argument of the wrong view
     * type throws ClassCastException, while null passes the cast and leaves the field null.
     * Variants outside 4 to 11 fall to default and set no child field.
     */
    public LicensesBinding(View root, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, int variant) {
        this.root = root;
        this.variant = variant;
        switch (variant) {
            case 4:
                barrier = (Barrier) a1;
                contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) a2;
                dateIcon = (ImageView) a3;
                dateText = (TextView) a4;
                eventImage = (ImageView) a5;
                titleText = (TextView) a6;
                break;
            // Variant 5 sets the designation, expired-text and profile-image fields, which no
            // other variant sets.
            case 5:
                appCompatImageView = (AppCompatImageView) a1;
                designationText = (TextView) a2;
                expiredText = (TextView) a3;
                imgDesignationIcon = (AppCompatImageView) a4;
                licenseProfileImage = (CircularImageView) a5;
                nameText = (TextView) a6;
                break;
            case 6:
                amount = (TextView) a1;
                cellTransaction = (androidx.constraintlayout.widget.ConstraintLayout) a2;
                icon = (TextView) a3;
                mainDivider = (View) a4;
                transactionTitle = (TextView) a5;
                tvDate = (TextView) a6;
                break;
            // Variant 7 also sets contentLayout and titleText, like variant 4, so those two fields
            // alone cannot tell the variants apart; check variant.
            case 7:
                backgroundImage = (ImageView) a1;
                contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) a2;
                createChallengeButton = (TextView) a3;
                descriptionText = (TextView) a4;
                image = (ImageView) a5;
                titleText = (TextView) a6;
                break;
            case 8:
                input = (AppCompatEditText) a1;
                textView = (TextView) a2;
                inputLayout = (androidx.constraintlayout.widget.ConstraintLayout) a3;
                progressContainer = (FragmentContainerView) a4;
                submitButton = (TextView) a5;
                titleText = (TextView) a6;
                break;
            case 9:
                appCompatImageView = (AppCompatImageView) a1;
                fragmentContainerView = (FragmentContainerView) a2;
                guideline = (Guideline) a3;
                appCompatImageView2 = (AppCompatImageView) a4;
                appCompatTextView = (AppCompatTextView) a5;
                webView = (WebView) a6;
                break;
            // Variant 10 also copies the title into renewalText, so both names point to the same
            // TextView afterwards.
            case 10:
                appbarTextureImage = (View) a1;
                backButton = (AppCompatImageView) a2;
                rvLicenseRenewal = (RecyclerView) a3;
                safeTopGuideline = (Guideline) a4;
                titleText = (TextView) a5;
                toolBarLayout = (androidx.constraintlayout.widget.ConstraintLayout) a6;
                renewalText = titleText;
                break;
            // Variant 11 shares appbarTextureImage, safeTopGuideline and titleText with variant
            // 10, but fills the web-view fields instead of the list.
            case 11:
                appbarTextureImage = (View) a1;
                frameLayout = (FrameLayout) a2;
                safeTopGuideline = (Guideline) a3;
                surveyWebView = (WebView) a4;
                titleText = (TextView) a5;
                webViewProgress = (ProgressBar) a6;
                break;
            default:
                break;
        }
    }

    /** The root, as the layout's root type the caller expects. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getRoot() {
        // The unchecked cast is not checked here; a caller that names the wrong View subtype gets
        // a ClassCastException where the result is assigned.
        return (T) root;
    }
}
