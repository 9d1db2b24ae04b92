/*
 * Gives typed access to the views of the item_loyalty_transaction_list layout. Both inflate
 * overloads build the layout from resources and hand its root to bind. bind casts the root to
 * ConstraintLayout, looks up the four required children by id in a fixed order, and builds the
 * object only when every one is found. The first absent child stops the lookups and is reported as
 * a NullPointerException carrying that id's resource name. All fields are final and are set once
 * by the private constructor.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

public final class ItemLoyaltyTransactionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root into it rather than
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout clvLoyaltyTransactionItemRoot;

  @NonNull
  public final AppCompatTextView lblPointsDate;

  @NonNull
  public final AppCompatTextView lblPointsValue;

  @NonNull
  public final AppCompatTextView lblTitle;

  @NonNull
  public final View viewPoints;

  private ItemLoyaltyTransactionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clvLoyaltyTransactionItemRoot,
      @NonNull AppCompatTextView lblPointsDate, @NonNull AppCompatTextView lblPointsValue,
      @NonNull AppCompatTextView lblTitle, @NonNull View viewPoints) {
    this.rootView = rootView;
    this.clvLoyaltyTransactionItemRoot = clvLoyaltyTransactionItemRoot;
    this.lblPointsDate = lblPointsDate;
    this.lblPointsValue = lblPointsValue;
    this.lblTitle = lblTitle;
    this.viewPoints = viewPoints;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the view comes back unattached and its root layout attributes have
    // no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltyTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attaching happens below, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_loyalty_transaction_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltyTransactionListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Example: if lblTitle and viewPoints are both absent, the lblTitle lookup breaks first, id
    // still holds R.id.lblTitle, and viewPoints is never searched.
    missingId: {
      ConstraintLayout clvLoyaltyTransactionItemRoot = (ConstraintLayout) rootView;

      id = R.id.lblPointsDate;
      AppCompatTextView lblPointsDate = ViewBindings.findChildViewById(rootView, id);
      if (lblPointsDate == null) {
        break missingId;
      }

      id = R.id.lblPointsValue;
      AppCompatTextView lblPointsValue = ViewBindings.findChildViewById(rootView, id);
      if (lblPointsValue == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      AppCompatTextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.viewPoints;
      View viewPoints = ViewBindings.findChildViewById(rootView, id);
      if (viewPoints == null) {
        break missingId;
      }

      return new ItemLoyaltyTransactionListBinding((ConstraintLayout) rootView,
          clvLoyaltyTransactionItemRoot, lblPointsDate, lblPointsValue, lblTitle, viewPoints);
    }
    // Runs only after a break, since a successful bind returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
