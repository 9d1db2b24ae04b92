// A stand-in for the real backends, for local runs and tests: events, venues and user events.
package stubs.routes;

import java.util.ArrayList;
import java.util.HashSet;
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
 * First app: /api/v1/home, /events, /venues, /user-events (paged lists, open to guests), /event_v2, /venue_v2,
 * /user-event (details), /user-event/store, /update, /delete/{id}, /participate and /submitAttendVounteer
 * (signed in). Lists and details are computed from seed.json and the user events made at run time; distances
 * from the latitude/longitude sent.
 */
public final class EventsRoutes implements Route.Area {
    @Override
    public void register(Route routes, State state) {
        EventStore s = EventStore.of(state);
        routes.open("POST", "/api/v1/home", r -> home(r, s));
        routes.open("POST", "/api/v1/events", r -> events(r, s));
        routes.open("POST", "/api/v1/venues", r -> venues(r, s));
        routes.open("POST", "/api/v1/user-events", r -> userEvents(r, s));
        routes.open("POST", "/api/v1/event_v2", r -> eventDetails(r, s));
        routes.open("POST", "/api/v1/venue_v2", r -> venueDetails(r, s));
        routes.open("POST", "/api/v1/user-event", r -> userEventDetails(r, s));
        routes.auth("POST", "/api/v1/user-event/store", r -> storeUserEvent(r, s, null));
        routes.auth("POST", "/api/v1/user-event/update", r -> storeUserEvent(r, s, r.opt("id")));
        routes.auth("GET", "/api/v1/user-event/delete/{id}", r -> deleteUserEvent(r, s));
        routes.auth("POST", "/api/v1/user-event/participate", r -> participate(r, s));
        routes.auth("POST", "/api/v1/submitAttendVounteer", r -> volunteer(r, s));
    }

    private Reply home(Request r, EventStore s) {
        JSONArray activities = new JSONArray(), venues = new JSONArray();
        for (JSONObject a : EventStore.objects(s.state.seed.array("activities"))) activities.put(EventStore.activity(a));
        for (JSONObject v : s.list("venues")) {
            venues.put(new JSONObject().put("venue_id", v.getInt("venue_id")).put("name", v.getString("name")).put("logo", v.getString("logo")));
        }
        JSONObject result = new JSONObject().put("event_types", s.state.seed.array("event_types"))
                .put("venue_types", s.state.seed.array("venue_types"))
                .put("userEvents", new JSONArray(userEventItems(r, s, "")))
                .put("spaces", s.state.seed.array("spaces")).put("activities", activities).put("venues", venues);
        return Reply.ok("Home", result);
    }

    /** events[] filtered by eventType, activities and venue; type=map gives every match on one page. */
    private Reply events(Request r, EventStore s) {
        String type = r.opt("eventType");
        Set<Integer> acts = EventStore.ids(r.opt("activities"));
        int venue = Forms.intOr(r.opt("venue"), 0);
        String tag = r.opt("spaceTags") == null ? null : r.opt("spaceTags").replaceFirst("^#", "");
        User u = EventStore.viewer(r, s.state);
        List<JSONObject> all = new ArrayList<>();
        synchronized (s.state) {
            for (JSONObject e : s.list("events")) {
                if (type != null && !type.equals("0") && !String.valueOf(e.getInt("event_type")).equals(type)) continue;
                if (!acts.isEmpty() && !EventStore.intersects(e.getJSONArray("activities"), acts)) continue;
                if (venue != 0 && !EventStore.intersects(e.getJSONArray("venues"), Set.of(venue))) continue;
                if (tag != null && !tagNames(e.getJSONArray("tags")).contains("#" + tag)) continue;
                all.add(eventItem(r, s, e, u));
            }
        }
        List<JSONObject> page = "map".equals(r.opt("type")) ? all : EventStore.page(all, Forms.intOr(r.opt("page"), 1), s.pageSize());
        return Reply.ok("Events", new JSONObject().put("events", new JSONArray(page)).put("eventsTotal", all.size()));
    }

