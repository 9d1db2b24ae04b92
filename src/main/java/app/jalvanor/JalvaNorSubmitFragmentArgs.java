/*
 * Rebuilds the submit screen's seven string arguments from a navigation bundle. fromBundle reads
 * each one under its snake_case key and passes them to the constructor in the same order the
 * fields are declared.
 */
package app.jalvanor;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Arguments of the venue-booking submit screen, under the keys ActionJalvaNorToSubmit writes:
 * the on-hold booking id, the pre-booked user's details and the venue.
 */
public final class JalvaNorSubmitFragmentArgs implements NavArgs {
    public final String bookedId;
    public final String name;
    public final String lastName;
    public final String mobile;
    public final String qid;
    public final String venueName;
    public final String venueId;

    public JalvaNorSubmitFragmentArgs(String bookedId, String name, String lastName, String mobile, String qid, String venueName, String venueId) {
        this.bookedId = bookedId;
        this.name = name;
        this.lastName = lastName;
        this.mobile = mobile;
        this.qid = qid;
        this.venueName = venueName;
        this.venueId = venueId;
    }

    /**
     * No key is checked here. A missing key gives null for that field instead of an exception, so
     * any field may be null.
     */
    public static JalvaNorSubmitFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before any read, so the bundle unparcels with this app's loader.
        bundle.setClassLoader(JalvaNorSubmitFragmentArgs.class.getClassLoader());
        return new JalvaNorSubmitFragmentArgs(bundle.getString("booked_id"), bundle.getString("name"), bundle.getString("last_name"),
                bundle.getString("mobile"), bundle.getString("qid"), bundle.getString("venue_name"), bundle.getString("venue_id"));
    }
}
