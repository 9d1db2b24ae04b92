/*
 * Runs on each window-insets pass of the sign-up screen: it reads the combined system-bar and
 * display-cutout insets from the passed WindowInsetsCompat and moves the binding's two guidelines
 * by the top and bottom sizes.
 */
package registration;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import com.alvedex.sportsforall.ui.register.RegistrationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The sign-up screen's insets: the safe top and bottom guidelines follow the system bars. */
public final class RegistrationCallback implements Function1<Object, Object> {
    public final RegistrationFragment fragment;
    public final int kind;

    public RegistrationCallback(RegistrationFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // Both types are asked for together, so each side gets the larger of the two; for example,
        // a 24 px status bar under a 32 px notch gives top 32.
        Insets insets = ((WindowInsetsCompat) value).getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        // The guideline is placed that many pixels from the top edge, so top 32 puts it 32 px
        // down.
        fragment.binding.guidelineEnd.setGuidelineBegin(insets.top);
        fragment.binding.guidelineStart.setGuidelineEnd(insets.bottom);
        // Unit is returned because Function1 must give back a value.
        return Unit.INSTANCE;
    }
}
