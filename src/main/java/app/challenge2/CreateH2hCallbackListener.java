/*
 * Serves two fragment callbacks through one Function1, and the action code chosen at construction
 * picks which. Code 0 handles a back press by navigating up. Any other value applies window insets
 * by moving the start guideline to the top inset. Both branches return Unit and act only on the
 * fragment held here.
 */
package app.challenge2;

import androidx.activity.OnBackPressedCallback;

import app.binding.ProgressBinding;

import com.alvedex.sportsforall.ui.challenge.create.CreateHeadToHeadChallengeFragment;

import kotlin.jvm.functions.Function1;

import androidx.core.graphics.Insets;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import dialogs.DialogUtils;

import androidx.core.view.WindowInsetsCompat;

public final class CreateH2hCallbackListener implements Function1 {
    /**
     * Only 0 is matched explicitly, so every other value takes the insets path in invoke.
     */
    public final int action;
    public final CreateHeadToHeadChallengeFragment fragment;

    public CreateH2hCallbackListener(CreateHeadToHeadChallengeFragment createHeadToHeadChallengeFragment, int i) {
        this.action = i;
        this.fragment = createHeadToHeadChallengeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.action;
        CreateHeadToHeadChallengeFragment createHeadToHeadChallengeFragment = this.fragment;
        switch (i) {
            case 0:
                OnBackPressedCallback callback = (OnBackPressedCallback) obj;
                int i2 = CreateHeadToHeadChallengeFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(createHeadToHeadChallengeFragment, "this$0");
                Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                // Back presses go through the navigation controller, so the parent destination in
                // the graph is shown.
                DialogUtils.findNavController(createHeadToHeadChallengeFragment).navigateUp();
                return unit;
            default:
                WindowInsetsCompat windowInsetsCompat = (WindowInsetsCompat) obj;
                int i3 = CreateHeadToHeadChallengeFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(createHeadToHeadChallengeFragment, "this$0");
                // system bars and display cutout
                Insets insets = windowInsetsCompat.getInsets(135);
                Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                ProgressBinding progressBinding = createHeadToHeadChallengeFragment.binding;
                // binding stays unset until the fragment's view is created, so an inset callback
                // that arrives earlier throws instead of returning.
                if (progressBinding != null) {
                    // Only the top inset is used. For example, a 96px status bar puts the
                    // guideline 96px from the top, and the side and bottom insets are ignored.
                    progressBinding.startGuide.setGuidelineBegin(insets.top);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
