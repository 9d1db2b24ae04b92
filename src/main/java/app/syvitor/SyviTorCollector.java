package app.syvitor;

import functions.Function2;

import app.callbacks2.HealthState;
import app.util.Continuation2;

import com.alvedex.sportsforall.ui.discover.syvitor.SyviTorFragment;

import coroutines.CoroutineScope;
import coroutines.Logger;

import core.Unit;

import config.AppConfig;

import intrinsics.CoroutineSingletons;

import lambdas.SuspendLambda;

/**
 * Registers the newest-events fragment's refresh and data observers in one pass, with no
 * suspension point.
 */
public final class SyviTorCollector extends SuspendLambda implements Function2 {
    public final SyviTorFragment fragment;

    public SyviTorCollector(SyviTorFragment syviTorFragment, Continuation2 continuation2) {
        super(2, continuation2);
        this.fragment = syviTorFragment;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new SyviTorCollector(this.fragment, continuation2);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once and returns Unit whatever invokeSuspend yields.
        SyviTorCollector syviTorCollector = (SyviTorCollector) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        syviTorCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Logger.throwOnFailure(obj);
        // Both observers use the view lifecycle owner as their lifecycle, not the fragment itself.
        AppConfig.liveData.observe(this.fragment.getViewLifecycleOwner(), this.fragment.refreshAction);
        HealthState.stepsLiveData.observe(this.fragment.getViewLifecycleOwner(), this.fragment.dataObserver);
        return Unit.INSTANCE;
    }
}
