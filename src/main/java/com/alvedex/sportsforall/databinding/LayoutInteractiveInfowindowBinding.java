/*
 * Binds layout_interactive_infowindow to fields for two containers, an image and two text views,
 * all looked up under a ConstraintLayout root. The inflate overloads create the view tree and
 * defer to bind. bind searches each id in alphabetical field order and either returns a fully
 * populated binding or throws, naming the first id it could not find.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

public final class LayoutInteractiveInfowindowBinding implements ViewBinding {
  /**
   * Returned from getRoot; unlike the other fields it is not looked up by id, only cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInfoTop;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final TextView tvStatusText;

  @NonNull
  public final TextView tvTitle;

  private LayoutInteractiveInfowindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInfoTop, @NonNull FrameLayout flBottom,
      @NonNull ImageView ivCalendar, @NonNull TextView tvStatusText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clInfoTop = clInfoTop;
    this.flBottom = flBottom;
    this.ivCalendar = ivCalendar;
    this.tvStatusText = tvStatusText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInteractiveInfowindowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInteractiveInfowindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false third argument keeps the inflater from attaching. Attaching happens below only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_interactive_infowindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInteractiveInfowindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores the id first, so a break leaves id pointing at the lookup that failed.
      id = R.id.cl_info_top;
      ConstraintLayout clInfoTop = ViewBindings.findChildViewById(rootView, id);
      if (clInfoTop == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.iv_calendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.tv_status_text;
      TextView tvStatusText = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type surfaces as ClassCastException only after
      // all five children were found.
      return new LayoutInteractiveInfowindowBinding((ConstraintLayout) rootView, clInfoTop,
          flBottom, ivCalendar, tvStatusText, tvTitle);
    }
    // Turns the numeric id into "package:id/name" so the message is readable, e.g.
    // "com.alvedex.sportsforall:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
