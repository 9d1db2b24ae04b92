/*
 * Two callbacks for the banner screen share this Function1, chosen by the int passed in. 0
 * receives window insets and moves the top guideline below the top system inset. Any other value
 * is the back-press handler, which pops the navigation back stack. Both use the fragment captured
 * at construction and return Unit.
 */
package app.webview;

import androidx.activity.OnBackPressedCallback;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import com.alvedex.sportsforall.ui.discover.banner.GovernmentBannerFragment;

import licenses.LicensesBinding;

import dialogs.DialogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BannerCallbacks implements Function1 {
    public final int kind;
    public final GovernmentBannerFragment fragment;

    public BannerCallbacks(GovernmentBannerFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        GovernmentBannerFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                WindowInsetsCompat insets = (WindowInsetsCompat) p;
                int DEFAULT_STATE = GovernmentBannerFragment.$stable;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // 135: system bars together with the display cutout
                Insets systemInsets = insets.getInsets(135);
                Intrinsics.checkNotNullExpressionValue(systemInsets, "getInsets(...)");
                LicensesBinding licensesBinding = fragment.binding;
                // The binding is null until the view is set up. An insets call before that throws
                // instead of applying anything.
                if (licensesBinding != null) {
                    // Only the top inset is applied. For example, a 96 px top inset places the
                    // guideline 96 px from the top.
                    licensesBinding.guideline.setGuidelineBegin(systemInsets.top);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                // This is the default branch. Here p is the OnBackPressedCallback being added, and
                // back pops one destination instead of leaving the activity.
                OnBackPressedCallback addCallback = (OnBackPressedCallback) p;
                int DEFAULT_STATE2 = GovernmentBannerFragment.$stable;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");
                DialogUtils.findNavController(fragment).popBackStack();
                return unit;
        }
    }
}
