/*
 * Gathers views from several different layouts behind one set of field names, so code that reads a
 * binding can use the same fields whichever layout built it. Each of the five constructors takes
 * one layout's views and spreads them over the eighteen final fields in its own order. A field's
 * runtime class therefore depends on the constructor: titleText is an AppCompatImageView from the
 * first, a Guideline from the third and a TextView from the fourth. The public non-final fields
 * are extra names for some of those same views. Each constructor fills only some of them and the
 * rest stay null, so a reader must check for null.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alvedex.utils.AppBarImageView;

/**
 * Its only state is the references stored by a constructor; the final fields are fixed once it
 * returns, while the public non-final ones can be overwritten by any caller.
 */
public final class CardLayoutBinding {
    /** The expo challenge details screen's views under the names it reads (set by its constructor only). */
    public View backButton, challengeBriefHeadingText, shareButtonLayout, startButton;
    /** Views under the names PaletteCallback reads (dashboard detail, expo screens, communities). */
    public View root, mainView, emptyText, menuIcon, footerText, contentView, headerView, backIcon, coordinatorLayout;

    /**
     * Typed ConstraintLayout in every constructor. In the second, third and fourth constructors it
     * is the same object as root. The fifth stores its venueDetailsMain argument here, while its
     * CoordinatorLayout root goes to headerCard and coordinatorLayout.
     */
    public final ConstraintLayout rootLayout;

    public final View headerCard;

    public final View infoCard;

    public final View contentLayout;

    public final View footerLayout;

    public final View iconImage;

    public final View shareImage;

    public final View favoriteImage;

    public final View menuImage;

    public final View titleText;

    public final View subtitleText;

    public final View dateText;

    public final View priceText;

    public final View detailText;

    public final View actionText;

    public final View statusText;

    public final View noteText;

    public final View dividerView;

    /**
     * Copies each argument to the final field of the same name and sets none of the alias fields,
     * so root, mainView, backButton and the other aliases stay null when built this way.
     */
    public CardLayoutBinding(CardView headerCard, ConstraintLayout rootLayout, CardView infoCard,
            ConstraintLayout contentLayout, ConstraintLayout footerLayout, AppCompatImageView iconImage,
            AppCompatImageView shareImage, AppCompatImageView favoriteImage, AppCompatImageView menuImage,
            AppCompatImageView titleText, AppCompatImageView subtitleText, AppCompatImageView dateText,
            AppCompatTextView priceText, AppCompatTextView detailText, AppCompatTextView actionText,
            AppCompatTextView statusText, AppCompatTextView noteText, View dividerView) {
        this.headerCard = headerCard;
        this.rootLayout = rootLayout;
        this.infoCard = infoCard;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.iconImage = iconImage;
        this.shareImage = shareImage;
        this.favoriteImage = favoriteImage;
        this.menuImage = menuImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.priceText = priceText;
        this.detailText = detailText;
        this.actionText = actionText;
        this.statusText = statusText;
        this.noteText = noteText;
        this.dividerView = dividerView;
    }

