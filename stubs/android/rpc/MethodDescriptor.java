// Stand-in for Firestore's client internals (firebase-firestore is not served), used by the transaction commit step
// that PaletteCallback.onComplete carries: an RPC method descriptor.
package rpc;

public final class MethodDescriptor {
    public final MethodType type;
    public final String fullMethodName;
    public final Object requestMarshaller, responseMarshaller;

    public MethodDescriptor(MethodType type, String fullMethodName, Object requestMarshaller, Object responseMarshaller,
            Object schemaDescriptor, boolean idempotent, boolean safe, boolean sampledToLocalTracing) {
        this.type = type;
        this.fullMethodName = fullMethodName;
        this.requestMarshaller = requestMarshaller;
        this.responseMarshaller = responseMarshaller;
    }

    public static String generateFullMethodName(String service, String method) {
        return service + "/" + method;
    }
}
