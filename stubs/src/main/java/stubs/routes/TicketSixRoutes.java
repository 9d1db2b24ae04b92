// A stand-in for the real backends, for local runs and tests: the second app's event tickets and my tickets.
package stubs.routes;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import org.json.JSONArray;
import org.json.JSONObject;
import stubs.Reply;
import stubs.Request;
import stubs.Route;
import stubs.State;

/**
 * Second app, /api/v4: a ticketed event's dates and prices, the booking (confirm-ticket-v2 holds the tickets from the
 * first app's stock; a ticket that asks for a code gets one sent to the mobile, checked by verify-ticket-otp before
 * the payment page's Pay goes through (book-ticket gives the page before the code, as the app asks for it then); resend-otp with ticket_resend_otp=1 in AccountRoutes sends it again), my tickets (the paid bookings: upcoming from today, the rest in the history),
 * one booking's details, its extra-amount summary and page (a venue booking owes the venue's extra half hour, half its
 * price, until paid; a ticket owes nothing), and the calendar of the user's event days. Paid venue bookings show in my
 * tickets too, as "Venue".
 */
public final class TicketSixRoutes implements Route.Area {
    @Override
    public void register(Route routes, State state) {
        EventStore s = EventStore.of(state);
        routes.auth("POST", "/api/v4/get-ticket-dates", r -> dates(r, s));
        routes.auth("POST", "/api/v4/get-ticket-prices", r -> prices(r, s));
        routes.auth("POST", "/api/v4/confirm-ticket-v2", r -> confirm(r, s));
        routes.auth("POST", "/api/v4/verify-ticket-otp", r -> verify(r, s));
        routes.open("POST", "/api/v4/book-ticket", r -> payPage(r, s, r.opt("booked_id"), r.opt("booked_user")));
        routes.auth("POST", "/api/v4/upcoming-tickets", r -> mine(r, s, true));
        routes.auth("POST", "/api/v4/reservation-history", r -> mine(r, s, false));
        routes.auth("POST", "/api/v4/ticket-details", r -> details(r, s));
        routes.auth("GET", "/api/v4/extra-summary/{id}", r -> extraSummary(r, s));
        routes.auth("POST", "/api/v4/extra-amount", r -> extraPage(r, s));
        routes.open("POST", "/api/v4/extra-amount/{id}/pay", r -> payExtra(r, s));
        routes.auth("GET", "/api/v4/calendar_api", r -> calendar(r, s));
    }

    private Reply dates(Request r, EventStore s) {
        JSONObject e = s.event(Forms.intOr(r.opt("event_id"), -1));
        if (e == null) return Reply.fail("The event does not exist.");
        TreeSet<String> days = new TreeSet<>();
        for (JSONObject t : EventStore.objects(e.getJSONArray("tickets"))) days.add(t.getString("ticket_date"));
        return Reply.ok("Dates", new JSONObject().put("ticket_dates", new JSONArray(days)));
    }

    private Reply prices(Request r, EventStore s) {
        JSONObject e = s.event(Forms.intOr(r.opt("event_id"), -1));
        if (e == null) return Reply.fail("The event does not exist.");
        JSONArray out = new JSONArray();
        synchronized (s.state) {
            for (JSONObject t : EventStore.objects(e.getJSONArray("tickets"))) {
                if (r.opt("ticket_date") != null && !t.getString("ticket_date").equals(r.opt("ticket_date"))) continue;
                out.put(new JSONObject().put("ticket_id", t.getInt("ticket_id")).put("title", t.getString("title"))
                        .put("date", t.getString("ticket_date")).put("type", t.getString("type")).put("quantity", t.getInt("quantity"))
                        .put("available_quantity", s.ticketsLeft.get(t.getInt("ticket_id"))).put("service_charge", Integer.parseInt(t.getString("service_charge")))
                        .put("price", Integer.parseInt(t.getString("price"))).put("max_reserved", 10));
            }
        }
        return Reply.ok("Tickets", new JSONObject().put("tickets", out));
    }

