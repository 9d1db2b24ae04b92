// Stand-in for Firestore's client internals (firebase-firestore is not served), used by the transaction commit step
// that PaletteCallback.onComplete carries: the shared marshaller settings.
package protoutil;

public final class ProtoMarshallers {
    public static final com.google.protobuf.w_2 extensionRegistry = new com.google.protobuf.w_2();
}
