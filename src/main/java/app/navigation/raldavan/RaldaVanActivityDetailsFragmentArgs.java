/*
 * Holds the arguments of the Ralda Van activity-details screen and rebuilds them from a navigation
 * Bundle. fromBundle checks each key in turn and throws IllegalArgumentException naming the first
 * key that is missing or wrongly null. A successful result therefore always has non-null ticketId,
 * eventId and eventTitle, while shareUrl may be null and isFromMyTicket defaults to false. equals,
 * hashCode and toString cover all five fields.
 */
package app.navigation.raldavan;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import f.HashUtils;

import util.NullChecks;

import a9.ArgumentChecks;

public final class RaldaVanActivityDetailsFragmentArgs implements NavArgs {

    public final String ticketId;

    public final String eventId;

    public final String shareUrl;

    public final String eventTitle;

    public final boolean isFromMyTicket;

    /**
     * The constructor performs no checks. A null ticketId passed in here, unlike one coming
     * through fromBundle, makes hashCode throw.
     */
    public RaldaVanActivityDetailsFragmentArgs(String ticketId, String eventId, String shareUrl, String eventTitle, boolean isFromMyTicket) {
        this.ticketId = ticketId;
        this.eventId = eventId;
        this.shareUrl = shareUrl;
        this.eventTitle = eventTitle;
        this.isFromMyTicket = isFromMyTicket;
    }

    public static final RaldaVanActivityDetailsFragmentArgs fromBundle(Bundle bundle) {
        boolean z;
        // If HashUtils.checkBundleContains returns false, the result is reported as a missing
        // ticketId.
        if (!HashUtils.checkBundleContains(bundle, "bundle", RaldaVanActivityDetailsFragmentArgs.class, "ticketId")) {
            throw new IllegalArgumentException("Required argument \"ticketId\" is missing and does not have an android:defaultValue");
        }
        // Each nested check pairs with the throw that directly follows its closing brace, so the
        // throws read bottom-up. The last throw handles a null ticketId, the one before it a
        // missing eventId, and so on.
        String string = bundle.getString("ticketId");
        if (string != null) {
            // For example, a bundle with ticketId "5" but no eventId key fails here with the
            // "eventId is missing" message, even if every later key is present.
            if (bundle.containsKey("eventId")) {
                String string2 = bundle.getString("eventId");
                if (string2 != null) {
                    // The shareUrl key must be present, but its value may be null because no null
                    // check follows.
                    if (bundle.containsKey("shareUrl")) {
                        String string3 = bundle.getString("shareUrl");
                        if (bundle.containsKey("eventTitle")) {
                            String string4 = bundle.getString("eventTitle");
                            if (string4 != null) {
                                // isFromMyTicket is the only optional key, and when it is absent
                                // the flag is false.
                                if (bundle.containsKey("isFromMyTicket")) {
                                    z = bundle.getBoolean("isFromMyTicket");
                                } else {
                                    z = false;
                                }
                                return new RaldaVanActivityDetailsFragmentArgs(string, string2, string3, string4, z);
                            }
                            throw new IllegalArgumentException("Argument \"eventTitle\" is marked as non-null but was passed a null value.");
                        }
                        throw new IllegalArgumentException("Required argument \"eventTitle\" is missing and does not have an android:defaultValue");
                    }
                    throw new IllegalArgumentException("Required argument \"shareUrl\" is missing and does not have an android:defaultValue");
                }
                throw new IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Argument \"ticketId\" is marked as non-null but was passed a null value.");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RaldaVanActivityDetailsFragmentArgs)) {
            return false;
        }
        RaldaVanActivityDetailsFragmentArgs raldaVanActivityDetailsFragmentArgs = (RaldaVanActivityDetailsFragmentArgs) obj;
        // Any single differing field returns false. Strings are compared null-safely.
        if (!NullChecks.equal(this.ticketId, raldaVanActivityDetailsFragmentArgs.ticketId) || !NullChecks.equal(this.eventId, raldaVanActivityDetailsFragmentArgs.eventId) || !NullChecks.equal(this.shareUrl, raldaVanActivityDetailsFragmentArgs.shareUrl) || !NullChecks.equal(this.eventTitle, raldaVanActivityDetailsFragmentArgs.eventTitle) || this.isFromMyTicket != raldaVanActivityDetailsFragmentArgs.isFromMyTicket) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // ticketId is hashed without a null check, relying on the non-null guarantee from
        // fromBundle. eventId and eventTitle are folded in through HashUtils.addHash, and a null
        // shareUrl contributes 0.
        int g = HashUtils.addHash(this.eventId, this.ticketId.hashCode() * 31, 31);
        String str = this.shareUrl;
        return Boolean.hashCode(this.isFromMyTicket) + HashUtils.addHash(this.eventTitle, (g + (str != null ? str.hashCode() : 0)) * 31, 31);
    }

    public String toString() {
        StringBuilder e2 = new StringBuilder("RaldaVanActivityDetailsFragmentArgs(ticketId=");
        e2.append(this.ticketId);
        e2.append(", eventId=");
        e2.append(this.eventId);
        e2.append(", shareUrl=");
        e2.append(this.shareUrl);
        e2.append(", eventTitle=");
        e2.append(this.eventTitle);
        e2.append(", isFromMyTicket=");
        return ArgumentChecks.appendAndClose(e2, this.isFromMyTicket, ')');
    }
}
