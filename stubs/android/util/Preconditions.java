// Stand-in for Firestore's client internals (firebase-firestore is not served), used by the transaction commit step
// that PaletteCallback.onComplete carries: its internal assertion.
package util;

public final class Preconditions {
    public static void hardAssert(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
