/*
 * Handles a WebView file chooser request. It checks the accept types, then launches a coroutine in
 * the given scope that runs either the image flow (FileChooserLoader) or the general flow
 * (FileChooserLauncher). Both flows receive the callback, the chooser params and this handler.
 */
package app.filechooser;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import com.alvedex.sportsforall.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class FileChooserHandler {
    public final MainActivity activity;
    public final CoroutineScope scope;
    public kotlin.jvm.functions.Function1 onResult;

    public FileChooserHandler(MainActivity activity, kotlinx.coroutines.CoroutineScope scope) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.activity = activity;
        this.scope = scope;
    }


    /**
     * Returns false without launching anything when the callback or the params are null. Otherwise
     * it returns true as soon as a flow coroutine is launched, before that flow finishes.
     */
    public final boolean launchChooser(ValueCallback valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        if (valueCallback == null) {
            return false;
        }
        if (fileChooserParams == null) {
            return false;
        }
        String[] acceptTypes = fileChooserParams.getAcceptTypes();
        Intrinsics.checkNotNullExpressionValue(acceptTypes, "getAcceptTypes(...)");
        // Only accept lists made up solely of image types use the image flow
        boolean imagesOnly = true;
        for (String str : acceptTypes) {
            String[] arr = {"/"};
            if (!Intrinsics.areEqual(kotlin.collections.CollectionsKt.getOrNull(text.StringUtils.split(str, arr), 0), "image")) {
                imagesOnly = false;
                break;
            }
        }
        // Both lambdas ignore their scope argument and pass only the continuation on.
        Function2 fileChooserAction = imagesOnly ? (Function2<Object, Object, Object>) (s, c) -> new FileChooserLoader(valueCallback, fileChooserParams, this).load((kotlin.coroutines.Continuation) c) : (Function2<Object, Object, Object>) (s, c) -> new FileChooserLauncher(valueCallback, fileChooserParams, this).launch((kotlin.coroutines.Continuation) c);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, fileChooserAction);
        return true;
    }
}
