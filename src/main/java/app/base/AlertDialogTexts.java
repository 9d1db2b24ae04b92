package app.base;

import android.view.View;
import android.widget.TextView;

import core.ErrorMessage;

/**
 * AlertDialogFragment's language observer: its title, message and button words in the language
 * shown; a part left unset (no title, no negative button) is hidden.
 */
public final class AlertDialogTexts {
    private AlertDialogTexts() {
    }

    public static void bind(AlertDialogFragment dialog, String language) {
        if (dialog.binding == null) {
            return;
        }
        show(dialog.binding.titleText, dialog.titleMessage, language);
        show(dialog.binding.descriptionText, dialog.descriptionMessage, language);
        show(dialog.binding.positiveActionButton, dialog.positiveMessage, language);
        show(dialog.binding.negativeActionButton, dialog.negativeMessage, language);
    }

    private static void show(TextView view, ErrorMessage message, String language) {
        view.setVisibility(message == null ? View.GONE : View.VISIBLE);
        if (message != null) {
            view.setText(message.message(language));
        }
    }
}
