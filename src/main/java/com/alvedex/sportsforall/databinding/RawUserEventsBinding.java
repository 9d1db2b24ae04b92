/*
 * Keeps typed references to the views of the raw_user_events layout so callers can reach them
 * without repeated id lookups. Both inflate overloads build that layout and pass its root to bind.
 * A caller that already has the view can call bind directly. bind finds thirteen child views by id
 * and creates the binding only when every one of them is present. The binding stores the
 * ConstraintLayout root and each child in final fields, so these references do not change while
 * the binding is in use.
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

public final class RawUserEventsBinding implements ViewBinding {
  /**
   * This is the same object bind received and cast. getRoot hands it out so the row can be
   * attached to a parent or set as content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityTags;

  @NonNull
  public final LinearLayout avatarId;

  @NonNull
  public final RelativeLayout contentCell;

  @NonNull
  public final ImageView interestedIcon;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView kmValue;

  @NonNull
  public final ImageView mainAndLastDivider;

  @NonNull
  public final TextView openTimeText;

  @NonNull
  public final ImageView pathIcon;

  @NonNull
  public final ImageView redCalIndicator;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final TextView title;

  /**
   * Like every child field, it is assigned once from a lookup that bind has already checked, so it
   * is never null on a built binding.
   */
  @NonNull
  public final ConstraintLayout topHolder;

  /**
   * Private, so instances come only from bind, after each argument has been found and checked for
   * null.
   */
  private RawUserEventsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityTags, @NonNull LinearLayout avatarId,
      @NonNull RelativeLayout contentCell, @NonNull ImageView interestedIcon,
      @NonNull ImageView itemImage, @NonNull TextView kmValue,
      @NonNull ImageView mainAndLastDivider, @NonNull TextView openTimeText,
      @NonNull ImageView pathIcon, @NonNull ImageView redCalIndicator,
      @NonNull ImageView shareBtn, @NonNull TextView title, @NonNull ConstraintLayout topHolder) {
    this.rootView = rootView;
    this.activityTags = activityTags;
    this.avatarId = avatarId;
    this.contentCell = contentCell;
    this.interestedIcon = interestedIcon;
    this.itemImage = itemImage;
    this.kmValue = kmValue;
    this.mainAndLastDivider = mainAndLastDivider;
    this.openTimeText = openTimeText;
    this.pathIcon = pathIcon;
    this.redCalIndicator = redCalIndicator;
    this.shareBtn = shareBtn;
    this.title = title;
    this.topHolder = topHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawUserEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout parameters. The
    // caller must supply them when it adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawUserEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only to build the root's layout parameters. The
    // call then returns the layout's own root rather than the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.raw_user_events, parent, false);
    // If attachToParent is true, parent must be non-null, because the addView call on it fails
    // otherwise.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawUserEventsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was not
    // found. Checks run in field order, so if both share_btn and title are missing, the message
    // names share_btn.
    missingId: {
      id = R.id.activity_tags;
      TextView activityTags = ViewBindings.findChildViewById(rootView, id);
      if (activityTags == null) {
        break missingId;
      }

      id = R.id.avatar_id;
      LinearLayout avatarId = ViewBindings.findChildViewById(rootView, id);
      if (avatarId == null) {
        break missingId;
      }

      id = R.id.content_cell;
      RelativeLayout contentCell = ViewBindings.findChildViewById(rootView, id);
      if (contentCell == null) {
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

      id = R.id.top_holder;
      ConstraintLayout topHolder = ViewBindings.findChildViewById(rootView, id);
      if (topHolder == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view passed to bind is not a ConstraintLayout.
      return new RawUserEventsBinding((ConstraintLayout) rootView, activityTags, avatarId,
          contentCell, interestedIcon, itemImage, kmValue, mainAndLastDivider, openTimeText,
          pathIcon, redCalIndicator, shareBtn, title, topHolder);
    }
    // Turns the numeric id into its full resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
