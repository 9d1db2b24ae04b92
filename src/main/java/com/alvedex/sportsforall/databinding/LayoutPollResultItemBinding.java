/*
 * Gives typed access to one poll result row: a ConstraintLayout root holding a ProgressBar, the
 * answer text and a percentage text. The inflate methods create the row from
 * R.layout.layout_poll_result_item and pass it to bind. bind resolves the three children in order
 * and either returns a complete binding or throws, naming the missing ID.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

public final class LayoutPollResultItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clvPollResult;

  @NonNull
  public final ProgressBar pollProgressBar;

  @NonNull
  public final AppCompatTextView tvAnswerText;

  @NonNull
  public final AppCompatTextView tvPercentageText;

  private LayoutPollResultItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clvPollResult, @NonNull ProgressBar pollProgressBar,
      @NonNull AppCompatTextView tvAnswerText, @NonNull AppCompatTextView tvPercentageText) {
    this.rootView = rootView;
    this.clvPollResult = clvPollResult;
    this.pollProgressBar = pollProgressBar;
    this.tvAnswerText = tvAnswerText;
    this.tvPercentageText = tvPercentageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPollResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPollResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout parameters here; the view joins it through
    // addView below, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_poll_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPollResultItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed for clvPollResult because it is the root view itself, cast to
      // ConstraintLayout.
      ConstraintLayout clvPollResult = (ConstraintLayout) rootView;

      // Lookups run in field order, so if several views are missing, the exception reports the
      // earliest in this order, e.g. pollProgressBar before tvPercentageText.
      id = R.id.pollProgressBar;
      ProgressBar pollProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pollProgressBar == null) {
        break missingId;
      }

      id = R.id.tvAnswerText;
      AppCompatTextView tvAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerText == null) {
        break missingId;
      }

      id = R.id.tvPercentageText;
      AppCompatTextView tvPercentageText = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentageText == null) {
        break missingId;
      }

      return new LayoutPollResultItemBinding((ConstraintLayout) rootView, clvPollResult,
          pollProgressBar, tvAnswerText, tvPercentageText);
    }
    // Converts the failing ID into its resource name so the NullPointerException message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
