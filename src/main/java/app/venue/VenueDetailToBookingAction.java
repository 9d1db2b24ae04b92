/*
 * Navigation step from venue detail to the booking destination, carrying the venue id and name.
 * getArguments writes them to a new Bundle under "venue_id" and "venue_name", and getActionId
 * returns the action fixed in the constructor. equals, hashCode and toString use only the two
 * strings.
 */
package app.venue;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.alvedex.sportsforall.R;

import java.util.Objects;

public final class VenueDetailToBookingAction implements NavDirections {
    
    public final String venueId;
    public final String venueName;
    public final int actionId;

    public VenueDetailToBookingAction(String venueId, String venueName) {
        this.venueId = venueId;
        this.venueName = venueName;
        // Every instance gets the same action resource, so equals can ignore it.
        this.actionId = R.id.action_venueDetailFragment2_to_jalvaNorFragment;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // The destination finds these values only under these exact keys.
        result.putString("venue_id", this.venueId);
        result.putString("venue_name", this.venueName);
        return result;
    }

    @Override
    @IdRes
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof VenueDetailToBookingAction)) return false;
        VenueDetailToBookingAction other = (VenueDetailToBookingAction) obj;
        if (!Objects.equals(this.venueId, other.venueId)) return false;
        if (!Objects.equals(this.venueName, other.venueName)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // For venueId "a" and venueName "b", this gives 31 * 97 + 98 = 3105.
        result = 31 * result + this.venueId.hashCode();
        result = 31 * result + this.venueName.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ActionVenueDetailFragment2ToJalvaNorFragment(venueId=" + this.venueId + ", venueName=" + this.venueName + ")";
    }
}