    private Reply venues(Request r, EventStore s) {
        int type = Forms.intOr(r.opt("venueType"), 0);
        Set<Integer> acts = EventStore.ids(r.opt("activities"));
        List<JSONObject> all = new ArrayList<>();
        for (JSONObject v : s.list("venues")) {
            if (type != 0 && v.getInt("venue_type_id") != type) continue;
            if (!acts.isEmpty() && !EventStore.intersects(v.getJSONArray("activities"), acts)) continue;
            all.add(venueItem(r, v, EventStore.viewer(r, s.state)));
        }
        List<JSONObject> page = "map".equals(r.opt("type")) ? all : EventStore.page(all, Forms.intOr(r.opt("page"), 1), s.pageSize());
        return Reply.ok("Venues", new JSONObject().put("venues", new JSONArray(page)).put("venuesTotal", all.size()));
    }

    private Reply userEvents(Request r, EventStore s) {
        List<JSONObject> all = userEventItems(r, s, r.opt("activity"));
        List<JSONObject> page = "map".equals(r.opt("type")) ? all : EventStore.page(all, Forms.intOr(r.opt("page"), 1), s.pageSize());
        return Reply.ok("User events", new JSONObject().put("userEvents", new JSONArray(page)).put("userEventsTotal", all.size()));
    }

    private Reply eventDetails(Request r, EventStore s) {
        JSONObject e = s.event(Forms.intOr(r.opt("event_id"), -1));
        if (e == null) return Reply.fail("The event does not exist.");
        User u = EventStore.viewer(r, s.state);
        JSONObject d;
        synchronized (s.state) {
            d = eventItem(r, s, e, u);
            boolean volunteering = u != null && s.volunteers.getOrDefault((long) e.getInt("event_id"), Set.of()).contains(u.id);
            JSONArray tickets = ticketsOf(s, e);
            boolean attending = false, left = false;
            for (EventStore.Booking b : s.bookings.values()) {
                attending |= u != null && b.paid && b.user.id == u.id && b.kind.equals("ticket") && b.item.getInt("event") == e.getInt("event_id");
            }
            for (JSONObject t : EventStore.objects(tickets)) left |= t.getInt("available_qty") > 0;
            boolean open = left && e.getString("end").compareTo(EventStore.today()) >= 0;
            d.put("ticketable", tickets.length() > 0 ? 1 : 0).put("volunteer", e.getInt("volunteer"))
                    .put("attending", attending ? 1 : 0).put("volunteering", volunteering ? 1 : 0).put("bookable", open ? 1 : 0).put("tickets", tickets);
        }
        JSONObject v0 = s.venue(e.getJSONArray("venues").getInt(0));
        d.put("description", e.getString("description")).put("location", location(v0))
                .put("telephone", v0.getString("telephone")).put("email", v0.getString("email")).put("website", v0.getString("website"))
                .put("tags", tags(e.getJSONArray("tags"))).put("activities", s.activityObjects(e.getJSONArray("activities")))
                .put("images", images(e.getJSONArray("images"))).put("spaces", new JSONArray())
                .put("eventTimings", timings(e, v0));
        return Reply.ok("Event", d);
    }

    private Reply venueDetails(Request r, EventStore s) {
        JSONObject v = s.venue(Forms.intOr(r.opt("venue_id"), -1));
        if (v == null) return Reply.fail("The venue does not exist.");
        JSONObject type = null;
        for (JSONObject t : s.list("venue_types")) if (t.getInt("venue_type_id") == v.getInt("venue_type_id")) type = t;
        JSONObject d = venueItem(r, v, EventStore.viewer(r, s.state)).put("description", v.getString("description")).put("location", location(v))
                .put("venue_type", new JSONObject().put("name", type == null ? "" : type.getString("name_en")))
                .put("bookable", v.getInt("bookable")).put("telephone", v.getString("telephone")).put("email", v.getString("email"))
                .put("website", v.getString("website")).put("workingHours", v.getJSONArray("workingHours"))
                .put("activities", s.activityObjects(v.getJSONArray("activities"))).put("tags", new JSONArray())
                .put("images", images(new JSONArray().put(v.getString("logo")))).put("spaces", new JSONArray());
        return Reply.ok("Venue", d);
    }

