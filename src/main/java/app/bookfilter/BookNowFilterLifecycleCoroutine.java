/*
 * Coroutine body that subscribes the filter screen's filterCallback to the shared
 * AppConfig.stateLiveData, tied to the fragment's view lifecycle so that LiveData removes the
 * observer when the view is destroyed. create builds a new instance for each launch, invoke runs
 * the body at once, and the body finishes without suspending.
 */
package app.bookfilter;

import kotlin.jvm.functions.Function2;

import androidx.lifecycle.MutableLiveData;

import core.AppConfig;

import com.alvedex.sportsforall.ui.filter.BookNowFilter;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BookNowFilterLifecycleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BookNowFilter filter;

    public BookNowFilterLifecycleCoroutine(BookNowFilter bookNowFilter, Continuation continuation) {
        super(2, continuation);
        this.filter = bookNowFilter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BookNowFilterLifecycleCoroutine(this.filter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BookNowFilterLifecycleCoroutine bookNowFilterLifecycleCoroutine = (BookNowFilterLifecycleCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        bookNowFilterLifecycleCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any observer is added.
        ResultKt.throwOnFailure(obj);
        MutableLiveData liveData = AppConfig.stateLiveData;
        BookNowFilter bookNowFilter = this.filter;
        // getViewLifecycleOwner throws when the fragment has no view, so this body must run while
        // the view exists.
        liveData.observe(bookNowFilter.getViewLifecycleOwner(), bookNowFilter.filterCallback);
        return Unit.INSTANCE;
    }
}
