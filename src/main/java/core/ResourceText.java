package core;

import android.content.Context;

/** A text given by its string resource, resolved against a context when it is shown. */
public class ResourceText {
    public final int resId;

    public ResourceText(int resId) {
        this.resId = resId;
    }

    public String resolve(Context context) {
        return context.getString(resId);
    }
}
