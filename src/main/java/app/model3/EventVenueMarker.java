/*
 * Immutable value type for a venue map marker with a String venueId, name, description, logo and
 * Double latitude and longitude. equals, hashCode and toString cover all six fields in declaration
 * order, and equals returns false at the first field that differs.
 */
package app.model3;

import util.NullChecks;

public final /* data */ class EventVenueMarker {

    /**
     * The id is a String here, so markers are matched by string content rather than by number.
     */
    public final String venueId;

    public final String name;

    public final String description;

    public final String logo;

    /**
     * Boxed Doubles: a missing coordinate is null and adds 0 to the hash.
     */
    public final Double latitude;

    public final Double longitude;

    public EventVenueMarker(String venueId, String name, String description, String logo, Double latitude, Double longitude) {
        this.venueId = venueId;
        this.name = name;
        this.description = description;
        this.logo = logo;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EventVenueMarker)) return false;
        EventVenueMarker eventvenuemarker = (EventVenueMarker)other;
        if (!NullChecks.equal(this.venueId, eventvenuemarker.venueId)) return false;
        if (!NullChecks.equal(this.name, eventvenuemarker.name)) return false;
        if (!NullChecks.equal(this.description, eventvenuemarker.description)) return false;
        if (!NullChecks.equal(this.logo, eventvenuemarker.logo)) return false;
        if (!NullChecks.equal(this.latitude, eventvenuemarker.latitude)) return false;
        if (!NullChecks.equal(this.longitude, eventvenuemarker.longitude)) return false;
        return true;
    }

    public int hashCode() {
        // With all six fields null the hash is 0; with only longitude set it is just that Double's
        // hash, since the last field is never multiplied.
        int result = (this.venueId == null ? 0 : this.venueId.hashCode());
        result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
        result = result * 31 + (this.description == null ? 0 : this.description.hashCode());
        result = result * 31 + (this.logo == null ? 0 : this.logo.hashCode());
        result = result * 31 + (this.latitude == null ? 0 : this.latitude.hashCode());
        result = result * 31 + (this.longitude == null ? 0 : this.longitude.hashCode());
        return result;
    }

    public String toString() {
        return "EventVenueMarker(venueId=" + venueId + ", name=" + name + ", description=" + description + ", logo=" + logo + ", latitude=" + latitude + ", longitude=" + longitude + ")";
    }

}
