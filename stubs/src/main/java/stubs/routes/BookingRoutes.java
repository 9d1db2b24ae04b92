// A stand-in for the real backends, for local runs and tests: venue slots, holds, booker details and payment.
package stubs.routes;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import stubs.Reply;
import stubs.Request;
import stubs.Route;
import stubs.State;

/**
 * First app: /api/v1/bookable_venues, /venue_slots (the next 7 days, seed times, minus held and paid slots),
 * /confirm_slot (holds a slot), /confirm_user (booker details, a code and the summary), /book_venue (the
 * payment page), /terms-conditions (HTML), and the payment page's own form: POST /api/v1/payment/{booked_id}/pay
 * marks the booking paid and sends the page on to /gotomobile/1/{booked_id}; /cancel frees it and sends it to
 * /gotomobile/0/{booked_id}. A slot id is epochDay*1000 + venue*10 + time index.
 */
public final class BookingRoutes implements Route.Area {
    @Override
    public void register(Route routes, State state) {
        EventStore s = EventStore.of(state);
        routes.open("POST", "/api/v1/bookable_venues", r -> bookableVenues(r, s));
        routes.open("POST", "/api/v1/venue_slots", r -> slots(s, Forms.intOr(r.opt("venue"), -1)));
        routes.auth("POST", "/api/v1/confirm_slot", r -> confirmSlot(r, s));
        routes.auth("POST", "/api/v1/confirm_user", r -> confirmUser(r, s));
        routes.open("POST", "/api/v1/book_venue", r -> payPage(r, s, "slot"));
        routes.open("GET", "/api/v1/terms-conditions", r -> terms(r, s));
        routes.open("POST", "/api/v1/payment/{id}/pay", r -> finish(r, s, true));
        routes.open("POST", "/api/v1/payment/{id}/cancel", r -> finish(r, s, false));
        routes.open("GET", "/gotomobile/{result}/{id}", r -> Reply.html("<html><body><p>Payment "
                + ("1".equals(r.pathParams.get("result")) ? "done" : "cancelled") + ".</p></body></html>"));
    }

    private Reply bookableVenues(Request r, EventStore s) {
        List<JSONObject> all = new ArrayList<>();
        for (JSONObject v : s.list("venues")) {
            if (v.getInt("bookable") != 1) continue;
            all.add(new JSONObject().put("venue_id", v.getInt("venue_id")).put("name", v.getString("name"))
                    .put("featured", v.getInt("featured")).put("latitude", v.getDouble("latitude")).put("longitude", v.getDouble("longitude"))
                    .put("logo", v.getString("logo")).put("price", v.getInt("price"))
                    .put("distance", EventStore.distance(r, v.getDouble("latitude"), v.getDouble("longitude"))));
        }
        List<JSONObject> page = "map".equals(r.opt("type")) ? all : EventStore.page(all, Forms.intOr(r.opt("page"), 1), s.pageSize());
        return Reply.ok("Venues", new JSONObject().put("venues", new JSONArray(page)).put("venuesTotal", all.size()));
    }

    static Reply slots(EventStore s, int venueId) {
        JSONObject v = s.venue(venueId);
        if (v == null || v.getInt("bookable") != 1) return Reply.fail("This venue cannot be booked.");
        JSONArray dates = new JSONArray();
        JSONObject byDate = new JSONObject();
        JSONArray times = s.state.seed.array("venue_slot_times");
        synchronized (s.state) {
            for (int day = 1; day <= 7; day++) {
                LocalDate d = LocalDate.now().plusDays(day);
                JSONArray free = new JSONArray();
                for (int i = 0; i < times.length(); i++) {
                    int id = (int) d.toEpochDay() * 1000 + v.getInt("venue_id") * 10 + i;
                    if (taken(s, id)) continue;
                    free.put(slot(id, d, times.getJSONArray(i)));
                }
                if (free.length() == 0) continue;
                dates.put(d.toString());
                byDate.put(d.toString(), free);
            }
        }
        return Reply.ok(dates.length() == 0 ? "No slots available" : "Slots", new JSONObject().put("slot_dates", dates).put("slots", byDate));
    }

