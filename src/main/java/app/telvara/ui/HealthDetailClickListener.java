/*
 * One click listener class serves three controls of HealthDetailFragment, told apart by the action
 * code given at construction. Action 0 switches the fragment to tab 1, action 1 switches to tab 2,
 * and any other value navigates back.
 */
package app.telvara.ui;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import com.alvedex.sportsforall.ui.health_video.HealthDetailFragment;
import kotlin.jvm.internal.Intrinsics;

public final class HealthDetailClickListener implements View.OnClickListener {

    /**
     * 0 and 1 select tabs; every other value means back.
     */
    public final int action;
    public final HealthDetailFragment owner;


    public HealthDetailClickListener(HealthDetailFragment owner, int action) {
        this.action = action;

        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                int i = HealthDetailFragment.DEFAULT_TAB;
                // Throws at once if owner is null, before any use.
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                this.owner.updateTabs(1);
                return;
            }
            case 1: {
                int i2 = HealthDetailFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");

                this.owner.updateTabs(2);

                return;
            }
            default: {
                int i3 = HealthDetailFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                // Returns to the previous destination on the fragment's NavController.
                NavHostFragment.findNavController(this.owner).popBackStack();

                return;
            }
        }
    }
}
