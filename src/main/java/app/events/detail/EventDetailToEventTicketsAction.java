/*
 * Navigation direction from event detail to the tickets screen, built by ButtonClickListener's
 * default branch. getActionId returns the fixed action resource id set in the constructor.
 * getArguments packs the three values into a new Bundle under event_id, event_name and isFromExpo,
 * which the tickets destination reads back by those keys.
 */
package app.events.detail;

import android.os.Bundle;

import com.alvedex.sportsforall.R;

import f.HashUtils;

import androidx.navigation.NavDirections;

import coroutine.context.NavigationUtils;

import util.NullChecks;

public final class EventDetailToEventTicketsAction implements NavDirections {
    public final String eventId;
    public final String eventName;
    public final boolean isFromExpo;
    /**
     * Left out of equals and hashCode, since it is the same for every instance.
     */
    public final int actionId;

    public EventDetailToEventTicketsAction(String str, String str2, boolean z) {
        this.eventId = str;
        this.eventName = str2;
        this.isFromExpo = z;
        this.actionId = R.id.action_eventDetailFragment_to_eventTicketsFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventDetailToEventTicketsAction)) {
            return false;
        }
        EventDetailToEventTicketsAction eventDetailToEventTicketsAction = (EventDetailToEventTicketsAction) obj;
        // Equality covers the three arguments only.
        return NullChecks.equal(this.eventId, eventDetailToEventTicketsAction.eventId) && NullChecks.equal(this.eventName, eventDetailToEventTicketsAction.eventName) && this.isFromExpo == eventDetailToEventTicketsAction.isFromExpo;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isFromExpo) + HashUtils.combineString(this.eventName, this.eventId.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ActionEventDetailFragmentToEventTicketsFragment(eventId=");
        builder.append(this.eventId);
        builder.append(", eventName=");
        builder.append(this.eventName);
        builder.append(", isFromExpo=");
        return NavigationUtils.finishToString(builder, this.isFromExpo, ')');
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // These keys must match the names the receiving destination reads. A new Bundle is built
        // on each call, so changing a returned bundle does not alter this object's fields.
        bundle.putString("event_id", this.eventId);
        bundle.putString("event_name", this.eventName);
        bundle.putBoolean("isFromExpo", this.isFromExpo);
        return bundle;
    }
}
