/*
 * Navigation directions from the Ralda Van list to the location screen that pass one event id
 * string under the key "eventId".
 */
package app.navigation.raldavan;

import android.os.Bundle;

import a9.ArgumentChecks;

import androidx.navigation.NavDirections;

import com.alvedex.sportsforall.R;

import util.NullChecks;

public final class ActionRaldaVanListFragmentToRaldaVanLocationFragment implements NavDirections {

    public final String eventId;

    public ActionRaldaVanListFragmentToRaldaVanLocationFragment(String str) {
        // Any string is accepted, including null. RaldaVanListHandler builds it from a JSON
        // integer, so from that path it is a decimal such as "42".
        this.eventId = str;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle arguments = new Bundle();
        arguments.putString("eventId", this.eventId);
        return arguments;
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return R.id.action_raldaVanListFragment_to_raldaVanLocationFragment;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionRaldaVanListFragmentToRaldaVanLocationFragment)) {
            return false;
        }
        // NullChecks.equal compares null-safely, so two null ids are equal.
        return NullChecks.equal(this.eventId, ((ActionRaldaVanListFragmentToRaldaVanLocationFragment) obj).eventId);
    }

    public int hashCode() {
        String str = this.eventId;
        // A null id hashes to 0, matching the null-safe equals.
        return (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        return ArgumentChecks.appendStringAndClose(new StringBuilder("ActionRaldaVanListFragmentToRaldaVanLocationFragment(eventId="), this.eventId, ')');
    }
}
