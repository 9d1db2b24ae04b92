/*
 * Immutable value type for one purchasable ticket: id, title, date and type strings, plus Integer
 * quantity, availableQuantity, serviceCharge and price. It only carries data, and nothing here
 * relates quantity to availableQuantity or adds the service charge to the price. equals, hashCode
 * and toString walk the eight fields in one shared order, so reordering or adding a field must
 * touch all three.
 */
package app.model3;

import util.NullChecks;

public final /* data */ class EventTicketItem {

    public final Integer id;

    public final String title;

    public final String date;

    public final String type;

    /**
     * All counts and amounts are boxed Integers and may be null; null and 0 both add 0 to the
     * hash, so such objects can share a hash code.
     */
    public final Integer quantity;

    public final Integer availableQuantity;

    public final Integer serviceCharge;

    public final Integer price;

    public EventTicketItem(Integer id, String title, String date, String type, Integer quantity, Integer availableQuantity, Integer serviceCharge, Integer price) {
        this.id = id;
        this.title = title;
        this.date = date;
        this.type = type;
        this.quantity = quantity;
        this.availableQuantity = availableQuantity;
        this.serviceCharge = serviceCharge;
        this.price = price;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EventTicketItem)) return false;
        EventTicketItem eventticketitem = (EventTicketItem)other;
        if (!NullChecks.equal(this.id, eventticketitem.id)) return false;
        if (!NullChecks.equal(this.title, eventticketitem.title)) return false;
        if (!NullChecks.equal(this.date, eventticketitem.date)) return false;
        if (!NullChecks.equal(this.type, eventticketitem.type)) return false;
        if (!NullChecks.equal(this.quantity, eventticketitem.quantity)) return false;
        if (!NullChecks.equal(this.availableQuantity, eventticketitem.availableQuantity)) return false;
        if (!NullChecks.equal(this.serviceCharge, eventticketitem.serviceCharge)) return false;
        if (!NullChecks.equal(this.price, eventticketitem.price)) return false;
        return true;
    }

    public int hashCode() {
        // Example: with id 1, price 5 and every other field null, the 1 is multiplied by 31 seven
        // times and 5 is added last, giving 31^7 + 5 with int wraparound.
        int result = (this.id == null ? 0 : this.id.hashCode());
        result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
        result = result * 31 + (this.date == null ? 0 : this.date.hashCode());
        result = result * 31 + (this.type == null ? 0 : this.type.hashCode());
        result = result * 31 + (this.quantity == null ? 0 : this.quantity.hashCode());
        result = result * 31 + (this.availableQuantity == null ? 0 : this.availableQuantity.hashCode());
        result = result * 31 + (this.serviceCharge == null ? 0 : this.serviceCharge.hashCode());
        result = result * 31 + (this.price == null ? 0 : this.price.hashCode());
        return result;
    }

    public String toString() {
        return "EventTicketItem(id=" + id + ", title=" + title + ", date=" + date + ", type=" + type + ", quantity=" + quantity + ", availableQuantity=" + availableQuantity + ", serviceCharge=" + serviceCharge + ", price=" + price + ")";
    }

}
