/*
 * Coroutine body that registers two observers for the contact screen, both tied to its view
 * lifecycle: activityLauncher on AppConfig.stateLiveData and themeApplier on
 * HealthState.stepsLiveData. create builds a new instance for each launch and invoke runs the body
 * at once. The body finishes without suspending.
 */
package app.contactus;

import kotlin.jvm.functions.Function2;

import androidx.lifecycle.MutableLiveData;

import app.callbacks2.HealthState;
import core.AppConfig;

import com.alvedex.sportsforall.ui.contact.FragmentContactUs;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ContactUsLifecycleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentContactUs fragment;

    public ContactUsLifecycleCoroutine(FragmentContactUs fragmentContactUs, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragmentContactUs;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ContactUsLifecycleCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ContactUsLifecycleCoroutine contactUsLifecycleCoroutine = (ContactUsLifecycleCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        contactUsLifecycleCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before either observer is added.
        ResultKt.throwOnFailure(obj);
        MutableLiveData liveData = AppConfig.stateLiveData;
        FragmentContactUs contactUs = this.fragment;
        // The state observer is registered before the steps observer, and both are tied to
        // contactUs.getViewLifecycleOwner().
        liveData.observe(contactUs.getViewLifecycleOwner(), contactUs.activityLauncher);
        // Running this body again with the same owner keeps a single registration per observer.
        // LiveData throws IllegalArgumentException if the same observer is added under a different
        // owner, such as a later view lifecycle while the first one is still attached.
        HealthState.stepsLiveData.observe(contactUs.getViewLifecycleOwner(), contactUs.themeApplier);
        return Unit.INSTANCE;
    }
}
