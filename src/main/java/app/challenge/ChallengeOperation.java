package app.challenge;

import android.util.Log;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.Transaction;

import java.time.ZonedDateTime;
import java.util.HashMap;
import java.util.Map;

/**
 * The withdraw transaction: a started challenge is finished with the withdrawing user recorded, an
 * open one is deleted. (The other branches of this class were Firestore and transport library
 * internals with no caller in the project; the Firestore stand-in does their work.)
 */
public final class ChallengeOperation implements Transaction.Function<Object> {
    public final int kind;

    /**
     * Slots are stored as given; target is the challenge document, context its id and argument
     * the withdrawing user's id.
     */
    public ChallengeOperation(Object target, Object context, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.context = context;
        this.argument = argument;
    }

    public final Object target;
    public final Object argument;
    public final Object context;

    @Override
    public Object apply(Transaction transaction) {
        DocumentReference documentRef = (DocumentReference) this.target;
        String challengeId = (String) this.context;
        String userId = (String) this.argument;
        DocumentSnapshot snapshot = transaction.get(documentRef);
        if ("started".equals(snapshot.get("state"))) {
            Map<String, Object> updates = new HashMap<>();
            updates.put("withdraw_user_id", userId);
            // The finish time is stored in epoch seconds, not milliseconds.
            updates.put("finish_timestamp", ZonedDateTime.now().toEpochSecond());
            updates.put("state", "finished");
            transaction.update(documentRef, updates);
        } else {
            if ("open".equals(snapshot.get("state"))) {
                transaction.delete(documentRef);
            }
            // This logs for every state except started, including open after its mutation was
            // queued. Any other state writes nothing.
            Log.e("ChallengeClient", "withdrawChallenge: To withdraw challenge " + challengeId + ", the state must be started The state is currently " + snapshot.get("state"));
        }
        return kotlin.Unit.INSTANCE;
    }
}
