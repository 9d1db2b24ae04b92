/*
 * An immutable failure outcome shaped like ErrorFailure: an optional message and err string that
 * are compared, hashed and printed by value.
 */
package api.result;

import a9.ArgumentChecks;

import util.NullChecks;

public final class MessageFailure extends ApiOutcome {

    public final String message;
    public final String err;

    public MessageFailure(String message, String err) {
        this.message = message;
        this.err = err;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other class fails this check, ErrorFailure included, so the two failure kinds never
        // compare equal even when both strings match.
        if (!(obj instanceof MessageFailure)) {
            return false;
        }
        MessageFailure failure = (MessageFailure) obj;
        return NullChecks.equal(this.message, failure.message) && NullChecks.equal(this.err, failure.err);
    }

    @Override
    public final int hashCode() {
        String message = this.message;
        // The hash is the message hash times 31 plus the err hash, with null counting as 0, so two
        // null fields hash to 0.
        int hashCode = (message == null ? 0 : message.hashCode()) * 31;
        String err = this.err;
        return hashCode + (err != null ? err.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Failure(message=");
        sb.append(this.message);
        sb.append(", err=");
        // The helper receives the builder, err and the closing parenthesis to produce text in the
        // same Failure(message=..., err=...) form as ErrorFailure.
        return ArgumentChecks.appendAndClose(sb, this.err, ')');
    }
}
