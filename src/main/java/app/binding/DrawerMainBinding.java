/*
 * Holds the views of a drawer layout: a DrawerLayout root and several dozen child views, each in
 * its own final field. The single constructor copies every argument into its same-named final
 * field. It also points a set of non-final, role-named fields at some of those same objects; for
 * example, homeText and homeIcon are labelFive and iconSeven. Screen code can then reach a view by
 * its role without knowing its place in the layout. Both names refer to one object, so a change
 * made through either shows through the other.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.alvedex.progresswidget.GradientLinearProgressView;

/**
 * Has no methods; once built, its only state is the references the constructor stored.
 */
public final class DrawerMainBinding {
    /** The drawer root and the signed-in user's name label, under the names the side menu's language observer reads. */
    public DrawerLayout drawerLayout;
    /**
     * Set to the labelThirteen view, the same object as userNameText, so anything done through
     * nameText shows through userNameText.
     */
    public AppCompatTextView nameText;
    /** The drawer's views under the names PaletteCallback's side-menu branch reads. */
    public View ticketView, headerLayout;
    /**
     * Each name points at a numbered label: homeText at labelFive, profileText at labelEighteen,
     * ticketsText at labelTwelve, eventsText at labelSix, challengesText at labelTen, aboutText at
     * labelNine, settingsText at labelTwenty, contactText at labelThree, privacyText at
     * labelEleven, termsText at labelTwentyOne and logoutText at labelFourteen.
     */
    public AppCompatTextView userNameText, homeText, profileText, ticketsText, eventsText, challengesText, aboutText,
            settingsText, contactText, privacyText, termsText, logoutText;
    /**
     * userIcon is iconSeventeen, homeIcon iconSeven, eventsIcon iconThree, settingsIcon
     * iconEighteen, challengesIcon iconTwelve, aboutIcon iconEleven, ticketsIcon iconFourteen,
     * contactIcon iconFive and logoutIcon iconFifteen; no icon alias exists for profile, privacy
     * or terms.
     */
    public AppCompatImageView userIcon, homeIcon, eventsIcon, settingsIcon, challengesIcon, aboutIcon, ticketsIcon,
            contactIcon, logoutIcon;
    /** The profile-completion message under the name LocaleTextUpdater reads. */
    public AppCompatTextView noticeText;

    
    /**
     * The same DrawerLayout object as drawerLayout, but this field is final while drawerLayout can
     * be reassigned by any caller.
     */
    public final DrawerLayout rootLayout;
    
    public final AppCompatTextView titleLabel;
    
    public final AppCompatImageView iconOne;
    
    public final AppCompatImageView iconTwo;
    
    public final AppCompatImageView iconThree;
    
    public final AppCompatTextView labelOne;
    
    public final ConstraintLayout cardOne;
    
    public final ConstraintLayout cardTwo;
    
    public final ConstraintLayout cardThree;
    
    public final AppCompatImageView iconFour;
    
    public final AppCompatTextView labelTwo;
    
    public final AppCompatTextView labelThree;
    
    public final AppCompatImageView iconFive;
    
    public final ConstraintLayout cardFour;
    
    public final AppCompatImageView iconSix;
    
    public final AppCompatTextView labelFour;
    
    public final ConstraintLayout cardFive;
    
    public final AppCompatImageView iconSeven;
    
    public final AppCompatTextView labelFive;
    
    /**
     * Also stored as headerLayout.
     */
    public final ConstraintLayout cardSix;
    
    public final NestedScrollView scrollContent;
    
    public final ConstraintLayout cardSeven;
    
    public final Guideline startGuideline;
    
    public final Guideline endGuideline;
    
    public final AppCompatTextView labelSix;
    
    public final LinearLayout sectionOne;
    
    public final LinearLayout sectionTwo;
    
    public final LinearLayout sectionThree;
    
    public final AppCompatImageView iconEight;
    
