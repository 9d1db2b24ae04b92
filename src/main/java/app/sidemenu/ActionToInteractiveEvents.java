/*
 * Carries one string, point, from the side menu to the interactive-events screen, under the bundle
 * key iPoint. The action id is set in the constructor to the same resource on every instance, and
 * equality and hashing look only at point, so the id never tells two instances apart.
 */
package app.sidemenu;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.alvedex.sportsforall.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionToInteractiveEvents implements NavDirections {
  public final String point;
  public final int actionId;

  public ActionToInteractiveEvents(String point) {
    this.point = point;
    actionId = R.id.action_sideMenuFragment_to_interactiveEventsFragment;
  }

  @Override
  public final Bundle getArguments() {
    Bundle bundle = new Bundle();
    bundle.putString("iPoint", point);
    return bundle;
  }

  @Override
  public final int getActionId() {
    return actionId;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ActionToInteractiveEvents)) {
      return false;
    } else {
      ActionToInteractiveEvents action = (ActionToInteractiveEvents)other;
      // Intrinsics.areEqual treats two null points as equal and a null and a non-null point as
      // different.
      if (!Intrinsics.areEqual(point, action.point)) {
        return false;
      }
      return true;
    }
  }

  @Override
  public final int hashCode() {
    return point.hashCode();
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("ActionSideMenuFragmentToInteractiveEventsFragment(iPoint=");
    sb.append(point);
    sb.append(')');
    return sb.toString();
  }
}
