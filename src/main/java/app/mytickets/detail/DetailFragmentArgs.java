/*
 * Holds the arguments the ticket detail screen receives and rebuilds them from a Bundle.
 * fromBundle checks id, type and then ticketId, and throws IllegalArgumentException naming the
 * first required key that is absent, while isFromSummerProgram and eventId are optional with
 * defaults. The resulting object is an immutable value, compared, hashed and printed over all five
 * fields.
 */
package app.mytickets.detail;

import a9.ArgumentChecks;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import f.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DetailFragmentArgs implements NavArgs {
    public final int id;
    public final boolean isFromSummerProgram;
    public final String ticketId,eventId,type;

    public DetailFragmentArgs(int id, String type,String ticketId,boolean isFromProgram,String eventId) {
        this.id = id;
        this.type = type;
        this.ticketId=ticketId;
        this.isFromSummerProgram=isFromProgram;
        this.eventId=eventId;
    }

    /**
     * Example: a bundle with id 5, type "x" and ticketId "7" and no other keys yields id 5, type
     * "x", ticketId "7", isFromSummerProgram false and eventId "". A type key holding null is
     * rejected, while ticketId and eventId keys holding null pass through as null.
     */
    public static final DetailFragmentArgs fromBundle(Bundle bundle) {
        String str;
        // When HashUtils.containsArgument returns false, the id is treated as missing and the
        // final throw runs.
        if(HashUtils.containsArgument(bundle, "bundle", DetailFragmentArgs.class, "id")) {
            int int1 = bundle.getInt("id");
            if (bundle.containsKey("type")) {
                String string = bundle.getString("type");
                if (string != null) {
                    boolean bool = false;
                    if (bundle.containsKey("isFromSummerProgram")) {
                        bool = bundle.getBoolean("isFromSummerProgram");
                    }

                    // Falls back to the empty string only when the key is absent, not when it maps
                    // to null.
                    String str2 = "";
                    if(bundle.containsKey("eventId"))
                        str2 = bundle.getString("eventId");

                    if(bundle.containsKey("ticketId")){
                        str = bundle.getString("ticketId");
                        return new DetailFragmentArgs(int1, string, str,bool,str2);
                    }
                    throw new IllegalArgumentException("Required argument \"ticketId\" is missing and does not have an android:defaultValue");
                }
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        // Unlike the direction classes, this returns false at the first differing field.
        boolean z3 = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DetailFragmentArgs)) {
            return false;
        }
        DetailFragmentArgs detailFragmentArgs = (DetailFragmentArgs) obj;
        if (this.id != detailFragmentArgs.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, detailFragmentArgs.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ticketId, detailFragmentArgs.ticketId)) {
            return false;
        }
        if (this.isFromSummerProgram != detailFragmentArgs.isFromSummerProgram) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventId, detailFragmentArgs.eventId)) {
            return false;
        }
        return z3;
    }

    @Override
    public final int hashCode() {
        int result = HashUtils.combineHash(this.type, Integer.hashCode(this.id) * 31, 31);
        // ticketId and eventId can be null after fromBundle, so each hashes as 0 when null. type
        // is folded in through HashUtils.combineHash and the flag through
        // HashUtils.combineBooleanHash, each with multiplier 31.
        result = (result + (this.ticketId == null ? 0 : this.ticketId.hashCode())) * 31;
        result = HashUtils.combineBooleanHash(this.isFromSummerProgram, result, 31);
        return result + (this.eventId != null ? this.eventId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MyTicketDetailFragmentArgs(id=");
        sb.append(this.id);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", ticketId=");
        sb.append(this.ticketId);
        sb.append(", isFromSummerProgram=");
        sb.append(this.isFromSummerProgram);
        sb.append(", eventId=");
        return ArgumentChecks.finishToString(sb, this.eventId, ')');
    }
}
