/*
 * Builds a view holder for the Discover screen by inflating its layout and resolving each view id
 * once, so later code reads fields rather than searching the tree. inflate creates the root,
 * attaches it if asked, and passes it to the private constructor. The constructor calls find for
 * each looked-up field and fails on the first id the layout lacks. A second group of fields gives
 * other names to some of the same views, and those must be assigned after the fields they copy.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.alvedex.sportsforall.R;

/**
 * Holds direct references to the views of the Discover screen (fragment_discover), with a MotionLayout
 * as root, under the names DiscoverFragment and its loaders read. Every field is final and set once.
 */
public final class ScreenLayoutBinding {

    /**
     * The inflated root; getRoot returns this same instance.
     */
    public final MotionLayout root;

    /**
     * Each field below holds the view whose id has the same name in fragment_discover, found once
     * in the constructor.
     */
    public final AppCompatImageView backgroundIv;
    public final AppCompatImageView menuButton;
    public final AppCompatImageView notificationIcon;
    public final TextView notifcationIcon;
    public final TextView badge;
    public final TextView greeting;
    public final TextView subtitle;
    public final TextView title;
    public final TextView note;
    public final TextView temp;
    public final AppCompatImageView weatherIcon;
    public final TextView weather;
    public final TextView headerText;
    public final TextView subtitleText;
    public final TextView descriptionText;
    public final TextView captionText;
    public final TextView footerText;
    public final TextView mainLabel;
    public final TextView points;
    public final TextView score;
    public final TextView scoreLabel;
    public final TextView userPosition;
    public final TextView weeklyChallenges;
    public final View layout;
    public final View layoutEnd;
    public final View iconEnd;
    public final View contentLayout;
    public final View loadDiscoverTrigger;
    public final View bannerView;
    public final AppCompatImageView bannerImage;
    public final AppCompatImageView closeIcon;
    public final View challengesContainer;
    public final View cardBanner;
    public final AppCompatImageView discoverQSFAContainer;
    public final AppCompatImageView mapsBanner;
    public final AppCompatImageView raldaVanBanner;
    public final AppCompatImageView bmiContestPromo;
    public final View govInstitutionsCard;
    public final AppCompatImageView govInstitutionsBanner;
    public final View summerLaunchCard;
    public final AppCompatImageView summerLaunchImageView;
    public final TextView summerLaunchTitleTextView;
    public final TextView summerLaunchDescriptionTextView;
    public final AppCompatImageView summerLaunchImage2;
    public final View instagramLayout;
    public final RecyclerView list;
    public final AppCompatImageView instagramIconView;
    public final AppCompatImageView faceBookIconView;
    public final AppCompatImageView twitterIconView;
    public final AppCompatImageView youtubeIconView;
    public final FragmentContainerView userActivityFragmentContainer;
    public final FragmentContainerView featuredEventsContainer;
    public final FragmentContainerView syviTorContainer;
    public final FragmentContainerView ongoingChallengesContainer;
    public final FragmentContainerView healthVideosContainer;
    public final FragmentContainerView leaderboardContainer;
    public final FragmentContainerView suggestedCommunitiesContainer;
    public final FragmentContainerView modalProgressIndicatorContainer;
    public final Guideline guidelineTop;
    public final Guideline guidelineBottom;
    /** Views under the names PaletteCallback's discover case reads (the first four are views above under other names). */
    public final AppCompatImageView greetingImage, notificationButton;
    public final TextView greetingText, challengesTitle;
    public final TextView userNameText, stepsLabel, eventsTitle, leaderboardTitle, videosTitle;
    public final AppCompatImageView stepsIcon, caloriesIcon, distanceIcon, profileIcon, settingsIcon, eventsArrow, videosArrow;
    public final View stepsCard, caloriesCard, distanceCard, profileCard;

