// Stand-in for Firestore's client internals (firebase-firestore is not served), used by the transaction commit step
// that PaletteCallback.onComplete carries: the RPC method kinds.
package rpc;

public enum MethodType {
    UNARY
}
