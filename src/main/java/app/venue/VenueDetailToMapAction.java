/*
 * Navigation step from venue detail to the map destination, carrying latitude, longitude and place
 * as strings. getArguments writes them under "lati", "longi" and "place", the same names as the
 * fields of MapViewFragmentArgs. getActionId returns the action set in the constructor. equals,
 * hashCode and toString cover the three strings and leave out the fixed action id.
 */
package app.venue;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.alvedex.sportsforall.R;

import java.util.Objects;

public final class VenueDetailToMapAction implements NavDirections {
    
    public final String lati;
    public final String longi;
    public final String place;
    public final int actionId;

    public VenueDetailToMapAction(String lati, String longi, String place) {
        this.lati = lati;
        this.longi = longi;
        this.place = place;
        // Fixed for every instance, which is why equals and hashCode can skip it.
        this.actionId = R.id.action_venueDetailFragment2_to_mapViewFragment;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("lati", this.lati);
        result.putString("longi", this.longi);
        // place may be null, since VenueDetailClickListener passes the fragment's place without a
        // check; putString stores the null as it is.
        result.putString("place", this.place);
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
        if (!(obj instanceof VenueDetailToMapAction)) return false;
        VenueDetailToMapAction other = (VenueDetailToMapAction) obj;
        if (!Objects.equals(this.lati, other.lati)) return false;
        if (!Objects.equals(this.longi, other.longi)) return false;
        if (!Objects.equals(this.place, other.place)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // hashCode accepts null strings, matching equals.
        result = 31 * result + Objects.hashCode(this.lati);
        // For example, lati "1", longi "2" and a null place give (31 * 49 + 50) * 31 + 0 = 48639.
        result = 31 * result + Objects.hashCode(this.longi);
        result = 31 * result + Objects.hashCode(this.place);
        return result;
    }

    @Override
    public String toString() {
        return "ActionVenueDetailFragment2ToMapViewFragment(lati=" + this.lati + ", longi=" + this.longi + ", place=" + this.place + ")";
    }
}
