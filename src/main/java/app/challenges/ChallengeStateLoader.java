/*
 * Applies one challenge JSON object to the ongoing challenges screen. It shows the root view,
 * parses the JSON into a Challenge stored on the fragment, and then starts or cancels the
 * fragment's sync job based on the challenge state. It ends by asking the fragment to refresh. The
 * fragment's binding, apiChallenge and syncJob fields are the state it reads and writes.
 */
package app.challenges;

import android.view.View;
import kotlin.jvm.functions.Function2;

import com.alvedex.sportsforall.ui.discover.ongoingchallenges.Challenge;
import com.alvedex.sportsforall.ui.discover.ongoingchallenges.DataKt;
import com.alvedex.sportsforall.ui.discover.ongoingchallenges.OngoingChallengesFragment;

import f.OngoingChallengesBinding;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.ResultKt;

import scopes.LifecycleScopes;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import org.json.JSONObject;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ChallengeStateLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OngoingChallengesFragment this$0;
    public final JSONObject $json;

    public ChallengeStateLoader(OngoingChallengesFragment ongoingChallengesFragment, JSONObject jSONObject, Continuation continuation) {
        super(2, continuation);
        this.this$0 = ongoingChallengesFragment;
        this.$json = jSONObject;
    }

    @Override
    public final Continuation create(final Object obj, Continuation continuation) {
        // Each launch builds a fresh instance bound to the same fragment and JSON, so one lambda
        // object can be started more than once.
        return new ChallengeStateLoader(this.this$0, this.$json, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChallengeStateLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        OngoingChallengesBinding ongoingChallengesBinding = this.this$0.binding;
        // A binding that was never set throws UninitializedPropertyAccessException here, before
        // any view or state is touched.
        if (ongoingChallengesBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The root is shown even when json is null.
        ongoingChallengesBinding.getRoot().setVisibility(View.VISIBLE);
        JSONObject jSONObject = this.$json;
        if (jSONObject != null) {
            Challenge apiChallenge = DataKt.toChallenge(jSONObject);
            // Stored even when parsing returns null, replacing any earlier challenge.
            this.this$0.apiChallenge = apiChallenge;
            String state = apiChallenge != null ? apiChallenge.getState() : null;
            // A missing challenge or state becomes the empty string, which matches no case and
            // leaves startSync false.
            if (state == null) {
                state = "";
            }
            // Started and open challenges keep a sync job running; finished ones stop it.
            boolean startSync = false;
            // The hash picks a candidate case and equals confirms the exact text, so any other
            // state, including one with a colliding hash, leaves startSync false.
            switch (state.hashCode()) {
                case -1897185151:
                    startSync = state.equals("started");
                    break;
                case -673660814:
                    if (state.equals("finished")) {
                        OngoingChallengesFragment ongoingChallengesFragment = this.this$0;
                        // Failures while cancelling are printed and swallowed so the refresh below
                        // still runs; a finished state never starts a new job.
                        try {
                            Job job = ongoingChallengesFragment.syncJob;
                            if (job != null) {
                                job.cancel(null);
                            }
                        } catch (Exception e10) {
                            e10.printStackTrace();
                        }
                    }
                    break;
                case 3417674:
                    startSync = state.equals("open");
                    break;
            }
            if (startSync) {
                Job job2 = this.this$0.syncJob;
                // A job is launched only when none exists or the old one is no longer active, so
                // repeated "open" or "started" updates share one running sync. launchWhenStarted
                // holds ChallengeSyncAction until the lifecycle reaches STARTED, and the Job is
                // kept so a later "finished" update can cancel it.
                if (job2 == null || !job2.isActive()) {
                    this.this$0.syncJob = LifecycleScopes.getLifecycleScope(this.this$0).launchWhenStarted(new ChallengeSyncAction(apiChallenge, this.this$0, null));
                }
            }
        }
        // Runs last, and also when the JSON is null, so the refresh sees the apiChallenge set
        // above.
        this.this$0.refreshChallenge();
        return Unit.INSTANCE;
    }
}
