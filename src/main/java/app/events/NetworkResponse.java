/*
 * Immutable result of one network call, holding the HTTP code, the status message, a parsed
 * payload of type T and the exception that ended the call, if any. equals, hashCode and toString
 * cover all four values, while only data and exception have getters.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkResponse<T> {
    public final int code;
    public final T data;
    public final Throwable exception;
    public final String message;

    /**
     * Accepts an Exception but stores it in a Throwable field, and any of the reference values may
     * be null.
     */
    public NetworkResponse(int code, T data, String message, Exception exception) {
        this.data = data;
        this.code = code;
        this.message = message;
        this.exception = exception;
    }

    public final T getData() {
        return this.data;
    }

    public final Throwable getException() {
        return this.exception;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkResponse)) {
            return false;
        }
        NetworkResponse networkResponse = (NetworkResponse) other;
        // message, data and exception are compared with Intrinsics.areEqual, so two nulls count as
        // equal.
        return this.code == networkResponse.code && Intrinsics.areEqual(this.message, networkResponse.message) && Intrinsics.areEqual(this.data, networkResponse.data) && Intrinsics.areEqual(this.exception, networkResponse.exception);
    }

    public int hashCode() {
        // Uses the usual 31-multiplier chain over code, message, data and exception, with each
        // null counting as 0; for example, code 200 with everything else null gives
        // ((200*31)*31)*31 = 5958200.
        int iHashCode = ((Integer.hashCode(this.code) * 31) + (this.message == null ? 0 : this.message.hashCode())) * 31;
        T t = this.data;
        int iHashCode2 = (iHashCode + (t == null ? 0 : t.hashCode())) * 31;
        Throwable th = this.exception;
        return iHashCode2 + (th != null ? th.hashCode() : 0);
    }

    public String toString() {
        return "NetworkResponse(code=" + this.code + ", message=" + this.message + ", data=" + this.data + ", exception=" + this.exception + ')';
    }
}
