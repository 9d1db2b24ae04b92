/*
 * Keeps direct references to the views of one screen layout so callers can reach them without
 * repeated lookups. Two constructors fill the same final fields from two different view sets, so
 * many fields are typed as View, ViewGroup or TextView, the common supertype of what each
 * constructor passes. The static inflate builds the layout, finds each view by id, hands them to
 * the second constructor, and then fills a few extra non-final fields with a second round of
 * lookups. A caller that needs a concrete widget must cast a field to the type passed by the
 * constructor that built the instance.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.alvedex.progresswidget.GradientLinearProgressView;
import com.alvedex.utils.AppBarImageView;
import com.alvedex.sportsforall.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ItemDetailBinding {
   /**
    * In inflate this is a ConstraintLayout found by id inside the layout, not the inflated root;
    * the root itself goes into inputField.
    */
   public final ConstraintLayout rootLayout;

   public final TextView titleView;

   public final TextView subtitleView;

   public final TextView descriptionView;

   public final AppBarImageView coverImage;

   public final TextView dateView;

   public final TextView authorView;

   public final TextView categoryView;

   public final ImageView thumbImage;

   public final TextView priceView;

   public final TextView ratingView;

   public final TextView countView;

   public final TextView statusView;

   public final ImageView iconImage;

   public final View dividerTop;

   /**
    * Holds an EditText when built by the first constructor and the inflated CoordinatorLayout root
    * when built by inflate, so code that needs either type must cast.
    */
   public final View inputField;

   public final TextView labelView;

   public final TextView hintView;

   /**
    * An EditText from the first constructor, a CoordinatorLayout found by id from the second.
    */
   public final View inputSecond;

   public final TextView extraView;

   /**
    * An EditText from the first constructor, an AppBarLayout from the second; inflate also exposes
    * that same AppBarLayout as appbar.
    */
   public final View inputThird;

   /**
    * A TextView from the first constructor, an AppCompatImageView from the second; sectionTwo
    * follows the same split.
    */
   public final View sectionOne;

   public final View sectionTwo;

   public final AppCompatImageView badgeImage;

   public final AppCompatImageView badgeImageSecond;

   /**
    * A LinearLayoutCompat from the first constructor but an AppCompatImageView from the second;
    * contentTwo matches this, and contentThree is a LinearLayout or an AppCompatImageView.
    */
   public final View contentOne;

   public final View contentTwo;

   public final View contentThree;

   /**
    * A TextView from the first constructor and a ConstraintLayout from the second, so TextView
    * methods apply only to instances built the first way.
    */
   public final View contentFour;

   public final View contentFive;

   public final ConstraintLayout bottomLayout;

   public final View contentSix;

   public final View contentSeven;

   public final FragmentContainerView fragmentContainer;

   /**
    * Each of contentEight through contentEleven is a TextView from the first constructor; from the
    * second they are a ConstraintLayout, a CollapsingToolbarLayout, a NestedScrollView and a
    * RecyclerView, in that order.
    */
   public final View contentEight;

   public final View contentNine;

   public final View contentTen;

   public final View contentEleven;

   public final GradientLinearProgressView progressView;

   public final View overlayView;

   public final Guideline guideline;

   /**
    * Typed as ViewGroup because the first constructor passes a ScrollView and the second a
    * RecyclerView.
    */
   public final ViewGroup scrollContent;

   /**
    * A TextView from the first constructor, a Toolbar from the second.
    */
   public final View footerView;

   public final TextView footerCaption;

   /**
    * Declared as TextView so it can hold either the first constructor's EditText or the second's
    * AppCompatTextView; EditText-only methods need a cast that holds only for the first.
    */
   public final TextView footerInput;

   public final TextView footerLabel;

   public final TextView footerValue;

   /**
    * Assigns every final field from a view set whose inputs are EditTexts and whose scroll
    * container is a ScrollView; inflate does not use this constructor, so instances built here
    * keep null in the extra non-final fields below.
    */
   public ItemDetailBinding(ConstraintLayout rootLayout, TextView titleView, TextView
         subtitleView, TextView descriptionView, AppBarImageView coverImage, TextView
         dateView, TextView authorView, TextView categoryView, ImageView thumbImage,
         TextView priceView, TextView ratingView, TextView countView, TextView statusView,
         ImageView iconImage, View dividerTop, EditText inputField, TextView labelView, TextView
         hintView, EditText inputSecond, TextView extraView, EditText inputThird, TextView sectionOne,
         TextView sectionTwo, AppCompatImageView badgeImage, AppCompatImageView
         badgeImageSecond, LinearLayoutCompat contentOne, LinearLayoutCompat contentTwo,
         LinearLayout contentThree, TextView contentFour, TextView contentFive,
         ConstraintLayout bottomLayout, TextView contentSix,
         TextView contentSeven, FragmentContainerView fragmentContainer, TextView contentEight,
         TextView contentNine, TextView contentTen, TextView contentEleven, GradientLinearProgressView
         progressView, View overlayView, Guideline guideline, ScrollView scrollContent, TextView
         footerView, TextView footerCaption, EditText footerInput, TextView footerLabel,
         TextView footerValue) {
      this.rootLayout = rootLayout;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.descriptionView = descriptionView;
      this.coverImage = coverImage;
      this.dateView = dateView;
      this.authorView = authorView;
      this.categoryView = categoryView;
      this.thumbImage = thumbImage;
      this.priceView = priceView;
      this.ratingView = ratingView;
      this.countView = countView;
      this.statusView = statusView;
      this.iconImage = iconImage;
      this.dividerTop = dividerTop;
      this.inputField = inputField;
      this.labelView = labelView;
      this.hintView = hintView;
      this.inputSecond = inputSecond;
      this.extraView = extraView;
      this.inputThird = inputThird;
      this.sectionOne = sectionOne;
      this.sectionTwo = sectionTwo;
      this.badgeImage = badgeImage;
      this.badgeImageSecond = badgeImageSecond;
      this.contentOne = contentOne;
      this.contentTwo = contentTwo;
      this.contentThree = contentThree;
      this.contentFour = contentFour;
      this.contentFive = contentFive;
      this.bottomLayout = bottomLayout;
      this.contentSix = contentSix;
      this.contentSeven = contentSeven;
      this.fragmentContainer = fragmentContainer;
      this.contentEight = contentEight;
      this.contentNine = contentNine;
      this.contentTen = contentTen;
      this.contentEleven = contentEleven;
      this.progressView = progressView;
      this.overlayView = overlayView;
      this.guideline = guideline;
      this.scrollContent = scrollContent;
      this.footerView = footerView;
      this.footerCaption = footerCaption;
      this.footerInput = footerInput;
      this.footerLabel = footerLabel;
      this.footerValue = footerValue;
   }

   /**
    * Fills the same fields from the community-details view set, taking parameters in a different
    * order than the fields are declared. inflate passes its arguments by position, and several
    * parameters share a type (five are ConstraintLayout, seven AppCompatImageView), so a swap in
    * either list still compiles and puts a view in the wrong field.
    */
   public ItemDetailBinding(CoordinatorLayout inputField, AppBarLayout inputThird,
         AppBarImageView coverImage, AppCompatImageView badgeImage, AppCompatImageView
         badgeImageSecond, ConstraintLayout rootLayout, ConstraintLayout bottomLayout,
         GradientLinearProgressView progressView, ConstraintLayout contentFour,
         CoordinatorLayout inputSecond, CollapsingToolbarLayout contentNine, NestedScrollView
         contentTen, AppCompatImageView sectionOne, ImageView thumbImage, AppCompatImageView
         sectionTwo, AppCompatImageView contentOne, AppCompatImageView contentTwo, AppCompatImageView
         contentThree, ImageView iconImage, TextView titleView, AppCompatTextView
         contentFive, FragmentContainerView fragmentContainer, AppCompatTextView
         contentSix, ConstraintLayout contentSeven, RecyclerView contentEleven,
         RecyclerView scrollContent, Guideline guideline, TextView subtitleView, ConstraintLayout
         contentEight, Toolbar footerView, TextView descriptionView, TextView dateView,
         TextView authorView, TextView categoryView, TextView priceView, TextView
         ratingView, TextView countView, AppCompatTextView footerCaption, AppCompatTextView
         footerInput, TextView statusView, AppCompatTextView footerLabel, AppCompatTextView
         footerValue, TextView labelView, TextView hintView, TextView extraView, View
         dividerTop, View overlayView) {
      this.inputField = inputField;
      this.inputThird = inputThird;
      this.coverImage = coverImage;
      this.badgeImage = badgeImage;
      this.badgeImageSecond = badgeImageSecond;
      this.rootLayout = rootLayout;
      this.bottomLayout = bottomLayout;
      this.progressView = progressView;
      this.contentFour = contentFour;
      this.inputSecond = inputSecond;
      this.contentNine = contentNine;
      this.contentTen = contentTen;
      this.sectionOne = sectionOne;
      this.thumbImage = thumbImage;
      this.sectionTwo = sectionTwo;
      this.contentOne = contentOne;
      this.contentTwo = contentTwo;
      this.contentThree = contentThree;
      this.iconImage = iconImage;
      this.titleView = titleView;
      this.contentFive = contentFive;
      this.fragmentContainer = fragmentContainer;
      this.contentSix = contentSix;
      this.contentSeven = contentSeven;
      this.contentEleven = contentEleven;
      this.scrollContent = scrollContent;
      this.guideline = guideline;
      this.subtitleView = subtitleView;
      this.contentEight = contentEight;
      this.footerView = footerView;
      this.descriptionView = descriptionView;
      this.dateView = dateView;
      this.authorView = authorView;
      this.categoryView = categoryView;
      this.priceView = priceView;
      this.ratingView = ratingView;
      this.countView = countView;
      this.footerCaption = footerCaption;
      this.footerInput = footerInput;
      this.statusView = statusView;
      this.footerLabel = footerLabel;
      this.footerValue = footerValue;
      this.labelView = labelView;
      this.hintView = hintView;
      this.extraView = extraView;
      this.dividerTop = dividerTop;
      this.overlayView = overlayView;
   }

   // Community details screen (fragment_community_details): views the screen reads by these names.
   public AppBarLayout appbar;
   /**
    * This field and the others below, like appbar, are left null by both constructors; only
    * inflate assigns them after construction, so a binding made by calling a constructor directly
    * has none of them.
    */
   public ImageView backButton;
   public TextView memberLabel;
   public AppCompatImageView joinButtonImage;
   public View challengesCard;
   public AppCompatImageView ivTopBanner;
   public View collapsedView;

   /**
    * Inflates the community details screen (fragment_community_details) into the CoordinatorLayout
    * variant; each view's id is the name of the field it goes to.
    */
   public static ItemDetailBinding inflate(android.view.LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating with attachToParent false makes inflate return the layout's own root rather than
      // the parent, which the cast in the constructor call needs; the root is then attached by
      // hand. parent must be non-null when attachToParent is true, and the layout root must be a
      // CoordinatorLayout.
      View root = inflater.inflate(R.layout.fragment_community_details, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      // Each lookup returns null when the layout has no view with that id, and the field then
      // stays null without an error; a view whose class differs from the local variable's type
      // throws ClassCastException here, when the generic result is assigned.
      AppBarLayout inputThird = root.findViewById(R.id.inputThird);
      AppBarImageView coverImage = root.findViewById(R.id.coverImage);
      AppCompatImageView badgeImage = root.findViewById(R.id.badgeImage);
      AppCompatImageView badgeImageSecond = root.findViewById(R.id.badgeImageSecond);
      ConstraintLayout rootLayout = root.findViewById(R.id.rootLayout);
      ConstraintLayout bottomLayout = root.findViewById(R.id.bottomLayout);
      GradientLinearProgressView progressView = root.findViewById(R.id.progressView);
      ConstraintLayout contentFour = root.findViewById(R.id.contentFour);
      CoordinatorLayout inputSecond = root.findViewById(R.id.inputSecond);
      CollapsingToolbarLayout contentNine = root.findViewById(R.id.contentNine);
      NestedScrollView contentTen = root.findViewById(R.id.contentTen);
      AppCompatImageView sectionOne = root.findViewById(R.id.sectionOne);
      ImageView thumbImage = root.findViewById(R.id.thumbImage);
      AppCompatImageView sectionTwo = root.findViewById(R.id.sectionTwo);
      AppCompatImageView contentOne = root.findViewById(R.id.contentOne);
      AppCompatImageView contentTwo = root.findViewById(R.id.contentTwo);
      AppCompatImageView contentThree = root.findViewById(R.id.contentThree);
      ImageView iconImage = root.findViewById(R.id.iconImage);
      TextView titleView = root.findViewById(R.id.titleView);
      AppCompatTextView contentFive = root.findViewById(R.id.contentFive);
      FragmentContainerView fragmentContainer = root.findViewById(R.id.fragmentContainer);
      AppCompatTextView contentSix = root.findViewById(R.id.contentSix);
      ConstraintLayout contentSeven = root.findViewById(R.id.contentSeven);
      RecyclerView contentEleven = root.findViewById(R.id.contentEleven);
      RecyclerView scrollContent = root.findViewById(R.id.scrollContent);
      Guideline guideline = root.findViewById(R.id.guideline);
      TextView subtitleView = root.findViewById(R.id.subtitleView);
      ConstraintLayout contentEight = root.findViewById(R.id.contentEight);
      Toolbar footerView = root.findViewById(R.id.footerView);
      TextView descriptionView = root.findViewById(R.id.descriptionView);
      TextView dateView = root.findViewById(R.id.dateView);
      TextView authorView = root.findViewById(R.id.authorView);
      TextView categoryView = root.findViewById(R.id.categoryView);
      TextView priceView = root.findViewById(R.id.priceView);
      TextView ratingView = root.findViewById(R.id.ratingView);
      TextView countView = root.findViewById(R.id.countView);
      AppCompatTextView footerCaption = root.findViewById(R.id.footerCaption);
      AppCompatTextView footerInput = root.findViewById(R.id.footerInput);
      TextView statusView = root.findViewById(R.id.statusView);
      AppCompatTextView footerLabel = root.findViewById(R.id.footerLabel);
      AppCompatTextView footerValue = root.findViewById(R.id.footerValue);
      TextView labelView = root.findViewById(R.id.labelView);
      TextView hintView = root.findViewById(R.id.hintView);
      TextView extraView = root.findViewById(R.id.extraView);
      View dividerTop = root.findViewById(R.id.dividerTop);
      View overlayView = root.findViewById(R.id.overlayView);
      // The root becomes inputField; every other argument must follow the second constructor's
      // parameter order exactly.
      ItemDetailBinding b = new ItemDetailBinding((CoordinatorLayout) root, inputThird, coverImage, badgeImage, badgeImageSecond, rootLayout, bottomLayout, progressView, contentFour, inputSecond, contentNine, contentTen, sectionOne, thumbImage, sectionTwo, contentOne, contentTwo, contentThree, iconImage, titleView, contentFive, fragmentContainer, contentSix, contentSeven, contentEleven, scrollContent, guideline, subtitleView, contentEight, footerView, descriptionView, dateView, authorView, categoryView, priceView, ratingView, countView, footerCaption, footerInput, statusView, footerLabel, footerValue, labelView, hintView, extraView, dividerTop, overlayView);
      // appbar is the same AppBarLayout object as inputThird, not a separate lookup.
      b.appbar = inputThird;
      // These views are found after construction because no constructor takes them; like the
      // others, each is null if its id is missing.
      b.backButton = root.findViewById(R.id.backButton);
      b.memberLabel = root.findViewById(R.id.memberLabel);
      b.joinButtonImage = root.findViewById(R.id.joinButtonImage);
      b.challengesCard = root.findViewById(R.id.challengesCard);
      b.ivTopBanner = root.findViewById(R.id.ivTopBanner);
      b.collapsedView = root.findViewById(R.id.collapsedView);
      return b;
   }
}
