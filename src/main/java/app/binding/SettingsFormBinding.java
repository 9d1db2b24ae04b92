/*
 * Holds the views of settings-style forms under one set of field names. Two constructors take
 * different layouts' views and spread them over the same final fields, so a field's runtime class
 * depends on which one ran. switchPrimary is a SwitchWidget from the first and an ImageView from
 * the second, and thirdSection is a LinearLayout from the first and a TextView from the second;
 * several fields are typed View for this reason. deleteAccountButton is set only by the first
 * constructor and stays null after the second.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;

import com.alvedex.switchwidget.SwitchWidget;
import com.alvedex.utils.AppBarImageView;

public final class SettingsFormBinding {
    public final ConstraintLayout rootLayout;

    public final LinearLayout firstSection;

    /**
     * Typed View because the two constructors give it different classes; check with instanceof
     * before casting.
     */
    public final View switchPrimary;

    public final TextView labelPrimary;

    public final AppBarImageView appBarImage;

    public final View iconPrimary;

    public final View valuePrimary;

    public final LinearLayout secondSection;

    public final NestedScrollView scrollContainer;

    public final TextView labelSecond;

    public final TextView valueSecond;

    public final View iconSecond;

    /** The settings screen's delete-account button, under the name its language observer reads. */
    public View deleteAccountButton;
    /**
     * An AppCompatTextView from the first constructor but an ImageView from the second.
     */
    public final View labelThird;

    public final TextView switchSecondary;

    public final TextView labelFourth;

    /**
     * A FragmentContainerView from the first constructor and a TextView from the second, so code
     * using it as a fragment host needs the first constructor's layout.
     */
    public final View containerFragment;

    public final View labelFifth;

    public final TextView valueFifth;

    public final Guideline startGuideline;

    public final Guideline endGuideline;

    public final TextView labelSixth;

    public final View dividerSix;

    public final View thirdSection;

    public final TextView labelSeventh;

    public final TextView switchTertiary;

    public final View dividerSeventh;

    public final TextView valueEighth;

    /**
     * Copies each argument into its same-named field, except that containerView goes to
     * containerFragment. It also stores labelSecond as deleteAccountButton, so both names refer to
     * one view.
     */
    public SettingsFormBinding(ConstraintLayout root, LinearLayout firstSection, SwitchWidget switchPrimary,
            AppCompatTextView labelPrimary, AppBarImageView appBarImage, AppCompatImageView iconPrimary, AppCompatTextView valuePrimary,
            LinearLayout secondSection, NestedScrollView scrollContainer, AppCompatTextView labelSecond, AppCompatTextView valueSecond, LinearLayout iconSecond,
            AppCompatTextView labelThird, SwitchCompat switchSecondary, AppCompatTextView labelFourth, FragmentContainerView containerView,
            AppCompatTextView labelFifth, AppCompatTextView valueFifth, Guideline startGuideline, Guideline endGuideline,
                              AppCompatTextView labelSixth, AppCompatTextView dividerSix, LinearLayout thirdSection, AppCompatTextView labelSeventh,
                              SwitchCompat switchTertiary, AppCompatTextView dividerSeventh, AppCompatTextView valueEighth) {
        this.rootLayout = root;
        this.firstSection = firstSection;
        this.switchPrimary = switchPrimary;
        this.labelPrimary = labelPrimary;
        this.appBarImage = appBarImage;
        this.iconPrimary = iconPrimary;
        this.valuePrimary = valuePrimary;
        this.secondSection = secondSection;
        this.scrollContainer = scrollContainer;
        this.labelSecond = labelSecond;
        this.deleteAccountButton = labelSecond;
        this.valueSecond = valueSecond;
        this.iconSecond = iconSecond;
        this.labelThird = labelThird;
        this.switchSecondary = switchSecondary;
        this.labelFourth = labelFourth;
        this.containerFragment = containerView;
        this.labelFifth = labelFifth;
        this.valueFifth = valueFifth;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.labelSixth = labelSixth;
        this.dividerSix = dividerSix;
        this.thirdSection = thirdSection;
        this.labelSeventh = labelSeventh;
        this.switchTertiary = switchTertiary;
        this.dividerSeventh = dividerSeventh;
        this.valueEighth = valueEighth;
    }

    /**
     * Maps a second layout's views in a different order; for example, the EditText
     * signUpMobileLabelView goes to iconPrimary and the ConstraintLayout mobileLabel to
     * labelFifth. It never sets deleteAccountButton, so that field stays null for this layout.
     */
    public SettingsFormBinding(ConstraintLayout rootLayout, AppBarImageView appBarImage,
            ImageView itemIcon, LinearLayout mainLayout, NestedScrollView moduleContent2FirstArt, TextView appeareanceCommunigtLabel,
            ImageView moduleNavigationsaveopportunitylayout, TextView switchLabel, ConstraintLayout modalDropdownIconContainer, TextView appearanceLabel,
                              LinearLayout rechtLien, TextView minHeightTextView, ImageView moddlePickeIntrimsNI, TextView accessLabel, ConstraintLayout mobileLabel, TextView mobileValue,
            TextView layoutPickeTxtLabel, ConstraintLayout layoutPickeTxtValueWrapper,
                              TextView helpLabel, View view, Guideline view1, Guideline guidelinesSetings, TextView signUpMobileLabel,
                              EditText signUpMobileLabelView, TextView modalPhoneCodeLabelView, TextView modalPhoneNumberLabelView, TextView scaledImageView) {
        this.rootLayout = rootLayout;
        this.appBarImage = appBarImage;
        this.iconSecond = itemIcon;
        this.firstSection = mainLayout;
        this.scrollContainer = moduleContent2FirstArt;
        this.thirdSection = appeareanceCommunigtLabel;
        this.switchPrimary = moduleNavigationsaveopportunitylayout;
        this.labelPrimary = switchLabel;
        this.valuePrimary = modalDropdownIconContainer;
        this.labelSecond = appearanceLabel;
        this.secondSection = rechtLien;
        this.valueSecond = minHeightTextView;
        this.labelThird = moddlePickeIntrimsNI;
        this.labelFourth = accessLabel;
        this.labelFifth = mobileLabel;
        this.valueFifth = mobileValue;
        this.labelSixth = layoutPickeTxtLabel;
        this.dividerSix = layoutPickeTxtValueWrapper;
        this.labelSeventh = helpLabel;
        // dividerSeventh gets the plain View named view, while startGuideline and endGuideline get
        // the two Guidelines.
        this.dividerSeventh = view;
        this.startGuideline = view1;
        this.endGuideline = guidelinesSetings;
        this.valueEighth = signUpMobileLabel;
        this.iconPrimary = signUpMobileLabelView;
        this.switchSecondary = modalPhoneCodeLabelView;
        this.switchTertiary = modalPhoneNumberLabelView;
        this.containerFragment = scaledImageView;
    }
}
