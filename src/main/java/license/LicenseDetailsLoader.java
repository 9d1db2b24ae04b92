package license;

import kotlin.jvm.functions.Function2;

import androidx.lifecycle.MutableLiveData;

import com.alvedex.sportsforall.ui.my_application.license_details.LicenseDetailsDialogFragment;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import core.AppConfig;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body of the licence-details dialog: hands the dialog's callback (which fills and
 * localizes the details from the licence or the application it was opened with), with the view
 * lifecycle owner, to AppConfig.liveData, the current language.
 */
public final class LicenseDetailsLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final LicenseDetailsDialogFragment fragment;

    public LicenseDetailsLoader(LicenseDetailsDialogFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LicenseDetailsLoader(this.fragment, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((LicenseDetailsLoader) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        MutableLiveData liveData = AppConfig.liveData;
        liveData.observe(this.fragment.getViewLifecycleOwner(), this.fragment.callback);
        return Unit.INSTANCE;
    }
}
