/*
 * Coroutine block, launched from InteractiveMapDialog.onViewCreated, that loads the dialog's url
 * into its WebView. It reads url when it runs rather than when it is created, and does nothing
 * while url is null. It never suspends, so it finishes in one pass.
 */
package app.interactivemap;

import kotlin.jvm.functions.Function2;

import android.webkit.WebView;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class InteractiveMapLoadUrlCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InteractiveMapDialog dialog;

    public InteractiveMapLoadUrlCoroutine(InteractiveMapDialog dialog, Continuation continuation2) {
        super(2, continuation2);
        this.dialog = dialog;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        // Each launch builds a fresh instance bound to the same dialog.
        return new InteractiveMapLoadUrlCoroutine(dialog, continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((InteractiveMapLoadUrlCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons singletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume result is rethrown before the WebView is touched.
        ResultKt.throwOnFailure(result);
        String url = dialog.url;
        if (url != null) {
            ((WebView) dialog.getBinding().f).loadUrl(url);
        }
        return Unit.INSTANCE;
    }
}
