/*
 * Coroutine body that registers the SyviTor fragment's refreshAction on AppConfig.liveData and its
 * dataObserver on HealthState.stepsLiveData, both under the fragment's view lifecycle owner so
 * they detach when the view is destroyed. It does not suspend: invoke makes a new instance via
 * create and runs invokeSuspend at once. getViewLifecycleOwner throws when the fragment has no
 * view, so the coroutine must start after the view is created.
 */
package app.syvitor;

import kotlin.jvm.functions.Function2;

import app.callbacks2.HealthState;
import kotlin.coroutines.Continuation;

import com.alvedex.sportsforall.ui.discover.syvitor.SyviTorFragment;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Logger;

import kotlin.Unit;

import core.AppConfig;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SyviTorCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SyviTorFragment fragment;

    /**
     * The fragment is the only state, and create passes it on to each new instance.
     */
    public SyviTorCollector(SyviTorFragment syviTorFragment, Continuation continuation2) {
        super(2, continuation2);
        this.fragment = syviTorFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SyviTorCollector(this.fragment, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SyviTorCollector syviTorCollector = (SyviTorCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        syviTorCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Logger.throwOnFailure(obj);
        AppConfig.liveData.observe(this.fragment.getViewLifecycleOwner(), this.fragment.refreshAction);
        HealthState.stepsLiveData.observe(this.fragment.getViewLifecycleOwner(), this.fragment.dataObserver);
        return Unit.INSTANCE;
    }
}
