/*
 * Binds the fragment_avatar layout: a ConstraintLayout screen with a heading, a RecyclerView, an
 * error text, a text field with its surrounding layouts and icons, and an included toolbar. The
 * inflate overloads inflate that layout and then call bind. bind looks up each child by ID in a
 * set order and throws a NullPointerException naming the first one missing. The toolbar is the one
 * child not kept as a plain view: its root is handed to LayoutAvatarAppbarBinding.bind, and the
 * resulting nested binding is stored instead.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

public final class FragmentAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView avatarMainTextView;

  @NonNull
  public final RecyclerView avatarRecyclerView;

  @NonNull
  public final TextView avtarErrorText;

  /**
   * Same object as rootView; bind takes it from the root, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout clAvatar;

  @NonNull
  public final Guideline gdlSafeBottom;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView rePasswordMark;

  @NonNull
  public final EditText snapChatIdTxtField;

  @NonNull
  public final ConstraintLayout snapSearchLay;

  @NonNull
  public final ImageView snapchatEmojiImageVIew;

  @NonNull
  public final ConstraintLayout snapchatLay;

  @NonNull
  public final TextView snapchatOrText;

  @NonNull
  public final ImageView tickImageView;

  /**
   * Holds the nested binding built from the toolbar view, rather than the view itself.
   */
  @NonNull
  public final LayoutAvatarAppbarBinding toolbar;

  private FragmentAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView avatarMainTextView, @NonNull RecyclerView avatarRecyclerView,
      @NonNull TextView avtarErrorText, @NonNull ConstraintLayout clAvatar,
      @NonNull Guideline gdlSafeBottom, @NonNull LinearLayout linearLayout,
      @NonNull ImageView rePasswordMark, @NonNull EditText snapChatIdTxtField,
      @NonNull ConstraintLayout snapSearchLay, @NonNull ImageView snapchatEmojiImageVIew,
      @NonNull ConstraintLayout snapchatLay, @NonNull TextView snapchatOrText,
      @NonNull ImageView tickImageView, @NonNull LayoutAvatarAppbarBinding toolbar) {
    this.rootView = rootView;
    this.avatarMainTextView = avatarMainTextView;
    this.avatarRecyclerView = avatarRecyclerView;
    this.avtarErrorText = avtarErrorText;
    this.clAvatar = clAvatar;
    this.gdlSafeBottom = gdlSafeBottom;
    this.linearLayout = linearLayout;
    this.rePasswordMark = rePasswordMark;
    this.snapChatIdTxtField = snapChatIdTxtField;
    this.snapSearchLay = snapSearchLay;
    this.snapchatEmojiImageVIew = snapchatEmojiImageVIew;
    this.snapchatLay = snapchatLay;
    this.snapchatOrText = snapchatOrText;
    this.tickImageView = tickImageView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false in every case. When attachToParent is true, the view is
    // added by the explicit addView below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvatarBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the labelled block to the error below.
    int id;
    missingId: {
      // id is reassigned before every lookup, so a break leaves it holding the ID that failed.
      id = R.id.avatar_main_textView;
      TextView avatarMainTextView = ViewBindings.findChildViewById(rootView, id);
      if (avatarMainTextView == null) {
        break missingId;
      }

      id = R.id.avatar_recyclerView;
      RecyclerView avatarRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (avatarRecyclerView == null) {
        break missingId;
      }

      id = R.id.avtar_error_text;
      TextView avtarErrorText = ViewBindings.findChildViewById(rootView, id);
      if (avtarErrorText == null) {
        break missingId;
      }

      // Taken directly from the root, so it has no null check; the cast expects the root to be a
      // ConstraintLayout.
      ConstraintLayout clAvatar = (ConstraintLayout) rootView;

      id = R.id.gdlSafeBottom;
      Guideline gdlSafeBottom = ViewBindings.findChildViewById(rootView, id);
      if (gdlSafeBottom == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.re_password_mark;
      ImageView rePasswordMark = ViewBindings.findChildViewById(rootView, id);
      if (rePasswordMark == null) {
        break missingId;
      }

      id = R.id.snap_chat_id_txtField;
      EditText snapChatIdTxtField = ViewBindings.findChildViewById(rootView, id);
      if (snapChatIdTxtField == null) {
        break missingId;
      }

      id = R.id.snapSearchLay;
      ConstraintLayout snapSearchLay = ViewBindings.findChildViewById(rootView, id);
      if (snapSearchLay == null) {
        break missingId;
      }

      id = R.id.snapchatEmojiImageVIew;
      ImageView snapchatEmojiImageVIew = ViewBindings.findChildViewById(rootView, id);
      if (snapchatEmojiImageVIew == null) {
        break missingId;
      }

      id = R.id.snapchatLay;
      ConstraintLayout snapchatLay = ViewBindings.findChildViewById(rootView, id);
      if (snapchatLay == null) {
        break missingId;
      }

      id = R.id.snapchat_or_text;
      TextView snapchatOrText = ViewBindings.findChildViewById(rootView, id);
      if (snapchatOrText == null) {
        break missingId;
      }

      id = R.id.tick_imageView;
      ImageView tickImageView = ViewBindings.findChildViewById(rootView, id);
      if (tickImageView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View, because the toolbar goes to its own binding class instead of being
      // cast to a single widget type.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Called only after the toolbar view is known to exist. Any exception from this nested bind
      // is not caught here, so it is not reported through the missing-ID message below.
      LayoutAvatarAppbarBinding binding_toolbar = LayoutAvatarAppbarBinding.bind(toolbar);

      // Reached only when all thirteen lookups succeeded and the toolbar was bound; the root is
      // passed twice, as rootView and as clAvatar.
      return new FragmentAvatarBinding((ConstraintLayout) rootView, avatarMainTextView, avatarRecyclerView, avtarErrorText, clAvatar, gdlSafeBottom, linearLayout, rePasswordMark, snapChatIdTxtField, snapSearchLay, snapchatEmojiImageVIew, snapchatLay, snapchatOrText, tickImageView, binding_toolbar);
    }
    // Turns the ID held at the break into its resource name; for example, a layout without
    // tick_imageView ends with a message naming tick_imageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