    /** Holds the tickets for the attendee (or, none given, the user): names and an 8-digit mobile are required, and the stock must last. */
    private Reply confirm(Request r, EventStore s) {
        JSONObject body = r.json();
        JSONObject who = body.optJSONObject("user_details");
        if (who == null || (who.optString("fname") + who.optString("lname") + who.optString("mobile")).trim().isEmpty()) {
            // The tickets screen books for the signed-in user itself: no attendee given, the account's name and mobile.
            String name = r.user.name == null ? "" : r.user.name.trim();
            who = new JSONObject().put("fname", name.replaceAll(" .*", "")).put("lname", name.contains(" ") ? name.replaceAll("^\\S+ ", "") : name)
                    .put("mobile", r.user.mobile == null ? "" : r.user.mobile);
        }
        JSONArray wanted = body.optJSONArray("tickets");
        JSONObject errors = new JSONObject();
        if (who == null || who.optString("fname").trim().isEmpty()) Forms.error(errors, "fname", "The first name field is required.");
        if (who == null || who.optString("lname").trim().isEmpty()) Forms.error(errors, "lname", "The last name field is required.");
        if (who == null || !who.optString("mobile").replaceAll("[^0-9]", "").matches("\\d{8}")) Forms.error(errors, "mobile", "The mobile must have 8 digits.");
        if (wanted == null || wanted.length() == 0) Forms.error(errors, "tickets", "Choose a ticket.");
        if (errors.length() > 0) return Reply.invalid(errors);
        JSONObject pick = wanted.getJSONObject(0);
        int qty = Forms.intOr(pick.optString("quantity"), 1);
        if (qty < 1) return Reply.fail("The quantity must be at least 1.");
        synchronized (s.state) {
            JSONObject t = s.ticket(Forms.intOr(pick.optString("ticket_id"), -1));
            if (t == null) return Reply.fail("The ticket does not exist.");
            int left = s.ticketsLeft.get(t.getInt("ticket_id"));
            if (left < qty) return Reply.fail(left == 0 ? "This ticket is sold out." : "Only " + left + " tickets are left.");
            s.ticketsLeft.put(t.getInt("ticket_id"), left - qty);
            long bookedId = s.nextBookingId++;
            EventStore.Booking b = new EventStore.Booking(bookedId, bookedId + 500000, r.user, "ticket", t, qty);
            b.fname = who.getString("fname").trim();
            b.lname = who.getString("lname").trim();
            b.mobile = who.getString("mobile");
            s.bookings.put(bookedId, b);
            boolean otp = t.getInt("verify_otp") == 1;
            if (otp) {
                s.awaitingCode.add(bookedId);
                s.state.newOtp("ticket6", r.user, b.mobile);
            }
            boolean form = t.getInt("participation") == 1;
            String formUrl = form ? "http://" + r.header("Host") + "/team-participate-form/en/" + t.getInt("event") + "/" + t.getInt("ticket_id") + "/" + bookedId : "";
            return Reply.ok("Tickets held for you", new JSONObject().put("otp", otp).put("participant_form", form)
                    .put("participant_form_url", formUrl)
                    .put("ticket_info", new JSONObject().put("booked_id", bookedId).put("booked_user", b.bookedUser)));
        }
    }

    /** The code sent for the user's held tickets; once it matches, their bookings may be paid. */
    private Reply verify(Request r, EventStore s) {
        synchronized (s.state) {
            if (!s.state.useOtp("ticket6", r.user, r.opt("otp_code"))) return Reply.fail("The code is not valid.");
            for (EventStore.Booking b : s.bookings.values()) if (b.user == r.user) s.awaitingCode.remove(b.id);
        }
        return Reply.ok("Verified", new JSONObject());
    }

    private Reply payPage(Request r, EventStore s, String bookedId, String bookedUser) {
        EventStore.Booking b;
        synchronized (s.state) {
            b = BookingRoutes.find(s, bookedId, bookedUser);
        }
        if (b == null || !b.kind.equals("ticket")) return Reply.html("<html><body><p>Booking not found.</p><a href=\"/gotomobile/0/0\">Back</a></body></html>");
        return Reply.html(BookingRoutes.paymentPage(s, b));
    }

    private static JSONObject item(EventStore s, EventStore.Booking b) {
        if (b.kind.equals("slot")) {
            JSONObject v = s.venue(b.item.getInt("venue"));
            return new JSONObject().put("id", b.id).put("ticket_name", v.getString("name")).put("ticket_type", "Venue")
                    .put("date", b.item.getString("slot_date")).put("price", v.getInt("price")).put("quantity", 1)
                    .put("extra_paid", s.extraPaid.contains(b.id) ? 1 : 0).put("event_id", v.getInt("venue_id")).put("is_summer_program", false);
        }
        return new JSONObject().put("id", b.id).put("ticket_name", s.event(b.item.getInt("event")).getString("title") + " - " + b.item.getString("title"))
                .put("ticket_type", "Event").put("date", b.item.getString("ticket_date")).put("price", Integer.parseInt(b.item.getString("price")) * b.quantity)
                .put("quantity", b.quantity).put("extra_paid", 0).put("event_id", b.item.getInt("event"))
                .put("ticket_id", b.item.getInt("ticket_id")).put("is_summer_program", false);
    }

    private List<EventStore.Booking> paid(Request r, EventStore s) {
        List<EventStore.Booking> out = new ArrayList<>();
        for (EventStore.Booking b : s.bookings.values()) if (b.user == r.user && b.paid) out.add(b);
        return out;
    }

