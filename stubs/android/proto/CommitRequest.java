// Stand-in for Firestore's client internals (firebase-firestore is not served), used by the transaction commit step
// that PaletteCallback.onComplete carries: the Commit RPC request.
package proto;

import java.util.ArrayList;

public final class CommitRequest {
    private static final CommitRequest DEFAULT = new CommitRequest();
    public String database = "";
    public final ArrayList<Write> writes = new ArrayList<>();

    public static com.google.protobuf.d0_2 newBuilder() {
        return new com.google.protobuf.d0_2(new CommitRequest());
    }

    public static void setDatabaseName(CommitRequest request, String name) {
        request.database = name;
    }

    public static void addWrite(CommitRequest request, Write write) {
        request.writes.add(write);
    }

    public static CommitRequest getDefaultInstance() {
        return DEFAULT;
    }
}
