/*
 * Immutable venue location with a primitive int venueId and String name, description, logo and
 * coordinates. equals checks venueId with != first, then the string fields in order; hashCode
 * starts from the id times 31 and folds the strings through HashUtils with the same multiplier.
 */
package app.model3;

import f.HashUtils;
import util.NullChecks;

public final /* data */ class Location2 {

    public final int venueId;

    public final String venueName;

    public final String description;

    public final String logo;

    /**
     * Coordinates are kept as text, not numbers, so no numeric parsing or rounding happens in this
     * type.
     */
    public final String latitude;

    public final String longitude;

    public Location2(int venueId, String venueName, String description, String logo, String latitude, String longitude) {
        this.venueId = venueId;
        this.venueName = venueName;
        this.description = description;
        this.logo = logo;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Location2)) return false;
        Location2 location = (Location2)other;
        // A different venueId returns false before any string is compared.
        if (this.venueId != location.venueId) return false;
        if (!NullChecks.equal(this.venueName, location.venueName)) return false;
        if (!NullChecks.equal(this.description, location.description)) return false;
        if (!NullChecks.equal(this.logo, location.logo)) return false;
        if (!NullChecks.equal(this.latitude, location.latitude)) return false;
        if (!NullChecks.equal(this.longitude, location.longitude)) return false;
        return true;
    }

    public int hashCode() {
        int result = Integer.hashCode(this.venueId) * 31;
        result = HashUtils.addStringHash(this.venueName, result, 31);
        result = HashUtils.addStringHash(this.description, result, 31);
        result = HashUtils.addStringHash(this.logo, result, 31);
        result = HashUtils.addStringHash(this.latitude, result, 31);
        // longitude contributes 0 to the hash when null. venueId is a
        // primitive and is never null.
        return (this.longitude == null ? 0 : this.longitude.hashCode()) + result;
    }

    public String toString() {
        // The printed label is "Location", not the class name, so logs show this type under that
        // name.
        return "Location(venueId=" + venueId + ", venueName=" + venueName + ", description=" + description + ", logo=" + logo + ", latitude=" + latitude + ", longitude=" + longitude + ")";
    }

}
