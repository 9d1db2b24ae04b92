package profile;

import com.alvedex.sportsforall.MainActivity;
import com.alvedex.sportsforall.ui.profile.ProfileFragment;

import app.interests.ProfileLoadJob;

import kotlin.Unit;
import functions.Callback;

/**
 * The profile screen's interest callbacks, by kind: 0 runs when the interest sheet has saved the
 * selection (closes the sheet and reloads the profile), 1 when the list's "more" cell is tapped
 * (opens the interest sheet).
 */
public final class ProfileCallback implements Callback {
    public final ProfileFragment fragment;
    public final int kind;

    public ProfileCallback(ProfileFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ProfileFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                fragment.interestSheet.dismiss();
                MainActivity activity = (MainActivity) fragment.requireActivity();
                scopes.LifecycleScopes.lifecycleScope(fragment).launchWhenStarted((kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> new ProfileLoadJob(fragment, activity).run((kotlin.coroutines.Continuation) continuation));
                break;
            default:
                fragment.interestSheet.show(fragment.getChildFragmentManager(), "AddInterest");
                break;
        }
        return Unit.INSTANCE;
    }
}
