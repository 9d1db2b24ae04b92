/*
 * Holds the children of four layouts; the variant argument alone decides how the ten generic
 * children are cast and named. No runtime type is tested, so a child of the wrong type throws
 * ClassCastException inside the constructor. Several positions are written to two fields at once,
 * so different readers find the same view under their own names. Any variant other than 1 to 4
 * fills only root and variant and leaves every child field null.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One binding class for several layouts (merged from their bindings): the root and the
 * children in the order each layout's constructor call gives them, plus the layout's variant
 * number, which picks the names the children are read under.
 */
public final class BookNowMapBinding {
    public final View root;
    /**
     * Chooses the switch case below; it is kept so that readers can tell which set of names was
     * filled.
     */
    public final int variant;
    public View appbarTextureImage;
    public ImageView backButton;
    public androidx.constraintlayout.widget.ConstraintLayout contentScrollLayout;
    public View cornerDivider;
    public TextView emptyNotification;
    public RecyclerView notificationList;
    public Guideline safeTopGuideline;
    public NestedScrollView scrollContent;
    public TextView titleText;
    public androidx.constraintlayout.widget.ConstraintLayout toolBarLayout;
    /**
     * Generic names written by variants 1, 3 and 4. headerView gets a6 under variant 1 but a10
     * under variant 4.
     */
    public View coordinatorLayout, appBar, headerView, map, mapContainer, mapIcon, mapLabel, filterIcon, flowFilter, filterAll, filterEvents, filterVenues, recyclerView, raldaVanNestedScrollView;
    /**
     * Typed as Object because variant 3 stores a3 here without any cast, so these fields may hold
     * any type.
     */
    public Object filterLayout, cardItems;
    /** Variant 1, the onboarding screen: each view under every name its readers use. */
    public View appbarBackgroundImage, indicator1, indicator2, indicator3, indicator4, nextButton, nextIcon,
            contentView, pager, viewPager, safeBottomGuideline, onboardingStartGuide, onboardingEndGuide;

    /**
     * Example: under variant 3, a5 sets both map and mapContainer, backButton (a2) also becomes
     * filterIcon, and coordinatorLayout becomes the root.
     */
    public BookNowMapBinding(View root, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, int variant) {
        this.root = root;
        this.variant = variant;
        switch (variant) {
            case 1:
                // Variant 1 reads a10 twice, as a Guideline into safeTopGuideline and as a View
                // into onboardingStartGuide; a9 likewise fills both the bottom guide and the end
                // guide names.
                appbarBackgroundImage = (View) a1;
                indicator1 = (View) a2;
                indicator2 = (View) a3;
                indicator3 = (View) a4;
                indicator4 = (View) a5;
                nextButton = headerView = (View) a6;
                nextIcon = contentView = (View) a7;
                pager = viewPager = (View) a8;
                safeBottomGuideline = onboardingEndGuide = (View) a9;
                safeTopGuideline = (Guideline) a10;
                onboardingStartGuide = (View) a10;
                break;
            case 2:
                appbarTextureImage = (View) a1;
                backButton = (ImageView) a2;
                contentScrollLayout = (androidx.constraintlayout.widget.ConstraintLayout) a3;
                cornerDivider = (View) a4;
                emptyNotification = (TextView) a5;
                notificationList = (RecyclerView) a6;
                safeTopGuideline = (Guideline) a7;
                scrollContent = (NestedScrollView) a8;
                titleText = (TextView) a9;
                toolBarLayout = (androidx.constraintlayout.widget.ConstraintLayout) a10;
                // contentView points at the list, so readers of contentView get the RecyclerView
                // under this variant but the a7 view under variant 1.
                contentView = notificationList;
                break;
            case 3:
                // Unlike variant 2, variant 3 does not cast a3, so filterLayout and cardItems take
                // whatever object is passed.
                appBar = appbarTextureImage = (View) a1;
                backButton = (ImageView) a2;
                filterLayout = cardItems = a3;
                flowFilter = (View) a4;
                map = mapContainer = (View) a5;
                safeTopGuideline = (Guideline) a6;
                titleText = (TextView) a7;
                filterAll = (View) a8;
                filterEvents = (View) a9;
                filterVenues = (View) a10;
                filterIcon = backButton;
                // coordinatorLayout is the root itself, not one of the children.
                coordinatorLayout = root;
                break;
            case 4:
                // Like variant 2, variant 4 puts the guideline at a7, but its map is a3 and its
                // header is a10.
                appbarTextureImage = (View) a1;
                backButton = (ImageView) a2;
                map = (View) a3;
                mapIcon = (View) a4;
                mapLabel = (View) a5;
                recyclerView = (View) a6;
                safeTopGuideline = (Guideline) a7;
                titleText = (TextView) a8;
                raldaVanNestedScrollView = (View) a9;
                headerView = (View) a10;
                break;
            // An unknown variant falls through without error.
            default:
                break;
        }
    }

    /** The root, as the layout's root type the caller expects. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getRoot() {
        return (T) root;
    }
}
