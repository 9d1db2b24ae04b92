package alerts;

import android.content.Context;
import android.content.Intent;

/**
 * The system share sheet for one text: setup() prepares a plain-text send, setContent() sets the
 * text and display() opens the chooser under title.
 */
public final class LicensesBinding {
    public final Context context;
    public final int kind;
    public String title;
    public Intent intent;

    public LicensesBinding(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public void setup() {
        intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
    }

    public void setContent(String text) {
        intent.putExtra(Intent.EXTRA_TEXT, text);
    }

    public void display() {
        Intent chooser = Intent.createChooser(intent, title);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
