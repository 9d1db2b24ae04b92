/*
 * Coroutine body that subscribes the privacy policy screen's viewModel to AppConfig.localeFlow
 * under the screen's view lifecycle owner, so language changes reach it only while its view is
 * alive. create makes a new instance for the same screen on each launch. invoke runs it straight
 * through, because no step suspends.
 */
package app.settings.jobs;

import androidx.lifecycle.MutableLiveData;

import com.alvedex.sportsforall.ui.settings.PrivacyPolicy;

import core.AppConfig;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PrivacyPolicyStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PrivacyPolicy policy;

    public PrivacyPolicyStateCollector(PrivacyPolicy privacyPolicy, Continuation continuation) {
        super(2, continuation);
        this.policy = privacyPolicy;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PrivacyPolicyStateCollector(this.policy, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PrivacyPolicyStateCollector $this$create = (PrivacyPolicyStateCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        $this$create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before the subscription is made.
        ResultKt.throwOnFailure(obj);
        MutableLiveData localeFlow = AppConfig.localeFlow;
        PrivacyPolicy owner = this.policy;
        // The view lifecycle owner removes the observer when the view is destroyed. Re-creating
        // the view therefore does not leave an earlier registration behind.
        localeFlow.observe(owner.getViewLifecycleOwner(), owner.viewModel);
        return Unit.INSTANCE;
    }
}
