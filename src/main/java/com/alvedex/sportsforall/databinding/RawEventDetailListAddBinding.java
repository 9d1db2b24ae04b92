/*
 * Binds the raw_event_detail_list_add layout, exposing its ConstraintLayout root and one required
 * ProportionalImageView child. inflate creates the layout and passes the root to bind, which finds
 * the child by ID and throws if it is absent.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.util.ProportionalImageView;

@SuppressWarnings("ALL")
public final class RawEventDetailListAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProportionalImageView addImage;

  private RawEventDetailListAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProportionalImageView addImage) {
    this.rootView = rootView;
    this.addImage = addImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawEventDetailListAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawEventDetailListAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the inflater returns the root, not the parent. addView then attaches it
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.raw_event_detail_list_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawEventDetailListAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_image;
      // The generic lookup result is cast on assignment. A view with this ID of another type
      // therefore throws ClassCastException rather than taking the missing-ID path.
      ProportionalImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      return new RawEventDetailListAddBinding((ConstraintLayout) rootView, addImage);
    }
    // Reached only after a break. getResourceName yields a name of the form package:id/add_image,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
