package app.challenge;

import ki.e0_2;
import kotlinx.coroutines.Job;
import ki.m0_2;

public final class ChallengeSession {
    public Job finishJob;
    public final String challengeId;
    public final String userId;
    public Job syncJob;
    public boolean enabled;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final boolean enabledOnCreate;
    public boolean syncing;

    /**
     * challengeId must be non-null; userId is not checked.
     */
    public ChallengeSession(String challengeId, String userId) {
        
        oe.a_2.g(challengeId, "challengeId");
        this.challengeId = challengeId;
        this.userId = userId;
        this.scope = e0_2.b(m0_2.b);
        // Since enabled is never set before this line, enabledOnCreate is always false.
        this.enabledOnCreate = this.enabled;
    }
}
