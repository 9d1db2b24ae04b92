/*
 * Navigation direction from the expo events listing to event detail, carrying an event id and four
 * flags. getArguments packs them into a new Bundle under fixed keys, which the destination must
 * read by the same strings. getActionId returns a resource id set in the constructor. equals,
 * hashCode and toString all cover the same five values in the same order, so actions with equal
 * values compare equal and hash alike.
 */
package app.expo;

import android.os.Bundle;

import com.alvedex.sportsforall.R;

import f.HashUtils;

import androidx.navigation.NavDirections;

import coroutine.context.NavigationUtils;

import util.NullChecks;

public final class ExpoEventsToEventDetailAction implements NavDirections {
    public final String eventId;
    public final boolean isFromCommunity;
    public final boolean isCommunityAdmin;
    public final boolean isFromExpo;
    public final boolean isFromReadMore;
    /**
     * Not a constructor parameter: every instance gets the same id, and equals and hashCode leave
     * it out.
     */
    public final int actionId;

    public ExpoEventsToEventDetailAction(String str, boolean z, boolean z2, boolean z3, boolean z4) {
        this.eventId = str;
        this.isFromCommunity = z;
        this.isCommunityAdmin = z2;
        this.isFromExpo = z3;
        this.isFromReadMore = z4;
        this.actionId = R.id.action_expoEventsListingFragment_to_eventDetailFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The id uses the key "event_id", while the flags use their field names as keys.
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

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExpoEventsToEventDetailAction)) {
            return false;
        }
        ExpoEventsToEventDetailAction expoEventsToEventDetailAction = (ExpoEventsToEventDetailAction) obj;
        // eventId is compared through NullChecks.equal, and the flags are compared with ==.
        return NullChecks.equal(this.eventId, expoEventsToEventDetailAction.eventId) && this.isFromCommunity == expoEventsToEventDetailAction.isFromCommunity && this.isCommunityAdmin == expoEventsToEventDetailAction.isCommunityAdmin && this.isFromExpo == expoEventsToEventDetailAction.isFromExpo && this.isFromReadMore == expoEventsToEventDetailAction.isFromReadMore;
    }

    @Override
    public final int hashCode() {
        // eventId is dereferenced directly, so a null id throws NullPointerException from
        // hashCode.
        int hash = this.eventId.hashCode() * 31;
        // The fold starts from eventId's hash times 31, applies combineHash with 31 to
        // isFromCommunity, then isCommunityAdmin, then isFromExpo, and adds
        // Boolean.hashCode(isFromReadMore) last.
        return Boolean.hashCode(this.isFromReadMore) + HashUtils.combineHash(this.isFromExpo, HashUtils.combineHash(this.isCommunityAdmin, HashUtils.combineHash(this.isFromCommunity, hash, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionExpoEventsListingFragmentToEventDetailFragment(eventId=");
        sb.append(this.eventId);
        sb.append(", isFromCommunity=");
        sb.append(this.isFromCommunity);
        sb.append(", isCommunityAdmin=");
        sb.append(this.isCommunityAdmin);
        sb.append(", isFromExpo=");
        sb.append(this.isFromExpo);
        sb.append(", isFromReadMore=");
        // finishString receives the last flag and the closing ')' character.
        return NavigationUtils.finishString(sb, this.isFromReadMore, ')');
    }
}
