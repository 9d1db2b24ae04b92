// Stand-in for a Firestore client internal (firebase-firestore is not served) merged into
// app.callbacks.SwitchCallback; the app never builds one, so it holds only the members SwitchCallback names.
package db;

/** Reads a value from a query cursor. */
public interface CursorFunction {
    Object apply(Object cursor);
}
