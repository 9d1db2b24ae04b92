/*
 * Finds and holds the views of the new-community form, so screen code can reach them as typed
 * fields instead of repeating id lookups. inflate builds the view tree from fragment_new_community
 * and hands its root to bind. bind looks up each child by id and throws a NullPointerException
 * naming the first id it cannot find. Only when every lookup succeeds does bind pass the root and
 * the views to the private constructor. Because the constructor is private, inflate and bind are
 * the only ways to get an instance, so every field of a returned binding is non-null. Two pairs of
 * fields are filled from one id each, so each pair shares a single view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;

import com.alvedex.sportsforall.R;

/**
 * View binding of fragment_new_community.xml: the views the screen's code reads, by id.
 */
public final class NewCommunityBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot. It is the view bind was given, cast to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * Found by the id rootLayout. findViewById also checks the root itself, so this can be the
     * same object as rootView when the root carries that id.
     */
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout toolbar;
    public final TextView toolbarTitleText;
    public final ImageView backButton;
    public final Guideline guideline;
    /**
     * scrollView and formLayout are typed to their exact container classes, so bind fails with
     * ClassCastException if the layout uses other containers at these ids.
     */
    public final NestedScrollView scrollView;
    public final LinearLayout formLayout;
    public final TextView communityNameLabel;
    public final EditText communityNameInput;
    public final TextView communityNameError;
    /**
     * Holds the same EditText as communityNameInput, because bind reads both from one id, so text
     * typed into the name field is what this field returns.
     */
    public final EditText titleInput;
    public final TextView descriptionLabel;
    public final EditText descriptionInput;
    public final TextView descriptionError;
    public final TextView communityImageLabel;
    public final TextView communityImageUploadText;
    public final TextView communityImageDescription;
    public final TextView tvUploadProfileImageBtn;
    public final ImageView ivNewCommunityProfile;
    public final ImageView ivNewCommunityProfileClose;
    public final TextView coverImageLabel;
    public final TextView coverImageUploadText;
    public final TextView coverImageDescription;
    public final TextView tvUploadImageBtn;
    public final ImageView ivNewCommunityCover;
    public final ImageView ivNewCommunityCoverClose;
    public final TextView locationLabel;
    public final TextView etNewCommunityLocation;
    /**
     * Declared as a TextView but bound to the EditText found under locationInput, which the cast
     * allows because EditText extends TextView. This field and locationInput are one view, so text
     * set through either shows in both.
     */
    public final TextView tvLocation;
    public final EditText locationInput;
    public final TextView locationError;
    public final TextView websiteLabel;
    public final EditText websiteInput;
    public final TextView websiteError;
    public final TextView activitiesLabel;
    public final TextView tvNewCommunityActivities;
    public final TextView tvActivity;
    public final EditText activitiesInput;
    public final TextView activitiesError;
    public final EditText tagsInput;
    public final CheckBox checkBox;
    public final TextView tvCreateCommunityAgreement;
    /**
     * createCommunityButton and tvNewCommunityButton come from separate ids and are separate
     * views, unlike the titleInput and tvLocation pairs.
     */
    public final TextView createCommunityButton;
    public final TextView tvNewCommunityButton;
    public final FragmentContainerView progressContainer;
    public final FragmentContainerView modalProgressIndicatorFragment;

    /**
     * Receives views that bind has already found and null-checked, and only stores them, so all
     * checking happens before this runs.
     */
    private NewCommunityBinding(ConstraintLayout rootView, ConstraintLayout rootLayout, ConstraintLayout toolbar, TextView toolbarTitleText, ImageView backButton, Guideline guideline, NestedScrollView scrollView, LinearLayout formLayout, TextView communityNameLabel, EditText communityNameInput, TextView communityNameError, EditText titleInput, TextView descriptionLabel, EditText descriptionInput, TextView descriptionError, TextView communityImageLabel, TextView communityImageUploadText, TextView communityImageDescription, TextView tvUploadProfileImageBtn, ImageView ivNewCommunityProfile, ImageView ivNewCommunityProfileClose, TextView coverImageLabel, TextView coverImageUploadText, TextView coverImageDescription, TextView tvUploadImageBtn, ImageView ivNewCommunityCover, ImageView ivNewCommunityCoverClose, TextView locationLabel, TextView etNewCommunityLocation, TextView tvLocation, EditText locationInput, TextView locationError, TextView websiteLabel, EditText websiteInput, TextView websiteError, TextView activitiesLabel, TextView tvNewCommunityActivities, TextView tvActivity, EditText activitiesInput, TextView activitiesError, EditText tagsInput, CheckBox checkBox, TextView tvCreateCommunityAgreement, TextView createCommunityButton, TextView tvNewCommunityButton, FragmentContainerView progressContainer, FragmentContainerView modalProgressIndicatorFragment) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.toolbarTitleText = toolbarTitleText;
        this.backButton = backButton;
        this.guideline = guideline;
        this.scrollView = scrollView;
        this.formLayout = formLayout;
        this.communityNameLabel = communityNameLabel;
        this.communityNameInput = communityNameInput;
        this.communityNameError = communityNameError;
        this.titleInput = titleInput;
        this.descriptionLabel = descriptionLabel;
        this.descriptionInput = descriptionInput;
        this.descriptionError = descriptionError;
        this.communityImageLabel = communityImageLabel;
        this.communityImageUploadText = communityImageUploadText;
        this.communityImageDescription = communityImageDescription;
        this.tvUploadProfileImageBtn = tvUploadProfileImageBtn;
        this.ivNewCommunityProfile = ivNewCommunityProfile;
        this.ivNewCommunityProfileClose = ivNewCommunityProfileClose;
        this.coverImageLabel = coverImageLabel;
        this.coverImageUploadText = coverImageUploadText;
        this.coverImageDescription = coverImageDescription;
        this.tvUploadImageBtn = tvUploadImageBtn;
        this.ivNewCommunityCover = ivNewCommunityCover;
        this.ivNewCommunityCoverClose = ivNewCommunityCoverClose;
        this.locationLabel = locationLabel;
        this.etNewCommunityLocation = etNewCommunityLocation;
        this.tvLocation = tvLocation;
        this.locationInput = locationInput;
        this.locationError = locationError;
        this.websiteLabel = websiteLabel;
        this.websiteInput = websiteInput;
        this.websiteError = websiteError;
        this.activitiesLabel = activitiesLabel;
        this.tvNewCommunityActivities = tvNewCommunityActivities;
        this.tvActivity = tvActivity;
        this.activitiesInput = activitiesInput;
        this.activitiesError = activitiesError;
        this.tagsInput = tagsInput;
        this.checkBox = checkBox;
        this.tvCreateCommunityAgreement = tvCreateCommunityAgreement;
        this.createCommunityButton = createCommunityButton;
        this.tvNewCommunityButton = tvNewCommunityButton;
        this.progressContainer = progressContainer;
        this.modalProgressIndicatorFragment = modalProgressIndicatorFragment;
    }

    /**
     * Implements ViewBinding.getRoot with the return type narrowed to ConstraintLayout, and
     * returns the root passed to bind rather than the rootLayout child.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the inflated root gets no LayoutParams from its layout attributes until
     * something adds it to a container.
     */
    public static NewCommunityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because it is then used for addView; it
     * may be null otherwise.
     */
    public static NewCommunityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, so the inflater returns the layout's own root.
        // Passing parent still lets the inflater create LayoutParams for that root from the
        // layout's attributes.
        View root = inflater.inflate(R.layout.fragment_new_community, parent, false);
        // Attaching afterwards with addView keeps the returned view the layout's root, which bind
        // needs because it casts that root to ConstraintLayout.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * Lookups run in field order, and the first missing id stops the method, so later ids are
     * never checked. A view that exists under an id but has the wrong type fails its assignment
     * with a ClassCastException instead of this message.
     */
    public static NewCommunityBinding bind(View rootView) {
        ConstraintLayout rootLayout = rootView.findViewById(R.id.rootLayout);
        // getResourceName turns the numeric id into its package:type/name string for the message,
        // and it is called only when a lookup fails.
        if (rootLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rootLayout));
        // The toolbar is found by id rather than by child position, so moving it within the layout
        // does not affect binding.
        ConstraintLayout toolbar = rootView.findViewById(R.id.toolbar);
        if (toolbar == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.toolbar));
        TextView toolbarTitleText = rootView.findViewById(R.id.toolbarTitleText);
        if (toolbarTitleText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.toolbarTitleText));
        ImageView backButton = rootView.findViewById(R.id.backButton);
        if (backButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.backButton));
        Guideline guideline = rootView.findViewById(R.id.guideline);
        if (guideline == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.guideline));
        NestedScrollView scrollView = rootView.findViewById(R.id.scrollView);
        if (scrollView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.scrollView));
        LinearLayout formLayout = rootView.findViewById(R.id.formLayout);
        if (formLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.formLayout));
        TextView communityNameLabel = rootView.findViewById(R.id.communityNameLabel);
        if (communityNameLabel == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.communityNameLabel));
        // Read first, and the next lookup reads the same id again, so titleInput ends up holding
        // this exact EditText.
        EditText communityNameInput = rootView.findViewById(R.id.communityNameInput);
        if (communityNameInput == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.communityNameInput));
        // Each input is followed by its own error TextView, and both are required, so removing an
        // error label from the layout makes bind throw.
        TextView communityNameError = rootView.findViewById(R.id.communityNameError);
        if (communityNameError == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.communityNameError));
        EditText titleInput = rootView.findViewById(R.id.communityNameInput); // the name field: the form reads it as the title
        if (titleInput == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.titleInput));
        TextView descriptionLabel = rootView.findViewById(R.id.descriptionLabel);
        if (descriptionLabel == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.descriptionLabel));
        EditText descriptionInput = rootView.findViewById(R.id.descriptionInput);
        if (descriptionInput == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.descriptionInput));
        TextView descriptionError = rootView.findViewById(R.id.descriptionError);
        if (descriptionError == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.descriptionError));
        // The image labels are found one at a time. Their order here only decides which missing id
        // is reported first.
        TextView communityImageLabel = rootView.findViewById(R.id.communityImageLabel);
        if (communityImageLabel == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.communityImageLabel));
        TextView communityImageUploadText = rootView.findViewById(R.id.communityImageUploadText);
        if (communityImageUploadText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.communityImageUploadText));
        TextView communityImageDescription = rootView.findViewById(R.id.communityImageDescription);
        if (communityImageDescription == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.communityImageDescription));
        TextView tvUploadProfileImageBtn = rootView.findViewById(R.id.tvUploadProfileImageBtn);
        if (tvUploadProfileImageBtn == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvUploadProfileImageBtn));
        // The picked image and its close view have separate ids and are required separately, so a
        // layout that drops only the close icon still fails here.
        ImageView ivNewCommunityProfile = rootView.findViewById(R.id.ivNewCommunityProfile);
        if (ivNewCommunityProfile == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ivNewCommunityProfile));
        ImageView ivNewCommunityProfileClose = rootView.findViewById(R.id.ivNewCommunityProfileClose);
        if (ivNewCommunityProfileClose == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ivNewCommunityProfileClose));
        TextView coverImageLabel = rootView.findViewById(R.id.coverImageLabel);
        if (coverImageLabel == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.coverImageLabel));
        TextView coverImageUploadText = rootView.findViewById(R.id.coverImageUploadText);
        if (coverImageUploadText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.coverImageUploadText));
        TextView coverImageDescription = rootView.findViewById(R.id.coverImageDescription);
        if (coverImageDescription == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.coverImageDescription));
        TextView tvUploadImageBtn = rootView.findViewById(R.id.tvUploadImageBtn);
        if (tvUploadImageBtn == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvUploadImageBtn));
        ImageView ivNewCommunityCover = rootView.findViewById(R.id.ivNewCommunityCover);
        if (ivNewCommunityCover == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ivNewCommunityCover));
        ImageView ivNewCommunityCoverClose = rootView.findViewById(R.id.ivNewCommunityCoverClose);
        if (ivNewCommunityCoverClose == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ivNewCommunityCoverClose));
        TextView locationLabel = rootView.findViewById(R.id.locationLabel);
        if (locationLabel == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.locationLabel));
        // Typed only as TextView, so any TextView subclass the layout uses at this id is accepted.
        TextView etNewCommunityLocation = rootView.findViewById(R.id.etNewCommunityLocation);
        if (etNewCommunityLocation == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.etNewCommunityLocation));
        TextView tvLocation = rootView.findViewById(R.id.locationInput); // the picked place shows in the field the form sends
        if (tvLocation == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvLocation));
        // Repeats the lookup just made for tvLocation but stores the result as an EditText. If the
        // view at locationInput were only a TextView, this assignment, not the previous one, would
        // throw ClassCastException.
        EditText locationInput = rootView.findViewById(R.id.locationInput);
        if (locationInput == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.locationInput));
        TextView locationError = rootView.findViewById(R.id.locationError);
        if (locationError == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.locationError));
        TextView websiteLabel = rootView.findViewById(R.id.websiteLabel);
        if (websiteLabel == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.websiteLabel));
        // websiteInput must be an EditText, while the label and error view around it may be any
        // TextView.
        EditText websiteInput = rootView.findViewById(R.id.websiteInput);
        if (websiteInput == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.websiteInput));
        TextView websiteError = rootView.findViewById(R.id.websiteError);
        if (websiteError == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.websiteError));
        TextView activitiesLabel = rootView.findViewById(R.id.activitiesLabel);
        if (activitiesLabel == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.activitiesLabel));
        TextView tvNewCommunityActivities = rootView.findViewById(R.id.tvNewCommunityActivities);
        if (tvNewCommunityActivities == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvNewCommunityActivities));
        // tvActivity and tvNewCommunityActivities are looked up under their own ids, unlike the
        // location pair, so they are distinct views.
        TextView tvActivity = rootView.findViewById(R.id.tvActivity);
        if (tvActivity == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvActivity));
        EditText activitiesInput = rootView.findViewById(R.id.activitiesInput);
        if (activitiesInput == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.activitiesInput));
        TextView activitiesError = rootView.findViewById(R.id.activitiesError);
        if (activitiesError == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.activitiesError));
        // tagsInput has no label or error view in this binding, unlike the other inputs.
        EditText tagsInput = rootView.findViewById(R.id.tagsInput);
        if (tagsInput == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tagsInput));
        // The view at this id must be a CheckBox or a subclass of it. A Switch, though also a
        // compound button, does not extend CheckBox and would fail the cast.
        CheckBox checkBox = rootView.findViewById(R.id.checkBox);
        if (checkBox == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.checkBox));
        TextView tvCreateCommunityAgreement = rootView.findViewById(R.id.tvCreateCommunityAgreement);
        if (tvCreateCommunityAgreement == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvCreateCommunityAgreement));
        TextView createCommunityButton = rootView.findViewById(R.id.createCommunityButton);
        if (createCommunityButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.createCommunityButton));
        TextView tvNewCommunityButton = rootView.findViewById(R.id.tvNewCommunityButton);
        if (tvNewCommunityButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvNewCommunityButton));
        // The two FragmentContainerViews are looked up last, so a missing one is reported only
        // after every form view has been found.
        FragmentContainerView progressContainer = rootView.findViewById(R.id.progressContainer);
        if (progressContainer == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.progressContainer));
        FragmentContainerView modalProgressIndicatorFragment = rootView.findViewById(R.id.modalProgressIndicatorFragment);
        if (modalProgressIndicatorFragment == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.modalProgressIndicatorFragment));
        // The cast of rootView runs only here, after every lookup, so a root that is not a
        // ConstraintLayout fails with ClassCastException rather than a missing-view message. The
        // argument order must match the constructor's parameters exactly, because many
        // neighbouring parameters share a type and would still compile if swapped.
        return new NewCommunityBinding((ConstraintLayout) rootView, rootLayout, toolbar, toolbarTitleText, backButton, guideline, scrollView, formLayout, communityNameLabel, communityNameInput, communityNameError, titleInput, descriptionLabel, descriptionInput, descriptionError, communityImageLabel, communityImageUploadText, communityImageDescription, tvUploadProfileImageBtn, ivNewCommunityProfile, ivNewCommunityProfileClose, coverImageLabel, coverImageUploadText, coverImageDescription, tvUploadImageBtn, ivNewCommunityCover, ivNewCommunityCoverClose, locationLabel, etNewCommunityLocation, tvLocation, locationInput, locationError, websiteLabel, websiteInput, websiteError, activitiesLabel, tvNewCommunityActivities, tvActivity, activitiesInput, activitiesError, tagsInput, checkBox, tvCreateCommunityAgreement, createCommunityButton, tvNewCommunityButton, progressContainer, modalProgressIndicatorFragment);
    }
}
