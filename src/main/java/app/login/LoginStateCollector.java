/*
 * Coroutine body that, when run, registers the fragment's observer on the shared
 * AppConfig.localeFlow under the fragment's view lifecycle owner, so locale changes reach
 * fragment.observer only while the view exists. create builds a new instance bound to the same
 * fragment for each launch. invoke runs that instance to completion at once, because no step in it
 * suspends.
 */
package app.login;

import androidx.lifecycle.MutableLiveData;

import com.alvedex.sportsforall.ui.login.LoginFragment;

import core.AppConfig;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LoginStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginFragment fragment;

    public LoginStateCollector(LoginFragment loginFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = loginFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoginStateCollector(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoginStateCollector $this$create = (LoginStateCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        $this$create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume value before any observer is added.
        ResultKt.throwOnFailure(obj);
        MutableLiveData localeFlow = AppConfig.localeFlow;
        LoginFragment owner = this.fragment;
        // Observing with the view lifecycle owner, not the fragment itself, detaches the observer
        // when the view is destroyed. A re-created view therefore does not pile up extra
        // observers.
        localeFlow.observe(owner.getViewLifecycleOwner(), owner.observer);
        return Unit.INSTANCE;
    }
}
