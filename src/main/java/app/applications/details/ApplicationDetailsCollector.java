/*
 * Runs as a coroutine body that registers the details dialog's dismissHandler observer on
 * AppConfig.sharedLiveData, scoped to the dialog's view lifecycle owner. create builds a new
 * instance per continuation around the captured dialog, and invoke runs it at once with Unit. It
 * has to run while the dialog's view exists, since getViewLifecycleOwner throws when there is no
 * view.
 */
package app.applications.details;

import kotlin.jvm.functions.Function2;

import androidx.lifecycle.MutableLiveData;

import com.alvedex.sportsforall.ui.my_application.application_details.ApplicationDetailsDialogFragment;

import kotlin.ResultKt;

import kotlin.Unit;

import core.AppConfig;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ApplicationDetailsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApplicationDetailsDialogFragment this$0;

    public ApplicationDetailsCollector(ApplicationDetailsDialogFragment applicationDetailsDialogFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = applicationDetailsDialogFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ApplicationDetailsCollector(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ApplicationDetailsCollector) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value; otherwise the body finishes in one pass and never
        // suspends.
        ResultKt.throwOnFailure(obj);
        MutableLiveData liveData = AppConfig.sharedLiveData;
        ApplicationDetailsDialogFragment applicationDetailsDialogFragment = this.this$0;
        // The LiveData removes the observer when the dialog's view lifecycle is destroyed, so each
        // new view gets one fresh registration.
        liveData.observe(applicationDetailsDialogFragment.getViewLifecycleOwner(), applicationDetailsDialogFragment.dismissHandler);
        return Unit.INSTANCE;
    }
}
