// Stand-in for Firestore's client internals (firebase-firestore is not served), used by the transaction commit step
// that PaletteCallback.onComplete carries: a message builder (protobuf-lite GeneratedMessageLite.Builder).
package com.google.protobuf;

public class d0_2 {
    /** The message being built. */
    public Object b;

    public d0_2(Object message) {
        this.b = message;
    }

    /** Copy-on-write step before each change; the stand-in edits the message in place. */
    public void d() {
    }

    /** The built message. */
    public Object b() {
        return b;
    }
}
