/*
 * Navigation directions that carry a booking id, personal fields and venue details from the
 * JalvaNor screen to its submit screen. getArguments packs the seven strings into a Bundle, and
 * getActionId returns one fixed action resource. equals, hashCode and toString treat the object as
 * a value over all seven fields, so two directions holding the same strings compare equal and hash
 * alike.
 */
package app.jalvanor;

import android.os.Bundle;

import a9.ArgumentChecks;

import com.alvedex.sportsforall.R;

import f.HashUtils;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class ActionJalvaNorToSubmit implements NavDirections {
    public final int actionId = R.id.action_jalvaNorFragment_to_jalvaNorSubmitFragment;
    public final String bookedId;
    public final String lastName;
    public final String mobile;
    public final String name;
    public final String qid;
    public final String venueId;
    public final String venueName;

    /**
     * Parameter order is booked id, name, last name, mobile, qid, venue name, venue id, which
     * differs from the order the fields are declared in.
     */
    public ActionJalvaNorToSubmit(String str, String str2, String str3, String str4, String str5, String str6, String str7) {
        this.bookedId = str;
        this.name = str2;
        this.lastName = str3;
        this.mobile = str4;
        this.qid = str5;
        this.venueName = str6;
        this.venueId = str7;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        // Keys are snake_case, and venue_name and venue_id match what JalvaNorFragmentArgs
        // reads. A null field is stored as a null value.
        Bundle bundle = new Bundle();
        bundle.putString("booked_id", this.bookedId);
        bundle.putString("name", this.name);
        bundle.putString("last_name", this.lastName);
        bundle.putString("mobile", this.mobile);
        bundle.putString("qid", this.qid);
        bundle.putString("venue_name", this.venueName);
        bundle.putString("venue_id", this.venueId);
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionJalvaNorToSubmit)) {
            return false;
        }
        ActionJalvaNorToSubmit actionJalvaNorToSubmit = (ActionJalvaNorToSubmit) obj;
        // Intrinsics.areEqual accepts null on either side, so two null fields count as equal; the
        // first field that differs ends the check.
        if (!Intrinsics.areEqual(this.bookedId, actionJalvaNorToSubmit.bookedId) || !Intrinsics.areEqual(this.name, actionJalvaNorToSubmit.name) || !Intrinsics.areEqual(this.lastName, actionJalvaNorToSubmit.lastName) || !Intrinsics.areEqual(this.mobile, actionJalvaNorToSubmit.mobile) || !Intrinsics.areEqual(this.qid, actionJalvaNorToSubmit.qid) || !Intrinsics.areEqual(this.venueName, actionJalvaNorToSubmit.venueName) || !Intrinsics.areEqual(this.venueId, actionJalvaNorToSubmit.venueId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order bookedId, name, lastName, mobile, qid and venueName
        // through HashUtils.combineHash with multiplier 31, then adds venueId's hash. bookedId and
        // venueId are dereferenced directly, so both must be non-null here.
        return this.venueId.hashCode() + HashUtils.combineHash(this.venueName, HashUtils.combineHash(this.qid, HashUtils.combineHash(this.mobile, HashUtils.combineHash(this.lastName, HashUtils.combineHash(this.name, this.bookedId.hashCode() * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The label uses the full action name rather than the class name, so logs show
        // ActionJalvaNorFragmentToJalvaNorSubmitFragment(...).
        StringBuilder sb = new StringBuilder("ActionJalvaNorFragmentToJalvaNorSubmitFragment(bookedId=");
        sb.append(this.bookedId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", mobile=");
        sb.append(this.mobile);
        sb.append(", qid=");
        sb.append(this.qid);
        sb.append(", venueName=");
        sb.append(this.venueName);
        sb.append(", venueId=");
        // venueId and the closing ')' go to ArgumentChecks.appendAndClose, and its result is the
        // returned text.
        return ArgumentChecks.appendAndClose(sb, this.venueId, ')');
    }
}
