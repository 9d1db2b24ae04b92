/*
 * Immutable value type describing a venue location by id, name, description, logo and a Double
 * latitude and longitude. Its equals, hashCode and toString each walk the six fields in the same
 * order, so a new field must be added to all three.
 */
package app.model3;

import util.NullChecks;

public final /* data */ class BookingLocations {

    public final Integer venueId;

    public final String name;

    public final String description;

    public final String logo;

    /**
     * Coordinates are boxed Doubles, so a missing value is null rather than 0.0; equality compares
     * them through NullChecks.equal, not with ==.
     */
    public final Double latitude;

    public final Double longitude;

    public BookingLocations(Integer venueId, String name, String description, String logo, Double latitude, Double longitude) {
        this.venueId = venueId;
        this.name = name;
        this.description = description;
        this.logo = logo;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        // Rejects null and any other type before the fields are read.
        if (!(other instanceof BookingLocations)) return false;
        BookingLocations bookinglocations = (BookingLocations)other;
        if (!NullChecks.equal(this.venueId, bookinglocations.venueId)) return false;
        if (!NullChecks.equal(this.name, bookinglocations.name)) return false;
        if (!NullChecks.equal(this.description, bookinglocations.description)) return false;
        if (!NullChecks.equal(this.logo, bookinglocations.logo)) return false;
        if (!NullChecks.equal(this.latitude, bookinglocations.latitude)) return false;
        if (!NullChecks.equal(this.longitude, bookinglocations.longitude)) return false;
        return true;
    }

    public int hashCode() {
        // Uses the same 31-multiplier scheme as the other models: with only venueId 7 set the
        // result is 7 × 31^5, and null fields add 0.
        int result = (this.venueId == null ? 0 : this.venueId.hashCode());
        result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
        result = result * 31 + (this.description == null ? 0 : this.description.hashCode());
        result = result * 31 + (this.logo == null ? 0 : this.logo.hashCode());
        result = result * 31 + (this.latitude == null ? 0 : this.latitude.hashCode());
        result = result * 31 + (this.longitude == null ? 0 : this.longitude.hashCode());
        return result;
    }

    public String toString() {
        return "BookingLocations(venueId=" + venueId + ", name=" + name + ", description=" + description + ", logo=" + logo + ", latitude=" + latitude + ", longitude=" + longitude + ")";
    }

}
