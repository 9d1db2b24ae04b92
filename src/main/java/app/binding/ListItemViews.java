/*
 * Gives several different screens one shared holder for their views. Each public constructor takes
 * one screen's hierarchy and fills the fifteen positional final fields in its own parameter order.
 * It then points a set of named, mutable alias fields at some of those same views. Aliases
 * belonging to other screens stay null, so a reader must only touch names its own constructor
 * sets. The static bind method instead builds the holder from an inflated search-screen root,
 * through a private constructor that looks up views by id.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alvedex.progresswidget.LinearProgressView;
import com.alvedex.utils.AppBarImageView;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public final class ListItemViews {

    public final ConstraintLayout root;

    public final TextView titleText;

    public final View view;

    public final View view2;

    public final View view3;

    public final View view4;

    public final ImageView imageView;

    public final View view5;

    public final View view6;

    /**
     * A ViewGroup because the constructors pass either a ConstraintLayout or a StyledPlayerView
     * here.
     */
    public final ViewGroup container;

    public final View view7;

    public final View view8;

    public final View view9;

    public final View view10;

    public final View view11;

    /** The water-intake, leaderboard and top-guideline views under the names their readers use. */
    public View headerText, amountText, unitText, updatedAtText, goalText, currentUserRankText, currentUserRankingLayout,
            currentUserRow, descriptionView, leaderboardListView, leaderboardList, nameText, infoView, nameHeader,
            profilePictureImage, rankHeader, messageView, stepsHeader, tableHeader, leaderboardTitle, viewAllButton, guideF,
            clearIcon;

    /** The landing screen's views under the names its fade-in reads (set by the landing constructor only). */
    public View introView, upperText, lowerText, footerTitle, footerButton, footerSubtitle, footerCaption, footerLink;
    /** The leaderboard's column labels under the names PaletteCallback reads. */
    public View rankLabel, nameLabel, stepsLabel, pointsLabel;

    /** The add-extra-amount screen's views under the names its language update reads (set by that constructor only). */
    public TextView linkLabel, headlineText, subheadlineText, dateTimeLabel, primaryLabel, payButton;
    /** The landing guest button, read by LocaleApplier (screen 16) with the landing views above. */
    public TextView guestButton;

    /**
     * Fills the positional fields and then names five of the text views. Every other alias and
     * every search field stays null for this layout.
     */
    public ListItemViews(
            final ConstraintLayout root,
            final TextView titleText,
            final TextView view,
            final TextView view2,
            final TextView view3,
            final TextView view4,
            final ImageView imageView,
            final TextView view5,
            final Barrier view6,
            final ConstraintLayout container,
            final LinearProgressView view7,
            final ImageView view8,
            final FrameLayout view9,
            final ProgressBar view10,
            final RecyclerView view11
    ) {
        this.root = root;
        this.titleText = titleText;
        this.view = view;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.imageView = imageView;
        this.view5 = view5;
        this.view6 = view6;
        this.container = container;
        this.view7 = view7;
        this.view8 = view8;
        this.view9 = view9;
        this.view10 = view10;
        this.view11 = view11;
        // The aliases are plain references to the same objects: headerText and view3 are one
        // TextView, so text set through either name shows on the one widget.
        this.headerText = view3;
        this.amountText = view5;
        this.unitText = view;
        this.updatedAtText = view4;
        this.goalText = view2;
    }

    /**
     * Returns the root stored by a constructor or by bind; no lookup happens here.
     */
    public final ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Builds the holder for the leaderboard layout, where several aliases share one view.
     * currentUserRankingLayout and currentUserRow both point at container, nameText and infoView
     * at view4, and the label names repeat the header names.
     */
    public ListItemViews(
            final ConstraintLayout root,
            final TextView titleText,
            final ConstraintLayout container,
            final TextView view2,
            final RecyclerView view3,
            final TextView view4,
            final TextView view5,
            final View view11,
            final ImageView imageView,
            final TextView view6,
            final TextView view7,
            final TextView view8,
            final ConstraintLayout view,
            final TextView view9,
            final TextView view10
    ) {
        this.root = root;
        this.titleText = titleText;
        this.container = container;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view11 = view11;
        this.imageView = imageView;
        this.view6 = view6;
        this.view7 = view7;
        this.view8 = view8;
        this.view = view;
        this.view9 = view9;
        this.view10 = view10;
        this.currentUserRankText = titleText;
        // The chained assignment stores container in currentUserRow first and then in
        // currentUserRankingLayout, so both names reach the same layout.
        this.currentUserRankingLayout = this.currentUserRow = container;
        this.descriptionView = view2;
        this.leaderboardListView = this.leaderboardList = view3;
        this.nameText = this.infoView = view4;
        this.nameHeader = view5;
        this.profilePictureImage = imageView;
        this.rankHeader = view6;
        this.messageView = view7;
        this.stepsHeader = view8;
        this.tableHeader = view;
        this.leaderboardTitle = view9;
        this.viewAllButton = view10;
        // The column labels reuse the header views: rankLabel is view6, like rankHeader, so
        // styling a label also restyles the header it shares.
        this.rankLabel = view6;
        this.nameLabel = view5;
        this.stepsLabel = view8;
        this.pointsLabel = view7;
    }

    /**
     * Builds the holder for the landing layout, with a video player as container and two
     * guidelines in view10 and view6. Only this constructor fills the intro and footer aliases.
     */
    public ListItemViews(
            final ConstraintLayout root,
            final TextView titleText,
            final StyledPlayerView container,
            final View view11,
            final AppBarImageView view2,
            final TextView view,
            final View view3,
            final TextView view4,
            final ImageView imageView,
            final TextView view5,
            final Guideline view10,
            final Guideline view6,
            final View view7,
            final TextView view8,
            final TextView view9
    ) {
        this.root = root;
        this.titleText = titleText;
        this.container = container;
        this.view11 = view11;
        this.view2 = view2;
        this.view = view;
        this.view3 = view3;
        this.view4 = view4;
        this.imageView = imageView;
        this.view5 = view5;
        this.view10 = view10;
        this.view6 = view6;
        this.view7 = view7;
        this.view8 = view8;
        this.view9 = view9;
        this.introView = imageView;
        this.upperText = view9;
        this.lowerText = view8;
        this.footerTitle = titleText;
        this.footerButton = view5;
        this.footerSubtitle = view4;
        this.footerCaption = view;
        this.footerLink = view3;
        // Besides the landing names, this also fills four of the TextView aliases the
        // add-extra-amount constructor sets, from view9, view8, view5 and view4, and sets
        // guestButton from view. A reader of headlineText therefore sees a landing view when the
        // holder came from here.
        this.headlineText = view9; this.subheadlineText = view8; this.primaryLabel = view5; this.linkLabel = view4; this.guestButton = view;
    }

    /**
     * Builds the holder for the add-extra-amount layout. The guideline goes to both view10 and
     * guideF, and payButton is view3, the first text view in the parameter list.
     */
    public ListItemViews(
            final ConstraintLayout root,
            final AppBarImageView view2,
            final ImageView imageView,
            final AppCompatTextView view3,
            final ConstraintLayout container,
            final Guideline view10,
            final TextView titleText,
            final ConstraintLayout view,
            final AppCompatTextView view4,
            final AppCompatTextView view5,
            final AppCompatTextView view6,
            final AppCompatTextView view7,
            final AppCompatTextView view8,
            final AppCompatTextView view9,
            final View view11
    ) {
        this.root = root;
        this.view2 = view2;
        this.imageView = imageView;
        this.view3 = view3;
        this.container = container;
        this.view10 = view10;
        this.titleText = titleText;
        this.view = view;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
        this.view8 = view8;
        this.view9 = view9;
        this.view11 = view11;
        this.guideF = view10;
        this.linkLabel = view4;
        this.headlineText = view9;
        this.subheadlineText = view8;
        this.dateTimeLabel = view7;
        this.primaryLabel = view5;
        this.payButton = view3;
    }

    /**
     * Builds the holder for a layout with a search field, filter icons, a fragment container and a
     * pull-to-refresh list. Of the aliases only guideF is set; the search fields below stay null
     * because only bind fills them.
     */
    public ListItemViews(
            final ConstraintLayout root,
            final AppBarImageView view2,
            final ConstraintLayout container,
            final ConstraintLayout view,
            final ImageView imageView,
            final EditText view3,
            final AppCompatImageView view4,
            final AppCompatImageView view5,
            final FragmentContainerView view6,
            final TextView titleText,
            final RecyclerView view7,
            final Guideline view10,
            final SwipeRefreshLayout view8,
            final TextView view9,
            final TextView view11
    ) {
        this.root = root;
        this.view2 = view2;
        this.container = container;
        this.view = view;
        this.imageView = imageView;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.titleText = titleText;
        this.view7 = view7;
        this.view10 = view10;
        this.view8 = view8;
        this.view9 = view9;
        this.view11 = view11;
        this.guideF = view10;
    }

    // The community search screen (fragment_search_community), filled by bind(View).
    public ConstraintLayout clSearch;
    /**
     * These seven fields are filled only by bind; holders made by a public constructor leave them
     * null.
     */
    public ImageView closeBtn;
    public EditText edtSearch;
    public AppCompatImageView ivFilter;
    public FragmentContainerView modalProgressFragment;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView rvCommunitiesListView;

    /**
     * Java requires every final field to be assigned, so the fields this layout does not use are
     * set to null explicitly. titleText is looked up by id and stays null when the layout has no
     * view with that id.
     */
    private ListItemViews(ConstraintLayout root) {
        this.root = root;
        this.titleText = root.findViewById(com.alvedex.sportsforall.R.id.titleText);
        this.view = null;
        this.view2 = null;
        this.view3 = null;
        this.view4 = null;
        this.imageView = null;
        this.view5 = null;
        this.view6 = null;
        this.container = null;
        this.view7 = null;
        this.view8 = null;
        this.view9 = null;
        this.view10 = null;
        this.view11 = null;
    }

    /** Binds the community search screen: the root of fragment_search_community and its views by id. */
    public static ListItemViews bind(View rootView) {
        // The cast throws ClassCastException when the inflated root is not a ConstraintLayout.
        // Each view is then found by id, and an id missing from the layout leaves its field null
        // instead of failing.
        ListItemViews b = new ListItemViews((ConstraintLayout) rootView);
        b.clSearch = rootView.findViewById(com.alvedex.sportsforall.R.id.clSearch);
        b.closeBtn = rootView.findViewById(com.alvedex.sportsforall.R.id.closeBtn);
        // Must come after the closeBtn lookup, since the alias copies whatever reference closeBtn
        // holds at that moment.
        b.clearIcon = b.closeBtn;
        b.edtSearch = rootView.findViewById(com.alvedex.sportsforall.R.id.edtSearch);
        b.ivFilter = rootView.findViewById(com.alvedex.sportsforall.R.id.ivFilter);
        b.modalProgressFragment = rootView.findViewById(com.alvedex.sportsforall.R.id.modalProgressFragment);
        b.swipeRefresh = rootView.findViewById(com.alvedex.sportsforall.R.id.swipeRefresh);
        b.rvCommunitiesListView = rootView.findViewById(com.alvedex.sportsforall.R.id.rvCommunitiesListView);
        return b;
    }
}
