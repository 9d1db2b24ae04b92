/*
 * Immutable ticket record with String name, type and date, Integer id, price, quantity,
 * extraPayed, eventId and ticketId, and a primitive isSummerProgram flag. equals walks the ten
 * fields in declaration order, using NullChecks.equal for the nullable ones and != for the flag.
 * hashCode folds the same fields with multiplier 31 and ends with Boolean.hashCode of the flag. No
 * check here links id, eventId and ticketId to one another.
 */
package app.model3;

import util.NullChecks;

public final /* data */ class MyTicket {

    public final Integer id;

    public final String ticketName;

    public final String ticketType;

    public final String date;

    public final Integer price;

    public final Integer quantity;

    /**
     * A nullable Integer amount; null adds 0 to the hash.
     */
    public final Integer extraPayed;

    public final Integer eventId;

    public final Integer ticketId;

    /**
     * Primitive, so unlike the other fields it can never be null; equals compares it with !=.
     */
    public final boolean isSummerProgram;

    public MyTicket(Integer id, String ticketName, String ticketType, String date, Integer price, Integer quantity, Integer extraPayed, Integer eventId, Integer ticketId, boolean isSummerProgram) {
        this.id = id;
        this.ticketName = ticketName;
        this.ticketType = ticketType;
        this.date = date;
        this.price = price;
        this.quantity = quantity;
        this.extraPayed = extraPayed;
        this.eventId = eventId;
        this.ticketId = ticketId;
        this.isSummerProgram = isSummerProgram;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MyTicket)) return false;
        MyTicket myticket = (MyTicket)other;
        if (!NullChecks.equal(this.id, myticket.id)) return false;
        if (!NullChecks.equal(this.ticketName, myticket.ticketName)) return false;
        if (!NullChecks.equal(this.ticketType, myticket.ticketType)) return false;
        if (!NullChecks.equal(this.date, myticket.date)) return false;
        if (!NullChecks.equal(this.price, myticket.price)) return false;
        if (!NullChecks.equal(this.quantity, myticket.quantity)) return false;
        if (!NullChecks.equal(this.extraPayed, myticket.extraPayed)) return false;
        if (!NullChecks.equal(this.eventId, myticket.eventId)) return false;
        if (!NullChecks.equal(this.ticketId, myticket.ticketId)) return false;
        if (this.isSummerProgram != myticket.isSummerProgram) return false;
        return true;
    }

    public int hashCode() {
        // Each nullable field adds 0 when null, and the running total is multiplied by 31 before
        // each later field, wrapping on int overflow.
        int result = (this.id == null ? 0 : this.id.hashCode());
        result = result * 31 + (this.ticketName == null ? 0 : this.ticketName.hashCode());
        result = result * 31 + (this.ticketType == null ? 0 : this.ticketType.hashCode());
        result = result * 31 + (this.date == null ? 0 : this.date.hashCode());
        result = result * 31 + (this.price == null ? 0 : this.price.hashCode());
        result = result * 31 + (this.quantity == null ? 0 : this.quantity.hashCode());
        result = result * 31 + (this.extraPayed == null ? 0 : this.extraPayed.hashCode());
        result = result * 31 + (this.eventId == null ? 0 : this.eventId.hashCode());
        result = result * 31 + (this.ticketId == null ? 0 : this.ticketId.hashCode());
        // Boolean.hashCode gives 1231 for true and 1237 for false, so a ticket with every other
        // field null hashes to exactly 1231 or 1237.
        result = result * 31 + Boolean.hashCode(this.isSummerProgram);
        return result;
    }

    public String toString() {
        return "MyTicket(id=" + id + ", ticketName=" + ticketName + ", ticketType=" + ticketType + ", date=" + date + ", price=" + price + ", quantity=" + quantity + ", extraPayed=" + extraPayed + ", eventId=" + eventId + ", ticketId=" + ticketId + ", isSummerProgram=" + isSummerProgram + ")";
    }

}
