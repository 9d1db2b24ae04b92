/*
 * Adapts snapshot events to three targets chosen by kind. Kind 0 pushes each non-null document
 * snapshot to an mi.o_2 subscriber; once the snapshot's state is "finished", it calls a() on the
 * registration held in the bi.r_2 and b(null) on the subscriber. Kind 1 turns a view snapshot into
 * a single-document snapshot for a wrapped listener, and any other kind wraps it as a query
 * snapshot. destination and source hold different types per kind and are cast inside each branch,
 * so a mismatched pairing throws ClassCastException on the first event.
 */
package app.challenge;

import com.google.firebase.firestore.FirebaseFirestore;

import kotlinx.coroutines.BuildersKt;

import lf.DocumentReference;
import lf.DocumentSnapshot;
import lf.EventListener;
import lf.FirebaseFirestoreException;
import lf.Query;
import lf.QuerySnapshot;

import nf.ListenerRegistration;
import nf.ViewSnapshot;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import qf.Document;
import qf.MutableDocument;

public final class SnapshotListener implements EventListener {
    public final Object destination;
    public final Object source;
    public final int kind;

    public SnapshotListener( int kind,  Object destination, Object function2Location) {
        this.kind = kind;
        this.destination = destination;
        this.source = function2Location;
    }

    @Override
    public final void onEvent(Object value, FirebaseFirestoreException error) {
        boolean trueFlag = true;
        Object source = this.source;
        Object destination = this.destination;
        switch (this.kind) {
            case 0:

                kotlinx.coroutines.channels.ProducerScope subscriber = (kotlinx.coroutines.channels.ProducerScope) destination;
                bi.r_2 registrationRef = (bi.r_2) source;
                DocumentSnapshot snapshot = (DocumentSnapshot) value;
                if (snapshot != null) {
                    mi.o_2 challengeSubscriber = (mi.o_2) subscriber;
                    Object result = challengeSubscriber.d.k(snapshot);
                    if (!(result instanceof mi.h_2)) {
                        Unit unit =  (Unit) result;
                    } else {
                        // the immediate send failed, so send while blocking
                        Object sResult =
                                ((mi.i_2) (BuildersKt.o(new mi.k_2(challengeSubscriber, snapshot, null)))).a;
                    }
                    // Forwarding happens before this check, so the "finished" snapshot itself
                    // still reaches the subscriber before the registration and subscriber calls
                    // below.
                    if (Intrinsics.areEqual(snapshot.a("state"), "finished")) {
                        ListenerRegistration registration = (ListenerRegistration) registrationRef.a;
                        // An event that arrives while registrationRef.a is still null skips the
                        // a() call and only calls b(null) on the subscriber.
                        if (registration != null) {
                            registration.a();
                        }
                        challengeSubscriber.b(null);
                    }
                } else if (error != null) {
                    ((mi.o_2) subscriber).b(error);
                }
                return;
            case 1:

                DocumentReference reference = (DocumentReference) destination;
                EventListener listener = (EventListener) source;
                ViewSnapshot viewSnapshot = (ViewSnapshot) value;
                reference.getClass();
                if (error != null) {
                    listener.onEvent(null, error);
                    return;
                }
                // The error case has already returned, so reaching this check with a null value
                // means neither was set.
                oe.e_2.I(viewSnapshot != null, "Got event without value or error set");

                // trueFlag drops to false only when the view holds more than one document, so zero
                // or one passes, while a size of 2 fails the check.
                if (viewSnapshot.b.a.size() > 1) {
                    trueFlag = false;
                }
                oe.e_2.I(trueFlag, "Too many documents returned on a document query");
                // A null lookup result is not an error: it is reported as a snapshot with a null
                // document.
                Document document = (Document) viewSnapshot.b.a.h(reference.a);
                if (document != null) {
                    FirebaseFirestore firebaseFirestore = reference.b;
                    MutableDocument mutableDocument = (MutableDocument) document;

                    // This snapshot takes its key from mutableDocument.a rather than reference.a;
                    // viewSnapshot.e is passed unchanged in both outcomes.
                    listener.onEvent(new DocumentSnapshot(firebaseFirestore, mutableDocument.a, document, viewSnapshot.e, viewSnapshot.f.a.f(mutableDocument.a)), null);
                    return;
                }
                // The missing-document snapshot always passes false as its last argument.
                listener.onEvent(new DocumentSnapshot(reference.b, reference.a, null, viewSnapshot.e, false), null);
                return;
            default:

                Query query = (Query) destination;
                EventListener queryListener = (EventListener) source;
                ViewSnapshot queryViewSnapshot = (ViewSnapshot) value;
                query.getClass();
                if (error != null) {
                    queryListener.onEvent(null, error);
                    return;
                }
                oe.e_2.I(queryViewSnapshot != null, "Got event without value or error set");

                // Unlike kind 1, no document-count check applies; the snapshot carries the query,
                // the view and query.b.
                queryListener.onEvent(new QuerySnapshot(query, queryViewSnapshot, query.b), null);
                return;
        }
    }
}
