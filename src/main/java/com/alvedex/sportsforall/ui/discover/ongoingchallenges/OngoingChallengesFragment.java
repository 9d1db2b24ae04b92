/*
 * Hosts one child fragment that shows either the create-challenge prompt or the progress of the
 * current challenge. Two copies of the challenge, one from an API and one from Firestore, are kept
 * in fields set outside this file. refreshChallenge merges them, swaps the matching child into the
 * container, and manages the process-wide session held in ChallengeClient.synchronizer. The root
 * is hidden when the view is created, and an observer is launched when the fragment starts.
 * refreshChallenge needs the binding from onCreateView, because it uses the container's ID.
 */
package com.alvedex.sportsforall.ui.discover.ongoingchallenges;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.ExitAction;

import app.auth.SessionState;

import app.base.BaseFragment;

import app.challenges.ChallengeBindingUpdater;
import app.challenges.ChallengeProgressFragment;
import app.challenges.OngoingChallengesObserver;

import com.alvedex.sportsforall.R;

import scopes.LifecycleScopes;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.Objects;

import kotlinx.coroutines.Job;

import f.OngoingChallengesBinding;

import app.callbacks2.HealthState;

import app.challenge.ChallengeClient;
import app.challenge.ChallengeSession;
import app.challenge.StartChallengeSubscription;

import app.about.ui.ThemeApplier;

public final class OngoingChallengesFragment extends BaseFragment {
  public static final int COMPANION;
  public final ExitAction refreshAction;
  public final ThemeApplier dataObserver;
  public OngoingChallengesBinding binding;
  public Job syncJob;
  public Challenge firestoreChallenge;
  public Challenge apiChallenge;

  static {
    COMPANION = 0;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_ongoing_challenges, container, false);
    int missingId = R.id.challengeFragmentContainer;
    FragmentContainerView challengeFragmentContainer = (FragmentContainerView)LifecycleScopes.findChildViewById(view, R.id.challengeFragmentContainer);
    if (challengeFragmentContainer != null) {
      missingId = R.id.titleText;
      TextView titleText = (TextView)LifecycleScopes.findChildViewById(view, R.id.titleText);
      if (titleText != null) {
        this.binding = new OngoingChallengesBinding((ConstraintLayout)view, challengeFragmentContainer, titleText, 17, 0);
        ConstraintLayout root = this.binding.getRoot();
        return root;
      }
    }

    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The root starts GONE. Nothing in this file makes it visible again.
    this.binding.getRoot().setVisibility(View.GONE);
    LifecycleScopes.getLifecycleScope(this).launchWhenStarted(new OngoingChallengesObserver(this, null));
  }

  public final void refreshChallenge() {
    // Both fields are read once into locals, so every branch below works from the same pair of
    // values.
    Challenge challenge = this.apiChallenge;
    Challenge firestoreChallenge = this.firestoreChallenge;
    Log.d("OngoingChallengesFragment", "onDataUpdate: challengeApi: " + challenge + ", challengeFireStore:" + firestoreChallenge);
    // Only the goalData value Boolean.TRUE counts as set; null or false does not. When both copies
    // exist they are merged and goalData is ignored. With only the Firestore copy, or only the API
    // copy, the result becomes null when goalData is TRUE and stays that copy otherwise. With
    // neither copy the result is null.
    if (challenge != null && firestoreChallenge != null) {
      challenge = DataKt.mergeChallenges(challenge, firestoreChallenge);
    } else if (firestoreChallenge != null) {
      if (Objects.equals(HealthState.goalData.getValue(), Boolean.TRUE)) {
        challenge = null;
      } else {
        challenge = firestoreChallenge;
      }
    } else if (challenge == null || Objects.equals(HealthState.goalData.getValue(), Boolean.TRUE)) {
      challenge = null;
    }

    Log.d("OngoingChallengesFragment", "mergeAndUpdate: challenge = " + challenge);
    if (challenge == null) {
      CreateChallengeFragment createFragment = new CreateChallengeFragment();
      FragmentManager fragmentManager = this.getChildFragmentManager();
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      OngoingChallengesBinding binding = this.binding;
      // replace removes whichever child is currently in the container. commit only schedules the
      // transaction; it does not run it at once.
      transaction.replace(binding.challengeFragmentContainer.getId(), createFragment, "CreateChallengeFragment");
      transaction.commit();
    } else {
      ChallengeProgressFragment progressFragment = new ChallengeProgressFragment();
      FragmentManager fragmentManager = this.getChildFragmentManager();
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      OngoingChallengesBinding binding = this.binding;
      transaction.replace(binding.challengeFragmentContainer.getId(), progressFragment, "ChallengeProgressFragment");
      transaction.commit();
      Log.d("ChallengeProgressFragment", "updateChallengeData: " + challenge);
      // The updater is launched on the new child's lifecycle, so it waits until that child reaches
      // STARTED, which can only happen after the scheduled transaction has run.
      LifecycleScopes.getLifecycleScope(progressFragment).launchWhenStarted(new ChallengeBindingUpdater(challenge, progressFragment, null));
      // This static session is shared by every caller, so it can outlive this fragment instance.
      ChallengeSession existingSession = ChallengeClient.synchronizer;
      ChallengeSession session;
      // The running synchronizer is reused only for the same challenge and user.
      reuse: {
        if (existingSession != null) {
          String challengeId = challenge.getId();
          if (Objects.equals(existingSession.challengeId, challengeId)) {
            String userId = SessionState.userId;
            if (Objects.equals(existingSession.userId, userId)) {
              Log.d("OngoingChallengesFragment", "mergeAndUpdate: Using existing ChallengeSynchronizationClient");
              session = ChallengeClient.synchronizer;
              break reuse;
            }
          }
        }
        // Reached when there is no session, or its challenge or user differs. A new session needs
        // a user ID; without one, session is null.
        String userId = SessionState.userId;
        if (userId != null) {
          Log.d("OngoingChallengesFragment", "mergeAndUpdate: Creating new ChallengeSynchronizationClient");
          session = new ChallengeSession(challenge.getId(), userId);
        } else {
          session = null;
        }
      }

      // A reused session that is already enabled is not started again. A finished challenge never
      // starts a subscription.
      if (!Objects.equals(challenge.getState(), "finished") && (session == null || !session.enabled)) {
        Log.d("OngoingChallengesFragment", "mergeAndUpdate: ChallengeSynchronizationClient started");
        if (session != null) {
          // The subscription gets the application context rather than this fragment's context.
          Context applicationContext = this.requireContext().getApplicationContext();
          StartChallengeSubscription subscription = new StartChallengeSubscription(applicationContext, session);
          // The subscription runs in the session's own scope, not in this fragment's lifecycle
          // scope.
          BuildersKt.launch(session.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> subscription.invoke((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation));
        }
      }

      // The field is always overwritten, even with null when no user ID exists. A session for a
      // different challenge or user is therefore dropped from the field.
      ChallengeClient.synchronizer = session;
    }
  }

  public OngoingChallengesFragment() {
    this.refreshAction = new ExitAction(this, 28);
    this.dataObserver = new ThemeApplier(this);
  }
}
