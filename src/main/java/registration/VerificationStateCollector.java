package registration;

import com.alvedex.sportsforall.ui.register.VerificationFragment;

import core.AppConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Started with the verification screen: its texts and errors follow the language (clickHandler observes it). */
public final class VerificationStateCollector implements Function2<Object, Object, Object> {
    private final VerificationFragment fragment;

    public VerificationStateCollector(VerificationFragment fragment, Object unused) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        AppConfig.localeFlow.observe(fragment.getViewLifecycleOwner(), fragment.clickHandler);
        return Unit.INSTANCE;
    }
}
