package errors;

/** A version text or number that is not a valid major.minor[.patch] version. */
public final class InvalidVersionException extends IllegalArgumentException {
    public InvalidVersionException(String message) {
        super(message);
    }
}
