/*
 * Kotlin Function1 callback whose index picks one job: applying window insets to the screen's
 * guidelines, showing the interactive map dialog, reloading the discover content, or opening a URL
 * in another app. The argument type depends on the index (WindowInsetsCompat, Boolean or String),
 * so passing the wrong object for an index fails with ClassCastException. Every branch returns
 * Unit.
 */
package app.discover2;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import app.interactivemap.InteractiveMapDialog;
import com.alvedex.sportsforall.ui.discover.DiscoverFragment;
import core.AppConfig;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DiscoverResultHandler implements Function1 {
    public final int index;
    public final DiscoverFragment fragment;

    public DiscoverResultHandler(DiscoverFragment discoverFragment, int index) {
        this.index = index;
        this.fragment = discoverFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.index;
        DiscoverFragment fragment = this.fragment;
        switch (i) {
            case 0: {
                androidx.core.view.WindowInsetsCompat windowInsets = (androidx.core.view.WindowInsetsCompat) obj;
                // 135: system bars together with the display cutout
                androidx.core.graphics.Insets insets = windowInsets.getInsets(135);
                // The top and bottom insets become the begin and end offsets of the two
                // guidelines, which keeps the content clear of the bars and the cutout.
                fragment.binding.guidelineTop.setGuidelineBegin(insets.top);
                fragment.binding.guidelineBottom.setGuidelineEnd(insets.bottom);
                return unit;
            }
            case 1: {
                Boolean show = (Boolean) obj;
                if (show) {
                    // Builds the same URL as the click handler's map branch: the base URL, then
                    // "/", then the language code.
                    InteractiveMapDialog dialog = new InteractiveMapDialog();
                    dialog.url = new StringBuilder().append(fragment.isInteractiveMapUrlActive).append('/')
                            .append(AppConfig.language).toString();
                    dialog.show(fragment.getChildFragmentManager(), "InteractiveMapDialog");
                }
                return unit;
            }
            case 2:
                if ((Boolean) obj) {
                    // Runs loadDiscoverWithIndicator in the fragment's lifecycle scope, so the
                    // load is cancelled when that lifecycle is destroyed. A false value starts
                    // nothing.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DiscoverLoadingCoroutineKt.loadDiscoverWithIndicator(fragment, (kotlin.coroutines.Continuation) continuation));
                }
                return unit;
            default: {
                String url = (String) obj;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                fragment.startActivity(intent);
                return unit;
            }
        }
    }
}