    /** Holds a free slot for the user; an earlier unpaid slot hold of the same user is let go. */
    Reply confirmSlot(Request r, EventStore s) {
        int id = Forms.intOr(r.opt("slot_id"), -1);
        JSONObject slot = slotFor(s, id);
        if (slot == null) return Reply.fail("The slot does not exist.");
        synchronized (s.state) {
            if (taken(s, id)) return Reply.fail("This slot was just taken. Please pick another one.");
            s.bookings.values().removeIf(b -> b.user.id == r.user.id && b.kind.equals("slot") && !b.paid);
            long bookedId = s.nextBookingId++;
            EventStore.Booking b = new EventStore.Booking(bookedId, bookedId + 500000, r.user, "slot", slot, 1);
            s.bookings.put(bookedId, b);
            String[] names = r.user.name == null ? new String[] {"", ""} : r.user.name.split(" ", 2);
            JSONObject pre = new JSONObject().put("name", names[0]).put("lname", names.length > 1 ? names[1] : "")
                    .put("qid", JSONObject.NULL).put("mobile", r.user.mobile == null ? JSONObject.NULL : r.user.mobile);
            return Reply.ok("The slot is held for you", new JSONObject().put("onHold", new JSONObject().put("booked_id", bookedId)).put("preBookdUser", pre));
        }
    }

    /** The booker's details for a held slot: all four are required, the QID has 11 digits, the mobile 8. */
    private Reply confirmUser(Request r, EventStore s) {
        JSONObject errors = new JSONObject();
        for (String f : new String[] {"name", "lname", "qid", "mobile"}) if (r.opt(f) == null) Forms.error(errors, f, "The " + f + " field is required.");
        if (r.opt("qid") != null && !r.opt("qid").matches("\\d{11}")) Forms.error(errors, "qid", "The QID must have 11 digits.");
        if (r.opt("mobile") != null && !r.opt("mobile").replaceAll("[^0-9]", "").matches("\\d{8}")) Forms.error(errors, "mobile", "The mobile must have 8 digits.");
        if (errors.length() > 0) return Reply.invalid(errors);
        synchronized (s.state) {
            EventStore.Booking b = s.bookings.get((long) Forms.intOr(r.opt("booked_id"), -1));
            if (b == null || !b.kind.equals("slot") || b.user.id != r.user.id) return Reply.fail("The slot hold was not found or has ended.");
            if (b.paid) return Reply.fail("This booking is already paid.");
            b.fname = r.opt("name");
            b.lname = r.opt("lname");
            b.qid = r.opt("qid");
            b.mobile = r.opt("mobile");
            JSONObject v = s.venue(b.item.getInt("venue"));
            JSONObject summary = new JSONObject().put("slot_date", b.item.getString("slot_date")).put("slot_from", b.item.getString("slot_from"))
                    .put("slot_to", b.item.getString("slot_to")).put("venue", v.getInt("venue_id")).put("venue_title", v.getString("name"))
                    .put("price", v.getInt("price")).put("slot_id", b.item.getInt("slot_id")).put("booked_user", b.bookedUser).put("booked_id", b.id);
            String otp = s.state.newOtp("slot" + b.id, r.user, b.mobile);
            return Reply.ok("Please confirm the code sent to " + b.mobile, new JSONObject().put("otp", otp).put("bookingSummary", summary));
        }
    }

    private Reply payPage(Request r, EventStore s, String kind) {
        EventStore.Booking b;
        synchronized (s.state) {
            b = find(s, r.opt("booked_id"), r.opt("booked_user"));
        }
        if (b == null || !b.kind.equals(kind)) return Reply.html("<html><body><p>Booking not found.</p><a href=\"/gotomobile/0/0\">Back</a></body></html>");
        return Reply.html(paymentPage(s, b));
    }

    /** The page the payment WebViews load: the amount and two buttons that post back here. */
    static String paymentPage(EventStore s, EventStore.Booking b) {
        String amount = b.kind.equals("slot") ? String.valueOf(s.venue(b.item.getInt("venue")).getInt("price"))
                : String.valueOf(Double.parseDouble(b.item.getString("price")) * b.quantity);
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Payment</title></head><body>"
                + "<h1>Payment</h1><p id=\"ref\">Booking " + b.id + "</p><p id=\"amount\">QAR " + amount + "</p>"
                + "<form method=\"post\" action=\"/api/v1/payment/" + b.id + "/pay\"><button type=\"submit\">Pay</button></form>"
                + "<form method=\"post\" action=\"/api/v1/payment/" + b.id + "/cancel\"><button type=\"submit\">Cancel</button></form>"
                + "</body></html>";
    }

