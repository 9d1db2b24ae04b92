package androidx.fragment.app;

import androidx.lifecycle.Observer;

/**
 * Observer that a screen keeps as a field, built with the screen (or holder) as target and a kind
 * naming it. The screens observe the shared live value with it or hand it a value directly; no
 * screen reads anything back from it. Kind 1 (the shared alert) shows its texts in the language
 * received; for the other kinds a value has no further effect.
 */
public final class ExitAction implements Observer<Object> {
    public final Object target;
    public final int kind;

    public ExitAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        // Kind 1: an alert dialog's texts follow the language it observes.
        if (kind == 1 && target instanceof app.base.AlertDialogFragment) app.base.AlertDialogTexts.show((app.base.AlertDialogFragment) target, (String) value);
        // Kind 1 is the shared alert: its texts follow the language observed, and a text left null
        // hides its view (an alert without a negative button shows one button).
        if (kind == 1 && target instanceof app.base.AlertDialogFragment) {
            app.base.AlertDialogFragment dialog = (app.base.AlertDialogFragment) target;
            app.binding.DialogInputBinding binding = dialog.binding;
            String language = (String) value;
            binding.rootView.setLayoutDirection(locale.LocaleUtils.getLayoutDirection(language));
            showText(binding.titleText, dialog.titleMessage, language);
            showText(binding.descriptionText, dialog.descriptionMessage, language);
            showText(binding.positiveActionButton, dialog.positiveMessage, language);
            showText(binding.negativeActionButton, dialog.negativeMessage, language);
        }
    }

    private static void showText(android.widget.TextView view, core.ErrorMessage text, String language) {
        view.setVisibility(text == null ? android.view.View.GONE : android.view.View.VISIBLE);
        if (text != null) view.setText(String.valueOf(text.resolve(language)));
    }
}
