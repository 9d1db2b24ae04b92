/*
 * Coroutine body that registers the banner screen's fragmentCallback on AppConfig.localeFlow under
 * the fragment's view lifecycle owner, so language changes reach the banner only while its view
 * exists. create binds the same fragment to a new continuation for each launch. invoke runs the
 * body straight away, because it never suspends.
 */
package app.webview;

import androidx.lifecycle.MutableLiveData;

import com.alvedex.sportsforall.ui.discover.banner.GovernmentBannerFragment;

import core.AppConfig;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class BannerStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GovernmentBannerFragment fragment;

    public BannerStateCollector(GovernmentBannerFragment governmentBannerFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = governmentBannerFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BannerStateCollector(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BannerStateCollector $this$create = (BannerStateCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        $this$create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the observer is registered.
        ResultKt.throwOnFailure(obj);
        MutableLiveData localeFlow = AppConfig.localeFlow;
        GovernmentBannerFragment owner = this.fragment;
        // Using the view lifecycle instead of the fragment's own lifecycle avoids a second
        // observer when the view is re-created while the fragment stays.
        localeFlow.observe(owner.getViewLifecycleOwner(), owner.fragmentCallback);
        return Unit.INSTANCE;
    }
}
