// A stand-in for the real backends, for local runs and tests: the second app's venue slot booking.
package stubs.routes;

import org.json.JSONObject;
import stubs.Reply;
import stubs.Request;
import stubs.Route;
import stubs.State;

/**
 * Second app, /api/v4/venue: confirm-slot holds a free slot (as the first app's confirm_slot: onHold.booked_id and
 * preBookdUser), confirm-user takes the booker's name, mobile and QID (each required) for the held slot and answers
 * with the payment page itself (HTML, which the app shows as is); that page's Pay marks the booking paid. A held or
 * paid slot is no longer offered by venue/book-slot.
 */
public final class VenueSlotSixRoutes implements Route.Area {
    @Override
    public void register(Route routes, State state) {
        EventStore s = EventStore.of(state);
        BookingRoutes first = new BookingRoutes();
        routes.auth("POST", "/api/v4/venue/confirm-slot", r -> first.confirmSlot(r, s));
        routes.auth("POST", "/api/v4/venue/confirm-user", r -> confirmUser(r, s));
    }

    private Reply confirmUser(Request r, EventStore s) {
        JSONObject errors = new JSONObject();
        for (String f : new String[] {"name", "mobile", "qid"}) if (r.opt(f) == null) Forms.error(errors, f, "The " + f + " field is required.");
        if (errors.length() > 0) return Reply.invalid(errors);
        synchronized (s.state) {
            EventStore.Booking b = s.bookings.get((long) Forms.intOr(r.opt("booked_id"), -1));
            if (b == null || !b.kind.equals("slot") || b.user.id != r.user.id) return Reply.fail("The slot hold was not found or has ended.");
            if (b.paid) return Reply.fail("This booking is already paid.");
            b.fname = r.opt("name");
            b.lname = r.opt("lname") == null ? "" : r.opt("lname");
            b.qid = r.opt("qid");
            b.mobile = r.opt("mobile");
            return Reply.html(BookingRoutes.paymentPage(s, b));
        }
    }
}
