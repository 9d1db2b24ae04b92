// Stand-in for Firestore's client internals (firebase-firestore is not served), used by the transaction commit step
// that PaletteCallback.onComplete carries: a message marshaller.
package protoutil;

public final class ProtoMarshaller {
    public final Object defaultInstance;

    public ProtoMarshaller(Object defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
