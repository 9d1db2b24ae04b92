/*
 * Navigation directions from the challenge dialog to the progress screen, carrying two flags that
 * the destination receives as Bundle booleans under "isFromSideMenu" and "isFromExpo". The only
 * constructor fixes them to false and true. equals, hashCode and toString depend on these two
 * fields alone.
 */
package app.expo.challenge;

import android.os.Bundle;

import com.alvedex.sportsforall.R;

import androidx.navigation.NavDirections;

import coroutine.context.NavigationUtils;

public final class ExpoChallengeDialogToProgressAction implements NavDirections {
    public final boolean isFromExpo;
    public final boolean isFromSideMenu;

    public ExpoChallengeDialogToProgressAction() {
        this.isFromSideMenu = false;
        this.isFromExpo = true;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromSideMenu", this.isFromSideMenu);
        bundle.putBoolean("isFromExpo", this.isFromExpo);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_expo_challenge_dialog_to_my_progress_fragment;
    }

    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the fixed flags give 1231 +
        // 1237 * 31 = 39578.
        return Boolean.hashCode(this.isFromExpo) + (Boolean.hashCode(this.isFromSideMenu) * 31);
    }

    public final String toString() {
        return NavigationUtils.finishToString(new StringBuilder("ActionExpoChallengeDialogToMyProgressFragment(isFromSideMenu=").append(this.isFromSideMenu)
                .append(", isFromExpo="), this.isFromExpo, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExpoChallengeDialogToProgressAction)) {
            return false;
        }
        ExpoChallengeDialogToProgressAction expoChallengeDialogToProgressAction = (ExpoChallengeDialogToProgressAction) obj;
        // Two instances are equal exactly when both flags match, so all instances made by the
        // constructor are equal to each other.
        return this.isFromSideMenu == expoChallengeDialogToProgressAction.isFromSideMenu && this.isFromExpo == expoChallengeDialogToProgressAction.isFromExpo;
    }
}
