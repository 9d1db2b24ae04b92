/*
 * Describes the navigation action from the calendar screen to a locations screen, carrying only an
 * event id. getArguments places that id under the key "eventId" in a new Bundle, and equality,
 * hashing and toString all depend on the id alone.
 */
package app.calendar.ui2;

import a9.ArgumentChecks;

import android.os.Bundle;

import com.alvedex.sportsforall.R;

import androidx.navigation.NavDirections;

import util.NullChecks;

public final class CalendarToRaldaVanLocationsDirections implements NavDirections {
    public final String eventId;

    public CalendarToRaldaVanLocationsDirections(String eventId) {
        this.eventId = eventId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle outBundle = new Bundle();
        outBundle.putString("eventId", this.eventId);
        return outBundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_calendarFragment_to_raldaVanLocationsFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarToRaldaVanLocationsDirections)) {
            return false;
        }
        if (!NullChecks.equal(this.eventId, ((CalendarToRaldaVanLocationsDirections) obj).eventId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null eventId hashes to 0, so two instances with null ids still get the same hash, in
        // line with equals.
        if (this.eventId == null) {
            return 0;
        }
        return this.eventId.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("ActionCalendarFragmentToRaldaVanLocationsFragment(eventId=");
        return ArgumentChecks.appendAndClose(append, this.eventId, ')');
    }
}
