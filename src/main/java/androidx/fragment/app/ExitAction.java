package androidx.fragment.app;

import androidx.lifecycle.Observer;

/**
 * Observer that a screen keeps as a field, built with the screen (or holder) as target and a kind
 * naming it. The screens observe the shared live value with it or hand it a value directly; no
 * screen reads anything back from it. The kinds below set a screen's texts for the language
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
        // Kind 4: the About screen's title follows the language it observes.
        if (kind == 4 && target instanceof com.alvedex.sportsforall.ui.about.FragmentAbout) app.about.ui.AboutTexts.show((com.alvedex.sportsforall.ui.about.FragmentAbout) target, (String) value);
        // Kinds 20, 24-27: Contact us, the Discover sections and the create-challenge card follow the language they observe.
        if (kind >= 20 && value instanceof String) app.locale.ui.ScreenLanguageTexts.show(kind, target, (String) value);
    }
}
