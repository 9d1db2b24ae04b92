package core;

/**
 * A text shown to the user, resolved in the language it is shown in: this one as given (a
 * message from the server or an exception), a ResourceText by its string resource.
 */
public class ErrorMessage {
    public final String text;

    public ErrorMessage(String text) {
        this.text = text;
    }

    public Object resolve(String language) {
        return text;
    }

    public final Object forLanguage(String language) {
        return resolve(language);
    }

    /** The text for a language as a TextView shows it (the new-challenge form's errors). */
    public final String message(String language) {
        Object resolved = resolve(language);
        return resolved == null ? null : resolved.toString();
    }

    /** The text for a language, under the name the dashboard titles call. */
    public final Object format(String language) {
        return resolve(language);
    }
}
