package myapplication;

import com.alvedex.sportsforall.ui.my_application.MyApplication;

import core.AppConfig;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that registers the applications screen's language callback (which localizes the
 * screen and starts its two loaders) on the shared language LiveData, bound to the view's
 * lifecycle, as the other screens' collectors do.
 */
public final class ApplicationsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MyApplication fragment;

    public ApplicationsLoader(MyApplication fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ApplicationsLoader(fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ApplicationsLoader) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AppConfig.sharedLiveData.observe(fragment.getViewLifecycleOwner(), fragment.retryAction);
        return Unit.INSTANCE;
    }
}