    private Reply userEventDetails(Request r, EventStore s) {
        long id = Forms.intOr(r.opt("id"), -1);
        User u = EventStore.viewer(r, s.state);
        synchronized (s.state) {
            JSONObject e = s.userEvents.get(id);
            if (e == null) return Reply.fail("The event does not exist.");
            return Reply.ok("User event", new JSONObject().put("userEvent", userEventDetail(r, s, e, u)));
        }
    }

    /** Creates (id null) or changes a user event; title, description, activity and date are required; one at a venue takes its coordinates. */
    private Reply storeUserEvent(Request r, EventStore s, String id) {
        JSONObject errors = new JSONObject();
        for (String f : new String[] {"title", "description", "activity", "event_date"}) {
            if (r.opt(f) == null) Forms.error(errors, f, "The " + f.replace('_', ' ') + " field is required.");
        }
        if (r.opt("activity") != null && s.state.seed.activity(Forms.intOr(r.opt("activity"), -1)) == null) {
            Forms.error(errors, "activity", "The selected activity is invalid.");
        }
        if (errors.length() > 0) return Reply.invalid(errors);
        synchronized (s.state) {
            JSONObject e;
            if (id == null) {
                long newId = s.nextUserEventId++;
                e = new JSONObject().put("id", newId).put("owner", r.user.id).put("slug", "user-event-" + newId);
                s.userEvents.put(newId, e);
                s.participants.put(newId, new HashSet<>(Set.of(r.user.id)));
                s.users.put(r.user.id, r.user);
            } else {
                e = s.userEvents.get((long) Forms.intOr(id, -1));
                if (e == null) return Reply.fail("The event does not exist.");
                if (e.getLong("owner") != r.user.id) return Reply.fail("Only the organiser can change this event.");
            }
            for (String f : new String[] {"title", "description", "activity", "venue", "event_date", "start_time", "end_time",
                    "private", "contact_details", "latitude", "longitude"}) {
                if (r.opt(f) != null) e.put(f, r.opt(f));
            }
            // An event at a venue is where the venue is.
            JSONObject at = s.venue(Forms.intOr(e.optString("venue"), 0));
            if (at != null) e.put("latitude", String.valueOf(at.getDouble("latitude"))).put("longitude", String.valueOf(at.getDouble("longitude")));
            // The start is kept as a time of day and answered with seconds ("19:00" gives "19:00:00").
            if (e.optString("start_time").matches("\\d{2}:\\d{2}")) e.put("start_time", e.getString("start_time") + ":00");
            return Reply.ok(id == null ? "Event created" : "Event updated", new JSONObject().put("id", e.getLong("id")));
        }
    }

    private Reply deleteUserEvent(Request r, EventStore s) {
        synchronized (s.state) {
            long id = Forms.intOr(r.pathParams.get("id"), -1);
            JSONObject e = s.userEvents.get(id);
            if (e == null) return Reply.fail("The event does not exist.");
            if (e.getLong("owner") != r.user.id) return Reply.fail("Only the organiser can delete this event.");
            s.userEvents.remove(id);
            s.participants.remove(id);
            return Reply.ok("Event deleted", null);
        }
    }

    /** participate=1 joins, 0 withdraws; the organiser stays in. */
    private Reply participate(Request r, EventStore s) {
        long id = Forms.intOr(r.opt("event_id"), -1);
        String p = r.opt("participate");
        if (!"0".equals(p) && !"1".equals(p)) return Reply.fail("participate must be 0 or 1.");
        synchronized (s.state) {
            JSONObject e = s.userEvents.get(id);
            if (e == null) return Reply.fail("The event does not exist.");
            Set<Long> people = s.participants.get(id);
            if (p.equals("1")) {
                if (!people.add(r.user.id)) return Reply.fail("You already participate in this event.");
                s.users.put(r.user.id, r.user);
                return Reply.ok("You are participating", null);
            }
            if (e.getLong("owner") == r.user.id) return Reply.fail("The organiser cannot withdraw.");
            if (!people.remove(r.user.id)) return Reply.fail("You do not participate in this event.");
            return Reply.ok("You withdrew", null);
        }
    }

