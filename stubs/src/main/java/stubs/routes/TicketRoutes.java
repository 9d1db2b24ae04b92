// A stand-in for the real backends, for local runs and tests: ticketable events, ticket holds and the user's tickets.
package stubs.routes;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONObject;
import stubs.Reply;
import stubs.Request;
import stubs.Route;
import stubs.State;
import stubs.User;

/**
 * First app: /api/v1/ticketable_events (event types with tickets, and the paged events), /confirm_ticket_user
 * (holds tickets: the stock goes down; a code when the ticket asks for one), /book_ticket (the payment page, paid
 * through BookingRoutes' payment form), the team form page /team-participate-form/{locale}/{event}/{ticket}/{booked},
 * and the user's paid bookings: /api/v1/calendar-plans-by-date (plans on one or more dates, with the seed's calendar
 * events held on them) and /api/v1/events-dates.
 */
public final class TicketRoutes implements Route.Area {
    @Override
    public void register(Route routes, State state) {
        EventStore s = EventStore.of(state);
        routes.open("POST", "/api/v1/ticketable_events", r -> ticketable(r, s));
        routes.auth("POST", "/api/v1/confirm_ticket_user", r -> confirmTicketUser(r, s));
        routes.open("POST", "/api/v1/book_ticket", r -> payPage(r, s));
        routes.open("GET", "/team-participate-form/{locale}/{event}/{ticket}/{booked}", r -> teamForm(r, s));
        routes.auth("POST", "/api/v1/calendar-plans-by-date", r -> plans(r, s));
        routes.auth("GET", "/api/v1/events-dates", r -> dates(r, s));
    }

    private Reply ticketable(Request r, EventStore s) {
        int type = Forms.intOr(r.opt("ticketType"), 0);
        User u = EventStore.viewer(r, s.state);
        Set<Integer> types = new LinkedHashSet<>();
        List<JSONObject> all = new ArrayList<>();
        synchronized (s.state) {
            for (JSONObject e : s.list("events")) {
                if (e.getJSONArray("tickets").length() == 0) continue;
                types.add(e.getInt("event_type"));
                if (type != 0 && e.getInt("event_type") != type) continue;
                all.add(EventsRoutes.eventItem(r, s, e, u).put("description", e.getString("description")));
            }
        }
        JSONArray ticketTypes = new JSONArray();
        for (JSONObject t : s.list("event_types")) if (types.contains(t.getInt("event_type_id"))) ticketTypes.put(t);
        List<JSONObject> page = "map".equals(r.opt("type")) ? all : EventStore.page(all, Forms.intOr(r.opt("page"), 1), s.pageSize());
        return Reply.ok("Tickets", new JSONObject().put("ticket_types", ticketTypes).put("events", new JSONArray(page)).put("eventsTotal", all.size()));
    }

    /** Holds quantity tickets for the user; names and an 8-digit mobile are required, and the stock must last. */
    private Reply confirmTicketUser(Request r, EventStore s) {
        JSONObject errors = new JSONObject();
        if (r.opt("fname") == null) Forms.error(errors, "fname", "The first name field is required.");
        if (r.opt("lname") == null) Forms.error(errors, "lname", "The last name field is required.");
        if (r.opt("mobile") == null || !r.opt("mobile").replaceAll("[^0-9]", "").matches("\\d{8}")) {
            Forms.error(errors, "mobile", "The mobile must have 8 digits.");
        }
        int qty = Forms.intOr(r.opt("quantity"), 1);
        if (qty < 1) Forms.error(errors, "quantity", "The quantity must be at least 1.");
        if (errors.length() > 0) return Reply.invalid(errors);
        synchronized (s.state) {
            JSONObject t = s.ticket(Forms.intOr(r.opt("ticket_id"), -1));
            if (t == null) return Reply.fail("The ticket does not exist.");
            int left = s.ticketsLeft.get(t.getInt("ticket_id"));
            if (left < qty) return Reply.fail(left == 0 ? "This ticket is sold out." : "Only " + left + " tickets are left.");
            s.ticketsLeft.put(t.getInt("ticket_id"), left - qty);
            long bookedId = s.nextBookingId++;
            EventStore.Booking b = new EventStore.Booking(bookedId, bookedId + 500000, r.user, "ticket", t, qty);
            b.fname = r.opt("fname");
            b.lname = r.opt("lname");
            b.mobile = r.opt("mobile");
            s.bookings.put(bookedId, b);
            double amount = Double.parseDouble(t.getString("price")) * qty;
            JSONObject hold = new JSONObject().put("booked_id", String.valueOf(bookedId)).put("amount", String.valueOf(amount))
                    .put("created_at", State.now()).put("event", t.getInt("event")).put("id", bookedId).put("reserve", String.valueOf(qty))
                    .put("status", 0).put("ticket", String.valueOf(t.getInt("ticket_id"))).put("user", r.user.id);
            JSONObject user = new JSONObject().put("booked", bookedId).put("booked_user", String.valueOf(b.bookedUser)).put("fname", b.fname)
                    .put("lname", b.lname).put("mobile", b.mobile).put("price", String.valueOf(amount)).put("id", b.bookedUser);
            JSONObject details = new JSONObject().put("event", String.valueOf(t.getInt("event"))).put("ticket_id", String.valueOf(t.getInt("ticket_id")))
                    .put("title", t.getString("title")).put("description", t.getString("description")).put("price", t.getString("price"))
                    .put("service_charge", t.getString("service_charge")).put("participation", t.getInt("participation"))
                    .put("verify_otp", t.getInt("verify_otp")).put("ticket_date", t.getString("ticket_date")).put("type", t.getString("type"))
                    .put("quantity", qty).put("available_qty", left - qty);
            String otp = t.getInt("verify_otp") == 1 ? s.state.newOtp("ticket" + bookedId, r.user, b.mobile) : "";
            return Reply.ok("Tickets held for you", new JSONObject().put("otp", otp)
                    .put("ticketSummary", new JSONObject().put("onHoldTicket", hold).put("confirmUser", user).put("ticketDetails", details)));
        }
    }