    /** The user's paid tickets, upcoming (from today) or past, 30 a page. */
    private Reply mine(Request r, EventStore s, boolean upcoming) {
        List<JSONObject> all = new ArrayList<>();
        synchronized (s.state) {
            for (EventStore.Booking b : paid(r, s)) {
                if ((item(s, b).getString("date").compareTo(EventStore.today()) >= 0) == upcoming) all.add(item(s, b));
            }
        }
        return Reply.ok("Tickets", new JSONObject().put("data", new JSONArray(EventStore.page(all, Forms.intOr(r.opt("page"), 1), 30)))
                .put("pagination", new JSONObject().put("per_page", 30).put("total", all.size())));
    }

    private Reply details(Request r, EventStore s) {
        synchronized (s.state) {
            EventStore.Booking b = s.bookings.get((long) Forms.intOr(r.opt("booked_id"), -1));
            if (b == null || b.user != r.user) return Reply.fail("The booking does not exist.");
            JSONObject it = item(s, b);
            if (b.kind.equals("slot")) {
                return Reply.ok("Booking", new JSONObject().put("id", b.id).put("name", it.getString("ticket_name")).put("venue_name", it.getString("ticket_name"))
                        .put("date", it.getString("date")).put("time_slot", b.item.getString("slot_from") + " - " + b.item.getString("slot_to"))
                        .put("quantity", 1).put("price", it.getInt("price")).put("total_price", it.getInt("price"))
                        .put("booking_owner", b.fname + " " + b.lname).put("paid", b.paid));
            }
            return Reply.ok("Ticket", new JSONObject().put("id", b.id).put("name", it.getString("ticket_name")).put("date", it.getString("date"))
                    .put("time_slot", "").put("quantity", b.quantity).put("price", b.item.getString("price")).put("total_price", it.getInt("price"))
                    .put("booking_owner", b.fname + " " + b.lname).put("event_id", it.getInt("event_id")).put("is_solo", b.quantity == 1)
                    .put("paid", b.paid)
                    .put("form_id", b.item.getInt("participation") == 1 ? b.item.get("ticket_id") : null).put("is_team", b.quantity > 1));
        }
    }

    private Reply extraSummary(Request r, EventStore s) {
        synchronized (s.state) {
            EventStore.Booking b = s.bookings.get((long) Forms.intOr(r.pathParams.get("id"), -1));
            if (b == null || b.user != r.user) return Reply.fail("The booking does not exist.");
            return Reply.ok("Summary", new JSONObject().put("bookingSummary", new JSONObject().put("price", String.valueOf(extraDue(s, b)))));
        }
    }

    private static int extraDue(EventStore s, EventStore.Booking b) {
        return !b.kind.equals("slot") || !b.paid || s.extraPaid.contains(b.id) ? 0 : s.venue(b.item.getInt("venue")).getInt("price") / 2;
    }

    /** The page that pays the booking's extra amount: its own Pay clears it and sends the page on to /gotomobile/1/{id}. */
    private Reply extraPage(Request r, EventStore s) {
        synchronized (s.state) {
            EventStore.Booking b = s.bookings.get((long) Forms.intOr(r.opt("booked_id"), -1));
            if (b == null || b.user != r.user || extraDue(s, b) == 0) return Reply.html("<html><body><p>Nothing to pay.</p><a href=\"/gotomobile/2/0\">Back</a></body></html>");
            return Reply.html("<!DOCTYPE html><html><body><h1>Extra amount</h1><p id=\"ref\">Booking " + b.id + "</p><p id=\"amount\">QAR "
                    + extraDue(s, b) + "</p><form method=\"post\" action=\"/api/v4/extra-amount/" + b.id + "/pay\"><button type=\"submit\">Pay</button></form></body></html>");
        }
    }

    private Reply payExtra(Request r, EventStore s) {
        synchronized (s.state) {
            EventStore.Booking b = s.bookings.get((long) Forms.intOr(r.pathParams.get("id"), -1));
            if (b == null || extraDue(s, b) == 0) return BookingRoutes.redirect("/gotomobile/2/0");
            s.extraPaid.add(b.id);
            return BookingRoutes.redirect("/gotomobile/1/" + b.id);
        }
    }

    /** The days of the user's paid tickets, with the event and its ticket. */
    private Reply calendar(Request r, EventStore s) {
        JSONArray events = new JSONArray();
        synchronized (s.state) {
            for (EventStore.Booking b : paid(r, s)) {
                if (!b.kind.equals("ticket")) continue;
                JSONObject e = s.event(b.item.getInt("event"));
                events.put(new JSONObject().put("date", b.item.getString("ticket_date")).put("event_id", e.getInt("event_id"))
                        .put("name", e.getString("title")).put("is_summer_program", BookSixRoutes.flagged(s, "summer_program_events", e)).put("event", new JSONObject()
                                .put("tickets", new JSONArray().put(new JSONObject().put("ticket_id", b.item.getInt("ticket_id")).put("title", b.item.getString("title"))))));
            }
        }
        return Reply.ok("Calendar", new JSONObject().put("events", events));
    }
}
