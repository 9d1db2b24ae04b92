/*
 * One click listener class serves four buttons on the head-to-head create screen, and the action
 * code given at construction picks the behavior. Code 0 submits the challenge in a coroutine, 1
 * pops the back stack, 2 shows stepHandler and any other value shows distanceHandler. Both dialogs
 * are shown on the fragment's child fragment manager under the same tag.
 */
package app.challenge2;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.alvedex.sportsforall.ui.challenge.create.CreateHeadToHeadChallengeFragment;

import scopes.LifecycleScopes;

import kotlin.jvm.internal.Intrinsics;

import dialogs.DialogUtils;

public final class CreateH2hClickListener implements View.OnClickListener {
    // Which of the fragment's buttons this listener handles.
    public final int action;
    public final CreateHeadToHeadChallengeFragment fragment;

    public CreateH2hClickListener(CreateHeadToHeadChallengeFragment createHeadToHeadChallengeFragment, int i) {
        this.action = i;
        this.fragment = createHeadToHeadChallengeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // static read that initializes the fragment class
                int i = CreateHeadToHeadChallengeFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // launchWhenStarted holds the submission until the fragment is at least STARTED. A
                // new ChallengeSubmitter is built on every click, so repeated taps launch separate
                // submissions.
                LifecycleScopes.getLifecycleScope(this.fragment).launchWhenStarted((scope, continuation) -> new ChallengeSubmitter(this.fragment).submit(continuation));
                return;
            case 1:
                int i2 = CreateHeadToHeadChallengeFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // popBackStack returns to the previous destination, and it does nothing when the
                // back stack is empty.
                DialogUtils.findNavController(this.fragment).popBackStack();
                return;
            case 2:
                int i3 = CreateHeadToHeadChallengeFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                FragmentManager fragmentManager = this.fragment.getChildFragmentManager();
                // The dialog goes on the child fragment manager, so its lifetime is bound to this
                // fragment and not to the activity.
                this.fragment.stepHandler.show(fragmentManager, "CreateH2HChallengeFragment");
                return;
            default:
                int i4 = CreateHeadToHeadChallengeFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                FragmentManager fragmentManager2 = this.fragment.getChildFragmentManager();
                // Every action value other than 0, 1 and 2 ends up here.
                this.fragment.distanceHandler.show(fragmentManager2, "CreateH2HChallengeFragment");
                return;
        }
    }
}