    private Reply payPage(Request r, EventStore s) {
        EventStore.Booking b;
        synchronized (s.state) {
            b = BookingRoutes.find(s, r.opt("booked_id"), r.opt("booked_user"));
        }
        if (b == null || !b.kind.equals("ticket")) return Reply.html("<html><body><p>Booking not found.</p><a href=\"/gotomobile/0/0\">Back</a></body></html>");
        return Reply.html(BookingRoutes.paymentPage(s, b));
    }

    /** The team form: the team name and members, then the same payment form. */
    private Reply teamForm(Request r, EventStore s) {
        EventStore.Booking b;
        synchronized (s.state) {
            b = s.bookings.get((long) Forms.intOr(r.pathParams.get("booked"), -1));
        }
        if (b == null || !String.valueOf(b.item.getInt("ticket_id")).equals(r.pathParams.get("ticket"))) {
            return Reply.html("<html><body><p>Booking not found.</p><a href=\"/gotomobile/0/0\">Back</a></body></html>");
        }
        String page = BookingRoutes.paymentPage(s, b);
        return Reply.html(page.replace("<h1>Payment</h1>", "<h1>Team</h1><h2>Payment</h2>")
                .replace("<button type=\"submit\">Pay</button>", "<label>Team name <input name=\"team\" required></label><button type=\"submit\">Pay</button>"));
    }

    /**
     * The user's paid bookings on the dates (yyyy-MM-dd, one or comma-joined) as plans, ticket type and title
     * included, and the seed's calendar events held on any of those dates, in the request's language.
     */
    private Reply plans(Request r, EventStore s) {
        if (r.opt("date") == null) return Reply.fail("The date field is required.");
        Set<String> days = new LinkedHashSet<>();
        for (String d : r.opt("date").split(",")) days.add(d.trim());
        JSONArray plans = new JSONArray(), events = new JSONArray();
        for (JSONObject e : s.list("calendar_events")) {
            for (int i = 0; i < e.getJSONArray("dates").length(); i++) {
                if (!days.contains(e.getJSONArray("dates").getString(i))) continue;
                JSONObject c = inLanguage(e, Forms.language(r).equals("ar"));
                c.remove("dates");
                events.put(c);
                break;
            }
        }
        synchronized (s.state) {
            for (EventStore.Booking b : s.bookings.values()) {
                if (b.user.id != r.user.id || !b.paid || !days.contains(dateOf(b))) continue;
                JSONObject p = new JSONObject().put("id", b.id).put("booked_id", b.id).put("pay_extra_amount", 0)
                        .put("volunteering", 0).put("attending", 1).put("eventStatus", dateOf(b));
                if (b.kind.equals("ticket")) {
                    JSONObject e = s.event(b.item.getInt("event"));
                    p.put("type", "event").put("title", e.getString("title")).put("ticket_type", b.item.getString("type"))
                            .put("ticket_title", b.item.getString("title") + " x" + b.quantity + (b.team == null ? "" : " (" + b.team + ")"));
                } else {
                    p.put("type", "venue").put("title", s.venue(b.item.getInt("venue")).getString("name"))
                            .put("ticket_type", "normal").put("ticket_title", b.item.getString("slot_from") + "-" + b.item.getString("slot_to"));
                }
                plans.put(p);
            }
        }
        return Reply.ok("Plans", new JSONObject().put("events", events).put("plans", plans));
    }

    /** The dates (dd-MM-yyyy) that hold a paid booking of the user. */
    private Reply dates(Request r, EventStore s) {
        Set<String> dates = new LinkedHashSet<>();
        synchronized (s.state) {
            for (EventStore.Booking b : s.bookings.values()) {
                if (b.user.id != r.user.id || !b.paid) continue;
                String[] d = dateOf(b).split("-");
                dates.add(d[2] + "-" + d[1] + "-" + d[0]);
            }
        }
        JSONArray events = new JSONArray();
        for (String d : dates) events.put(new JSONObject().put("event_dates", d));
        return Reply.ok("Dates", new JSONObject().put("events", events));
    }

    private static String dateOf(EventStore.Booking b) {
        return b.kind.equals("ticket") ? b.item.getString("ticket_date") : b.item.getString("slot_date");
    }

    /** A copy of a seed record in one language: a field with an Arabic twin (title_ar) takes it for Arabic; the twins go. */
    private static JSONObject inLanguage(JSONObject o, boolean ar) {
        JSONObject out = new JSONObject();
        for (String k : o.keySet()) {
            if (k.endsWith("_ar")) continue;
            Object v = ar && o.has(k + "_ar") ? o.get(k + "_ar") : o.get(k);
            if (v instanceof JSONArray a) {
                JSONArray copy = new JSONArray();
                for (int i = 0; i < a.length(); i++) copy.put(a.get(i) instanceof JSONObject j ? inLanguage(j, ar) : a.get(i));
                v = copy;
            }
            out.put(k, v);
        }
        return out;
    }
}
