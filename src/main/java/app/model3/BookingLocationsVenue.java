/*
 * Immutable value type holding an area name with a Double latitude and longitude, with
 * field-by-field equals, hashCode and toString; BookingList nests it as its venue.
 */
package app.model3;

import util.NullChecks;

public final /* data */ class BookingLocationsVenue {

    public final String areaName;

    public final Double latitude;

    public final Double longitude;

    public BookingLocationsVenue(String areaName, Double latitude, Double longitude) {
        this.areaName = areaName;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        // Because the class is final, this instanceof check amounts to an exact class match.
        if (!(other instanceof BookingLocationsVenue)) return false;
        BookingLocationsVenue bookinglocationsvenue = (BookingLocationsVenue)other;
        if (!NullChecks.equal(this.areaName, bookinglocationsvenue.areaName)) return false;
        if (!NullChecks.equal(this.latitude, bookinglocationsvenue.latitude)) return false;
        if (!NullChecks.equal(this.longitude, bookinglocationsvenue.longitude)) return false;
        return true;
    }

    public int hashCode() {
        // With every field null the hash is 0; with areaName null and both coordinates set, only
        // the coordinates' Double hashes contribute, and the latitude is scaled by 31.
        int result = (this.areaName == null ? 0 : this.areaName.hashCode());
        result = result * 31 + (this.latitude == null ? 0 : this.latitude.hashCode());
        result = result * 31 + (this.longitude == null ? 0 : this.longitude.hashCode());
        return result;
    }

    public String toString() {
        return "BookingLocationsVenue(areaName=" + areaName + ", latitude=" + latitude + ", longitude=" + longitude + ")";
    }

}
