// Stand-in for Firestore's client internals (firebase-firestore is not served), used by the transaction commit step
// that PaletteCallback.onComplete carries: the Commit RPC response.
package proto;

public final class CommitResponse {
    private static final CommitResponse DEFAULT = new CommitResponse();

    public static CommitResponse getDefaultInstance() {
        return DEFAULT;
    }
}
