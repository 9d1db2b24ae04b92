// Stand-in for Firestore's client internals (firebase-firestore is not served), used by the transaction commit step
// that PaletteCallback.onComplete carries: an error recorded while a transaction ran.
package errors;

public class TransactionException extends Exception {
    public TransactionException(String message) {
        super(message);
    }
}