    private Reply volunteer(Request r, EventStore s) {
        JSONObject e = s.event(Forms.intOr(r.opt("event"), -1));
        if (e == null) return Reply.fail("The event does not exist.");
        if (e.getInt("volunteer") != 1) return Reply.fail("This event takes no volunteers.");
        boolean on = "1".equals(r.opt("volunteering")) || "true".equals(r.opt("volunteering"));
        synchronized (s.state) {
            Set<Long> set = s.volunteers.computeIfAbsent((long) e.getInt("event_id"), k -> new HashSet<>());
            if (on) set.add(r.user.id);
            else set.remove(r.user.id);
        }
        return Reply.ok(on ? "Thank you for volunteering" : "You withdrew as a volunteer", null);
    }

    // ---- builders ----

    static JSONObject eventItem(Request r, EventStore s, JSONObject e, User u) {
        JSONArray venues = new JSONArray();
        double dist = Double.MAX_VALUE;
        for (int id : ints(e.getJSONArray("venues"))) {
            JSONObject v = s.venue(id);
            double d = EventStore.distance(r, v.getDouble("latitude"), v.getDouble("longitude"));
            dist = Math.min(dist, d);
            venues.put(venueEntry(v, d).put("logo", v.getString("logo")));
        }
        JSONObject v0 = venues.getJSONObject(0);
        List<String> names = new ArrayList<>();
        for (JSONObject a : EventStore.objects(s.activityObjects(e.getJSONArray("activities")))) names.add(a.getString("name"));
        boolean interest = u != null && s.volunteers.getOrDefault((long) e.getInt("event_id"), Set.of()).contains(u.id);
        String image = e.getJSONArray("images").length() == 0 ? "events/default.jpg" : e.getJSONArray("images").getString(0);
        return new JSONObject().put("event_id", e.getInt("event_id")).put("event_type", e.getInt("event_type"))
                .put("title", e.getString("title")).put("name", e.getString("title"))
                .put("eventStatus", e.getString("start").equals(e.getString("end")) ? e.getString("start") : e.getString("start") + " - " + e.getString("end"))
                .put("eventdate", e.getString("start")).put("currentStatus", e.getString("start").compareTo(EventStore.today()) > 0 ? "Upcoming" : "Open")
                .put("venue_id", v0.getInt("venue_id")).put("venues", venues).put("latitude", v0.getDouble("latitude"))
                .put("longitude", v0.getDouble("longitude")).put("distance", dist).put("mainImage", image).put("bg_image", image)
                .put("featured", e.getInt("featured")).put("interest", interest ? 1 : 0).put("activity_tags", String.join(", ", names))
                .put("tags", String.join(" ", tagNames(e.getJSONArray("tags")))).put("status", 1)
                .put("shareUrl", "event/" + e.getInt("event_id")).put("type", "event");
    }

    static JSONArray ticketsOf(EventStore s, JSONObject e) {
        JSONArray out = new JSONArray();
        for (JSONObject t : EventStore.objects(e.getJSONArray("tickets"))) {
            JSONObject c = new JSONObject(t.toString());
            c.remove("quantity");
            out.put(c.put("available_qty", s.ticketsLeft.get(t.getInt("ticket_id"))));
        }
        return out;
    }

    /** A venue as the venue rows read it: name, area (location.name), point and distance. */
    private static JSONObject venueEntry(JSONObject v, double distance) {
        return new JSONObject().put("venue_id", v.getInt("venue_id")).put("name", v.getString("name"))
                .put("location", new JSONObject().put("name", v.optString("area")).put("latitude", v.getDouble("latitude")).put("longitude", v.getDouble("longitude")))
                .put("latitude", v.getDouble("latitude")).put("longitude", v.getDouble("longitude")).put("distance", distance);
    }