    /**
     * Resolves every view from the given root. Because find throws on a missing id, construction
     * either yields a holder whose looked-up fields are all non-null or throws a
     * NullPointerException naming the missing view.
     */
    private ScreenLayoutBinding(MotionLayout root) {
        this.root = root;
        // Lookups run in field order, so when several ids are missing the error names the earliest
        // one, e.g. backgroundIv before menuButton.
        this.backgroundIv = find(root, R.id.backgroundIv);
        this.menuButton = find(root, R.id.menuButton);
        this.notificationIcon = find(root, R.id.notificationIcon);
        // notifcationIcon is a separate TextView with its own id, distinct from the
        // notificationIcon image above; both are required.
        this.notifcationIcon = find(root, R.id.notifcationIcon);
        this.badge = find(root, R.id.badge);
        this.greeting = find(root, R.id.greeting);
        this.subtitle = find(root, R.id.subtitle);
        this.title = find(root, R.id.title);
        this.note = find(root, R.id.note);
        this.temp = find(root, R.id.temp);
        this.weatherIcon = find(root, R.id.weatherIcon);
        this.weather = find(root, R.id.weather);
        this.headerText = find(root, R.id.headerText);
        this.subtitleText = find(root, R.id.subtitleText);
        this.descriptionText = find(root, R.id.descriptionText);
        this.captionText = find(root, R.id.captionText);
        this.footerText = find(root, R.id.footerText);
        this.mainLabel = find(root, R.id.mainLabel);
        this.points = find(root, R.id.points);
        this.score = find(root, R.id.score);
        this.scoreLabel = find(root, R.id.scoreLabel);
        this.userPosition = find(root, R.id.userPosition);
        this.weeklyChallenges = find(root, R.id.weeklyChallenges);
        this.layout = find(root, R.id.layout);
        this.layoutEnd = find(root, R.id.layoutEnd);
        this.iconEnd = find(root, R.id.iconEnd);
        this.contentLayout = find(root, R.id.contentLayout);
        this.loadDiscoverTrigger = find(root, R.id.loadDiscoverTrigger);
        this.bannerView = find(root, R.id.bannerView);
        this.bannerImage = find(root, R.id.bannerImage);
        this.closeIcon = find(root, R.id.closeIcon);
        this.challengesContainer = find(root, R.id.challengesContainer);
        this.cardBanner = find(root, R.id.cardBanner);
        this.discoverQSFAContainer = find(root, R.id.discoverQSFAContainer);
        this.mapsBanner = find(root, R.id.mapsBanner);
        this.raldaVanBanner = find(root, R.id.raldaVanBanner);
        this.bmiContestPromo = find(root, R.id.bmiContestPromo);
        this.govInstitutionsCard = find(root, R.id.govInstitutionsCard);
        this.govInstitutionsBanner = find(root, R.id.govInstitutionsBanner);
        this.summerLaunchCard = find(root, R.id.summerLaunchCard);
        this.summerLaunchImageView = find(root, R.id.summerLaunchImageView);
        this.summerLaunchTitleTextView = find(root, R.id.summerLaunchTitleTextView);
        this.summerLaunchDescriptionTextView = find(root, R.id.summerLaunchDescriptionTextView);
        this.summerLaunchImage2 = find(root, R.id.summerLaunchImage2);
        this.instagramLayout = find(root, R.id.instagramLayout);
        this.list = find(root, R.id.list);
        this.instagramIconView = find(root, R.id.instagramIconView);
        this.faceBookIconView = find(root, R.id.faceBookIconView);
        this.twitterIconView = find(root, R.id.twitterIconView);
        this.youtubeIconView = find(root, R.id.youtubeIconView);
        this.userActivityFragmentContainer = find(root, R.id.userActivityFragmentContainer);
        this.featuredEventsContainer = find(root, R.id.featuredEventsContainer);
        this.syviTorContainer = find(root, R.id.syviTorContainer);
        this.ongoingChallengesContainer = find(root, R.id.ongoingChallengesContainer);
        this.healthVideosContainer = find(root, R.id.healthVideosContainer);
        this.leaderboardContainer = find(root, R.id.leaderboardContainer);
        this.suggestedCommunitiesContainer = find(root, R.id.suggestedCommunitiesContainer);
        this.modalProgressIndicatorContainer = find(root, R.id.modalProgressIndicatorContainer);
        this.guidelineTop = find(root, R.id.guidelineTop);
        this.guidelineBottom = find(root, R.id.guidelineBottom);
        // These four aliases copy fields assigned above and need no lookup. Java lets a
        // constructor read a final field only after it is definitely assigned, so these lines must
        // stay below their sources.
        this.greetingImage = backgroundIv;
        this.notificationButton = notificationIcon;
        this.greetingText = greeting;
        this.challengesTitle = weeklyChallenges;
        // The remaining aliases are found by their own ids and are required like every other
        // field.
        this.userNameText = find(root, R.id.userNameText);
        this.stepsLabel = find(root, R.id.stepsLabel);
        this.stepsIcon = find(root, R.id.stepsIcon);
        this.caloriesIcon = find(root, R.id.caloriesIcon);
        this.distanceIcon = find(root, R.id.distanceIcon);
        this.profileIcon = find(root, R.id.profileIcon);
        this.settingsIcon = find(root, R.id.settingsIcon);
        this.stepsCard = find(root, R.id.stepsCard);
        this.caloriesCard = find(root, R.id.caloriesCard);
        this.distanceCard = find(root, R.id.distanceCard);
        this.profileCard = find(root, R.id.profileCard);
        this.eventsTitle = find(root, R.id.eventsTitle);
        this.leaderboardTitle = find(root, R.id.leaderboardTitle);
        this.videosTitle = find(root, R.id.videosTitle);
        this.eventsArrow = find(root, R.id.eventsArrow);
        this.videosArrow = find(root, R.id.videosArrow);
    }

    /** A required view: a missing one fails with its resource name, as a generated binding does. */
    private static <T extends View> T find(View root, int id) {
        // T is inferred from the field being assigned, and the cast is unchecked. A view of a
        // different class fails with ClassCastException at the assignment in the constructor, not
        // here.
        T view = root.findViewById(id);
        if (view == null) {
            // getResourceName turns the numeric id into its package:type/entry form for the
            // message, e.g. a name ending in id/notificationIcon.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    /**
     * Inflates with attachToParent false and attaches afterwards, so the returned view is the
     * layout's own root, which the MotionLayout cast needs; inflating with true would return the
     * parent instead. parent may be null only when attachToParent is false, since addView is
     * skipped then.
     */
    public static ScreenLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_discover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Throws ClassCastException if the layout's root element is not a MotionLayout.
        return new ScreenLayoutBinding((MotionLayout) root);
    }

    public MotionLayout getRoot() {
        return root;
    }
}