    public final ConstraintLayout cardEight;
    
    public final AppCompatImageView iconNine;
    
    public final AppCompatImageView iconTen;
    
    public final FrameLayout frameHolder;
    
    public final AppCompatTextView labelSeven;
    
    public final AppCompatTextView labelEight;
    
    public final AppCompatTextView labelNine;
    
    public final AppCompatImageView iconEleven;
    
    public final AppCompatTextView labelTen;
    
    public final AppCompatImageView iconTwelve;
    
    public final AppCompatTextView labelEleven;
    
    public final AppCompatImageView iconThirteen;
    
    public final AppCompatTextView labelTwelve;
    
    public final AppCompatImageView iconFourteen;
    
    /**
     * Backs both nameText and userNameText. Those two are non-final, so reassigning one leaves
     * this field and the other name unchanged.
     */
    public final AppCompatTextView labelThirteen;
    
    public final FragmentContainerView fragmentContainer;
    
    /**
     * Also stored as logoutText.
     */
    public final AppCompatTextView labelFourteen;
    
    public final AppCompatImageView iconFifteen;
    
    public final AppCompatTextView labelFifteen;
    
    public final ConstraintLayout cardNine;
    
    public final AppCompatTextView labelSixteen;
    
    public final AppCompatTextView labelSeventeen;
    
    /**
     * Also stored as profileText.
     */
    public final AppCompatTextView labelEighteen;
    
    public final AppCompatImageView iconSixteen;
    
    /**
     * Also stored as ticketView.
     */
    public final ConstraintLayout cardTen;
    
    /**
     * The only GradientLinearProgressView in the binding; no role-named field refers to it.
     */
    public final GradientLinearProgressView progressView;
    
    /**
     * Also stored as noticeText.
     */
    public final AppCompatTextView labelNineteen;
    
    public final View dividerView;
    
    public final AppCompatImageView iconSeventeen;
    
    public final Guideline guideline;
    
    public final AppCompatTextView labelTwenty;
    
    public final AppCompatImageView iconEighteen;
    
    public final AppCompatTextView labelTwentyOne;
    
    public final AppCompatImageView iconNineteen;
    
    public final AppCompatTextView labelTwentyTwo;
    
