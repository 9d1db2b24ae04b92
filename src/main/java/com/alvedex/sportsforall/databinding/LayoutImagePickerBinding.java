/*
 * Binds layout_image_picker, whose root is a CardView, to fields for its inner ConstraintLayout,
 * two text views and a plain View. inflate builds the tree and passes its root to bind. bind fills
 * the fields in order and throws on the first id it cannot find, so the private constructor only
 * ever receives found views.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

public final class LayoutImagePickerBinding implements ViewBinding {
  /**
   * Same object as cvImagePicker; both come from casting the root in bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clImagePicker;

  @NonNull
  public final CardView cvImagePicker;

  @NonNull
  public final AppCompatTextView tvBtnCamera;

  @NonNull
  public final AppCompatTextView tvBtnGallery;

  @NonNull
  public final View vDivisionImagePicker;

  private LayoutImagePickerBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clImagePicker, @NonNull CardView cvImagePicker,
      @NonNull AppCompatTextView tvBtnCamera, @NonNull AppCompatTextView tvBtnGallery,
      @NonNull View vDivisionImagePicker) {
    this.rootView = rootView;
    this.clImagePicker = clImagePicker;
    this.cvImagePicker = cvImagePicker;
    this.tvBtnCamera = tvBtnCamera;
    this.tvBtnGallery = tvBtnGallery;
    this.vDivisionImagePicker = vDivisionImagePicker;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_image_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImagePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Here the ConstraintLayout is a child found by id, unlike the CardView root, so its absence
      // is reported like any other missing view.
      id = R.id.cl_image_picker;
      ConstraintLayout clImagePicker = ViewBindings.findChildViewById(rootView, id);
      if (clImagePicker == null) {
        break missingId;
      }

      // Cast between lookups: a root that is not a CardView throws ClassCastException even when
      // cl_image_picker was found, before tv_btn_camera is checked.
      CardView cvImagePicker = (CardView) rootView;

      id = R.id.tv_btn_camera;
      AppCompatTextView tvBtnCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCamera == null) {
        break missingId;
      }

      id = R.id.tv_btn_gallery;
      AppCompatTextView tvBtnGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnGallery == null) {
        break missingId;
      }

      // Looked up as a plain View, so any view type carrying this id is accepted.
      id = R.id.v_division_image_picker;
      View vDivisionImagePicker = ViewBindings.findChildViewById(rootView, id);
      if (vDivisionImagePicker == null) {
        break missingId;
      }

      return new LayoutImagePickerBinding((CardView) rootView, clImagePicker, cvImagePicker,
          tvBtnCamera, tvBtnGallery, vDivisionImagePicker);
    }
    // If, say, tv_btn_gallery is absent, id still holds R.id.tv_btn_gallery from its last
    // assignment, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
