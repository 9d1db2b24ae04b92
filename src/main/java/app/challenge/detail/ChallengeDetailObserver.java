/*
 * Reacts to a value according to the branch set at construction, and every branch returns Unit.
 * Branch 0 takes window insets and moves the fragment's top guideline to the top inset, and branch
 * 1 launches LoadChallengeDetailAction once the fragment is started. Branch 2 navigates up, while
 * 3, 4 and every other value pop the back stack. Branches 1 to 4 and the default cast the argument
 * to Boolean and ignore it, so they expect a Boolean or null.
 */
package app.challenge.detail;

import androidx.navigation.fragment.NavHostFragment;

import com.alvedex.sportsforall.ui.challenge.detail.HeadToHeadChallengeDetailFragment;

import app.binding.HeadToHeadFragmentBinding;

import androidx.core.graphics.Insets;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.WindowInsetsCompat;

import androidx.lifecycle.LifecycleOwnerKt;

public final class ChallengeDetailObserver implements Function1 {
    /**
     * Fixed per instance, it decides in invoke both how the argument is cast and which navigation
     * or action follows.
     */
    public final int branch;
    public final HeadToHeadChallengeDetailFragment fragment;

    public ChallengeDetailObserver(HeadToHeadChallengeDetailFragment headToHeadChallengeDetailFragment, int index) {
        this.branch = index;
        this.fragment = headToHeadChallengeDetailFragment;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        int index = this.branch;
        HeadToHeadChallengeDetailFragment headToHeadChallengeDetailFragment = this.fragment;
        switch (index) {
            default: {
                Boolean value = (Boolean)object;
                NavHostFragment.findNavController(headToHeadChallengeDetailFragment).popBackStack();
                return unit;
            }
            case 4: {
                Boolean value = (Boolean)object;
                NavHostFragment.findNavController(headToHeadChallengeDetailFragment).popBackStack();
                return unit;
            }
            case 3: {
                Boolean value = (Boolean)object;
                NavHostFragment.findNavController(headToHeadChallengeDetailFragment).popBackStack();
                return unit;
            }
            case 2: {
                Boolean value = (Boolean)object;
                NavHostFragment.findNavController(headToHeadChallengeDetailFragment).navigateUp();
                return unit;
            }
            case 1: {
                Boolean value = (Boolean)object;
                int defaultIndex = HeadToHeadChallengeDetailFragment.DEFAULT_INDEX;
                LifecycleOwnerKt.getLifecycleScope(headToHeadChallengeDetailFragment).launchWhenStarted((scope, continuation) -> new LoadChallengeDetailAction(headToHeadChallengeDetailFragment).invoke(continuation));
                return unit;
            }
            // Branch 0 falls out of the switch into the insets code below.
            case 0: 
        }
        // This cast fails for any argument other than WindowInsetsCompat, so the branch must match the callback
        // it is registered on.
        WindowInsetsCompat windowInsets = (WindowInsetsCompat)object;
        int defaultIndex = HeadToHeadChallengeDetailFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(headToHeadChallengeDetailFragment, "this$0");
        Insets insets = windowInsets.getInsets(135);
        Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
        HeadToHeadFragmentBinding binding = headToHeadChallengeDetailFragment.binding;
        if (binding != null) {
            // Keeps the content below the top system inset.
            binding.safeTopGuideline.setGuidelineBegin(insets.top);
            return unit;
        }
        // Reaching this line means the fragment's binding is not set, so insets must only arrive
        // while the view binding exists. The throw null after it is never reached, because the
        // call above always throws.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
