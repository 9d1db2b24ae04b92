// A stand-in for the real backends, for local runs and tests: the second app's participants form of a ticket.
package stubs.routes;

import stubs.Reply;
import stubs.Request;
import stubs.Route;
import stubs.State;

/**
 * Second app: the participants form the ticket screen opens in its WebView for a booking of a ticket that asks for one
 * (edit-participate for one attendee, event-participants for a team). The form names the attendee; saving it changes
 * the booking's holder and sends the page on to /gotomobile/1/{id}, which closes the screen.
 */
public final class ParticipantSixRoutes implements Route.Area {
    @Override
    public void register(Route routes, State state) {
        EventStore s = EventStore.of(state);
        routes.auth("GET", "/api/v4/{locale}/edit-participate/{id}", r -> form(r, s, ""));
        routes.auth("GET", "/api/v4/{locale}/event-participants/{id}", r -> form(r, s, ""));
        routes.open("POST", "/api/v4/{locale}/save-participants/{id}", r -> save(r, s));
    }

    private static EventStore.Booking booking(Request r, EventStore s) {
        EventStore.Booking b = s.bookings.get((long) Forms.intOr(r.pathParams.get("id"), -1));
        return b != null && b.kind.equals("ticket") && b.item.getInt("participation") == 1 ? b : null;
    }

    private Reply form(Request r, EventStore s, String error) {
        synchronized (s.state) {
            EventStore.Booking b = booking(r, s);
            if (b == null || (r.user != null && b.user != r.user)) return BookingRoutes.redirect("/gotomobile/0/0");
            return Reply.html("<!DOCTYPE html><html><body><h1>Participants</h1><p id=\"ticket\">" + b.item.getString("title") + " x" + b.quantity
                    + "</p><p id=\"error\">" + error + "</p><form method=\"post\" action=\"/api/v4/" + r.pathParams.get("locale") + "/save-participants/" + b.id
                    + "\"><input name=\"fname\" value=\"" + b.fname + "\"><input name=\"lname\" value=\"" + b.lname + "\"><button type=\"submit\">Save</button></form></body></html>");
        }
    }

    /** Both names are required; the page comes back with the error otherwise. */
    private Reply save(Request r, EventStore s) {
        String fname = r.opt("fname") == null ? "" : r.opt("fname").trim(), lname = r.opt("lname") == null ? "" : r.opt("lname").trim();
        if (fname.isEmpty() || lname.isEmpty()) return form(r, s, "The first and last names are required.");
        synchronized (s.state) {
            EventStore.Booking b = booking(r, s);
            if (b == null) return BookingRoutes.redirect("/gotomobile/0/0");
            b.fname = fname;
            b.lname = lname;
            return BookingRoutes.redirect("/gotomobile/1/" + b.id);
        }
    }
}
