/*
 * Holds an activity result's code and its returned Intent as final fields; the Intent is not
 * checked for null.
 */
package app.filechooser;

import android.content.Intent;

public final class ActivityResultData {
    public final Intent data;

    public final int resultCode;

    public ActivityResultData(Intent intent, int resultCode) {
        this.resultCode = resultCode;
        this.data = intent;
    }

}
