/*
 * One Function1 serves three callbacks of FragmentNewChallenge, chosen by kind. Kind 0 applies
 * window insets to the top guideline, kind 1 handles a back-press callback, and any other value
 * reacts to a Boolean. Every kind except 0 pops the navigation back stack, and each branch returns
 * Unit.
 */
package app.newchallenge;

import androidx.core.view.WindowInsetsCompat;

import app.binding.FragmentNewChallengeBinding;
import dialogs.DialogUtils;
import androidx.core.graphics.Insets;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.alvedex.sportsforall.ui.new_challenge.FragmentNewChallenge;

import util.NullChecks;

public final class ChallengeInsetsCallback implements Function1 {
    public final int kind;
    public final FragmentNewChallenge fragment;

    public ChallengeInsetsCallback(FragmentNewChallenge fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                WindowInsetsCompat insets = (WindowInsetsCompat) obj;
                int flag0 = FragmentNewChallenge.DEFAULT_FLAG;
                NullChecks.requireNonNullParameter(this.fragment, "this$0");
                // The top edge of the insets for this type mask becomes the guideline's begin
                // offset. For example, a top inset of 48 pixels pushes everything constrained to
                // safeTopGuideline 48 pixels down.
                Insets systemInsets = insets.getInsets(135);
                NullChecks.requireNonNullMessage(systemInsets, "getInsets(...)");
                FragmentNewChallengeBinding fragmentNewChallengeBinding = this.fragment.binding;
                if (fragmentNewChallengeBinding != null) {
                    fragmentNewChallengeBinding.safeTopGuideline.setGuidelineBegin(systemInsets.top);
                    return unit;
                }
                // This is reached when the fragment's binding is null, so no guideline is changed,
                // and the branch ends by throwing rather than returning Unit.
                NullChecks.throwUninitialized("binding");
                throw null;
            case 1:
                androidx.activity.OnBackPressedCallback addCallback = (androidx.activity.OnBackPressedCallback) obj;
                int flag1 = FragmentNewChallenge.DEFAULT_FLAG;
                NullChecks.requireNonNullParameter(this.fragment, "this$0");
                NullChecks.requireNonNullParameter(addCallback, "$this$addCallback");
                DialogUtils.findNavController(this.fragment).popBackStack();
                return unit;
            default:
                // The Boolean value is not read, so any result leads back one screen.
                Boolean result = (Boolean) obj;
                DialogUtils.findNavController(this.fragment).popBackStack();
                return unit;
        }
    }
}
