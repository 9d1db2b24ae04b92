/*
 * Immutable value type for one booking entry, carrying its listing details, three Boolean flags, a
 * list of events and a nested BookingLocationsVenue. The constructor stores every argument as
 * given, and equals, hashCode and toString all walk the same eleven fields in declaration order,
 * so adding a field means updating all four members together. Equality hands each field comparison
 * to NullChecks.equal, so the nested venue's own equals decides that part.
 */
package app.model3;

import java.util.ArrayList;
import util.NullChecks;

public final /* data */ class BookingList {

    public final Integer id;

    public final String name;

    public final String type;

    public final String date;

    public final String price;

    public final String mainImage;

    public final Boolean ticketable;

    public final Boolean openStatus;

    public final Boolean bookable;

    /**
     * Raw list stored by reference; changes made to it after construction alter this object's
     * equals and hashCode results.
     */
    public final ArrayList locationEvents;

    public final BookingLocationsVenue locationVenue;

    public BookingList(Integer id, String name, String type, String date, String price, String mainImage, Boolean ticketable, Boolean openStatus, Boolean bookable, ArrayList locationEvents, BookingLocationsVenue locationVenue) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.date = date;
        this.price = price;
        this.mainImage = mainImage;
        this.ticketable = ticketable;
        this.openStatus = openStatus;
        this.bookable = bookable;
        this.locationEvents = locationEvents;
        this.locationVenue = locationVenue;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        // The class is final, so this instanceof test admits only BookingList objects, which keeps
        // equals symmetric; it also rejects null.
        if (!(other instanceof BookingList)) return false;
        BookingList bookinglist = (BookingList)other;
        // Fields are checked in declaration order, and the first mismatch returns false without
        // checking the rest.
        if (!NullChecks.equal(this.id, bookinglist.id)) return false;
        if (!NullChecks.equal(this.name, bookinglist.name)) return false;
        if (!NullChecks.equal(this.type, bookinglist.type)) return false;
        if (!NullChecks.equal(this.date, bookinglist.date)) return false;
        if (!NullChecks.equal(this.price, bookinglist.price)) return false;
        if (!NullChecks.equal(this.mainImage, bookinglist.mainImage)) return false;
        if (!NullChecks.equal(this.ticketable, bookinglist.ticketable)) return false;
        if (!NullChecks.equal(this.openStatus, bookinglist.openStatus)) return false;
        if (!NullChecks.equal(this.bookable, bookinglist.bookable)) return false;
        if (!NullChecks.equal(this.locationEvents, bookinglist.locationEvents)) return false;
        if (!NullChecks.equal(this.locationVenue, bookinglist.locationVenue)) return false;
        return true;
    }

    public int hashCode() {
        // A null field contributes 0, and each step multiplies the running total by 31 before
        // adding. With id 2 and every other field null, the result is 2 × 31^10, wrapping on int
        // overflow.
        int result = (this.id == null ? 0 : this.id.hashCode());
        result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
        result = result * 31 + (this.type == null ? 0 : this.type.hashCode());
        result = result * 31 + (this.date == null ? 0 : this.date.hashCode());
        result = result * 31 + (this.price == null ? 0 : this.price.hashCode());
        result = result * 31 + (this.mainImage == null ? 0 : this.mainImage.hashCode());
        result = result * 31 + (this.ticketable == null ? 0 : this.ticketable.hashCode());
        result = result * 31 + (this.openStatus == null ? 0 : this.openStatus.hashCode());
        result = result * 31 + (this.bookable == null ? 0 : this.bookable.hashCode());
        result = result * 31 + (this.locationEvents == null ? 0 : this.locationEvents.hashCode());
        result = result * 31 + (this.locationVenue == null ? 0 : this.locationVenue.hashCode());
        return result;
    }

    public String toString() {
        // Null fields print as "null" through string concatenation; the list and venue print
        // through their own toString.
        return "BookingList(id=" + id + ", name=" + name + ", type=" + type + ", date=" + date + ", price=" + price + ", mainImage=" + mainImage + ", ticketable=" + ticketable + ", openStatus=" + openStatus + ", bookable=" + bookable + ", locationEvents=" + locationEvents + ", locationVenue=" + locationVenue + ")";
    }

}
