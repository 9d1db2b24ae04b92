/*
 * Runs on each window-insets pass of the verification screen: it reads the combined system-bar and
 * display-cutout insets and moves the binding's two guidelines by the top and bottom sizes.
 */
package registration;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import com.alvedex.sportsforall.ui.register.VerificationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The verification screen's insets: the safe top and bottom guidelines follow the system bars. */
public final class VerificationCallback implements Function1<Object, Object> {
    public final VerificationFragment fragment;
    public final int kind;

    public VerificationCallback(VerificationFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // Both types are asked for together, so each side gets the larger; for example, a 20 px
        // navigation bar and no bottom cutout give bottom 20.
        Insets insets = ((WindowInsetsCompat) value).getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        fragment.binding.endGuideline.setGuidelineBegin(insets.top);
        // The guideline is placed insets.bottom pixels above the bottom edge.
        fragment.binding.startGuideline.setGuidelineEnd(insets.bottom);
        // Unit is returned because Function1 must give back a value.
        return Unit.INSTANCE;
    }
}
