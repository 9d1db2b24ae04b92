/*
 * Mutable holder for a booking's id, name, type and date; every field is public, nullable and
 * starts null.
 */
package app.model3;

public final class BookingDraft {

    public Integer id;

    public String name;

    public String type;

    public String date;

}
