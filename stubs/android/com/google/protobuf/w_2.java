// Stand-in for Firestore's client internals (firebase-firestore is not served), used by the transaction commit step
// that PaletteCallback.onComplete carries: the protobuf extension registry.
package com.google.protobuf;

public class w_2 {
}