    private Reply finish(Request r, EventStore s, boolean pay) {
        long id = Forms.intOr(r.pathParams.get("id"), -1);
        synchronized (s.state) {
            EventStore.Booking b = s.bookings.get(id);
            if (b == null) return redirect("/gotomobile/0/" + id);
            if (pay && s.awaitingCode.contains(id)) return redirect("/gotomobile/0/" + id); // its code not yet checked
            if (pay && !b.paid) notifyBooked(s, b);
            if (pay) {
                b.paid = true;
                if (r.opt("team") != null) b.team = r.opt("team");
            } else if (!b.paid) {
                s.bookings.remove(id);
                if (b.kind.equals("ticket")) s.ticketsLeft.merge(b.item.getInt("ticket_id"), b.quantity, Integer::sum);
            }
            return redirect("/gotomobile/" + (b.paid ? 1 : 0) + "/" + id);
        }
    }

    /** The booker's notification of a paid booking, opening the event or venue booked (the caller holds the state lock). */
    private static void notifyBooked(EventStore s, EventStore.Booking b) {
        DashboardRoutes.Records rec = DashboardRoutes.of(s.state, b.user);
        if (b.kind.equals("ticket")) {
            JSONObject e = s.event(b.item.getInt("event"));
            MenuRoutes.notify(rec, "event", e.getInt("event_id"), "Tickets booked", "تم حجز التذاكر", "Your tickets for " + e.getString("title") + " are booked.",
                    "تم حجز تذاكرك لفعالية " + e.getString("title") + ".");
        } else {
            JSONObject v = s.venue(b.item.getInt("venue"));
            String when = b.item.getString("slot_date") + " " + b.item.getString("slot_from");
            MenuRoutes.notify(rec, "venue", v.getInt("venue_id"), "Venue booked", "تم حجز الملعب", "Your slot at " + v.getString("name") + " on " + when + " is booked.",
                    "تم حجز موعدك في " + v.getString("name") + " في " + when + ".");
        }
    }

    private Reply terms(Request r, EventStore s) {
        boolean ar = "ar".equalsIgnoreCase(r.header("LANG")) || "ar".equalsIgnoreCase(r.header("Language"));
        JSONObject terms = s.state.seed.root.getJSONObject("terms");
        JSONArray sections = terms.getJSONArray(ar ? "sections_ar" : "sections_en");
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><body><h1>").append(terms.getString(ar ? "title_ar" : "title_en")).append("</h1><ol>");
        for (int i = 0; i < sections.length(); i++) html.append("<li>").append(sections.getString(i)).append("</li>");
        return Reply.html(html.append("</ol></body></html>").toString());
    }

    // ---- helpers ----

    /** The server sets no Location header, so the page sends the WebView on at once. */
    static Reply redirect(String location) {
        return Reply.html("<html><head><meta http-equiv=\"refresh\" content=\"0;url=" + location + "\"></head><body>"
                + "<a id=\"next\" href=\"" + location + "\">" + location + "</a></body></html>");
    }

    /** A booking by booked_id, or else by booked_user (the venue flow sends booked_user in both fields). */
    static EventStore.Booking find(EventStore s, String bookedId, String bookedUser) {
        EventStore.Booking b = s.bookings.get((long) Forms.intOr(bookedId, -1));
        if (b != null) return b;
        for (EventStore.Booking x : s.bookings.values()) {
            if (String.valueOf(x.bookedUser).equals(bookedUser) || String.valueOf(x.bookedUser).equals(bookedId)) return x;
        }
        return null;
    }

    private static boolean taken(EventStore s, int slotId) {
        for (EventStore.Booking b : s.bookings.values()) if (b.kind.equals("slot") && b.item.getInt("slot_id") == slotId) return true;
        return false;
    }

    private static JSONObject slot(int id, LocalDate d, JSONArray time) {
        return new JSONObject().put("slot_id", id).put("slot_date", d.toString()).put("slot_from", time.getString(0))
                .put("slot_to", time.getString(1)).put("ssfrom", time.getString(0)).put("venue", (id % 1000) / 10);
    }

    /** The slot an id names, if its venue is bookable, its time exists and its day is in the next 7. */
    private static JSONObject slotFor(EventStore s, int id) {
        if (id < 0) return null;
        LocalDate d = LocalDate.ofEpochDay(id / 1000);
        JSONObject v = s.venue((id % 1000) / 10);
        JSONArray times = s.state.seed.array("venue_slot_times");
        long ahead = d.toEpochDay() - LocalDate.now().toEpochDay();
        if (v == null || v.getInt("bookable") != 1 || id % 10 >= times.length() || ahead < 1 || ahead > 7) return null;
        return slot(id, d, times.getJSONArray(id % 10));
    }
}
