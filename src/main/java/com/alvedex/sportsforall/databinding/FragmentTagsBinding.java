/*
 * Binds the views of the fragment_tags layout to typed fields through the same inflate-then-bind
 * path: both inflate overloads call bind, which looks up each id below the root and throws a
 * NullPointerException naming the first id it cannot find. The view found for tagsToolbar is kept
 * not as a raw view but as a LayoutAppBarBinding built from it.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

public final class FragmentTagsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root itself into this field.
   */
  @NonNull
  public final ConstraintLayout clFragmentTags;

  @NonNull
  public final ConstraintLayout clTagsAndCount;

  @NonNull
  public final FrameLayout flTagsContainer;

  @NonNull
  public final LayoutAppBarBinding tagsToolbar;

  @NonNull
  public final TextView tvEventCount;

  @NonNull
  public final TextView tvTags;

  private FragmentTagsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFragmentTags, @NonNull ConstraintLayout clTagsAndCount,
      @NonNull FrameLayout flTagsContainer, @NonNull LayoutAppBarBinding tagsToolbar,
      @NonNull TextView tvEventCount, @NonNull TextView tvTags) {
    this.rootView = rootView;
    this.clFragmentTags = clFragmentTags;
    this.clTagsAndCount = clTagsAndCount;
    this.flTagsContainer = flTagsContainer;
    this.tagsToolbar = tagsToolbar;
    this.tvEventCount = tvEventCount;
    this.tvTags = tvTags;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters here; when attachToParent is true, it must not be
    // null, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTagsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing-id check.
      ConstraintLayout clFragmentTags = (ConstraintLayout) rootView;

      // The resource ids here are snake_case while the fields are camelCase, so cl_tags_and_count
      // fills clTagsAndCount; the layout must match the id names, not the field names.
      id = R.id.cl_tags_and_count;
      ConstraintLayout clTagsAndCount = ViewBindings.findChildViewById(rootView, id);
      if (clTagsAndCount == null) {
        break missingId;
      }

      id = R.id.fl_tags_container;
      FrameLayout flTagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (flTagsContainer == null) {
        break missingId;
      }

      id = R.id.tagsToolbar;
      // Found as a plain View and null-checked before LayoutAppBarBinding.bind is applied to it,
      // so the nested binding is built only once the view exists.
      View tagsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tagsToolbar == null) {
        break missingId;
      }
      LayoutAppBarBinding binding_tagsToolbar = LayoutAppBarBinding.bind(tagsToolbar);

      id = R.id.tv_event_count;
      TextView tvEventCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEventCount == null) {
        break missingId;
      }

      id = R.id.tv_tags;
      TextView tvTags = ViewBindings.findChildViewById(rootView, id);
      if (tvTags == null) {
        break missingId;
      }

      // The field receives the nested binding, not the raw tagsToolbar view.
      return new FragmentTagsBinding((ConstraintLayout) rootView, clFragmentTags, clTagsAndCount,
          flTagsContainer, binding_tagsToolbar, tvEventCount, tvTags);
    }
    // Reached only after a break, with id holding the first id that failed, in the order
    // cl_tags_and_count, fl_tags_container, tagsToolbar, tv_event_count, tv_tags.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
