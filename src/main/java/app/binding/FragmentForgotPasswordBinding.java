/*
 * Holds two different view sets behind one type. The public constructor takes an email-entry
 * page's root and eleven children in order, and stores them only when each has its declared type.
 * inflate instead builds a community-list row, looks up its views by id, and fills the page fields
 * it shares plus the row's count and joined-icon fields. The variant field tells which path built
 * an instance, and fields the chosen path does not set stay null.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;

/**
 * Binding of the layouts whose constructor calls give the root and the children in order. The
 * children are kept under the names of the call whose declared types they have.
 */
public final class FragmentForgotPasswordBinding {
    public final View root;
    /**
     * Set to 0 by the public constructor and 1 by inflate, so readers can branch on it to know
     * which fields were filled.
     */
    public final int variant;
    public ImageView backButton;
    public LinearLayout contentLayout;
    public EditText emailInput;
    public TextView emailInputErrorText;
    public TextView emailInputHintText;
    public ImageView pageImage;
    public TextView pageMessageText;
    public TextView pageTitleText;
    public TextView primaryButton;
    public Guideline safeBottomGuideline;
    public TextView toolbarTitleText;
    /** The community row's counts and joined mark (MultiTypeAdapter's community rows). */
    public TextView challengesTitleText, challengesCountText, membersTitleText, membersCountText;
    public ImageView joinedIcon;

    public FragmentForgotPasswordBinding(View root, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11) {
        this.root = root;
        this.variant = 0;
        // Any null or wrongly typed argument makes this false, and then all eleven child fields
        // stay null; the community-row fields are never set on this path.
        if (a1 instanceof ImageView && a2 instanceof LinearLayout && a3 instanceof EditText && a4 instanceof TextView && a5 instanceof TextView && a6 instanceof ImageView && a7 instanceof TextView && a8 instanceof TextView && a9 instanceof TextView && a10 instanceof Guideline && a11 instanceof TextView) {
            backButton = (ImageView) a1;
            contentLayout = (LinearLayout) a2;
            emailInput = (EditText) a3;
            emailInputErrorText = (TextView) a4;
            emailInputHintText = (TextView) a5;
            pageImage = (ImageView) a6;
            pageMessageText = (TextView) a7;
            pageTitleText = (TextView) a8;
            primaryButton = (TextView) a9;
            safeBottomGuideline = (Guideline) a10;
            toolbarTitleText = (TextView) a11;
        }
    }

    /** The root, as the layout's root type the caller expects. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getRoot() {
        return (T) root;
    }

    /**
     * Sets only root and variant, so that inflate can fill the fields one by one afterwards.
     */
    private FragmentForgotPasswordBinding(View root) {
        this.root = root;
        this.variant = 1;
    }

    /** Inflates a row of the communities list (cell_community_item): logo, name, location and the join button. */
    public static FragmentForgotPasswordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent) {
        // attachToRoot is false, so the parent only supplies layout parameters and the caller adds
        // the row to its list.
        View root = inflater.inflate(com.alvedex.sportsforall.R.layout.cell_community_item, parent, false);
        FragmentForgotPasswordBinding b = new FragmentForgotPasswordBinding(root);
        // Each lookup returns null if the id is absent from the row layout; backButton, the email
        // views and the guideline are never looked up here and stay null.
        b.pageImage = root.findViewById(com.alvedex.sportsforall.R.id.pageImage);
        b.pageTitleText = root.findViewById(com.alvedex.sportsforall.R.id.pageTitleText);
        b.pageMessageText = root.findViewById(com.alvedex.sportsforall.R.id.pageMessageText);
        b.primaryButton = root.findViewById(com.alvedex.sportsforall.R.id.primaryButton);
        b.challengesTitleText = root.findViewById(com.alvedex.sportsforall.R.id.challengesTitleText);
        b.challengesCountText = root.findViewById(com.alvedex.sportsforall.R.id.challengesCountText);
        b.membersTitleText = root.findViewById(com.alvedex.sportsforall.R.id.membersTitleText);
        b.membersCountText = root.findViewById(com.alvedex.sportsforall.R.id.membersCountText);
        b.joinedIcon = root.findViewById(com.alvedex.sportsforall.R.id.joinedIcon);
        return b;
    }
}