    /**
     * Maps the views onto the fields in a different order, with several views held under two
     * names. rootLayout doubles as root, cardSmallBoxModuleTypeLayout lands in both headerView and
     * infoCard, and cardSmallForModuleType in both backIcon and footerLayout.
     * cardSmallForModuletype goes to both contentView and shareImage, and
     * cardSmallForModuletypeFB_0 to both mainView and favoriteImage.
     */
    public CardLayoutBinding(ConstraintLayout rootLayout, View bookingCardInterestedContainer,
            View cardSmallBoxModuleTypeLayout, View cardSmallCategoryType, View cardSmallForModuleType,
            View cardSmallForModuleTypeEditProfile, View cardSmallForModuletype,
            TextView cardSmallForModuletypeFB_0, View modalViewCategorySelectionView,
            View moduleNavigationsaveopportunityLayout, View moduleNavigationshareopportunitylayout5,
            TextView moduleNavigationshareopportunitylayout_3, View molbellayout,
            View moodboardLikeLayout, View moodboardSaveLayout, View moodboardShareLayout,
            TextView mooodboardViewContainer, TextView moooodboardmoduleContainerSmall, int view) {
        this.root = rootLayout;
        this.mainView = cardSmallForModuletypeFB_0;
        this.headerView = cardSmallBoxModuleTypeLayout;
        this.contentView = cardSmallForModuletype;
        this.backIcon = cardSmallForModuleType;
        this.rootLayout = rootLayout;
        this.headerCard = bookingCardInterestedContainer;
        this.infoCard = cardSmallBoxModuleTypeLayout;
        this.contentLayout = cardSmallCategoryType;
        this.footerLayout = cardSmallForModuleType;
        this.iconImage = cardSmallForModuleTypeEditProfile;
        this.shareImage = cardSmallForModuletype;
        this.favoriteImage = cardSmallForModuletypeFB_0;
        this.menuImage = modalViewCategorySelectionView;
        this.titleText = moduleNavigationsaveopportunityLayout;
        this.subtitleText = moduleNavigationshareopportunitylayout5;
        this.dateText = moduleNavigationshareopportunitylayout_3;
        this.priceText = molbellayout;
        this.detailText = moodboardLikeLayout;
        this.actionText = moodboardSaveLayout;
        this.statusText = moodboardShareLayout;
        this.noteText = mooodboardViewContainer;
        this.dividerView = moooodboardmoduleContainerSmall;
    }

