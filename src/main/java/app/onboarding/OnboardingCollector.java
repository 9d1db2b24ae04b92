package app.onboarding;

import com.alvedex.sportsforall.ui.onboarding.OnboardingFragment;

import core.AppConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Started with the onboarding screen: its texts and direction follow the language (backCallback observes it). */
public final class OnboardingCollector implements Function2<Object, Object, Object> {
    private final OnboardingFragment fragment;

    public OnboardingCollector(OnboardingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        AppConfig.localeFlow.observe(fragment.getViewLifecycleOwner(), fragment.backCallback);
        return Unit.INSTANCE;
    }
}
