/*
 * Runs as a transaction body that turns an open challenge into a started one for a second user.
 * The constructor stores the document reference and the accepting user's details. a(...) checks
 * the snapshot that transaction.C returns for that reference. Only when its "state" value is
 * "open" does it pass the second-user fields, a five-day window and state "started" to
 * transaction.P. Any other state logs the challenge id, the current user_id_2 and the state
 * instead.
 */
package app.challenge;

import android.util.Log;

import java.time.ZonedDateTime;

import lf.DocumentReference;
import lf.DocumentSnapshot;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import qh.MapBuilder;

public final class AcceptChallengeTransaction implements lf.d0_2 {
    public final DocumentReference reference;
    public final String challengeId;
    public final String userId;
    public final String userName;
    public final String userProfilePicture;

    public AcceptChallengeTransaction(DocumentReference reference,
                                      String challengeId,
                                      String userId,
                                      String userName,
                                      String userProfilePicture) {
        this.reference = reference;
        this.challengeId = challengeId;
        this.userId = userId;
        this.userName = userName;
        this.userProfilePicture = userProfilePicture;
    }

    @Override
    public final Object a(tc.j3_2 transaction) {
        DocumentReference userChallengeRef = this.reference;
        DocumentSnapshot challengeSnapshot = transaction.C(userChallengeRef);
        Intrinsics.checkNotNullExpressionValue(challengeSnapshot, "get(...)");
        if (Intrinsics.areEqual(challengeSnapshot.a("state"), "open")) {
            long startTimestamp = ZonedDateTime.now().toEpochSecond();
            // Both values are epoch seconds five days apart, e.g. a start of 1,000,000 gives an
            // end of about 1,432,000 (5 × 86,400 = 432,000), give or take a daylight-saving shift
            // in the default zone.
            long endTimestamp = ZonedDateTime.now().plusDays(5).toEpochSecond();
            MapBuilder map = ue.g_2.h();
            map.put("user_id_2", this.userId);
            map.put("user_name_2", this.userName);

            String userProfilePicture = this.userProfilePicture;
            // A null picture simply adds no user_profile_picture_2 entry to the map.
            if (userProfilePicture != null) {
                map.put("user_profile_picture_2", userProfilePicture);
            }
            map.put("start_timestamp", startTimestamp);
            map.put("end_timestamp", endTimestamp);
            map.put("state", "started");
            transaction.P(userChallengeRef, ue.g_2.b(map));
            Log.d("ChallengeClient", "acceptChallenge: Accepted challenge successfully");
        } else {
            Log.e("ChallengeClient", "acceptChallenge: Challenge with id " + this.challengeId + " is already linked to user " + challengeSnapshot.a("user_id_2") + " and currently in " + challengeSnapshot.a("state") + " state.");
        }
        return Unit.INSTANCE;
    }
}
