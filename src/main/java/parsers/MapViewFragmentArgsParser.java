/*
 * Builds the map screen's arguments from a navigation Bundle, failing fast with
 * IllegalArgumentException when any of the three strings is absent or null.
 */
package parsers;

import android.os.Bundle;

import app.venue.MapViewFragmentArgs;

/** Reads the map screen's navigation arguments: the required strings "lati", "longi" and "place". */
public final class MapViewFragmentArgsParser {
    private MapViewFragmentArgsParser() {
    }

    public static MapViewFragmentArgs parse(Bundle bundle) {
        bundle.setClassLoader(MapViewFragmentArgs.class.getClassLoader());
        return new MapViewFragmentArgs(required(bundle, "lati"), required(bundle, "longi"), required(bundle, "place"));
    }

    private static String required(Bundle bundle, String key) {
        // An absent key and a key stored with a null value fail separately, each with its own
        // message, so neither reaches MapViewFragmentArgs.
        if (!bundle.containsKey(key)) {
            throw new IllegalArgumentException("Required argument \"" + key + "\" is missing and does not have an android:defaultValue");
        }
        String value = bundle.getString(key);
        if (value == null) {
            throw new IllegalArgumentException("Argument \"" + key + "\" is marked as non-null but was passed a null value.");
        }
        return value;
    }
}