    /**
     * Returns whatever the running constructor stored in rootLayout; after the fifth constructor
     * that is venueDetailsMain, not the CoordinatorLayout passed as root.
     */
    public final ConstraintLayout getRootLayout() {
        return rootLayout;
    }
    /**
     * Fills the final fields from same-named arguments, though headerCard is a TextView here,
     * infoCard a NestedScrollView and titleText a Guideline. It then sets root, contentView and
     * the four challenge-screen aliases. Each alias shares an object with a final field:
     * backButton and contentView are both the shareImage argument, so a listener set through one
     * name is seen through the other.
     */
    public CardLayoutBinding(ConstraintLayout rootLayout, AppCompatImageView iconImage, AppCompatImageView shareImage,
            AppCompatImageView favoriteImage, AppCompatTextView priceText,
            AppCompatTextView detailText, AppCompatTextView actionText, AppCompatTextView statusText,
            ConstraintLayout contentLayout, AppCompatTextView noteText, AppCompatTextView headerCard,
            ConstraintLayout footerLayout, NestedScrollView infoCard, Guideline titleText,
            AppCompatImageView menuImage, AppCompatTextView subtitleText, AppCompatTextView dateText,
            View dividerView) {
        this.root = rootLayout;
        this.contentView = shareImage;
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.shareImage = shareImage;
        this.favoriteImage = favoriteImage;
        this.priceText = priceText;
        this.detailText = detailText;
        this.actionText = actionText;
        this.statusText = statusText;
        this.contentLayout = contentLayout;
        this.noteText = noteText;
        this.headerCard = headerCard;
        this.footerLayout = footerLayout;
        this.infoCard = infoCard;
        this.titleText = titleText;
        this.menuImage = menuImage;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.dividerView = dividerView;
        this.backButton = shareImage;
        this.challengeBriefHeadingText = detailText;
        this.shareButtonLayout = menuImage;
        this.startButton = subtitleText;
    }
    /**
     * Stores module2para3_heading, a RecyclerView, as both mainView and infoCard,
     * molbellayoutclubImage as both emptyText and priceText, mommimage as both menuIcon and
     * menuImage, and llaboutUsModuleContainer2 as both footerText and dividerView. detailText and
     * noteText receive Guidelines and subtitleText a FragmentContainerView, so casting those
     * fields to text views throws for this layout.
     */
    public CardLayoutBinding(ConstraintLayout root, AppCompatImageView cardSmallBoxModuleTypeLayout,
            AppBarImageView cardSmallForModuletypeFB, ConstraintLayout bookingCardExpertTypeWrapper, RecyclerView module2para3_heading,
            TextView bookingcardverificationTitle, AppCompatImageView moduleNavigationshareopportunitylayout_2, AppCompatImageView moduleNavigationsaveopportunitylayout,
            AppCompatImageView mommimage, FragmentContainerView editProfileImageRequiredName, TextView molbellayoutbackgroundView,
            TextView molbellayoutclubImage, Guideline molbellayoutplayer, TextView moodboardClubNameContainer,
            SwipeRefreshLayout moodboardListingContainerView, Guideline mooodboardmoduleContainerSmall, ConstraintLayout moooodboardsuggestionLavel,
            TextView llaboutUsModuleContainer2) {
        this.root = root;
        this.mainView = module2para3_heading;
        this.emptyText = molbellayoutclubImage;
        this.menuIcon = mommimage;
        this.footerText = llaboutUsModuleContainer2;
        this.rootLayout = root;
        this.iconImage = cardSmallBoxModuleTypeLayout;
        this.headerCard = cardSmallForModuletypeFB;
        this.contentLayout = bookingCardExpertTypeWrapper;
        this.infoCard = module2para3_heading;
        this.titleText = bookingcardverificationTitle;
        this.shareImage = moduleNavigationshareopportunitylayout_2;
        this.favoriteImage = moduleNavigationsaveopportunitylayout;
        this.menuImage = mommimage;
        this.subtitleText = editProfileImageRequiredName;
        this.dateText = molbellayoutbackgroundView;
        this.priceText = molbellayoutclubImage;
        this.detailText = molbellayoutplayer;
        this.actionText = moodboardClubNameContainer;
        this.statusText = moodboardListingContainerView;
        this.noteText = mooodboardmoduleContainerSmall;
        this.footerLayout = moooodboardsuggestionLavel;
        this.dividerView = llaboutUsModuleContainer2;
    }
    /**
     * Only this constructor takes a CoordinatorLayout root, which it stores in coordinatorLayout
     * and headerCard; root, mainView and the other list aliases stay null. sectareImage fills both
     * headerView and subtitleText, and infoCard receives a Guideline.
     */
    public CardLayoutBinding(CoordinatorLayout root, AppCompatImageView appBarTextureImage,
            AppCompatImageView scaledImageView, AppCompatImageView flvLoading, AppCompatTextView venueDetailsName,
            ConstraintLayout venueDetailsMain, ConstraintLayout venueDetailArMain, AppCompatImageView text, AppCompatTextView sociosPaymentValue,
            AppCompatImageView imageSave, Guideline guideline, AppCompatImageView sectareImage, AppCompatTextView ic0Value,
            AppCompatTextView mslblSubTitle, AppCompatTextView venue_location_details, AppCompatTextView admessage,
            View adIchPrivateMessageMsg, AppCompatTextView ioo) {
        this.coordinatorLayout = root;
        this.headerView = sectareImage;
        this.headerCard = root;
        this.iconImage = appBarTextureImage;
        this.shareImage = scaledImageView;
        this.favoriteImage = flvLoading;
        this.priceText = venueDetailsName;
        this.rootLayout = venueDetailsMain;
        this.contentLayout = venueDetailArMain;
        this.menuImage = text;
        this.detailText = sociosPaymentValue;
        this.titleText = imageSave;
        this.infoCard = guideline;
        this.subtitleText = sectareImage;
        this.actionText = ic0Value;
        this.statusText = mslblSubTitle;
        this.noteText = venue_location_details;
        this.footerLayout = admessage;
        this.dividerView = adIchPrivateMessageMsg;
        this.dateText = ioo;
    }
}
