/*
 * Wraps the raw_tags layout, a LinearLayout root with one tag text view. inflate builds the tree,
 * and bind finds tag beneath the root, returning a holder for both or throwing if tag is absent.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

public final class RawTagsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tag;

  private RawTagsBinding(@NonNull LinearLayout rootView, @NonNull TextView tag) {
    this.rootView = rootView;
    this.tag = tag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.raw_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawTagsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned inside the call argument, so it already holds R.id.tag when a null result
      // breaks to the exception below.
      TextView tag = ViewBindings.findChildViewById(rootView, id = R.id.tag);
      if (tag == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even though tag was found.
      return new RawTagsBinding((LinearLayout) rootView, tag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
