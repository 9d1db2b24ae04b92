/*
 * Binds the fragment_on_boarding layout into typed references. inflate creates the tree and hands
 * its root to bind, which finds two text views and an image by id and casts the root, exposing it
 * both through getRoot and as constraintLayout. The first view not found stops the method with a
 * NullPointerException naming its id.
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
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

public final class FragmentOnBoardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arText;

  /**
   * Same object as rootView, because bind takes it from the root by cast rather than by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView enText;

  @NonNull
  public final ImageView introImage;

  private FragmentOnBoardingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView arText,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView enText,
      @NonNull ImageView introImage) {
    this.rootView = rootView;
    this.arText = arText;
    this.constraintLayout = constraintLayout;
    this.enText = enText;
    this.introImage = introImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_on_boarding, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.ar_text;
      TextView arText = ViewBindings.findChildViewById(rootView, id);
      if (arText == null) {
        break missingId;
      }

      // The cast follows the ar_text lookup, so a missing ar_text is reported before a root that
      // is not a ConstraintLayout, which throws ClassCastException here.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.en_text;
      TextView enText = ViewBindings.findChildViewById(rootView, id);
      if (enText == null) {
        break missingId;
      }

      id = R.id.intro_image;
      ImageView introImage = ViewBindings.findChildViewById(rootView, id);
      if (introImage == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views; the root is cast again to fill the
      // private rootView field.
      return new FragmentOnBoardingBinding((ConstraintLayout) rootView, arText, constraintLayout,
          enText, introImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