    /** interest: the venue offers one of the viewer's activities; currentStatus: Open within today's hours (Qatar time). */
    private static JSONObject venueItem(Request r, JSONObject v, User u) {
        double d = EventStore.distance(r, v.getDouble("latitude"), v.getDouble("longitude"));
        String status = openNow(v) ? "Open" : "Closed";
        boolean interest = u != null && EventStore.intersects(v.getJSONArray("activities"), new HashSet<>(u.interests));
        return new JSONObject().put("venue_id", v.getInt("venue_id")).put("name", v.getString("name")).put("title", v.getString("name"))
                .put("currentStatus", status).put("eventStatus", status).put("venues", new JSONArray().put(venueEntry(v, d)))
                .put("latitude", v.getDouble("latitude")).put("longitude", v.getDouble("longitude")).put("distance", d)
                .put("logo", v.getString("logo")).put("mainImage", v.getString("logo")).put("featured", v.getInt("featured"))
                .put("interest", interest ? 1 : 0).put("activity_tags", "").put("shareUrl", "venue/" + v.getInt("venue_id")).put("type", "venue");
    }

    /** The venue's working hours for a day of the week, or null when the seed has none. */
    private static JSONObject hours(JSONObject v, java.time.DayOfWeek day) {
        for (JSONObject h : EventStore.objects(v.getJSONArray("workingHours"))) {
            if (h.getString("day_name").equalsIgnoreCase(day.getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.ENGLISH))) return h;
        }
        return null;
    }

    static boolean openNow(JSONObject v) {
        java.time.LocalDateTime now = java.time.LocalDateTime.now(State.QATAR);
        JSONObject h = hours(v, now.getDayOfWeek());
        if (h == null || h.optInt("closed") == 1) return false;
        if (h.optInt("full_day") == 1) return true;
        String t = now.toLocalTime().toString().substring(0, 5);
        for (String n : new String[] {"1", "2"}) {
            String open = h.optString("open" + n), close = h.optString("close" + n);
            if (!open.equals("null") && !close.equals("null") && t.compareTo(open) >= 0 && t.compareTo(close) < 0) return true;
        }
        return false;
    }

    private List<JSONObject> userEventItems(Request r, EventStore s, String activityCsv) {
        Set<Integer> acts = EventStore.ids(activityCsv);
        User u = EventStore.viewer(r, s.state);
        List<JSONObject> out = new ArrayList<>();
        synchronized (s.state) {
            for (JSONObject e : s.userEvents.values()) {
                int act = Forms.intOr(e.optString("activity"), 0);
                if (!acts.isEmpty() && !acts.contains(act)) continue;
                boolean mine = u != null && s.participants.get(e.getLong("id")).contains(u.id);
                if (!"0".equals(e.optString("private", "0")) && !mine) continue;
                JSONObject a = s.state.seed.activity(act);
                out.add(new JSONObject().put("id", e.getLong("id")).put("title", e.getString("title")).put("slug", e.getString("slug"))
                        .put("interest", mine ? 1 : 0).put("distance", point(r, e)).put("event_date", e.getString("event_date"))
                        .put("start_time", e.optString("start_time", "00:00")).put("activity", a == null ? JSONObject.NULL : EventStore.activity(a))
                        .put("type", "userEvent").put("latitude", e.optString("latitude", "0")).put("longitude", e.optString("longitude", "0")));
            }
        }
        return out;
    }

    private static JSONObject userEventDetail(Request r, EventStore s, JSONObject e, User u) {
        long id = e.getLong("id");
        Set<Long> people = s.participants.get(id);
        JSONArray parts = new JSONArray();
        User owner = null;
        for (long pid : people) {
            User p = s.users.get(pid);
            if (p == null) continue;
            if (pid == e.getLong("owner")) owner = p;
            parts.put(new JSONObject().put("user", new JSONObject().put("name", p.name).put("face_image_name", p.faceImage == null ? "" : p.faceImage)));
        }
        JSONObject a = s.state.seed.activity(Forms.intOr(e.optString("activity"), 0));
        JSONObject v = s.venue(Forms.intOr(e.optString("venue"), 0));
        boolean editable = u != null && u.id == e.getLong("owner");
        return new JSONObject().put("id", id).put("title", e.getString("title")).put("slug", e.getString("slug"))
                .put("description", e.getString("description")).put("private", Forms.intOr(e.optString("private", "0"), 0))
                .put("participate", u != null && people.contains(u.id) ? 1 : 0).put("interest", u != null && people.contains(u.id) ? 1 : 0)
                .put("duration", e.optString("end_time", "1")).put("distance", point(r, e))
                .put("eventStatus", e.getString("event_date") + " " + e.optString("start_time", "")).put("event_date", e.getString("event_date"))
                .put("start_time", e.optString("start_time", "").replaceFirst("^(\\d\\d:\\d\\d)$", "$1:00")).put("contact_details", e.optString("contact_details", ""))
                .put("editable", editable).put("latitude", e.optString("latitude", "0")).put("longitude", e.optString("longitude", "0"))
                .put("activity", a == null ? JSONObject.NULL : EventStore.activity(a))
                .put("venues", v == null ? JSONObject.NULL : new JSONObject().put("venue_id", v.getInt("venue_id")).put("name", v.getString("name")))
                .put("user", owner == null ? JSONObject.NULL : new JSONObject().put("name", owner.name).put("email", owner.email)
                        .put("mobile", owner.mobile).put("face_image_name", owner.faceImage == null ? "" : owner.faceImage))
                .put("participants", parts);
    }

    private static double point(Request r, JSONObject e) {
        try {
            return EventStore.distance(r, Double.parseDouble(e.optString("latitude")), Double.parseDouble(e.optString("longitude")));
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    private static JSONObject location(JSONObject v) {
        return new JSONObject().put("name", v.getString("name")).put("latitude", v.getDouble("latitude")).put("longitude", v.getDouble("longitude"));
    }

    private static List<Integer> ints(JSONArray a) {
        List<Integer> out = new ArrayList<>();
        for (int i = 0; i < a.length(); i++) out.add(a.getInt(i));
        return out;
    }

    private static List<String> tagNames(JSONArray tags) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < tags.length(); i++) out.add("#" + tags.getString(i));
        return out;
    }

    private static JSONArray tags(JSONArray tags) {
        JSONArray out = new JSONArray();
        for (int i = 0; i < tags.length(); i++) out.put(new JSONObject().put("tag_name", tags.getString(i)).put("name", tags.getString(i)));
        return out;
    }

    private static JSONArray images(JSONArray paths) {
        JSONArray out = new JSONArray();
        for (int i = 0; i < paths.length(); i++) out.put(new JSONObject().put("path", paths.getString(i)));
        return out;
    }

    /** One row per day from start to end: edate, month, day and the hours the venue keeps that weekday. */
    private static JSONArray timings(JSONObject e, JSONObject venue) {
        JSONArray out = new JSONArray();
        java.time.LocalDate d = java.time.LocalDate.parse(e.getString("start")), end = java.time.LocalDate.parse(e.getString("end"));
        for (; !d.isAfter(end); d = d.plusDays(1)) {
            out.put(new JSONObject().put("edate", String.valueOf(d.getDayOfMonth()))
                    .put("month", d.getMonth().getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.ENGLISH))
                    .put("day", d.getDayOfWeek().getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.ENGLISH))
                    .put("open1", "00:00").put("close1", "23:59").put("open2", "null").put("close2", "null"));
            JSONObject h = hours(venue, d.getDayOfWeek());
            JSONObject row = out.getJSONObject(out.length() - 1);
            if (h != null && h.optInt("full_day") != 1) {
                for (String k : new String[] {"open1", "close1", "open2", "close2"}) row.put(k, h.getString(k));
            }
        }
        return out;
    }
}
