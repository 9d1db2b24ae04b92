// Stand-in for Firestore's client internals (firebase-firestore is not served), used by the transaction commit step
// that PaletteCallback.onComplete carries: one encoded write of a commit request.
package proto;

public final class Write {
    public final Object mutation;

    public Write(Object mutation) {
        this.mutation = mutation;
    }
}
