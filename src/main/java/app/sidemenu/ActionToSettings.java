/*
 * Navigation from the side menu to the settings screen that tells the destination, through the
 * boolean bundle key isFromSidemenu, whether it was opened from the side menu. Instances compare
 * and hash by that one flag, so there are only two distinct values.
 */
package app.sidemenu;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.alvedex.sportsforall.R;

public final class ActionToSettings implements NavDirections {
  public final boolean fromSideMenu;

  public ActionToSettings(boolean fromSideMenu) {
    this.fromSideMenu = fromSideMenu;
  }

  @Override
  public final Bundle getArguments() {
    Bundle bundle = new Bundle();
    bundle.putBoolean("isFromSidemenu", fromSideMenu);
    return bundle;
  }

  @Override
  public final int getActionId() {
    return R.id.action_sideMenuFragment_to_settingsFragment;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ActionToSettings)) {
      return false;
    } else {
      ActionToSettings action = (ActionToSettings)other;
      return fromSideMenu == action.fromSideMenu;
    }
  }

  @Override
  public final int hashCode() {
    // Boolean.hashCode gives 1231 for true and 1237 for false, consistent with equals comparing
    // only the flag.
    return Boolean.hashCode(fromSideMenu);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("ActionSideMenuFragmentToSettingsFragment(isFromSidemenu=");
    sb.append(fromSideMenu);
    sb.append(')');
    return sb.toString();
  }
}
