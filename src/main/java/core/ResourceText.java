package core;

import locale.LocaleUtils;

/** A text given by its string resource, resolved in the language it is shown in. */
public class ResourceText extends ErrorMessage {
    public final int resId;

    public ResourceText(int resId) {
        super(null);
        this.resId = resId;
    }

    @Override
    public Object resolve(String language) {
        return LocaleUtils.getResources(language).getString(resId);
    }
}
