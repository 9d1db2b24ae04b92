/*
 * Binds the fragment_notifications layout into typed references. inflate builds the tree and
 * passes its root to bind. bind casts the root, finds the empty-state container, image and text,
 * the toolbar and the list by id, and wraps the toolbar in a nested LayoutAppBarBinding. The root
 * ConstraintLayout is exposed both through getRoot and as clFragmentNotifications. The first
 * missing view stops the method with a NullPointerException naming its id.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind casts the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout clFragmentNotifications;

  @NonNull
  public final ConstraintLayout noNotificationContainer;

  @NonNull
  public final ImageView noNotificationImg;

  /**
   * A nested binding rather than a view, so the toolbar's inner views are reached through its own
   * fields.
   */
  @NonNull
  public final LayoutAppBarBinding notificationToolbar;

  @NonNull
  public final RecyclerView rvNotifications;

  @NonNull
  public final TextView tvNoNotifications;

  private FragmentNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFragmentNotifications,
      @NonNull ConstraintLayout noNotificationContainer, @NonNull ImageView noNotificationImg,
      @NonNull LayoutAppBarBinding notificationToolbar, @NonNull RecyclerView rvNotifications,
      @NonNull TextView tvNoNotifications) {
    this.rootView = rootView;
    this.clFragmentNotifications = clFragmentNotifications;
    this.noNotificationContainer = noNotificationContainer;
    this.noNotificationImg = noNotificationImg;
    this.notificationToolbar = notificationToolbar;
    this.rvNotifications = rvNotifications;
    this.tvNoNotifications = tvNoNotifications;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      // findChildViewById searches only below the root, so the root is cast first; a root of
      // another type throws ClassCastException before any id check.
      ConstraintLayout clFragmentNotifications = (ConstraintLayout) rootView;

      id = R.id.no_notification_container;
      ConstraintLayout noNotificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (noNotificationContainer == null) {
        break missingId;
      }

      id = R.id.no_notification_img;
      ImageView noNotificationImg = ViewBindings.findChildViewById(rootView, id);
      if (noNotificationImg == null) {
        break missingId;
      }

      id = R.id.notificationToolbar;
      View notificationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (notificationToolbar == null) {
        break missingId;
      }
      // The nested bind runs after the empty-state views are found but before rv_notifications, so
      // a failure inside the toolbar layout surfaces ahead of a missing list.
      LayoutAppBarBinding binding_notificationToolbar = LayoutAppBarBinding.bind(notificationToolbar);

      id = R.id.rv_notifications;
      RecyclerView rvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (rvNotifications == null) {
        break missingId;
      }

      id = R.id.tv_no_notifications;
      TextView tvNoNotifications = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNotifications == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each stored reference is non-null.
      return new FragmentNotificationsBinding((ConstraintLayout) rootView,
          clFragmentNotifications, noNotificationContainer, noNotificationImg,
          binding_notificationToolbar, rvNotifications, tvNoNotifications);
    }
    // Converts the int held in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
