package navargs;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Arguments of the venue detail screen: the venue id under "venueid", as
 * ActionToVenueDetailFragment2 writes it.
 */
public final class VenueDetailArgs implements NavArgs {
    public final String venueId;

    public VenueDetailArgs(String venueId) {
        this.venueId = venueId;
    }

    public static VenueDetailArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(VenueDetailArgs.class.getClassLoader());
        return new VenueDetailArgs(bundle.getString("venueid"));
    }
}
