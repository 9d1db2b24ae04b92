// Stand-in for Firestore's client internals (firebase-firestore is not served), used by the transaction commit step
// that PaletteCallback.onComplete carries: a write that only checks a read document is unchanged.
package mutation;

import model.DocumentKey;

public final class PreconditionMutation extends Mutation {
    public final Object precondition;

    public PreconditionMutation(DocumentKey key, Object precondition) {
        super(key);
        this.precondition = precondition;
    }
}
