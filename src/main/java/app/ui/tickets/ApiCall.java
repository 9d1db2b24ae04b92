package app.ui.tickets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * One binding class for several small layouts: a root and five child views, in the order each
 * layout's constructor call gives them, plus the layout's variant number. Each layout's callers
 * read the five children under their own names; every name of a position refers to the same view.
 * Variants: 4 filter sheet, 6 discover banner, 7 suggested community, 10 splash, 11 leaderboard row, 8 filter cell.
 */
public final class ApiCall {
    public final View root, value;
    public final int variant;
    /** Position 1: filter apply button, banner content layout, community image, splash ministry logo. */
    public final View applyButton, btnApply, constraintLayout, ministryLogoImage;
    /** Position 2: filter close button, banner image, community image frame, splash logo. */
    public final View closeButton, imageView, bannerImage, communityImageLayout, qsfaLogoImage;
    /** Position 3: filter list, banner button, community title, splash bottom guideline. */
    public final View filterList, recyclerView, button, safeBottomGuideline, endGuide;
    /** Position 4: filter category, banner description, community content, splash top guideline. */
    public final View categoryText, tvFilterCategory, description, contentLayout, safeTopGuideline, startGuide;
    /** Position 5: filter title, banner title, community cover, splash version text. */
    public final View titleText, tvFilterTitle, title, versionLabel, versionText;
    /** The suggested community row's views by their types (null in the other layouts). */
    public final ImageView communityImage, coverImage;
    public final TextView communityTitleText;
    /** The leaderboard row's views by their names and types (variant 11; null in the other layouts). */
    public final View currentUserIndicator;
    public final ImageView rankImage, profilePictureImage;
    public final TextView stepsCountText, nameText;
    /** The filter cell's views by their names (variant 8). */
    public final View ivFilterItem, ivSelected, llFilterItem, tvFilterItem;

    public ApiCall(View root, View first, View second, View third, View fourth, View fifth, int variant) {
        this.root = value = root;
        this.variant = variant;
        applyButton = btnApply = constraintLayout = ministryLogoImage = first;
        communityImage = first instanceof ImageView ? (ImageView) first : null;
        closeButton = imageView = bannerImage = communityImageLayout = qsfaLogoImage = second;
        filterList = recyclerView = button = safeBottomGuideline = endGuide = third;
        communityTitleText = third instanceof TextView ? (TextView) third : null;
        categoryText = tvFilterCategory = description = contentLayout = safeTopGuideline = startGuide = fourth;
        titleText = tvFilterTitle = title = versionLabel = versionText = fifth;
        coverImage = fifth instanceof ImageView ? (ImageView) fifth : null;
        currentUserIndicator = first;
        rankImage = second instanceof ImageView ? (ImageView) second : null;
        profilePictureImage = third instanceof ImageView ? (ImageView) third : null;
        stepsCountText = fourth instanceof TextView ? (TextView) fourth : null;
        nameText = fifth instanceof TextView ? (TextView) fifth : null;
        ivFilterItem = second;
        ivSelected = third;
        llFilterItem = fourth;
        tvFilterItem = fifth;
    }

    /** The root, as the layout's root type the caller expects. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getRoot() {
        return (T) root;
    }
}
