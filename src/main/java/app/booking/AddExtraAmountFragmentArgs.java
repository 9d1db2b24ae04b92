/*
 * Holds the four string arguments of the extra-amount screen and rebuilds them from a navigation
 * Bundle. fromBundle checks booking_id, date, amount and venue_name in that order. It throws
 * IllegalArgumentException at the first one that is absent or null, so an instance built by
 * fromBundle never holds a null. Equality and the hash use all four fields.
 */
package app.booking;

import a9.ArgumentChecks;

import android.os.Bundle;

import f.HashUtils;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class AddExtraAmountFragmentArgs implements NavArgs {
    public final String amount;
    public final String bookingId;
    public final String date;
    public final String venueName;

    /**
     * Argument order is bookingId, date, amount, venueName. All four are Strings, so swapping two
     * of them still compiles but mislabels the data.
     */
    public AddExtraAmountFragmentArgs(String str, String str2, String str3, String str4) {
        this.bookingId = str;
        this.date = str2;
        this.amount = str3;
        this.venueName = str4;
    }

    public static final AddExtraAmountFragmentArgs fromBundle(Bundle bundle) {
        String string;
        // Only booking_id goes through HashUtils.hasArgument; the other three keys are tested with
        // containsKey directly.
        if (!HashUtils.hasArgument(bundle, "bundle", AddExtraAmountFragmentArgs.class, "booking_id")) {
            throw new IllegalArgumentException("Required argument \"booking_id\" is missing and does not have an android:defaultValue");
        }
        // getString returns null both for an absent key and for a key mapped to null. The presence
        // check above is what picks between the two error messages.
        String string2 = bundle.getString("booking_id");
        if (string2 == null) {
            throw new IllegalArgumentException("Argument \"booking_id\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("date")) {
            throw new IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue");
        }
        String string3 = bundle.getString("date");
        if (string3 == null) {
            throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("amount")) {
            throw new IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue");
        }
        String string4 = bundle.getString("amount");
        if (string4 == null) {
            throw new IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.");
        }
        // The branches here are inverted compared to the three keys above, but the outcome is the
        // same: a missing key and a null value both throw.
        if (bundle.containsKey("venue_name")) {
            string = bundle.getString("venue_name");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"venue_name\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"venue_name\" is missing and does not have an android:defaultValue");
        }
        return new AddExtraAmountFragmentArgs(string2, string3, string4, string);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddExtraAmountFragmentArgs)) {
            return false;
        }
        AddExtraAmountFragmentArgs addExtraAmountFragmentArgs = (AddExtraAmountFragmentArgs) obj;
        return Intrinsics.areEqual(this.bookingId, addExtraAmountFragmentArgs.bookingId) && Intrinsics.areEqual(this.date, addExtraAmountFragmentArgs.date) && Intrinsics.areEqual(this.amount, addExtraAmountFragmentArgs.amount) && Intrinsics.areEqual(this.venueName, addExtraAmountFragmentArgs.venueName);
    }

    public final int hashCode() {
        // Folds bookingId, then date, then amount through HashUtils.combineHash with multiplier
        // 31, and adds venueName's hash last.
        return this.venueName.hashCode() + HashUtils.combineHash(this.amount, HashUtils.combineHash(this.date, this.bookingId.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AddExtraAmountFragmentArgs(bookingId=");
        sb.append(this.bookingId);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", venueName=");
        // venueName and the closing parenthesis are appended by ArgumentChecks.appendArgument,
        // whose result is returned as the string.
        return ArgumentChecks.appendArgument(sb, this.venueName, ')');
    }
}
