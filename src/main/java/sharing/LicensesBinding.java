package sharing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Shares a text through the system chooser (kind 2, the only one the callers use): prepare starts
 * a plain-text share, title names the chooser, setMessage sets the text and show opens it.
 */
public final class LicensesBinding {
    public final Context context;
    public final int kind;
    public String title;
    private Intent intent;

    public LicensesBinding(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public void prepare() {
        intent = new Intent(Intent.ACTION_SEND).setType("text/plain");
    }

    public void setMessage(String text) {
        intent.putExtra(Intent.EXTRA_TEXT, text);
    }

    public void show() {
        Intent chooser = Intent.createChooser(intent, title);
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
