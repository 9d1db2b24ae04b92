/*
 * Describes the navigation action from the book-now screen to event details, carrying an event id
 * and four boolean flags. getArguments copies each field into a bundle under fixed keys, and
 * getActionId returns the id fixed in the constructor. equals and hashCode cover all five fields,
 * so equal instances navigate identically.
 */
package app.booknow;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvedex.sportsforall.R;

import f.HashUtils;

import androidx.navigation.NavDirections;

import a9.ArgumentChecks;

import util.NullChecks;

public final class ActionToEventDetailFragment implements NavDirections {


    public final String eventId;
    public final boolean isCommunityAdmin;
    public final boolean isFromCommunity;
    public final boolean isFromExpo;
    public final boolean isFromReadMore;
    /**
     * Set once in the constructor to the event-detail action and not taken as a parameter, so
     * every instance holds the same value.
     */
    public final int actionId;


    /**
     * The parameter order is community, admin, expo, read-more, which differs from the field
     * declaration order, so callers passing positional booleans must follow this order.
     */
    public ActionToEventDetailFragment(String eventId, boolean isFromCommunity, boolean isCommunityAdmin, boolean isFromExpo, boolean isFromReadMore) {
        this.eventId = eventId;
        this.isFromCommunity = isFromCommunity;
        this.isCommunityAdmin = isCommunityAdmin;
        this.isFromExpo = isFromExpo;
        this.isFromReadMore = isFromReadMore;
        this.actionId = R.id.action_bookNowFragment_to_eventDetailFragment;
    }


    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        // The id goes under "event_id" while each flag keeps its field name as its key, so the
        // receiving screen must read exactly these keys.
        result.putString("event_id", this.eventId);
        result.putBoolean("isFromCommunity", this.isFromCommunity);
        result.putBoolean("isCommunityAdmin", this.isCommunityAdmin);
        result.putBoolean("isFromExpo", this.isFromExpo);
        result.putBoolean("isFromReadMore", this.isFromReadMore);
        return result;
    }


    @Override
    public final int getActionId() {
        return this.actionId;
    }


    @NonNull
    @Override
    public final String toString() {
        return ArgumentChecks.appendWithSuffix(new StringBuilder("ActionBookNowFragmentToEventDetailFragment(eventId=").
                append(this.eventId).
                append(", isFromCommunity=").
                append(this.isFromCommunity).
                append(", isCommunityAdmin=").
                append(this.isCommunityAdmin).
                append(", isFromExpo=").
                append(this.isFromExpo).
                append(", isFromReadMore="), this.isFromReadMore, ')');
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof ActionToEventDetailFragment)) return false;

        ActionToEventDetailFragment otherArgs = (ActionToEventDetailFragment) obj;

        if (!NullChecks.equal(this.eventId, otherArgs.eventId)) return false;
        if (this.isFromCommunity != otherArgs.isFromCommunity) return false;
        if (this.isCommunityAdmin != otherArgs.isCommunityAdmin) return false;
        if (this.isFromExpo != otherArgs.isFromExpo) return false;
        if (this.isFromReadMore != otherArgs.isFromReadMore) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order that equals checks them: it starts from the id's hash
        // times 31, mixes in each flag through HashUtils.combine, and adds the last flag's Boolean
        // hash at the end.
        int result = this.eventId.hashCode();
        result = HashUtils.combine(this.isFromCommunity, result * 31, 31);
        result = HashUtils.combine(this.isCommunityAdmin, result, 31);
        result = HashUtils.combine(this.isFromExpo, result, 31);
        return Boolean.hashCode(this.isFromReadMore) + result;

    }
}
