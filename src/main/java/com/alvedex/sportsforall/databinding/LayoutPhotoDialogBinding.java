/*
 * Gives typed access to the views of the photo dialog layout: a ConstraintLayout root holding a
 * Guideline, a back icon, a ViewPager2 of images and a ScrollingPagerIndicator. Both inflate
 * methods build the view tree from R.layout.layout_photo_dialog and pass it to bind. bind looks up
 * each required child by ID and returns a binding only when all of them exist. The root doubles as
 * clDialogContainer, so that field and getRoot return one object.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.alvedex.sportsforall.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class LayoutPhotoDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDialogContainer;

  @NonNull
  public final Guideline glHorizontal;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ScrollingPagerIndicator pivPhotos;

  @NonNull
  public final ViewPager2 vpImages;

  private LayoutPhotoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDialogContainer, @NonNull Guideline glHorizontal,
      @NonNull AppCompatImageView ivBack, @NonNull ScrollingPagerIndicator pivPhotos,
      @NonNull ViewPager2 vpImages) {
    this.rootView = rootView;
    this.clDialogContainer = clDialogContainer;
    this.glHorizontal = glHorizontal;
    this.ivBack = ivBack;
    this.pivPhotos = pivPhotos;
    this.vpImages = vpImages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout parameters.
    // Attachment is done by the explicit addView below, which means attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_photo_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhotoDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here before searching, so when a check breaks out of the labeled
    // block, id still names the first view that was missing.
    int id;
    missingId: {
      // The root is cast rather than searched for, and becomes clDialogContainer; a root of
      // another type fails here with ClassCastException.
      ConstraintLayout clDialogContainer = (ConstraintLayout) rootView;

      id = R.id.glHorizontal;
      Guideline glHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontal == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pivPhotos;
      ScrollingPagerIndicator pivPhotos = ViewBindings.findChildViewById(rootView, id);
      if (pivPhotos == null) {
        break missingId;
      }

      id = R.id.vpImages;
      ViewPager2 vpImages = ViewBindings.findChildViewById(rootView, id);
      if (vpImages == null) {
        break missingId;
      }

      return new LayoutPhotoDialogBinding((ConstraintLayout) rootView, clDialogContainer,
          glHorizontal, ivBack, pivPhotos, vpImages);
    }
    // getResourceName turns the numeric ID into its full name, e.g.
    // com.alvedex.sportsforall:id/iv_back when ivBack is absent, so the message points at the
    // layout entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