    /**
     * Stores each argument as given with no null checks, so a null argument comes out as a null
     * field under every name that refers to it.
     */
    public DrawerMainBinding(DrawerLayout rootLayout, AppCompatTextView titleLabel,
            AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree,
            AppCompatTextView labelOne, ConstraintLayout cardOne, ConstraintLayout cardTwo,
            ConstraintLayout cardThree, AppCompatImageView iconFour, AppCompatTextView labelTwo,
            AppCompatTextView labelThree, AppCompatImageView iconFive, ConstraintLayout cardFour,
            AppCompatImageView iconSix, AppCompatTextView labelFour, ConstraintLayout cardFive, AppCompatImageView iconSeven,
            AppCompatTextView labelFive, ConstraintLayout cardSix, NestedScrollView scrollContent, ConstraintLayout cardSeven,
            Guideline startGuideline, Guideline endGuideline, AppCompatTextView labelSix,
            LinearLayout sectionOne, LinearLayout sectionTwo, LinearLayout sectionThree,
            AppCompatImageView iconEight, ConstraintLayout cardEight, AppCompatImageView iconNine,
            AppCompatImageView iconTen, FrameLayout frameHolder, AppCompatTextView labelSeven,
            AppCompatTextView labelEight, AppCompatTextView labelNine, AppCompatImageView iconEleven,
            AppCompatTextView labelTen, AppCompatImageView iconTwelve, AppCompatTextView labelEleven,
            AppCompatImageView iconThirteen, AppCompatTextView labelTwelve, AppCompatImageView iconFourteen,
            AppCompatTextView labelThirteen, FragmentContainerView fragmentContainer, AppCompatTextView labelFourteen,
            AppCompatImageView iconFifteen, AppCompatTextView labelFifteen, ConstraintLayout cardNine,
            AppCompatTextView labelSixteen, AppCompatTextView labelSeventeen, AppCompatTextView labelEighteen,
            AppCompatImageView iconSixteen, ConstraintLayout cardTen, GradientLinearProgressView progressView,
            AppCompatTextView labelNineteen, View dividerView, AppCompatImageView iconSeventeen,
            Guideline guideline, AppCompatTextView labelTwenty, AppCompatImageView iconEighteen,
            AppCompatTextView labelTwentyOne, AppCompatImageView iconNineteen, AppCompatTextView labelTwentyTwo) {
        // Aliases are taken straight from the parameters rather than from fields, so they already
        // match the final fields even though those are assigned afterwards.
        this.drawerLayout = rootLayout;
        this.nameText = labelThirteen;
        this.ticketView = cardTen;
        this.headerLayout = cardSix;
        this.userNameText = labelThirteen;
        this.userIcon = iconSeventeen;
        this.homeText = labelFive;
        this.homeIcon = iconSeven;
        this.profileText = labelEighteen;
        this.ticketsText = labelTwelve;
        this.ticketsIcon = iconFourteen;
        this.eventsText = labelSix;
        this.eventsIcon = iconThree;
        this.challengesText = labelTen;
        this.challengesIcon = iconTwelve;
        this.aboutText = labelNine;
        this.aboutIcon = iconEleven;
        this.settingsText = labelTwenty;
        this.settingsIcon = iconEighteen;
        this.contactText = labelThree;
        this.contactIcon = iconFive;
        this.privacyText = labelEleven;
        this.termsText = labelTwentyOne;
        this.logoutText = labelFourteen;
        this.logoutIcon = iconFifteen;
        this.noticeText = labelNineteen;
        // Copies every parameter into the final field of the same name; Java requires each final
        // field to be assigned exactly once in this constructor.
        this.rootLayout = rootLayout;
        this.titleLabel = titleLabel;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.labelOne = labelOne;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.iconFour = iconFour;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.iconFive = iconFive;
        this.cardFour = cardFour;
        this.iconSix = iconSix;
        this.labelFour = labelFour;
        this.cardFive = cardFive;
        this.iconSeven = iconSeven;
        this.labelFive = labelFive;
        this.cardSix = cardSix;
        this.scrollContent = scrollContent;
        this.cardSeven = cardSeven;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.labelSix = labelSix;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.iconEight = iconEight;
        this.cardEight = cardEight;
        this.iconNine = iconNine;
        this.iconTen = iconTen;
        this.frameHolder = frameHolder;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.iconEleven = iconEleven;
        this.labelTen = labelTen;
        this.iconTwelve = iconTwelve;
        this.labelEleven = labelEleven;
        this.iconThirteen = iconThirteen;
        this.labelTwelve = labelTwelve;
        this.iconFourteen = iconFourteen;
        this.labelThirteen = labelThirteen;
        this.fragmentContainer = fragmentContainer;
        this.labelFourteen = labelFourteen;
        this.iconFifteen = iconFifteen;
        this.labelFifteen = labelFifteen;
        this.cardNine = cardNine;
        this.labelSixteen = labelSixteen;
        this.labelSeventeen = labelSeventeen;
        this.labelEighteen = labelEighteen;
        this.iconSixteen = iconSixteen;
        this.cardTen = cardTen;
        this.progressView = progressView;
        this.labelNineteen = labelNineteen;
        this.dividerView = dividerView;
        this.iconSeventeen = iconSeventeen;
        this.guideline = guideline;
        this.labelTwenty = labelTwenty;
        this.iconEighteen = iconEighteen;
        this.labelTwentyOne = labelTwentyOne;
        this.iconNineteen = iconNineteen;
        this.labelTwentyTwo = labelTwentyTwo;
    }
}
