/*
 * Coroutine body that hooks the theme selection fragment to two shared LiveData sources, sending
 * AppConfig.liveData values to dismissHandler and HealthState.stepsLiveData values to
 * themeChangeListener.
 */
package app.theme;

import kotlin.jvm.functions.Function2;

import app.callbacks2.HealthState;

import com.alvedex.sportsforall.ui.theme.ThemeSelectionFragment;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ThemeObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ThemeSelectionFragment this$0;

    public ThemeObserver(ThemeSelectionFragment themeSelectionFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = themeSelectionFragment;
    }

    @Override
    public final Continuation create(final Object obj, Continuation continuation) {
        return new ThemeObserver(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance per call and runs it at once; the body does not use the scope
        // argument.
        return ((ThemeObserver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Requires the fragment's view to exist, since getViewLifecycleOwner throws otherwise;
        // both observers are removed automatically when that view is destroyed.
        core.AppConfig.liveData.observe(this.this$0.getViewLifecycleOwner(), this.this$0.dismissHandler);
        HealthState.stepsLiveData.observe(this.this$0.getViewLifecycleOwner(), this.this$0.themeChangeListener);
        return Unit.INSTANCE;
    }
}
