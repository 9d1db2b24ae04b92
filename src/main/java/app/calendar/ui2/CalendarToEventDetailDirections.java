/*
 * Carries the arguments for one navigation action, from the calendar screen to the event detail
 * screen: an event id and four flags. getActionId returns the action resource, and getArguments
 * copies the five values into a fresh Bundle. equals, hashCode and toString work on the same five
 * values, so two instances with equal arguments compare equal.
 */
package app.calendar.ui2;

import android.os.Bundle;

import com.alvedex.sportsforall.R;

import androidx.navigation.NavDirections;

import coroutine.context.NavigationUtils;

import f.HashUtils;

import util.NullChecks;

public final class CalendarToEventDetailDirections implements NavDirections {
    public final int actionId;
    public final String eventId;
    public final boolean isFromCommunity;
    public final boolean isCommunityAdmin;
    public final boolean isFromExpo;
    public final boolean isFromReadMore;

    public CalendarToEventDetailDirections(String eventId, boolean isFromCommunity, boolean isCommunityAdmin, boolean isFromExpo, boolean isFromReadMore) {
        this.eventId = eventId;
        this.isFromCommunity = isFromCommunity;
        this.isCommunityAdmin = isCommunityAdmin;
        this.isFromExpo = isFromExpo;
        this.isFromReadMore = isFromReadMore;
        // The action id never depends on the constructor arguments, so every instance targets the
        // same calendar-to-event-detail action.
        this.actionId = R.id.action_calendarFragment_to_eventDetailFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle outBundle = new Bundle();
        // These Bundle keys are what the receiving screen reads. The id goes under "event_id",
        // while the four flags use their field names, so renaming a key here means changing the
        // destination too.
        outBundle.putString("event_id", this.eventId);
        outBundle.putBoolean("isFromCommunity", this.isFromCommunity);
        outBundle.putBoolean("isCommunityAdmin", this.isCommunityAdmin);
        outBundle.putBoolean("isFromExpo", this.isFromExpo);
        outBundle.putBoolean("isFromReadMore", this.isFromReadMore);
        return outBundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    /**
     * actionId is left out of the comparison because it is the same constant for every instance.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarToEventDetailDirections)) {
            return false;
        }
        CalendarToEventDetailDirections other = (CalendarToEventDetailDirections) obj;
        if (!NullChecks.equal(this.eventId, other.eventId)) {
            return false;
        }
        if (this.isFromCommunity != other.isFromCommunity) {
            return false;
        }
        if (this.isCommunityAdmin != other.isCommunityAdmin) {
            return false;
        }
        if (this.isFromExpo != other.isFromExpo) {
            return false;
        }
        if (this.isFromReadMore != other.isFromReadMore) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds eventId and the first three flags through HashUtils.combine with multiplier 31,
        // then adds the hash of isFromReadMore. This covers the same fields that equals compares.
        return Boolean.hashCode(this.isFromReadMore) + HashUtils.combine(this.isFromExpo, HashUtils.combine(this.isCommunityAdmin, HashUtils.combine(this.isFromCommunity, this.eventId.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("ActionCalendarFragmentToEventDetailFragment(eventId=").append(this.eventId).append(", isFromCommunity=").append(this.isFromCommunity).append(", isCommunityAdmin=").append(this.isCommunityAdmin).append(", isFromExpo=").append(this.isFromExpo).append(", isFromReadMore=");
        return NavigationUtils.appendAndClose(append, this.isFromReadMore, ')');
    }
}
