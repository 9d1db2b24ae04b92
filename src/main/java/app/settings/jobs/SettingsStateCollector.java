/*
 * Attaches the settings screen to two shared LiveData sources on each launch: the app-wide locale
 * and HealthState's step data. Both are tied to the screen's view lifecycle, so both observers end
 * when the view is destroyed. create builds a new instance for the same fragment per launch.
 * invoke completes it immediately, because nothing in the body suspends.
 */
package app.settings.jobs;

import androidx.lifecycle.MutableLiveData;

import com.alvedex.sportsforall.ui.settings.SettingsFragment;

import app.callbacks2.HealthState;

import core.AppConfig;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that hands backCallback to AppConfig.localeFlow.e and permissionRequester to
 * HealthState.stepsLiveData.e, both with the fragment's getViewLifecycleOwner().
 */
public final class SettingsStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsFragment fragment;

    public SettingsStateCollector(SettingsFragment settingsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = settingsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SettingsStateCollector(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SettingsStateCollector $this$create = (SettingsStateCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        $this$create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before either observer is added.
        ResultKt.throwOnFailure(obj);
        MutableLiveData localeFlow = AppConfig.localeFlow;
        SettingsFragment owner = this.fragment;
        // Once the owner is at least STARTED, each observer receives the latest value if one has
        // been set. The screen is therefore filled in without waiting for the next change.
        localeFlow.observe(owner.getViewLifecycleOwner(), owner.localeUpdateCallback);
        // stepsLiveData is a static field, so the view lifecycle owner is what ends this
        // subscription and lets the fragment's view be released.
        HealthState.stepsLiveData.observe(owner.getViewLifecycleOwner(), owner.fragmentHelper);
        return Unit.INSTANCE;
    }
}
