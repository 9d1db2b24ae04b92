package registration;

import com.alvedex.sportsforall.ui.register.RegistrationFragment;

import core.AppConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Started with the sign-up screen: its texts and errors follow the language (navigationHelper observes it). */
public final class RegistrationStateCollector implements Function2<Object, Object, Object> {
    private final RegistrationFragment fragment;

    public RegistrationStateCollector(RegistrationFragment fragment, Object unused) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        AppConfig.localeFlow.observe(fragment.getViewLifecycleOwner(), fragment.navigationHelper);
        return Unit.INSTANCE;
    }
}
