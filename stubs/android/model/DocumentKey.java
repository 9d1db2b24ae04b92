// Stand-in for Firestore's client internals (firebase-firestore is not served), used by the transaction commit step
// that PaletteCallback.onComplete carries: a document's key (its path).
package model;

public final class DocumentKey {
    public final String path;

    public DocumentKey(String path) {
        this.path = path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DocumentKey && ((DocumentKey) o).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
