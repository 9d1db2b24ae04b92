package texts;

import core.ErrorMessage;

/** A text the server gives in both languages (e.g. {"en": ..., "ar": ...}), shown in the one asked for. */
public final class BilingualText extends ErrorMessage {
    public final String arabic;

    public BilingualText(String english, String arabic) {
        super(english);
        this.arabic = arabic;
    }

    @Override
    public Object resolve(String language) {
        return "ar".equals(language) ? arabic : text;
    }
}
