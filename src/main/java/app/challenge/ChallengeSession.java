/*
 * Per-challenge mutable state for one user: the coroutine jobs for step syncing and finishing, the
 * syncing and enabled flags, and a coroutine scope that runs on the IO dispatcher.
 */
package app.challenge;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class ChallengeSession {
    public Job finishJob;
    public final String challengeId;
    public final String userId;
    public Job syncJob;
    public boolean enabled;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final boolean enabledOnCreate;
    public boolean syncing;

    public ChallengeSession(String challengeId, String userId) {
        // Only challengeId is null-checked; userId may be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(challengeId, "challengeId");
        this.challengeId = challengeId;
        this.userId = userId;
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        // enabled still holds its default false here, so enabledOnCreate is always false.
        this.enabledOnCreate = this.enabled;
    }
}
