/*
 * Gives typed access to the survey poll dialog: a ConstraintLayout root holding a close icon,
 * title and question texts, an answer list, a result list, a vote-total text and an included
 * progress view. Both inflate methods build the tree from R.layout.layout_survey_poll_dialog and
 * pass it to bind. bind resolves every required child in declaration order and wraps pv_container
 * in a nested LayoutProgressView1Binding. The binding is returned only when all ten lookups
 * succeed; otherwise a NullPointerException names the first missing ID.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

public final class LayoutSurveyPollDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clvSurveyPoll;

  @NonNull
  public final FrameLayout flvPollDialog;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayoutCompat llvPollBase;

  @NonNull
  public final LinearLayout llvPollResult;

  /**
   * pvContainer is a nested binding rather than a view; its getRoot gives the included
   * ConstraintLayout, and its fields give the progress icon and bar.
   */
  @NonNull
  public final LayoutProgressView1Binding pvContainer;

  @NonNull
  public final RecyclerView rvPollsAnswerList;

  @NonNull
  public final RecyclerView rvPollsResultList;

  @NonNull
  public final AppCompatTextView tvPollQuestionText;

  @NonNull
  public final AppCompatTextView tvPollTitle;

  @NonNull
  public final AppCompatTextView tvTotalVotesText;

  private LayoutSurveyPollDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clvSurveyPoll, @NonNull FrameLayout flvPollDialog,
      @NonNull ImageView ivClose, @NonNull LinearLayoutCompat llvPollBase,
      @NonNull LinearLayout llvPollResult, @NonNull LayoutProgressView1Binding pvContainer,
      @NonNull RecyclerView rvPollsAnswerList, @NonNull RecyclerView rvPollsResultList,
      @NonNull AppCompatTextView tvPollQuestionText, @NonNull AppCompatTextView tvPollTitle,
      @NonNull AppCompatTextView tvTotalVotesText) {
    this.rootView = rootView;
    this.clvSurveyPoll = clvSurveyPoll;
    this.flvPollDialog = flvPollDialog;
    this.ivClose = ivClose;
    this.llvPollBase = llvPollBase;
    this.llvPollResult = llvPollResult;
    this.pvContainer = pvContainer;
    this.rvPollsAnswerList = rvPollsAnswerList;
    this.rvPollsResultList = rvPollsResultList;
    this.tvPollQuestionText = tvPollQuestionText;
    this.tvPollTitle = tvPollTitle;
    this.tvTotalVotesText = tvTotalVotesText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSurveyPollDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSurveyPollDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout parameters at inflation; the dialog view is attached solely
    // by the addView call, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_survey_poll_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSurveyPollDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clvSurveyPoll is the root cast to ConstraintLayout, not a child lookup, so it can never
      // trigger the missing-ID path.
      ConstraintLayout clvSurveyPoll = (ConstraintLayout) rootView;

      id = R.id.flvPollDialog;
      FrameLayout flvPollDialog = ViewBindings.findChildViewById(rootView, id);
      if (flvPollDialog == null) {
        break missingId;
      }

      // iv_close is the same ID that LayoutSurveyPopupImageBinding looks up, but each lookup is
      // limited to the tree under its own rootView.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llvPollBase;
      LinearLayoutCompat llvPollBase = ViewBindings.findChildViewById(rootView, id);
      if (llvPollBase == null) {
        break missingId;
      }

      id = R.id.llvPollResult;
      LinearLayout llvPollResult = ViewBindings.findChildViewById(rootView, id);
      if (llvPollResult == null) {
        break missingId;
      }

      id = R.id.pv_container;
      // The included progress view is fetched as a plain View first, so a missing include breaks
      // out here with the pv_container ID before the nested bind runs.
      View pvContainer = ViewBindings.findChildViewById(rootView, id);
      if (pvContainer == null) {
        break missingId;
      }
      // If the included view exists but lacks its own children, LayoutProgressView1Binding.bind
      // throws from inside this call, naming iv_app_progress or pb_app_progress, and the remaining
      // lookups below never run.
      LayoutProgressView1Binding binding_pvContainer = LayoutProgressView1Binding.bind(pvContainer);

      id = R.id.rvPollsAnswerList;
      RecyclerView rvPollsAnswerList = ViewBindings.findChildViewById(rootView, id);
      if (rvPollsAnswerList == null) {
        break missingId;
      }

      id = R.id.rvPollsResultList;
      RecyclerView rvPollsResultList = ViewBindings.findChildViewById(rootView, id);
      if (rvPollsResultList == null) {
        break missingId;
      }

      id = R.id.tvPollQuestionText;
      AppCompatTextView tvPollQuestionText = ViewBindings.findChildViewById(rootView, id);
      if (tvPollQuestionText == null) {
        break missingId;
      }

      id = R.id.tvPollTitle;
      AppCompatTextView tvPollTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPollTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalVotesText;
      AppCompatTextView tvTotalVotesText = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalVotesText == null) {
        break missingId;
      }

      return new LayoutSurveyPollDialogBinding((ConstraintLayout) rootView, clvSurveyPoll,
          flvPollDialog, ivClose, llvPollBase, llvPollResult, binding_pvContainer,
          rvPollsAnswerList, rvPollsResultList, tvPollQuestionText, tvPollTitle, tvTotalVotesText);
    }
    // id is only read on this path, where it holds the last ID assigned, e.g. the tvPollTitle ID
    // when everything through tvPollQuestionText was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
