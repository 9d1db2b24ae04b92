/*
 * Coroutine body that registers the picker's searchObserver on AppConfig.searchResults, tied to
 * the picker's view lifecycle owner, so observation ends when that view is destroyed. create
 * builds a fresh instance per launch, and invoke creates one and runs it at once. invokeSuspend
 * first rethrows any failure passed in, then registers the observer and returns without
 * suspending.
 */
package app.country;

import kotlin.jvm.functions.Function2;

import androidx.lifecycle.MutableLiveData;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Logger;

import kotlin.Unit;

import core.AppConfig;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CountrySearchJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * This fragment supplies both the lifecycle owner and the observer.
     */
    public final CountryPickerFragment fragment;

    public CountrySearchJob(CountryPickerFragment countryPickerFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = countryPickerFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CountrySearchJob(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CountrySearchJob countrySearchJob = (CountrySearchJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        countrySearchJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Logger.throwOnFailure(obj);
        // getViewLifecycleOwner requires a created view; this holds because the job is launched
        // from onViewCreated.
        AppConfig.searchResults.observe(this.fragment.getViewLifecycleOwner(), this.fragment.searchObserver);
        return Unit.INSTANCE;
    }
}
