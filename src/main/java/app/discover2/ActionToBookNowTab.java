/*
 * Navigation action that always carries the fixed type value "Event" under the "type" key to
 * R.id.action_discoverFragment_to_bookNowTabFragment. getArguments builds a new Bundle on each
 * call, and getActionId returns the id stored by the constructor. equals, hashCode and toString
 * depend only on type.
 */
package app.discover2;

import android.os.Bundle;

import com.alvedex.sportsforall.R;

public final class ActionToBookNowTab implements androidx.navigation.NavDirections {
    public final String type;
    public final int actionId;

    public ActionToBookNowTab() {
        this.type = "Event";
        this.actionId = R.id.action_discoverFragment_to_bookNowTabFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("type", this.type);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    /**
     * Two instances are equal when their type strings are equal or both null. actionId is not
     * compared, since it is the same constant for every instance.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionToBookNowTab actionToBookNowTab = (ActionToBookNowTab) object;
        String value = this.type;
        String otherValue = actionToBookNowTab.type;
        if (value != null) {
            return value.equals(otherValue);
        }
        if (otherValue == null) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return this.type.hashCode();
    }

    public String toString() {
        return "ActionDiscoverFragmentToBookNowTabFragment(type=" + this.type + ")";
    }
}
