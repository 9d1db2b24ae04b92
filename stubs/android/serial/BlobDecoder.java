// Stand-in for a Firestore client internal (firebase-firestore is not served) merged into
// app.callbacks.SwitchCallback; the app never builds one, so it holds only the members SwitchCallback names.
package serial;

/** Decodes a stored document blob. */
public interface BlobDecoder {
    Object decode(byte[] blob, int readTime);
}
