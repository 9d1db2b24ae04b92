/*
 * Holds the views of one filter list row. inflate creates the row and passes its root to the
 * private constructor, which looks up the icon, name and selection mark directly; there is no bind
 * method, so a binding exists only for a row inflated here.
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
import androidx.viewbinding.ViewBinding;
import com.alvedex.sportsforall.R;

/** Typed views of viewholder_filter_item: one activity row of the filter list. */
public final class ViewholderFilterItemBinding implements ViewBinding {
  @NonNull public final ConstraintLayout clFilterItem;
  @NonNull public final ImageView ivFilter;
  @NonNull public final TextView tvName;
  @NonNull public final ImageView ivSelectedIcon;

  private ViewholderFilterItemBinding(@NonNull ConstraintLayout root) {
    // The root itself is exposed as clFilterItem and is also what getRoot returns.
    this.clFilterItem = root;
    // These lookups run without a check, so an id absent from the layout leaves its field null
    // instead of throwing.
    this.ivFilter = root.findViewById(R.id.ivFilter);
    this.tvName = root.findViewById(R.id.tvName);
    this.ivSelectedIcon = root.findViewById(R.id.ivSelectedIcon);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return clFilterItem;
  }

  @NonNull
  public static ViewholderFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_filter_item, parent, false);
    if (attachToParent) parent.addView(root);
    return new ViewholderFilterItemBinding((ConstraintLayout) root);
  }
}
