/*
 * Navigation action that sends an event id and four context flags to
 * R.id.action_discoverFragment_to_eventDetailFragment. The constructor takes the id first and then
 * isFromCommunity before isCommunityAdmin, which differs from the order the fields are declared
 * in, so callers must follow the parameter order. getArguments writes all five values into a new
 * Bundle. equals and hashCode cover the id and every flag, but not actionId.
 */
package app.discover2;

import android.os.Bundle;

import com.alvedex.sportsforall.R;

public final class ActionToEventDetail implements androidx.navigation.NavDirections {
    public final boolean isCommunityAdmin;
    public final boolean isFromCommunity;
    public final boolean isFromExpo;
    public final boolean isFromReadMore;
    public final String eventId;
    public final int actionId;

    public ActionToEventDetail(String eventId, boolean isFromCommunity, boolean isCommunityAdmin, boolean isFromExpo, boolean isFromReadMore) {
        this.eventId = eventId;
        this.isFromCommunity = isFromCommunity;
        this.isCommunityAdmin = isCommunityAdmin;
        this.isFromExpo = isFromExpo;
        this.isFromReadMore = isFromReadMore;
        this.actionId = R.id.action_discoverFragment_to_eventDetailFragment;
    }

    @Override
    public final Bundle getArguments() {
        // Each flag is keyed by its own field name, but the id goes under the snake-case key
        // "event_id". A null eventId is stored as a null string.
        Bundle bundle = new Bundle();
        bundle.putString("event_id", this.eventId);
        bundle.putBoolean("isFromCommunity", this.isFromCommunity);
        bundle.putBoolean("isCommunityAdmin", this.isCommunityAdmin);
        bundle.putBoolean("isFromExpo", this.isFromExpo);
        bundle.putBoolean("isFromReadMore", this.isFromReadMore);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionToEventDetail actionToEventDetail = (ActionToEventDetail) object;
        String value = this.eventId;
        String otherValue = actionToEventDetail.eventId;
        // The id is compared null-safely first. Only when the ids match are the four flags
        // checked, and all four must agree.
        if (value == null ? otherValue == null : value.equals(otherValue)) {
            return this.isFromCommunity == actionToEventDetail.isFromCommunity && this.isCommunityAdmin == actionToEventDetail.isCommunityAdmin && this.isFromExpo == actionToEventDetail.isFromExpo && this.isFromReadMore == actionToEventDetail.isFromReadMore;
        }
        return false;
    }

    public int hashCode() {
        // This is a 31-multiplier hash that folds the id hash with each flag in the same order as
        // the bundle keys. Each false flag adds Boolean.hashCode(false), which is 1237, and each
        // true flag adds 1231.
        int result = this.eventId.hashCode() * 31;
        result = (Boolean.hashCode(this.isFromCommunity) + result) * 31;
        result = (Boolean.hashCode(this.isCommunityAdmin) + result) * 31;
        result = (Boolean.hashCode(this.isFromExpo) + result) * 31;
        return Boolean.hashCode(this.isFromReadMore) + result;
    }

    public String toString() {
        return "ActionDiscoverFragmentToEventDetailFragment(eventId=" + this.eventId + ", isFromCommunity=" + this.isFromCommunity + ", isCommunityAdmin=" + this.isCommunityAdmin + ", isFromExpo=" + this.isFromExpo + ", isFromReadMore=" + this.isFromReadMore + ")";
    }
}
