// A stand-in for the real backends, for local runs and tests: the second app's book-now lists, venues and events.
package stubs.routes;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONObject;
import stubs.Reply;
import stubs.Request;
import stubs.Route;
import stubs.State;

/**
 * Second app, /api/v4: activities, booking (the seed's bookable venues and ticketed events as book-now rows, filtered by
 * booking_type, bookable / ticketable, search_text, activity[], date_range and price_range, 10 a page; map=1 gives every row unpaged;
 * is_summer_program / is_expo keep the seed's summer or expo events), venue-details (slots_available from the free
 * slots, which held and paid bookings take; workingHours a row per opening), venue/book-slot (the free slots of the next 7 days) and event-details
 * (tickets left from the shared stock), interactive_events (the events at a map point).
 */
public final class BookSixRoutes implements Route.Area {
    @Override
    public void register(Route routes, State state) {
        EventStore s = EventStore.of(state);
        routes.open("GET", "/api/v4/activities", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject a : s.list("activities")) out.put(EventStore.activity(a).put("id", a.getInt("id")).put("description", a.optString("description")));
            return Reply.ok("Activities", out);
        });
        routes.open("POST", "/api/v4/booking", r -> booking(r, s));
        routes.open("POST", "/api/v4/venue-details", r -> venue(r, s));
        routes.open("POST", "/api/v4/venue/book-slot", r -> BookingRoutes.slots(s, Forms.intOr(r.opt("venue_id"), -1)));
        routes.open("POST", "/api/v4/event-details", r -> event(r, s));
        routes.open("POST", "/api/v4/interactive_events", r -> interactive(r, s));
    }

    /** The events held at the map point's venue (iPoint is a venue id), both whole (events) and 10 a page (data, hasNext). */
    private Reply interactive(Request r, EventStore s) {
        JSONObject v = s.venue(Forms.intOr(r.opt("iPoint"), -1));
        if (v == null) return Reply.fail("The map point does not exist.");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject e : s.list("events")) {
            if (!EventStore.intersects(e.getJSONArray("venues"), Set.of(v.getInt("venue_id")))) continue;
            rows.add(new JSONObject().put("event_id", e.getInt("event_id")).put("id", e.getInt("event_id")).put("title", e.getString("title"))
                    .put("description", e.getString("description")).put("eventdate", e.getString("start")).put("mainImage", e.getJSONArray("images").optString(0, ""))
                    .put("venue", v.getString("name")).put("latitude", v.getDouble("latitude")).put("longitude", v.getDouble("longitude")));
        }
        int page = Math.max(1, Forms.intOr(r.opt("page"), 1));
        return Reply.ok(v.getString("name"), new JSONObject().put("events", new JSONArray(rows))
                .put("data", new JSONArray(EventStore.page(rows, page, 10))).put("hasNext", rows.size() > page * 10));
    }

    static int left(EventStore s, JSONObject e) {
        int n = 0;
        synchronized (s.state) {
            for (JSONObject t : EventStore.objects(e.getJSONArray("tickets"))) n += s.ticketsLeft.getOrDefault(t.getInt("ticket_id"), 0);
        }
        return n;
    }

    static int minPrice(JSONObject e) {
        int min = Integer.MAX_VALUE;
        for (JSONObject t : EventStore.objects(e.getJSONArray("tickets"))) min = Math.min(min, Integer.parseInt(t.getString("price")));
        return min == Integer.MAX_VALUE ? 0 : min;
    }

    static boolean flagged(EventStore s, String key, JSONObject e) {
        JSONArray ids = s.state.seed.root.optJSONArray(key);
        for (int i = 0; ids != null && i < ids.length(); i++) if (ids.getInt(i) == e.getInt("event_id")) return true;
        return false;
    }

    private static JSONObject place(JSONObject v) {
        return new JSONObject().put("area_name", v.getString("name")).put("latitude", v.getDouble("latitude")).put("longitude", v.getDouble("longitude"));
    }

    private Reply booking(Request r, EventStore s) {
        // booking_type 1 keeps the venues, 2 the events (0 or none: both), as the filter sheet and the map tabs send it.
        boolean venues = !"1".equals(r.opt("ticketable")) && !"2".equals(r.opt("booking_type")), events = !"1".equals(r.opt("bookable")) && !"1".equals(r.opt("booking_type"));
        String flag = "true".equals(r.opt("is_summer_program")) ? "summer_program_events" : ("1".equals(r.opt("is_expo")) || "true".equals(r.opt("is_expo"))) ? "expo_events" : null;
        String q = r.opt("search_text") == null ? "" : r.opt("search_text").toLowerCase();
        Set<Integer> acts = EventStore.ids(String.join(",", r.fields("activity[]")));
        int lo = Forms.intOr(r.opt("price_range[min]"), 0), hi = Forms.intOr(r.opt("price_range[max]"), Integer.MAX_VALUE);
        String from = r.opt("date_range[start]"), to = r.opt("date_range[end]");
        List<JSONObject> rows = new ArrayList<>();
        int min = Integer.MAX_VALUE, max = 0;
        if (venues && flag == null) for (JSONObject v : s.list("venues")) {
            if (v.getInt("bookable") != 1) continue;
            JSONObject row = new JSONObject().put("id", v.getInt("venue_id")).put("name", v.getString("name")).put("type", "Venue")
                    .put("latitude", v.getDouble("latitude")).put("longitude", v.getDouble("longitude")).put("bookable", true).put("ticketable", false)
                    .put("mainImage", v.getString("logo")).put("price", String.valueOf(v.getInt("price"))).put("open_status", true)
                    .put("area_name", v.getString("name")).put("date", "").put("location", place(v)).put("activities", v.getJSONArray("activities"));
            rows.add(row);
        }
        if (events) for (JSONObject e : s.list("events")) {
            if (flag != null ? !flagged(s, flag, e) : e.getJSONArray("tickets").length() == 0) continue;
            JSONObject v = s.venue(e.getJSONArray("venues").getInt(0));
            JSONArray where = new JSONArray();
            for (int i = 0; i < e.getJSONArray("venues").length(); i++) where.put(place(s.venue(e.getJSONArray("venues").getInt(i))));
            if (from != null && e.getString("end").compareTo(from) < 0 || to != null && e.getString("start").compareTo(to) > 0) continue;
            rows.add(new JSONObject().put("id", e.getInt("event_id")).put("name", e.getString("title")).put("type", "Event")
                    .put("latitude", v.getDouble("latitude")).put("longitude", v.getDouble("longitude")).put("bookable", left(s, e) > 0 && e.getString("end").compareTo(EventStore.today()) >= 0)
                    .put("ticketable", left(s, e) > 0).put("mainImage", e.getJSONArray("images").optString(0, "")).put("price", String.valueOf(minPrice(e)))
                    .put("open_status", e.getString("end").compareTo(EventStore.today()) >= 0).put("area_name", v.getString("name"))
                    .put("date", e.getString("start")).put("location", where).put("activities", e.getJSONArray("activities")));
        }
        List<JSONObject> kept = new ArrayList<>();
        for (JSONObject row : rows) {
            int price = Integer.parseInt(row.getString("price"));
            min = Math.min(min, price);
            max = Math.max(max, price);
            if (!row.getString("name").toLowerCase().contains(q) || price < lo || price > hi) continue;
            if (!acts.isEmpty() && !EventStore.intersects(row.getJSONArray("activities"), acts)) continue;
            kept.add(row);
        }
        if ("1".equals(r.opt("map")) || flag != null) return Reply.ok("Bookings", new JSONObject().put("booking_list", new JSONArray(kept)));
        int page = Math.max(1, Forms.intOr(r.opt("page"), 1));
        JSONArray spaces = s.state.seed.array("spaces");
        return Reply.ok("Bookings", new JSONObject()
                .put("advertisements", new JSONObject().put("ad", spaces.length() == 0 ? JSONObject.NULL : spaces.getJSONObject(0)))
                .put("book_now_filter", new JSONObject().put("activities", s.state.seed.array("activities")))
                .put("price", new JSONObject().put("min", String.valueOf(min == Integer.MAX_VALUE ? 0 : min)).put("max", String.valueOf(max)))
                .put("booking_list", new JSONObject().put("data", new JSONArray(EventStore.page(kept, page, 10)))
                        .put("pagination", new JSONObject().put("per_page", 10).put("total", kept.size())
                                .put("next", kept.size() > page * 10 ? page + 1 : JSONObject.NULL))));
    }

    private Reply venue(Request r, EventStore s) {
        JSONObject v = s.venue(Forms.intOr(r.opt("venue_id"), -1));
        if (v == null) return Reply.fail("The venue does not exist.");
        JSONObject slots = new JSONObject(BookingRoutes.slots(s, v.getInt("venue_id")).body).getJSONObject("Response");
        JSONArray tags = new JSONArray();
        for (int i = 0; i < v.getJSONArray("activities").length(); i++) tags.put(s.state.seed.activity(v.getJSONArray("activities").getInt(i)).getString("name_en"));
        return Reply.ok(v.getString("name"), new JSONObject().put("name", v.getString("name")).put("open_status", true).put("description", v.getString("description"))
                .put("image", v.getString("logo")).put("share_url", "https://share.example/venue/" + v.getInt("venue_id"))
                .put("location", new JSONObject().put("latitude", v.getDouble("latitude")).put("longitude", v.getDouble("longitude")).put("name", v.getString("name")))
                .put("latitude", String.valueOf(v.getDouble("latitude"))).put("longitude", String.valueOf(v.getDouble("longitude")))
                .put("contact_detail", new JSONObject().put("telephone", v.getString("telephone")).put("email", v.getString("email")))
                .put("slots_available", slots.getBoolean("status") && slots.getJSONObject("result").getJSONArray("slot_dates").length() > 0)
                .put("activities", s.activityObjects(v.getJSONArray("activities"))).put("activity_tags", tags).put("workingHours", new JSONArray().put(hours(v))));
    }

    /** The venue's week as the hours rows read it: a row (day_name, open, close) per opening; a closed day's row without times. */
    private static JSONArray hours(JSONObject v) {
        JSONArray rows = new JSONArray();
        for (JSONObject h : EventStore.objects(v.getJSONArray("workingHours"))) {
            JSONObject row = new JSONObject().put("day_name", h.getString("day_name"));
            if (h.optInt("closed") == 1) rows.put(row.put("open", JSONObject.NULL).put("close", JSONObject.NULL));
            else if (h.optInt("full_day") == 1) rows.put(row.put("open", "00:00").put("close", "23:59"));
            else for (String n : new String[] {"1", "2"}) {
                if (!h.optString("open" + n, "null").equals("null")) rows.put(new JSONObject(row.toString()).put("open", h.getString("open" + n)).put("close", h.getString("close" + n)));
            }
        }
        return rows;
    }

    private Reply event(Request r, EventStore s) {
        JSONObject e = s.event(Forms.intOr(r.opt("event_id"), -1));
        if (e == null) return Reply.fail("The event does not exist.");
        JSONArray venues = new JSONArray();
        for (int i = 0; i < e.getJSONArray("venues").length(); i++) {
            JSONObject v = s.venue(e.getJSONArray("venues").getInt(i));
            venues.put(place(v).put("venue_id", v.getInt("venue_id")).put("name", v.getString("name")));
        }
        int left = left(s, e);
        boolean ticketed = e.getJSONArray("tickets").length() > 0, open = e.getString("end").compareTo(EventStore.today()) >= 0;
        JSONArray days = new JSONArray();
        for (java.time.LocalDate d = java.time.LocalDate.parse(e.getString("start")); !d.isAfter(java.time.LocalDate.parse(e.getString("end"))); d = d.plusDays(1))
            days.put(new JSONObject().put("event_date", d.toString()).put("open", "08:00").put("close", "21:00"));
        // ticketable as 1/0 and tickets_available as a flag, as the event screen reads them; tickets_left counts.
        return Reply.ok(e.getString("title"), new JSONObject().put("venues", venues).put("ticketable", ticketed ? 1 : 0).put("website", e.optString("website", ""))
                .put("sold", ticketed && left == 0).put("book", ticketed && left > 0 && open).put("hide", !open).put("tickets_available", left > 0)
                .put("tickets_left", left).put("name", e.getString("title")).put("date", e.getString("start")).put("description", e.getString("description"))
                .put("image", e.getJSONArray("images").optString(0, "")).put("share_url", "https://share.example/event/" + e.getInt("event_id"))
                .put("event_timings", new JSONArray().put(days)).put("activities", s.activityObjects(e.getJSONArray("activities"))));
    }
}
