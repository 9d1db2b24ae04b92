// Stand-in for a Firestore client internal (firebase-firestore is not served) merged into
// app.callbacks.SwitchCallback; the app never builds one, so it holds only the members SwitchCallback names.
package sync;

/** A block run inside a store transaction. */
public interface GuardedBlock {
    Object execute();
}
