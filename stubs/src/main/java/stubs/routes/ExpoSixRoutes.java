// A stand-in for the real backends, for local runs and tests: the second app's expo walk and summer sport program.
package stubs.routes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;
import stubs.Reply;
import stubs.Request;
import stubs.Route;
import stubs.State;

/**
 * Second app, /api/v4: get-expo-coordinates (the seed's expo polygon), start-expo-progress (registers the user when the
 * point is inside it, refuses with a message outside), update-expo-progress (a registered user inside the expo; keeps the highest step count sent),
 * get-expo-progress (an HTML page of the user's steps), and the summer sport program: event-ticketing (the seed's summer
 * events that still have tickets, 10 a page), event-ticketing-details/{id} (their tickets with what is left) and
 * summer-program/details (an HTML page for one ticket; one number sent as both ids, as a shared link does: the
 * summer event's tickets, or that ticket of a summer event).
 */
public final class ExpoSixRoutes implements Route.Area {
    private final Map<Long, Long> expoSteps = new HashMap<>();

    @Override
    public void register(Route routes, State state) {
        EventStore s = EventStore.of(state);
        routes.open("GET", "/api/v4/get-expo-coordinates", r -> Reply.ok("Expo", state.seed.array("expo_polygon")));
        routes.auth("POST", "/api/v4/start-expo-progress", r -> {
            boolean in = inside(r, state);
            synchronized (this) {
                if (in) expoSteps.putIfAbsent(r.user.id, 0L);
            }
            return Reply.envelope(200, in, in ? "Welcome to the expo" : "You are outside the expo.", new JSONObject().put("expo_status", in), in ? null : "You are outside the expo.");
        });
        routes.auth("POST", "/api/v4/update-expo-progress", r -> {
            synchronized (this) {
                if (!expoSteps.containsKey(r.user.id)) return Reply.fail("Start the expo walk first.");
                if (!inside(r, state)) return Reply.fail("You are outside the expo.");
                expoSteps.merge(r.user.id, (long) Math.max(0, Forms.intOr(r.opt("steps"), 0)), Math::max);
                return Reply.ok("Progress saved", null);
            }
        });
        routes.auth("GET", "/api/v4/get-expo-progress", r -> {
            Long steps;
            synchronized (this) {
                steps = expoSteps.get(r.user.id);
            }
            return Reply.html("<!DOCTYPE html><html><body><h1>Expo progress</h1><p id=\"steps\">"
                    + (steps == null ? "You have not started the expo walk yet." : steps + " steps") + "</p></body></html>");
        });
        routes.auth("POST", "/api/v4/event-ticketing", r -> {
            java.util.List<JSONObject> rows = new java.util.ArrayList<>();
            for (JSONObject e : s.list("events")) {
                if (!BookSixRoutes.flagged(s, "summer_program_events", e) || BookSixRoutes.left(s, e) == 0) continue;
                rows.add(new JSONObject().put("id", e.getInt("event_id")).put("event_id", e.getInt("event_id")).put("title", e.getString("title"))
                        .put("name", e.getString("title")).put("description", e.getString("description")).put("start", e.getString("start"))
                        .put("end", e.getString("end")).put("mainImage", e.getJSONArray("images").optString(0, "")).put("price", BookSixRoutes.minPrice(e)));
            }
            int page = Math.max(1, Forms.intOr(r.opt("page"), 1));
            return Reply.ok("Summer program", new JSONObject().put("events", new JSONObject().put("data", new JSONArray(EventStore.page(rows, page, 10)))
                    .put("next_page_url", rows.size() > page * 10 ? "/api/v4/event-ticketing?page=" + (page + 1) : JSONObject.NULL)));
        });
        routes.auth("POST", "/api/v4/event-ticketing-details/{id}", r -> {
            JSONObject e = s.event(Forms.intOr(r.pathParams.get("id"), -1));
            if (e == null || !BookSixRoutes.flagged(s, "summer_program_events", e)) return Reply.fail("This is not a summer program event.");
            JSONArray out = new JSONArray();
            synchronized (state) {
                for (JSONObject t : EventStore.objects(e.getJSONArray("tickets"))) {
                    JSONObject v = s.venue(e.getJSONArray("venues").getInt(0));
                    out.put(new JSONObject().put("ticket_id", t.getInt("ticket_id")).put("event_id", e.getInt("event_id")).put("event", e.getInt("event_id")).put("title", t.getString("title"))
                            .put("price", t.getString("price")).put("date", t.getString("ticket_date")).put("location", v.getString("name"))
                            .put("available_quantity", s.ticketsLeft.get(t.getInt("ticket_id"))));
                }
            }
            return Reply.ok(e.getString("title"), new JSONObject().put("tickets", out).put("select_caption", out.length() == 0 ? JSONObject.NULL : "Pick a location"));
        });
        routes.auth("POST", "/api/v4/summer-program/details", r -> {
            JSONObject e = s.event(Forms.intOr(r.opt("event_id"), -1));
            JSONObject t = s.ticket(Forms.intOr(r.opt("ticket_id"), -1));
            List<JSONObject> shown = new ArrayList<>();
            if (e != null && t != null && t.getInt("event") == e.getInt("event_id")) shown.add(t);
            else if (r.opt("event_id") != null && r.opt("event_id").equals(r.opt("ticket_id"))) {
                // A shared summer link hands one number as both: the summer event's tickets, or the ticket's own event.
                if (e != null && BookSixRoutes.flagged(s, "summer_program_events", e)) shown.addAll(EventStore.objects(e.getJSONArray("tickets")));
                else if (t != null && BookSixRoutes.flagged(s, "summer_program_events", e = s.event(t.getInt("event")))) shown.add(t);
            }
            if (shown.isEmpty()) return new Reply(404, "text/html; charset=utf-8", "<html><body><p>Not found.</p></body></html>");
            StringBuilder html = new StringBuilder("<!DOCTYPE html><html><body><h1>").append(e.getString("title")).append("</h1>");
            for (JSONObject x : shown) {
                html.append("<h2>").append(x.getString("title")).append("</h2><p>").append(x.getString("description"))
                        .append("</p><p>").append(x.getString("ticket_date")).append(" - QAR ").append(x.getString("price")).append("</p>");
            }
            return Reply.html(html.append("</body></html>").toString());
        });
    }

    /** Ray casting: whether latitude/longitude lie in the seed's expo polygon. */
    private static boolean inside(Request r, State state) {
        double y, x;
        try {
            y = Double.parseDouble(r.opt("latitude"));
            x = Double.parseDouble(r.opt("longitude"));
        } catch (RuntimeException e) {
            return false;
        }
        JSONArray p = state.seed.array("expo_polygon");
        boolean in = false;
        for (int i = 0, j = p.length() - 1; i < p.length(); j = i++) {
            double yi = p.getJSONObject(i).getDouble("lat"), xi = p.getJSONObject(i).getDouble("long");
            double yj = p.getJSONObject(j).getDouble("lat"), xj = p.getJSONObject(j).getDouble("long");
            if ((yi > y) != (yj > y) && x < (xj - xi) * (y - yi) / (yj - yi) + xi) in = !in;
        }
        return in;
    }
}
