// Stand-in for Firestore's client internals (firebase-firestore is not served), used by the transaction commit step
// that PaletteCallback.onComplete carries: the request encoder.
package remote;

import mutation.Mutation;
import proto.Write;

public final class Serializer {
    /** The database's resource name, as "projects/ID/databases/ID". */
    public Object databaseName = "";

    public Write encodeMutation(Mutation mutation) {
        return new Write(mutation);
    }
}
