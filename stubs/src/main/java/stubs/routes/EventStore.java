// A stand-in for the real backends, for local runs and tests: events, venues, user events, holds and bookings.
package stubs.routes;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import org.json.JSONArray;
import org.json.JSONObject;
import stubs.Request;
import stubs.State;
import stubs.User;

/**
 * The state the events, booking and ticket areas share, one per server: reference events and venues from
 * seed.json, user events, volunteers, ticket stock, and bookings (a slot or tickets on hold, then paid).
 * Methods lock on the server's State.
 */
final class EventStore {
    private static final Map<State, EventStore> STORES = new WeakHashMap<>();

    /** A slot hold or a ticket hold; paid once the payment page is completed. */
    static final class Booking {
        final long id, bookedUser;
        final User user;
        final String kind; // "slot" or "ticket"
        final JSONObject item; // the slot or the ticket
        final int quantity;
        String fname, lname, qid, mobile, team;
        boolean paid;

        Booking(long id, long bookedUser, User user, String kind, JSONObject item, int quantity) {
            this.id = id;
            this.bookedUser = bookedUser;
            this.user = user;
            this.kind = kind;
            this.item = item;
            this.quantity = quantity;
        }
    }

    final State state;
    final Map<Long, JSONObject> userEvents = new LinkedHashMap<>();
    /** The users who took part in something here, by id (for participant lists). */
    final Map<Long, User> users = new HashMap<>();
    final Map<Long, Set<Long>> participants = new HashMap<>();
    final Map<Long, Set<Long>> volunteers = new HashMap<>();
    final Map<Integer, Integer> ticketsLeft = new HashMap<>();
    final Map<Long, Booking> bookings = new LinkedHashMap<>();
    /** Second-app ticket holds whose ticket asks for a code, until the code is verified (TicketSixRoutes). */
    final Set<Long> awaitingCode = new java.util.HashSet<>();
    /** The bookings whose extra amount (TicketSixRoutes) is paid. */
    final Set<Long> extraPaid = new java.util.HashSet<>();
    long nextUserEventId = 1, nextBookingId = 1001;

    private EventStore(State state) {
        this.state = state;
        for (JSONObject e : list("events")) {
            for (JSONObject t : objects(e.getJSONArray("tickets"))) ticketsLeft.put(t.getInt("ticket_id"), t.getInt("quantity"));
        }
    }

    static EventStore of(State state) {
        synchronized (STORES) {
            return STORES.computeIfAbsent(state, EventStore::new);
        }
    }

    List<JSONObject> list(String seedKey) {
        return objects(state.seed.array(seedKey));
    }

    static List<JSONObject> objects(JSONArray a) {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; a != null && i < a.length(); i++) out.add(a.getJSONObject(i));
        return out;
    }

    JSONObject venue(int id) {
        for (JSONObject v : list("venues")) if (v.getInt("venue_id") == id) return v;
        return null;
    }

    JSONObject event(int id) {
        for (JSONObject e : list("events")) if (e.getInt("event_id") == id) return e;
        return null;
    }

    JSONObject ticket(int ticketId) {
        for (JSONObject e : list("events")) {
            for (JSONObject t : objects(e.getJSONArray("tickets"))) if (t.getInt("ticket_id") == ticketId) return t.put("event", e.getInt("event_id"));
        }
        return null;
    }

    int pageSize() {
        return state.seed.root.optInt("events_page_size", 5);
    }

    /** The signed-in user when a known token is sent, else null (lists are open to guests). */
    static User viewer(Request r, State state) {
        return state.userForToken(r.presentedToken());
    }

    /** Kilometres between the request's latitude/longitude and the point; 0 when the request has none. */
    static double distance(Request r, double lat, double lng) {
        double rl, rg;
        try {
            rl = Double.parseDouble(r.opt("latitude"));
            rg = Double.parseDouble(r.opt("longitude"));
        } catch (RuntimeException e) {
            return 0;
        }
        double p = Math.PI / 180, a = 0.5 - Math.cos((lat - rl) * p) / 2
                + Math.cos(rl * p) * Math.cos(lat * p) * (1 - Math.cos((lng - rg) * p)) / 2;
        return Math.round(12742 * Math.asin(Math.sqrt(a)) * 10) / 10.0;
    }

    /** Ids from a comma-separated field ("1,4", or "[1, 4]" as the first app sends a set); empty when absent. */
    static Set<Integer> ids(String csv) {
        Set<Integer> out = new LinkedHashSet<>();
        if (csv == null) return out;
        for (String s : csv.replaceAll("[\\[\\]]", "").split(",")) {
            try {
                out.add(Integer.parseInt(s.trim()));
            } catch (NumberFormatException ignored) {
                // not an id
            }
        }
        return out;
    }

    static boolean intersects(JSONArray a, Set<Integer> want) {
        for (int i = 0; i < a.length(); i++) if (want.contains(a.getInt(i))) return true;
        return false;
    }

    JSONArray activityObjects(JSONArray ids) {
        JSONArray out = new JSONArray();
        for (int i = 0; i < ids.length(); i++) {
            JSONObject a = state.seed.activity(ids.getInt(i));
            if (a != null) out.put(activity(a));
        }
        return out;
    }

    static JSONObject activity(JSONObject a) {
        return new JSONObject().put("activity_id", a.getInt("id")).put("name", a.getString("name_en"))
                .put("name_en", a.getString("name_en")).put("name_ar", a.getString("name_ar")).put("logo", a.getString("logo"));
    }

    /** The items of one page (1-based) out of all. */
    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (Math.max(page, 1) - 1) * size);
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + size));
    }

    static String today() {
        return LocalDate.now().toString();
    }
}
