/*
 * Typed navigation arguments for the event detail screen. fromBundle rebuilds them from a Bundle:
 * event_id is required and must be non-null, while the four flags default to false when their key
 * is absent. equals, hashCode and toString all cover the same five fields, so two argument sets
 * with equal values compare and hash alike.
 */
package app.events.detail;

import android.os.Bundle;

import f.HashUtils;

import androidx.navigation.NavArgs;

import coroutine.context.NavigationUtils;

import util.NullChecks;

public final class EventDetailFragmentArgs implements NavArgs {
    public final String eventId;
    public final boolean isFromCommunity;
    public final boolean isCommunityAdmin;
    public final boolean isFromExpo;
    public final boolean isFromReadMore;

    public EventDetailFragmentArgs(String str, boolean z, boolean z2, boolean z3, boolean z4) {
        this.eventId = str;
        this.isFromCommunity = z;
        this.isCommunityAdmin = z2;
        this.isFromExpo = z3;
        this.isFromReadMore = z4;
    }

    public static final EventDetailFragmentArgs fromBundle(Bundle bundle) {
        // A missing event_id and a present but null event_id fail with different messages, both as
        // IllegalArgumentException.
        if (!HashUtils.containsArgument(bundle, "bundle", EventDetailFragmentArgs.class, "event_id")) {
            throw new IllegalArgumentException("Required argument \"event_id\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("event_id");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"event_id\" is marked as non-null but was passed a null value.");
        }
        // Example: a bundle holding event_id "e7" and only isFromExpo=true gives eventId "e7",
        // isFromExpo true and the other three flags false.
        return new EventDetailFragmentArgs(string, bundle.containsKey("isFromCommunity") ? bundle.getBoolean("isFromCommunity") : false, bundle.containsKey("isCommunityAdmin") ? bundle.getBoolean("isCommunityAdmin") : false, bundle.containsKey("isFromExpo") ? bundle.getBoolean("isFromExpo") : false, bundle.containsKey("isFromReadMore") ? bundle.getBoolean("isFromReadMore") : false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventDetailFragmentArgs)) {
            return false;
        }
        EventDetailFragmentArgs eventDetailFragmentArgs = (EventDetailFragmentArgs) obj;
        return NullChecks.equal(this.eventId, eventDetailFragmentArgs.eventId) && this.isFromCommunity == eventDetailFragmentArgs.isFromCommunity && this.isCommunityAdmin == eventDetailFragmentArgs.isCommunityAdmin && this.isFromExpo == eventDetailFragmentArgs.isFromExpo && this.isFromReadMore == eventDetailFragmentArgs.isFromReadMore;
    }

    @Override
    public final int hashCode() {
        // The hash starts from eventId's hash times 31 and folds in each flag in field order with
        // multiplier 31. The last flag's hash is added directly.
        int result = this.eventId.hashCode() * 31;
        result = HashUtils.combineBoolean(this.isFromCommunity, result, 31);
        result = HashUtils.combineBoolean(this.isCommunityAdmin, result, 31);
        result = HashUtils.combineBoolean(this.isFromExpo, result, 31);
        return Boolean.hashCode(this.isFromReadMore) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("EventDetailFragmentArgs(eventId=");
        builder.append(this.eventId);
        builder.append(", isFromCommunity=");
        builder.append(this.isFromCommunity);
        builder.append(", isCommunityAdmin=");
        builder.append(this.isCommunityAdmin);
        builder.append(", isFromExpo=");
        builder.append(this.isFromExpo);
        builder.append(", isFromReadMore=");
        return NavigationUtils.finishToString(builder, this.isFromReadMore, ')');
    }
}
