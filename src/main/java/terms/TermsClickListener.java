/*
 * Handles the terms screen's button clicks. Kind 0 pops the navigation stack. Any other kind
 * starts a new AcceptTermsCoroutine in the fragment's lifecycle scope.
 */
package terms;

import android.view.View;

import com.alvedex.sportsforall.ui.terms.TermsFragment;

import dialogs.DialogUtils;
import scopes.LifecycleScopes;

/** The terms screen's buttons: 0 is back, 1 accepts the terms. */
public final class TermsClickListener implements View.OnClickListener {
    public final TermsFragment fragment;
    public final int kind;

    public TermsClickListener(TermsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only 0 means back; every other kind accepts.
        if (kind == 0) {
            DialogUtils.findNavController(fragment).popBackStack();
        } else {
            // A new coroutine object per click, run only while the fragment is at least started.
            LifecycleScopes.lifecycleScope(fragment).launchWhenStarted((kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> new AcceptTermsCoroutine(fragment).accept((kotlin.coroutines.Continuation) continuation));
        }
    }
}
