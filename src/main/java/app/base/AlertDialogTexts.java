package app.base;

import android.view.View;
import android.widget.TextView;

import app.binding.DialogInputBinding;

import core.ErrorMessage;

/**
 * What the alert dialog shows once the language is known (its resultCallback observes it): the
 * title, message and button texts in that language; a text the dialog was not given hides its view.
 */
public final class AlertDialogTexts {
    private AlertDialogTexts() {
    }

    public static void show(AlertDialogFragment dialog, String language) {
        DialogInputBinding binding = dialog.binding;
        if (binding == null) return;
        binding.rootView.setLayoutDirection(locale.LocaleUtils.getLayoutDirection(language));
        show(binding.titleText, dialog.titleMessage, language);
        show(binding.descriptionText, dialog.descriptionMessage, language);
        show(binding.positiveActionButton, dialog.positiveMessage, language);
        show(binding.negativeActionButton, dialog.negativeMessage, language);
    }

    private static void show(TextView view, ErrorMessage message, String language) {
        view.setVisibility(message == null ? View.GONE : View.VISIBLE);
        if (message != null) view.setText(message.message(language));
    }
}
