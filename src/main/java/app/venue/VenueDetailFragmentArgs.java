/*
 * Typed navigation argument holding the venue id for the venue detail destination; fromBundle
 * leaves parsing to VenueDetailFragmentArgsParser, and equals, hashCode and toString depend only
 * on venueId.
 */
package app.venue;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.Objects;

import jobs.VenueDetailFragmentArgsParser;

public final class VenueDetailFragmentArgs implements NavArgs {

	public final String venueId;

	public VenueDetailFragmentArgs(String venueId) {
		this.venueId = venueId;
	}

	public static VenueDetailFragmentArgs fromBundle(Bundle bundle) {
		return VenueDetailFragmentArgsParser.fromBundle(bundle);
	}

	@Override
	public boolean equals(@Nullable Object o) {
		if (this == o) return true;
		if (!(o instanceof VenueDetailFragmentArgs)) return false;
		VenueDetailFragmentArgs that = (VenueDetailFragmentArgs) o;
		if (!Objects.equals(venueId, that.venueId)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int result = 0;
		// Equals the string's own hash, since 31 * 0 adds nothing; for venueId "a" the result is
		// 97.
		result = 31 * result + venueId.hashCode();
		return result;
	}

	@Override
	public String toString() {
		return "VenueDetailFragmentArgs(venueid=" + venueId + ")";
	}
}
