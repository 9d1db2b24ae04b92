/*
 * Keeps references to the views of a form layout, filled by three constructors from three
 * different view sets; fields are typed as View, ViewGroup or TextView so each constructor can
 * store its own concrete widgets in them. inflate builds the new-event form, looks each view up by
 * an id that differs from the field it ends in, passes them to the third constructor, and then
 * sets tvTermsAndConditions. The second constructor also copies seven of its views into the
 * contact-us fields, which no other path sets. Whether a field may be cast to a specific widget
 * depends on which constructor built the instance.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;

import com.alvedex.utils.AppBarImageView;
import com.alvedex.sportsforall.R;

public final class ItemEditBinding {
   public final ConstraintLayout rootLayout;

   /**
    * A TextView from the first and second constructors, a FragmentContainerView from the third,
    * which inflate uses.
    */
   public final View titleView;

   public final AppBarImageView coverImage;

   public final ImageView iconImage;

   public final EditText nameInput;

   public final TextView labelView;

   public final TextView valueView;

   /**
    * A LinearLayout from the first constructor and a ConstraintLayout from the other two, hence
    * ViewGroup.
    */
   public final ViewGroup containerLayout;

   /**
    * A NestedScrollView from the first two constructors but an AppCompatTextView from the third,
    * so a cast to a scroll view throws ClassCastException for instances made by inflate.
    */
   public final View scrollView;

   /**
    * An ImageView, a ConstraintLayout or an AppCompatTextView, depending on the constructor.
    */
   public final View imageView;

   /**
    * Declared as TextView because the first two constructors pass an EditText and the third an
    * AppCompatTextView.
    */
   public final TextView noteInput;

   public final TextView captionView;

   public final TextView hintView;

   /**
    * An EditText from the first constructor, a ConstraintLayout from the second, an
    * AppCompatTextView from the third; listContainer and actionIcon likewise end as a
    * ConstraintLayout in the second and an AppCompatTextView in the third.
    */
   public final View inputView;

   public final TextView startView;

   public final TextView endView;

   public final TextView summaryView;

   public final View listContainer;

   public final TextView detailView;

   public final View actionIcon;

   public final TextView actionLabel;

   public final ConstraintLayout contentLayout;

   public final View commentInput;

   public final TextView commentLabel;

   public final View tagInput;

   public final TextView tagLabel;

   public final TextView footerLabel;

   /**
    * A TextView from the first constructor, an AppCompatImageView from the other two.
    */
   public final View footerIcon;

   public final Guideline guidelineStart;

   public final Guideline guidelineEnd;

   /**
    * Like footerIcon, this field and footerView are TextViews from the first constructor and
    * AppCompatImageViews from the other two.
    */
   public final View footerLayout;

   public final View footerView;
   /** The new-event form's terms text (tvTerms, the same view as summaryView) under the name LocaleApplier reads. */
   public TextView tvTermsAndConditions;
   /** The contact-us screen's views (second constructor) under the names PaletteCallback reads. */
   public ImageView backIcon;
   /**
    * Set only by the second constructor; the first and third, and so inflate, leave these and
    * backIcon null.
    */
   public View header, submitButton;
   public TextView phoneText, emailText, addressText, titleText;

   /**
    * Assigns each final field from a view set with EditText inputs, LinearLayout containers and a
    * NestedScrollView, and leaves every non-final field null.
    */
   public ItemEditBinding(ConstraintLayout rootLayout, TextView titleView,
         AppBarImageView coverImage, ImageView iconImage, EditText nameInput,
         TextView labelView, TextView valueView, LinearLayout containerLayout,
         NestedScrollView scrollView, ImageView imageView, EditText noteInput,
         TextView captionView, TextView hintView, EditText inputView, TextView startView,
         TextView endView, TextView summaryView, LinearLayout listContainer,
         TextView detailView, ImageView actionIcon, TextView actionLabel,
         ConstraintLayout contentLayout, EditText commentInput, TextView commentLabel,
         EditText tagInput, TextView tagLabel, TextView footerLabel, TextView footerIcon,
         Guideline guidelineStart, Guideline guidelineEnd, TextView footerLayout, TextView
         footerView) {
      this.rootLayout = rootLayout;
      this.titleView = titleView;
      this.coverImage = coverImage;
      this.iconImage = iconImage;
      this.nameInput = nameInput;
      this.labelView = labelView;
      this.valueView = valueView;
      this.containerLayout = containerLayout;
      this.scrollView = scrollView;
      this.imageView = imageView;
      this.noteInput = noteInput;
      this.captionView = captionView;
      this.hintView = hintView;
      this.inputView = inputView;
      this.startView = startView;
      this.endView = endView;
      this.summaryView = summaryView;
      this.listContainer = listContainer;
      this.detailView = detailView;
      this.actionIcon = actionIcon;
      this.actionLabel = actionLabel;
      this.contentLayout = contentLayout;
      this.commentInput = commentInput;
      this.commentLabel = commentLabel;
      this.tagInput = tagInput;
      this.tagLabel = tagLabel;
      this.footerLabel = footerLabel;
      this.footerIcon = footerIcon;
      this.guidelineStart = guidelineStart;
      this.guidelineEnd = guidelineEnd;
      this.footerLayout = footerLayout;
      this.footerView = footerView;
   }

   /**
    * Inflates the new-event form (fragment_new_event) into the third variant; its ids, in the
    * constructor's order, are listed in the layout.
    */
   public static ItemEditBinding inflate(android.view.LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflates without attaching, so the returned view is the form's own root, which is cast to
      // ConstraintLayout and kept as rootLayout; it is then added to parent by hand, so parent
      // must be non-null when attachToParent is true.
      View root = inflater.inflate(R.layout.fragment_new_event, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      // The local names match the third constructor's parameters, so each id lands in the field of
      // that name, e.g. btnBack in footerIcon and tvTerms in summaryView; a missing id leaves its
      // field null, and a view of another class throws ClassCastException on assignment.
      AppBarImageView coverImage = root.findViewById(R.id.appBarTextureImage);
      AppCompatImageView footerIcon = root.findViewById(R.id.btnBack);
      AppCompatTextView imageView = root.findViewById(R.id.btnCreateNewEvent);
      AppCompatImageView footerLayout = root.findViewById(R.id.btnRemoveImage);
      AppCompatTextView inputView = root.findViewById(R.id.btnUploadImage);
      ConstraintLayout contentLayout = root.findViewById(R.id.clvContent);
      ConstraintLayout containerLayout = root.findViewById(R.id.clvForm);
      AppCompatTextView listContainer = root.findViewById(R.id.etEventActivity);
      AppCompatTextView actionIcon = root.findViewById(R.id.etEventDateAndTime);
      AppCompatEditText commentInput = root.findViewById(R.id.etEventDescription);
      AppCompatTextView tagInput = root.findViewById(R.id.etEventLocation);
      EditText nameInput = root.findViewById(R.id.etEventName);
      AppCompatImageView footerView = root.findViewById(R.id.ivEventIcon);
      AppCompatImageView iconImage = root.findViewById(R.id.ivEventImage);
      // The FragmentContainerView fits titleView only because that field is declared as View.
      FragmentContainerView titleView = root.findViewById(R.id.modalProgressFragment);
      Guideline guidelineStart = root.findViewById(R.id.safeBottomGuideline);
      Guideline guidelineEnd = root.findViewById(R.id.safeTopGuideline);
      AppCompatTextView labelView = root.findViewById(R.id.tvUploadImage);
      AppCompatTextView valueView = root.findViewById(R.id.tvDescriptionError);
      AppCompatTextView captionView = root.findViewById(R.id.tvActivityError);
      AppCompatTextView hintView = root.findViewById(R.id.tvDateError);
      AppCompatTextView startView = root.findViewById(R.id.tvNameError);
      AppCompatTextView endView = root.findViewById(R.id.tvLocationError);
      AppCompatTextView summaryView = root.findViewById(R.id.tvTerms);
      AppCompatTextView detailView = root.findViewById(R.id.tvTitle);
      AppCompatTextView actionLabel = root.findViewById(R.id.tvActivityLabel);
      AppCompatTextView commentLabel = root.findViewById(R.id.tvDateLabel);
      AppCompatTextView tagLabel = root.findViewById(R.id.tvDescriptionLabel);
      AppCompatTextView footerLabel = root.findViewById(R.id.tvLocationLabel);
      AppCompatTextView noteInput = root.findViewById(R.id.tvNameLabel);
      AppCompatTextView scrollView = root.findViewById(R.id.tvImageLabel);
      // Arguments go by position into the third constructor, whose parameters repeat types (most
      // are AppCompatTextView), so reordering either list still compiles but changes which view
      // each field holds.
      ItemEditBinding binding = new ItemEditBinding((ConstraintLayout) root, coverImage, footerIcon, imageView, footerLayout, inputView, contentLayout, containerLayout, listContainer, actionIcon, commentInput, tagInput, nameInput, footerView, iconImage, titleView, guidelineStart, guidelineEnd, labelView, valueView, captionView, hintView, startView, endView, summaryView, detailView, actionLabel, commentLabel, tagLabel, footerLabel, noteInput, scrollView);
      // The same object as summaryView under a second name; the other constructors leave it null.
      binding.tvTermsAndConditions = summaryView;
      return binding;
   }

   /**
    * For instances from inflate this is the inflated root; instances from the other constructors
    * return whatever ConstraintLayout was passed first.
    */
   public ConstraintLayout getRoot() {
      return rootLayout;
   }

   /**
    * Besides the shared fields, copies seven of its views into the contact-us names, e.g.
    * phoneText is summaryView and submitButton is commentLabel, so each pair refers to one object;
    * tvTermsAndConditions stays null.
    */
   public ItemEditBinding(ConstraintLayout rootLayout, AppBarImageView coverImage,
         ImageView iconImage, AppCompatImageView footerIcon, ConstraintLayout contentLayout,
         TextView titleView, ConstraintLayout containerLayout, TextView labelView, TextView
         valueView, AppCompatImageView footerLayout, ConstraintLayout imageView, TextView
         captionView, AppCompatImageView footerView, TextView hintView, ConstraintLayout
         inputView, TextView startView, EditText nameInput, ConstraintLayout listContainer,
         TextView endView, TextView summaryView, TextView detailView, ConstraintLayout
         actionIcon, TextView actionLabel, EditText noteInput, Guideline guidelineStart,
         Guideline guidelineEnd, NestedScrollView scrollView, ConstraintLayout commentInput,
         TextView commentLabel, TextView tagLabel, TextView footerLabel, ConstraintLayout
         tagInput) {
      this.rootLayout = rootLayout;
      this.backIcon = iconImage;
      this.header = coverImage;
      this.submitButton = commentLabel;
      this.phoneText = summaryView;
      this.emailText = hintView;
      this.addressText = tagLabel;
      this.titleText = footerLabel;
      this.coverImage = coverImage;
      this.iconImage = iconImage;
      this.footerIcon = footerIcon;
      this.contentLayout = contentLayout;
      this.titleView = titleView;
      this.containerLayout = containerLayout;
      this.labelView = labelView;
      this.valueView = valueView;
      this.footerLayout = footerLayout;
      this.imageView = imageView;
      this.captionView = captionView;
      this.footerView = footerView;
      this.hintView = hintView;
      this.inputView = inputView;
      this.startView = startView;
      this.nameInput = nameInput;
      this.listContainer = listContainer;
      this.endView = endView;
      this.summaryView = summaryView;
      this.detailView = detailView;
      this.actionIcon = actionIcon;
      this.actionLabel = actionLabel;
      this.noteInput = noteInput;
      this.guidelineStart = guidelineStart;
      this.guidelineEnd = guidelineEnd;
      this.scrollView = scrollView;
      this.commentInput = commentInput;
      this.commentLabel = commentLabel;
      this.tagLabel = tagLabel;
      this.footerLabel = footerLabel;
      this.tagInput = tagInput;
   }

   /**
    * Does plain assignments and leaves the contact-us fields and tvTermsAndConditions null;
    * inflate sets the latter right after calling this constructor.
    */
   public ItemEditBinding(ConstraintLayout rootLayout, AppBarImageView coverImage,
         AppCompatImageView footerIcon, AppCompatTextView imageView, AppCompatImageView
         footerLayout, AppCompatTextView inputView, ConstraintLayout contentLayout,
         ConstraintLayout containerLayout, AppCompatTextView listContainer,
         AppCompatTextView actionIcon, AppCompatEditText commentInput, AppCompatTextView
         tagInput, EditText nameInput, AppCompatImageView footerView, AppCompatImageView
         iconImage, FragmentContainerView titleView, Guideline guidelineStart,
         Guideline guidelineEnd, AppCompatTextView labelView, AppCompatTextView valueView,
         AppCompatTextView captionView, AppCompatTextView hintView, AppCompatTextView
         startView, AppCompatTextView endView, AppCompatTextView summaryView,
         AppCompatTextView detailView, AppCompatTextView actionLabel, AppCompatTextView
         commentLabel, AppCompatTextView tagLabel, AppCompatTextView footerLabel,
         AppCompatTextView noteInput, AppCompatTextView scrollView) {
      this.rootLayout = rootLayout;
      this.coverImage = coverImage;
      this.footerIcon = footerIcon;
      this.imageView = imageView;
      this.footerLayout = footerLayout;
      this.inputView = inputView;
      this.contentLayout = contentLayout;
      this.containerLayout = containerLayout;
      this.listContainer = listContainer;
      this.actionIcon = actionIcon;
      this.commentInput = commentInput;
      this.tagInput = tagInput;
      this.nameInput = nameInput;
      this.footerView = footerView;
      this.iconImage = iconImage;
      this.titleView = titleView;
      this.guidelineStart = guidelineStart;
      this.guidelineEnd = guidelineEnd;
      this.labelView = labelView;
      this.valueView = valueView;
      this.captionView = captionView;
      this.hintView = hintView;
      this.startView = startView;
      this.endView = endView;
      this.summaryView = summaryView;
      this.detailView = detailView;
      this.actionLabel = actionLabel;
      this.commentLabel = commentLabel;
      this.tagLabel = tagLabel;
      this.footerLabel = footerLabel;
      this.noteInput = noteInput;
      this.scrollView = scrollView;
   }
}
