/*
 * Typed navigation arguments for the map destination: three strings for latitude, longitude and
 * place name. fromBundle hands Bundle parsing to MapViewFragmentArgsParser, while equals, hashCode
 * and toString work on the three fields. These fields mirror the "lati", "longi" and "place"
 * strings that VenueDetailToMapAction puts in its Bundle.
 */
package app.venue;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.Objects;

import parsers.MapViewFragmentArgsParser;

public final class MapViewFragmentArgs implements NavArgs {

	public final String lati;
	public final String longi;
	public final String place;

	public MapViewFragmentArgs(String lati, String longi, String place) {
		this.lati = lati;
		this.longi = longi;
		this.place = place;
	}

	/**
	 * Static factory that lets callers rebuild the arguments from the destination's Bundle without
	 * knowing the parsing steps.
	 */
	public static MapViewFragmentArgs fromBundle(Bundle bundle) {
		return MapViewFragmentArgsParser.parse(bundle);
	}

	@Override
	public boolean equals(@Nullable Object o) {
		if (this == o) return true;
		if (!(o instanceof MapViewFragmentArgs)) return false;
		MapViewFragmentArgs that = (MapViewFragmentArgs) o;
		if (!Objects.equals(lati, that.lati)) return false;
		if (!Objects.equals(longi, that.longi)) return false;
		if (!Objects.equals(place, that.place)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int result = 0;
		// Folds the three string hashes in field order, as 31 * (31 * h(lati) + h(longi)) +
		// h(place).
		result = 31 * result + lati.hashCode();
		result = 31 * result + longi.hashCode();
		result = 31 * result + place.hashCode();
		return result;
	}

	@Override
	public String toString() {
		return "MapViewFragmentArgs(lati=" + lati + ", longi=" + longi + ", place=" + place + ")";
	}
}
