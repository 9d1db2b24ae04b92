/*
 * Navigation action that passes one eventId string, under the "eventId" key, to
 * R.id.action_discoverFragment_to_raldaVanLocationFragment, and returns that constant directly as
 * the action id. A null eventId is allowed: it is stored as a null entry, two null ids compare
 * equal, and hashCode maps null to 0, which keeps hashing consistent with equals.
 */
package app.discover2;

import android.os.Bundle;

import com.alvedex.sportsforall.R;

public final class ActionToRaldaVanLocation implements androidx.navigation.NavDirections {
    public final String eventId;

    public ActionToRaldaVanLocation(String eventId) {
        this.eventId = eventId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("eventId", this.eventId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_discoverFragment_to_raldaVanLocationFragment;
    }

    /**
     * Only eventId takes part in equality, because the action id is the same for every instance.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionToRaldaVanLocation actionToRaldaVanLocation = (ActionToRaldaVanLocation) object;
        String value = this.eventId;
        String otherValue = actionToRaldaVanLocation.eventId;
        if (value != null) {
            return value.equals(otherValue);
        }
        if (otherValue == null) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        String value = this.eventId;
        return value == null ? 0 : value.hashCode();
    }

    public String toString() {
        return "ActionDiscoverFragmentToRaldaVanLocationFragment(eventId=" + this.eventId + ")";
    }
}
