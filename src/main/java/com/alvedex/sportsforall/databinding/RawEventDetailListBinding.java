/*
 * Binds the raw_event_detail_list layout: a ConstraintLayout root plus nineteen required
 * descendants, held in public final fields that never change after construction. Either inflate
 * method creates the view tree and calls bind. bind looks up every child by ID in a fixed order
 * and only then builds the holder, so a returned binding never has a missing view. The first
 * lookup that comes back null stops the search and turns into a NullPointerException naming that
 * ID.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.util.ProportionalImageView;

@SuppressWarnings("ALL")
public final class RawEventDetailListBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it, and it is the same object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityTags;

  @NonNull
  public final ProportionalImageView addImage;

  @NonNull
  public final TextView awayText;

  @NonNull
  public final RelativeLayout contentCell;

  @NonNull
  public final ImageView featuredIcon;

  @NonNull
  public final RelativeLayout featuredSection;

  @NonNull
  public final TextView featuredText;

  @NonNull
  public final ImageView interestedIcon;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView kmValue;

  @NonNull
  public final ImageView mainAndLastDivider;

  @NonNull
  public final TextView multipleText;

  @NonNull
  public final RelativeLayout multipleVenueSection;

  @NonNull
  public final TextView openTimeText;

  @NonNull
  public final ImageView pathIcon;

  @NonNull
  public final LinearLayout placeTimeHolder;

  @NonNull
  public final ImageView redCalIndicator;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final TextView title;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private RawEventDetailListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityTags, @NonNull ProportionalImageView addImage,
      @NonNull TextView awayText, @NonNull RelativeLayout contentCell,
      @NonNull ImageView featuredIcon, @NonNull RelativeLayout featuredSection,
      @NonNull TextView featuredText, @NonNull ImageView interestedIcon,
      @NonNull ImageView itemImage, @NonNull TextView kmValue,
      @NonNull ImageView mainAndLastDivider, @NonNull TextView multipleText,
      @NonNull RelativeLayout multipleVenueSection, @NonNull TextView openTimeText,
      @NonNull ImageView pathIcon, @NonNull LinearLayout placeTimeHolder,
      @NonNull ImageView redCalIndicator, @NonNull ImageView shareBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.activityTags = activityTags;
    this.addImage = addImage;
    this.awayText = awayText;
    this.contentCell = contentCell;
    this.featuredIcon = featuredIcon;
    this.featuredSection = featuredSection;
    this.featuredText = featuredText;
    this.interestedIcon = interestedIcon;
    this.itemImage = itemImage;
    this.kmValue = kmValue;
    this.mainAndLastDivider = mainAndLastDivider;
    this.multipleText = multipleText;
    this.multipleVenueSection = multipleVenueSection;
    this.openTimeText = openTimeText;
    this.pathIcon = pathIcon;
    this.placeTimeHolder = placeTimeHolder;
    this.redCalIndicator = redCalIndicator;
    this.shareBtn = shareBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not turned into LayoutParams
   * and the root is not attached anywhere.
   */
  @NonNull
  public static RawEventDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawEventDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root that bind expects, while passing
    // the parent still lets the inflater build layout parameters from it. attachToParent true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.raw_event_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawEventDetailListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this labeled block, and id keeps the ID of that
    // lookup. The message below therefore reports only the first missing view in this order, even
    // if later ones are absent too.
    missingId: {
      id = R.id.activity_tags;
      // findChildViewById walks the root's children and calls findViewById on each. The root
      // itself is never matched, and for a repeated ID the first hit in child order wins.
      TextView activityTags = ViewBindings.findChildViewById(rootView, id);
      if (activityTags == null) {
        break missingId;
      }

      id = R.id.add_image;
      // Declared as ProportionalImageView, so a view with this ID of another class throws
      // ClassCastException at assignment instead of taking the missing path.
      ProportionalImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.away_text;
      TextView awayText = ViewBindings.findChildViewById(rootView, id);
      if (awayText == null) {
        break missingId;
      }

      id = R.id.content_cell;
      RelativeLayout contentCell = ViewBindings.findChildViewById(rootView, id);
      if (contentCell == null) {
        break missingId;
      }

      id = R.id.featured_icon;
      ImageView featuredIcon = ViewBindings.findChildViewById(rootView, id);
      if (featuredIcon == null) {
        break missingId;
      }

      id = R.id.featured_section;
      RelativeLayout featuredSection = ViewBindings.findChildViewById(rootView, id);
      if (featuredSection == null) {
        break missingId;
      }

      id = R.id.featured_text;
      TextView featuredText = ViewBindings.findChildViewById(rootView, id);
      if (featuredText == null) {
        break missingId;
      }

      id = R.id.interested_icon;
      ImageView interestedIcon = ViewBindings.findChildViewById(rootView, id);
      if (interestedIcon == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.km_value;
      TextView kmValue = ViewBindings.findChildViewById(rootView, id);
      if (kmValue == null) {
        break missingId;
      }

      id = R.id.main_and_last_divider;
      ImageView mainAndLastDivider = ViewBindings.findChildViewById(rootView, id);
      if (mainAndLastDivider == null) {
        break missingId;
      }

      id = R.id.multiple_text;
      TextView multipleText = ViewBindings.findChildViewById(rootView, id);
      if (multipleText == null) {
        break missingId;
      }

      id = R.id.multiple_venue_section;
      RelativeLayout multipleVenueSection = ViewBindings.findChildViewById(rootView, id);
      if (multipleVenueSection == null) {
        break missingId;
      }

      id = R.id.open_time_text;
      TextView openTimeText = ViewBindings.findChildViewById(rootView, id);
      if (openTimeText == null) {
        break missingId;
      }

      id = R.id.path_icon;
      ImageView pathIcon = ViewBindings.findChildViewById(rootView, id);
      if (pathIcon == null) {
        break missingId;
      }

      id = R.id.place_time_holder;
      // LinearLayout here, unlike the RelativeLayout sections above; the inflated view must be an
      // instance of this declared type, and the field shares it.
      LinearLayout placeTimeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeTimeHolder == null) {
        break missingId;
      }

      id = R.id.red_cal_indicator;
      ImageView redCalIndicator = ViewBindings.findChildViewById(rootView, id);
      if (redCalIndicator == null) {
        break missingId;
      }

      id = R.id.share_btn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The root is cast last, so a root that is
      // not a ConstraintLayout fails with ClassCastException only after every child was found.
      return new RawEventDetailListBinding((ConstraintLayout) rootView, activityTags, addImage,
          awayText, contentCell, featuredIcon, featuredSection, featuredText, interestedIcon,
          itemImage, kmValue, mainAndLastDivider, multipleText, multipleVenueSection, openTimeText,
          pathIcon, placeTimeHolder, redCalIndicator, shareBtn, title);
    }
    // For example, if km_value is absent but the nine lookups before it succeeded, id is
    // R.id.km_value and the message ends with a name of the form package:id/km_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
