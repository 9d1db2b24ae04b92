/*
 * Immutable booking model with a primitive id, descriptive strings, an int ticketable code, a
 * boolean ticketsAvailable flag and a raw list of locations. equals compares the primitive fields
 * with != because they cannot be null, and passes the reference fields to NullChecks.equal.
 * hashCode mixes Integer.hashCode, HashUtils helpers and a null-guarded list hash, each step with
 * multiplier 31, so equals and hashCode must be kept in step when a field changes.
 */
package app.model3;

import f.HashUtils;
import java.util.ArrayList;
import util.NullChecks;

public final /* data */ class ExpoBooking {

    public final int id;

    public final String name;

    public final String type;

    public final String date;

    public final String price;

    public final String description;

    public final String mainImage;

    /**
     * ticketable is an int, not a boolean; equals compares it numerically, so any two distinct
     * codes make objects unequal.
     */
    public final int ticketable;

    public final boolean ticketsAvailable;

    /**
     * Stored by reference; later changes to the list change equals and hashCode.
     */
    public final ArrayList locationList;

    public ExpoBooking(int id, String name, String type, String date, String price, String description, String mainImage, int ticketable, boolean ticketsAvailable, ArrayList locationList) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.date = date;
        this.price = price;
        this.description = description;
        this.mainImage = mainImage;
        this.ticketable = ticketable;
        this.ticketsAvailable = ticketsAvailable;
        this.locationList = locationList;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ExpoBooking)) return false;
        ExpoBooking expobooking = (ExpoBooking)other;
        if (this.id != expobooking.id) return false;
        if (!NullChecks.equal(this.name, expobooking.name)) return false;
        if (!NullChecks.equal(this.type, expobooking.type)) return false;
        if (!NullChecks.equal(this.date, expobooking.date)) return false;
        if (!NullChecks.equal(this.price, expobooking.price)) return false;
        if (!NullChecks.equal(this.description, expobooking.description)) return false;
        if (!NullChecks.equal(this.mainImage, expobooking.mainImage)) return false;
        if (this.ticketable != expobooking.ticketable) return false;
        if (this.ticketsAvailable != expobooking.ticketsAvailable) return false;
        if (!NullChecks.equal(this.locationList, expobooking.locationList)) return false;
        return true;
    }

    public int hashCode() {
        int result = Integer.hashCode(this.id) * 31;
        result = HashUtils.addStringHash(this.name, result, 31);
        result = HashUtils.addStringHash(this.type, result, 31);
        result = HashUtils.addStringHash(this.date, result, 31);
        result = HashUtils.addStringHash(this.price, result, 31);
        result = HashUtils.addStringHash(this.description, result, 31);
        result = HashUtils.addStringHash(this.mainImage, result, 31);
        // ticketable's hash is its own int value, added to the running total before the multiply;
        // ticketable 1 on a running total of 10 gives (1 + 10) × 31 = 341.
        result = (Integer.hashCode(this.ticketable) + result) * 31;
        result = HashUtils.addBooleanHash(this.ticketsAvailable, result, 31);
        // A null list adds 0, leaving the hash from the earlier steps unchanged.
        return result + (this.locationList == null ? 0 : this.locationList.hashCode());
    }

    public String toString() {
        return "ExpoBooking(id=" + id + ", name=" + name + ", type=" + type + ", date=" + date + ", price=" + price + ", description=" + description + ", mainImage=" + mainImage + ", ticketable=" + ticketable + ", ticketsAvailable=" + ticketsAvailable + ", locationList=" + locationList + ")";
    }

}
