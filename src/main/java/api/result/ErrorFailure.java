/*
 * An immutable failure outcome that holds a message and an err string, either of which may be
 * null. Equality, hash and text are built from those two fields alone.
 */
package api.result;

import a9.ArgumentChecks;

import util.NullChecks;

public final class ErrorFailure extends ApiOutcome {

    public final String message;
    public final String err;

    public ErrorFailure(String message, String err) {
        this.message = message;
        this.err = err;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorFailure)) {
            return false;
        }
        ErrorFailure errorFailure = (ErrorFailure) obj;
        return NullChecks.equal(this.message, errorFailure.message) && NullChecks.equal(this.err, errorFailure.err);
    }

    @Override
    public final int hashCode() {
        String message = this.message;
        // A null field hashes as 0, so message null with err "x" gives 0 * 31 + 120 = 120.
        int hashCode = (message == null ? 0 : message.hashCode()) * 31;
        String err = this.err;
        return hashCode + (err != null ? err.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text begins with Failure( exactly as MessageFailure's does, so the printed form
        // alone does not show which of the two classes produced it.
        StringBuilder sb = new StringBuilder("Failure(message=");
        sb.append(this.message);
        sb.append(", err=");
        return ArgumentChecks.appendAndClose(sb, this.err, ')');
    }
}
