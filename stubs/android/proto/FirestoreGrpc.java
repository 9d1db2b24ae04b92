// Stand-in for Firestore's client internals (firebase-firestore is not served), used by the transaction commit step
// that PaletteCallback.onComplete carries: the service's method descriptors.
package proto;

public final class FirestoreGrpc {
    /** Built on first use by the caller. */
    public static volatile rpc.MethodDescriptor commitMethod;
}
