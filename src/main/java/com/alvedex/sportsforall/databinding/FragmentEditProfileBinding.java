/*
 * Binds the views of the edit-profile layout to typed, final fields, so a caller can reach each
 * widget without its own findViewById calls and casts. A caller gets an instance from inflate,
 * which inflates R.layout.fragment_edit_profile and hands the root to bind. A caller can also call
 * bind directly on a root it already has. bind looks up every required child by its R.id, then
 * either builds the instance through the private constructor or throws when any child is absent.
 * Once built, the object holds only references, and the caller reads state such as spinner
 * selections or edit-text contents from the widgets.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

/**
 * Holds one reference per view of the layout. Every field is final and set once in the private
 * constructor, so an instance never changes which views it points at. Because the constructor is
 * private, instances come only from bind, which checks each child before construction.
 */
public final class FragmentEditProfileBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, exposed through getRoot rather than directly. bind casts the
   * root it is given to ConstraintLayout, so a root of any other class cannot produce an instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView btnSave;

  /**
   * Not a separate child: bind assigns the same root object here as in rootView, so
   * clvEditProfileRoot == getRoot() holds for every instance, and changes through either reference
   * affect one view.
   */
  @NonNull
  public final ConstraintLayout clvEditProfileRoot;

  /**
   * The four social edit texts, like edtUserName, are typed AppCompatEditText. A view found under
   * their ids that is not of that class fails the implicit cast in bind rather than being stored.
   */
  @NonNull
  public final AppCompatEditText edtFacebook;

  @NonNull
  public final AppCompatEditText edtInstagram;

  @NonNull
  public final AppCompatEditText edtSnapChat;

  @NonNull
  public final AppCompatEditText edtTwitter;

  @NonNull
  public final AppCompatEditText edtUserName;

  /**
   * Guidelines are looked up like any other child, so removing either one from the layout makes
   * bind throw, even though they are layout helpers.
   */
  @NonNull
  public final Guideline gdlSafeBottom;

  @NonNull
  public final Guideline gdlSafeTop;

  @NonNull
  public final AppCompatImageView imgFacebook;

  @NonNull
  public final AppCompatImageView imgInstagram;

  /**
   * Typed as plain ImageView, unlike the AppCompatImageView icons, so bind accepts any ImageView
   * subclass under R.id.imgProfileCanvas.
   */
  @NonNull
  public final ImageView imgProfileCanvas;

  @NonNull
  public final AppCompatImageView imgSnapChat;

  @NonNull
  public final AppCompatImageView imgTwitter;

  @NonNull
  public final AppCompatTextView lblEditTitle;

  /**
   * Looked up under R.id.ll_lang_change; the field name is the camelCase form of that snake_case
   * id.
   */
  @NonNull
  public final LinearLayout llLangChange;

  @NonNull
  public final FrameLayout profileImageContainer;

  @NonNull
  public final RelativeLayout rlvActivity;

  @NonNull
  public final RelativeLayout rlvEditButton;

  @NonNull
  public final RelativeLayout rlvEditProfileContainer;

  @NonNull
  public final RelativeLayout rlvFacebook;

  @NonNull
  public final RelativeLayout rlvInstagram;

  @NonNull
  public final RelativeLayout rlvLanguage;

  @NonNull
  public final RelativeLayout rlvSnapChat;

  @NonNull
  public final RelativeLayout rlvTwitter;

  @NonNull
  public final NestedScrollView scrollViewEdit;

  /**
   * The four spinners are exposed with no adapter or listener attached here; setting their entries
   * and reading a selection are up to the caller.
   */
  @NonNull
  public final Spinner spinnerActivityLevel;

  @NonNull
  public final Spinner spinnerHeight;

  @NonNull
  public final Spinner spinnerNationality;

  @NonNull
  public final Spinner spinnerWeight;

  @NonNull
  public final AppCompatTextView tvActivityTitle;

  /**
   * tvAr and tvEn are plain TextView, found under R.id.tv_ar and R.id.tv_en, so any TextView,
   * AppCompat or not, satisfies bind for these two.
   */
  @NonNull
  public final TextView tvAr;

  @NonNull
  public final AppCompatTextView tvBasicInfoTitle;

  @NonNull
  public final AppCompatTextView tvDob;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final TextView tvEn;

  @NonNull
  public final AppCompatTextView tvLanguageTitle;

  @NonNull
  public final AppCompatTextView tvMobile;

  @NonNull
  public final AppCompatTextView tvSocialAccountsTitle;

  /**
   * The numbered views are typed as View, so bind accepts any view class under their ids and only
   * checks that each exists. Their order follows the ids as text, with view10 and view11 before
   * view2.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view5a;

  @NonNull
  public final View view5b;

  @NonNull
  public final View view5c;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  @NonNull
  public final View viewLoginBackground;

  /**
   * Takes references that bind has already checked and only stores them. There is no validation
   * here, which is why the constructor stays private and bind is the single way in.
   */
  private FragmentEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatTextView btnSave,
      @NonNull ConstraintLayout clvEditProfileRoot, @NonNull AppCompatEditText edtFacebook,
      @NonNull AppCompatEditText edtInstagram, @NonNull AppCompatEditText edtSnapChat,
      @NonNull AppCompatEditText edtTwitter, @NonNull AppCompatEditText edtUserName,
      @NonNull Guideline gdlSafeBottom, @NonNull Guideline gdlSafeTop,
      @NonNull AppCompatImageView imgFacebook, @NonNull AppCompatImageView imgInstagram,
      @NonNull ImageView imgProfileCanvas, @NonNull AppCompatImageView imgSnapChat,
      @NonNull AppCompatImageView imgTwitter, @NonNull AppCompatTextView lblEditTitle,
      @NonNull LinearLayout llLangChange, @NonNull FrameLayout profileImageContainer,
      @NonNull RelativeLayout rlvActivity, @NonNull RelativeLayout rlvEditButton,
      @NonNull RelativeLayout rlvEditProfileContainer, @NonNull RelativeLayout rlvFacebook,
      @NonNull RelativeLayout rlvInstagram, @NonNull RelativeLayout rlvLanguage,
      @NonNull RelativeLayout rlvSnapChat, @NonNull RelativeLayout rlvTwitter,
      @NonNull NestedScrollView scrollViewEdit, @NonNull Spinner spinnerActivityLevel,
      @NonNull Spinner spinnerHeight, @NonNull Spinner spinnerNationality,
      @NonNull Spinner spinnerWeight, @NonNull AppCompatTextView tvActivityTitle, @NonNull TextView tvAr,
      @NonNull AppCompatTextView tvBasicInfoTitle, @NonNull AppCompatTextView tvDob,
      @NonNull AppCompatTextView tvEmail, @NonNull TextView tvEn,
      @NonNull AppCompatTextView tvLanguageTitle, @NonNull AppCompatTextView tvMobile,
      @NonNull AppCompatTextView tvSocialAccountsTitle, @NonNull View view1, @NonNull View view10,
      @NonNull View view11, @NonNull View view2, @NonNull View view3, @NonNull View view4,
      @NonNull View view5, @NonNull View view5a, @NonNull View view5b, @NonNull View view5c,
      @NonNull View view6, @NonNull View view7, @NonNull View view8, @NonNull View view9,
      @NonNull View viewLoginBackground) {
    // Each argument goes to the field of the same name. The parameter order must match the
    // argument order in bind's return, because neighbours such as edtFacebook and edtInstagram
    // share a type, and a swap would compile but bind the wrong view.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.clvEditProfileRoot = clvEditProfileRoot;
    this.edtFacebook = edtFacebook;
    this.edtInstagram = edtInstagram;
    this.edtSnapChat = edtSnapChat;
    this.edtTwitter = edtTwitter;
    this.edtUserName = edtUserName;
    this.gdlSafeBottom = gdlSafeBottom;
    this.gdlSafeTop = gdlSafeTop;
    this.imgFacebook = imgFacebook;
    this.imgInstagram = imgInstagram;
    this.imgProfileCanvas = imgProfileCanvas;
    this.imgSnapChat = imgSnapChat;
    this.imgTwitter = imgTwitter;
    this.lblEditTitle = lblEditTitle;
    this.llLangChange = llLangChange;
    this.profileImageContainer = profileImageContainer;
    this.rlvActivity = rlvActivity;
    this.rlvEditButton = rlvEditButton;
    this.rlvEditProfileContainer = rlvEditProfileContainer;
    this.rlvFacebook = rlvFacebook;
    this.rlvInstagram = rlvInstagram;
    this.rlvLanguage = rlvLanguage;
    this.rlvSnapChat = rlvSnapChat;
    this.rlvTwitter = rlvTwitter;
    this.scrollViewEdit = scrollViewEdit;
    this.spinnerActivityLevel = spinnerActivityLevel;
    this.spinnerHeight = spinnerHeight;
    this.spinnerNationality = spinnerNationality;
    this.spinnerWeight = spinnerWeight;
    this.tvActivityTitle = tvActivityTitle;
    this.tvAr = tvAr;
    this.tvBasicInfoTitle = tvBasicInfoTitle;
    this.tvDob = tvDob;
    this.tvEmail = tvEmail;
    this.tvEn = tvEn;
    this.tvLanguageTitle = tvLanguageTitle;
    this.tvMobile = tvMobile;
    this.tvSocialAccountsTitle = tvSocialAccountsTitle;
    this.view1 = view1;
    this.view10 = view10;
    this.view11 = view11;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view5a = view5a;
    this.view5b = view5b;
    this.view5c = view5c;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
    this.viewLoginBackground = viewLoginBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when a parent is given. LayoutInflater still
    // uses parent to build the root's layout params, and the explicit addView below does the
    // attaching. As a result, the view passed to bind is the layout root itself and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly;
    // when attachToParent is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Hands off to bind, so inflation and direct binding fail the same way: a layout missing any
    // required id raises NullPointerException here, after the root may already have been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The labeled block ends in a return, so control reaches the code after it only through a
    // break. At that point id still holds the R.id of the child that was not found.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById is generic in its return type, so the assignment carries an implicit
      // cast. A view of the wrong class under this id throws ClassCastException instead of
      // yielding null.
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // There is no lookup for the root itself; it is cast directly. A root that is not a
      // ConstraintLayout throws ClassCastException here, before any later child is checked.
      ConstraintLayout clvEditProfileRoot = (ConstraintLayout) rootView;

      id = R.id.edtFacebook;
      AppCompatEditText edtFacebook = ViewBindings.findChildViewById(rootView, id);
      if (edtFacebook == null) {
        break missingId;
      }

      id = R.id.edtInstagram;
      AppCompatEditText edtInstagram = ViewBindings.findChildViewById(rootView, id);
      if (edtInstagram == null) {
        break missingId;
      }

      id = R.id.edtSnapChat;
      AppCompatEditText edtSnapChat = ViewBindings.findChildViewById(rootView, id);
      if (edtSnapChat == null) {
        break missingId;
      }

      id = R.id.edtTwitter;
      AppCompatEditText edtTwitter = ViewBindings.findChildViewById(rootView, id);
      if (edtTwitter == null) {
        break missingId;
      }

      id = R.id.edtUserName;
      AppCompatEditText edtUserName = ViewBindings.findChildViewById(rootView, id);
      if (edtUserName == null) {
        break missingId;
      }

      id = R.id.gdlSafeBottom;
      Guideline gdlSafeBottom = ViewBindings.findChildViewById(rootView, id);
      if (gdlSafeBottom == null) {
        break missingId;
      }

      id = R.id.gdlSafeTop;
      Guideline gdlSafeTop = ViewBindings.findChildViewById(rootView, id);
      if (gdlSafeTop == null) {
        break missingId;
      }

      id = R.id.imgFacebook;
      AppCompatImageView imgFacebook = ViewBindings.findChildViewById(rootView, id);
      if (imgFacebook == null) {
        break missingId;
      }

      id = R.id.imgInstagram;
      AppCompatImageView imgInstagram = ViewBindings.findChildViewById(rootView, id);
      if (imgInstagram == null) {
        break missingId;
      }

      id = R.id.imgProfileCanvas;
      ImageView imgProfileCanvas = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileCanvas == null) {
        break missingId;
      }

      id = R.id.imgSnapChat;
      AppCompatImageView imgSnapChat = ViewBindings.findChildViewById(rootView, id);
      if (imgSnapChat == null) {
        break missingId;
      }

      id = R.id.imgTwitter;
      AppCompatImageView imgTwitter = ViewBindings.findChildViewById(rootView, id);
      if (imgTwitter == null) {
        break missingId;
      }

      id = R.id.lblEditTitle;
      AppCompatTextView lblEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblEditTitle == null) {
        break missingId;
      }

      id = R.id.ll_lang_change;
      LinearLayout llLangChange = ViewBindings.findChildViewById(rootView, id);
      if (llLangChange == null) {
        break missingId;
      }

      id = R.id.profileImageContainer;
      FrameLayout profileImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileImageContainer == null) {
        break missingId;
      }

      id = R.id.rlvActivity;
      RelativeLayout rlvActivity = ViewBindings.findChildViewById(rootView, id);
      if (rlvActivity == null) {
        break missingId;
      }

      id = R.id.rlvEditButton;
      RelativeLayout rlvEditButton = ViewBindings.findChildViewById(rootView, id);
      if (rlvEditButton == null) {
        break missingId;
      }

      id = R.id.rlvEditProfileContainer;
      RelativeLayout rlvEditProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlvEditProfileContainer == null) {
        break missingId;
      }

      id = R.id.rlvFacebook;
      RelativeLayout rlvFacebook = ViewBindings.findChildViewById(rootView, id);
      if (rlvFacebook == null) {
        break missingId;
      }

      id = R.id.rlvInstagram;
      RelativeLayout rlvInstagram = ViewBindings.findChildViewById(rootView, id);
      if (rlvInstagram == null) {
        break missingId;
      }

      id = R.id.rlvLanguage;
      RelativeLayout rlvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rlvLanguage == null) {
        break missingId;
      }

      id = R.id.rlvSnapChat;
      RelativeLayout rlvSnapChat = ViewBindings.findChildViewById(rootView, id);
      if (rlvSnapChat == null) {
        break missingId;
      }

      id = R.id.rlvTwitter;
      RelativeLayout rlvTwitter = ViewBindings.findChildViewById(rootView, id);
      if (rlvTwitter == null) {
        break missingId;
      }

      id = R.id.scrollViewEdit;
      NestedScrollView scrollViewEdit = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewEdit == null) {
        break missingId;
      }

      id = R.id.spinnerActivityLevel;
      Spinner spinnerActivityLevel = ViewBindings.findChildViewById(rootView, id);
      if (spinnerActivityLevel == null) {
        break missingId;
      }

      id = R.id.spinnerHeight;
      Spinner spinnerHeight = ViewBindings.findChildViewById(rootView, id);
      if (spinnerHeight == null) {
        break missingId;
      }

      id = R.id.spinnerNationality;
      Spinner spinnerNationality = ViewBindings.findChildViewById(rootView, id);
      if (spinnerNationality == null) {
        break missingId;
      }

      id = R.id.spinnerWeight;
      Spinner spinnerWeight = ViewBindings.findChildViewById(rootView, id);
      if (spinnerWeight == null) {
        break missingId;
      }

      id = R.id.tvActivityTitle;
      AppCompatTextView tvActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTitle == null) {
        break missingId;
      }

      id = R.id.tv_ar;
      TextView tvAr = ViewBindings.findChildViewById(rootView, id);
      if (tvAr == null) {
        break missingId;
      }

      id = R.id.tvBasicInfoTitle;
      AppCompatTextView tvBasicInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicInfoTitle == null) {
        break missingId;
      }

      id = R.id.tvDob;
      AppCompatTextView tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      AppCompatTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_en;
      TextView tvEn = ViewBindings.findChildViewById(rootView, id);
      if (tvEn == null) {
        break missingId;
      }

      id = R.id.tvLanguageTitle;
      AppCompatTextView tvLanguageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageTitle == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      AppCompatTextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvSocialAccountsTitle;
      AppCompatTextView tvSocialAccountsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialAccountsTitle == null) {
        break missingId;
      }

      // From here on the views are only checked for presence. The checks keep the field order,
      // which is why view10 and view11 are tried before view2.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view5a;
      View view5a = ViewBindings.findChildViewById(rootView, id);
      if (view5a == null) {
        break missingId;
      }

      id = R.id.view5b;
      View view5b = ViewBindings.findChildViewById(rootView, id);
      if (view5b == null) {
        break missingId;
      }

      id = R.id.view5c;
      View view5c = ViewBindings.findChildViewById(rootView, id);
      if (view5c == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // Last required lookup: if only this view is missing, every earlier lookup has run and id
      // names viewLoginBackground.
      id = R.id.viewLoginBackground;
      View viewLoginBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginBackground == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so every argument is non-null. The root is cast
      // again for the first parameter, giving the same object as clvEditProfileRoot.
      return new FragmentEditProfileBinding((ConstraintLayout) rootView, btnBack, btnSave,
          clvEditProfileRoot, edtFacebook, edtInstagram, edtSnapChat, edtTwitter, edtUserName,
          gdlSafeBottom, gdlSafeTop, imgFacebook, imgInstagram, imgProfileCanvas, imgSnapChat,
          imgTwitter, lblEditTitle, llLangChange, profileImageContainer, rlvActivity, rlvEditButton,
          rlvEditProfileContainer, rlvFacebook, rlvInstagram, rlvLanguage, rlvSnapChat, rlvTwitter,
          scrollViewEdit, spinnerActivityLevel, spinnerHeight, spinnerNationality, spinnerWeight,
          tvActivityTitle, tvAr, tvBasicInfoTitle, tvDob, tvEmail, tvEn, tvLanguageTitle, tvMobile,
          tvSocialAccountsTitle, view1, view10, view11, view2, view3, view4, view5, view5a, view5b,
          view5c, view6, view7, view8, view9, viewLoginBackground);
    }
    // Turns the numeric id into its full resource name, for example
    // com.alvedex.sportsforall:id/btnSave, so the message names the view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised only for a missing child. A child of the wrong class surfaces earlier as
    // ClassCastException, so the two failures can be told apart by type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
