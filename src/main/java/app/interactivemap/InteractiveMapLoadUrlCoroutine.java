package app.interactivemap;

import ai.p_2;

import android.webkit.WebView;

import ki.d0_2;
import ki.e0_2;

import oh.k_2;

import app.util.e_2;

import uh.i_2;

/**
 * Loads the dialog's url into its web view when run. A null url leaves the view untouched.
 */
public final class InteractiveMapLoadUrlCoroutine extends i_2 implements p_2 {
    public final InteractiveMapDialog dialog;

    public InteractiveMapLoadUrlCoroutine(InteractiveMapDialog dialog, e_2 continuation2) {
        super(2, continuation2);
        this.dialog = dialog;
    }

    @Override
    public final e_2 create(Object value, e_2 continuation2) {
        return new InteractiveMapLoadUrlCoroutine(dialog, continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((InteractiveMapLoadUrlCoroutine) create((d0_2) coroutineScope, (e_2) continuation2)).invokeSuspend(k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        th.a_2 singletons = th.a_2.COROUTINE_SUSPENDED;
        e0_2.V(result);
        // url is read when the coroutine runs, not when it is created, so a value set after launch
        // is still used.
        String url = dialog.url;
        if (url != null) {
            ((WebView) dialog.getBinding().f).loadUrl(url);
        }
        return k_2.a;
    }
}
