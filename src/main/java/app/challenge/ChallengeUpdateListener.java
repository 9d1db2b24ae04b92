/*
 * Reacts to each snapshot of a challenge document by starting or stopping the step-sync coroutine,
 * according to the document's "state" field. A "started" snapshot launches a CollectStepsStream
 * job once and records it in the shared ChallengeSession. An "open" snapshot cancels that job. A
 * "finished" snapshot cancels both the sync job and the finish job, clears the flags and disables
 * the session. Any other state, including a missing one, leaves the session unchanged.
 */
package app.challenge;

import android.content.Context;
import android.util.Log;

import app.health.HealthDataSource;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class ChallengeUpdateListener implements kotlinx.coroutines.flow.FlowCollector {

    public final CoroutineScope scope;

    public final HealthDataSource repository;

    public final Context context;
    public final ChallengeSession sessionState;
    
        public ChallengeUpdateListener(ChallengeSession sessionState,
                CoroutineScope scope, HealthDataSource repository, Context context) {
            this.sessionState = sessionState;
            this.scope = scope;
            this.repository = repository;
            this.context = context;

        }

        @Override
        public final Object emit(Object update, kotlin.coroutines.Continuation continuation) {
            com.google.firebase.firestore.DocumentSnapshot documentSnapshot = (com.google.firebase.firestore.DocumentSnapshot) update;
            Log.d("ChallengeSynchronizationClient",
                    "start: Challenge update received: " + documentSnapshot);
                    ChallengeSession session = sessionState;
            Object state = documentSnapshot.get("state");
            // areEqual compares null-safely, so a snapshot with no state, or an unknown one,
            // matches no branch and changes nothing.
            if (kotlin.jvm.internal.Intrinsics.areEqual(state, "open")) {
                // stop data transmission job when challenge is in open state
                Job job = session.syncJob;
                if (job != null) {
                    job.cancel((java.util.concurrent.CancellationException) null);
                }
                // Resetting syncing lets a later "started" snapshot launch a fresh job.
                session.syncing = false;
                session.syncJob = null;
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(state, "started")) {
                // Snapshots keep arriving while a challenge stays started; this flag stops each
                // one from launching a duplicate collector.
                if (!session.syncing) {
                    session.syncing = true;
                    CollectStepsStream
                    collectStepsStream = new CollectStepsStream(documentSnapshot, repository, context,
                            session);
                    // The job runs in the listener's scope, not in session.scope; it is stored so
                    // that an "open" or "finished" snapshot can cancel it.
                    session.syncJob = kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> collectStepsStream.invoke(c));
                } else {
                    Log.d("ChallengeSynchronizationClient",
                            "start: healthDataStreamJob is already active");
                }
            } else if(kotlin.jvm.internal.Intrinsics.areEqual(state, "finished")){
                Job job = session.syncJob;
                    if (job != null) {
                        job.cancel((java.util.concurrent.CancellationException) null);
                    }
                Job job2 = session.finishJob;
                if (job2 != null) {
                    job2.cancel((java.util.concurrent.CancellationException) null);
                }
                session.syncJob = null;
                session.finishJob = null;
                session.syncing = false;
                // After "finished", both job fields are null and syncing is false.
                session.enabled = false;
            }
            return kotlin.Unit.INSTANCE;
    }
}
