// A stand-in for the real backends, for local runs and tests: the second app's dashboard, goals, water and interests.
package stubs.routes;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import org.json.JSONArray;
import org.json.JSONObject;
import stubs.Reply;
import stubs.Request;
import stubs.Route;
import stubs.State;
import stubs.User;

/**
 * Second app, /api/v4: dashboard (an upload of health records {steps,distances,calories,durations} and measurements
 * {heart_rates,weights} stores them per record start and answers the per-day sums of the days that have any as HealthAppsData, also feeding the leaderboard's daily steps; an empty
 * body answers waterSipData), update-dialysteps (the daily steps goal), water-intake-consumption / -add / -goal and
 * DELETE water-intake/{id} (today's consumption, the sip sizes and removing one, the daily goal), list-interests and
 * update-interests.
 */
public final class DashboardSixRoutes implements Route.Area {
    /** Per user: health records by start millis {steps, distance, calorie, duration, heart rate, weight}, and water. */
    static final class Health {
        final TreeMap<Long, double[]> records = new TreeMap<>();
        int goal = 2000, nextId = 1, nextSip = 4;
        final Map<Integer, Integer> sips = new java.util.LinkedHashMap<>(Map.of(1, 150, 2, 250, 3, 500)); // id -> ml
        JSONObject today; // {_id, quantity, updated_at, day}
    }

    private final Map<Long, Health> health = new HashMap<>();
    private static final String[] KINDS = {"steps", "distances", "calories", "durations", "heart_rates", "weights"};
    private static final String[] VALUES = {"stepsCount", "distance", "calorie", "duration", "heartRate", "weight"};

    private static DashboardSixRoutes current; // the registered instance, read by CommunitySixRoutes

    /** The metres a user's uploaded records hold on the days from..to (yyyy-MM-dd, both included). */
    static double metres(long userId, String from, String to) {
        Health h;
        synchronized (current) {
            h = current.health.get(userId);
        }
        double m = 0;
        if (h == null) return 0;
        synchronized (h) {
            for (Map.Entry<Long, double[]> e : h.records.entrySet()) {
                String d = day(e.getKey());
                if (d.compareTo(from) >= 0 && d.compareTo(to) <= 0) m += e.getValue()[1];
            }
        }
        return m;
    }

    @Override
    public void register(Route routes, State state) {
        current = this;
        routes.auth("POST", "/api/v4/dashboard", r -> dashboard(r, state));
        routes.auth("POST", "/api/v4/update-dialysteps", r -> {
            int steps = Forms.intOr(r.opt("steps"), -1);
            if (steps <= 0) return Reply.fail("The steps must be a positive number.");
            synchronized (state) {
                r.user.stepsGoal = steps;
            }
            return Reply.ok("Your daily goal is now " + steps + " steps.", null);
        });
        routes.auth("POST", "/api/v4/water-intake-consumption", r -> water(r, "consumption"));
        routes.auth("POST", "/api/v4/water-intake-add", r -> water(r, "add"));
        routes.auth("POST", "/api/v4/water-intake-goal", r -> water(r, "goal"));
        routes.auth("DELETE", "/api/v4/water-intake/{id}", r -> water(r, "delete"));
        routes.auth("POST", "/api/v4/list-interests", r -> interests(r, state));
        routes.auth("POST", "/api/v4/update-interests", r -> {
            List<Integer> ids = new ArrayList<>();
            for (String a : r.fields("activities[]")) {
                int id = Forms.intOr(a, -1);
                if (state.seed.activity(id) == null) return Reply.fail("Unknown activity " + a);
                if (!ids.contains(id)) ids.add(id);
            }
            synchronized (state) {
                r.user.interests = ids;
            }
            return Reply.ok("Your interests were saved.", null);
        });
    }

    private synchronized Health of(User u) {
        return health.computeIfAbsent(u.id, k -> new Health());
    }

    private static String day(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate().toString();
    }

    private Reply dashboard(Request r, State state) {
        JSONObject body = r.json();
        Health h = of(r.user);
        synchronized (h) {
            if (!body.has("healthapp_type")) return Reply.ok("Dashboard", new JSONObject().put("waterSipData", waterData(h)));
            for (int k = 0; k < KINDS.length; k++) {
                JSONArray a = body.optJSONArray(KINDS[k]);
                for (int i = 0; a != null && i < a.length(); i++) {
                    JSONObject rec = a.getJSONObject(i);
                    h.records.computeIfAbsent(rec.getLong("start_time"), x -> new double[KINDS.length])[k] = rec.optDouble(VALUES[k], 0);
                }
            }
            TreeMap<String, double[]> days = new TreeMap<>();
            Map<String, Long> lastStart = new HashMap<>();
            for (Map.Entry<Long, double[]> e : h.records.entrySet()) {
                String d = day(e.getKey());
                double[] sum = days.computeIfAbsent(d, x -> new double[4]);
                for (int k = 0; k < 4; k++) sum[k] += e.getValue()[k];
                lastStart.put(d, e.getKey());
            }
            JSONArray out = new JSONArray();
            synchronized (state) {
                for (Map.Entry<String, double[]> e : days.entrySet()) {
                    double[] s = e.getValue();
                    r.user.dailySteps.put(e.getKey(), (long) s[0]);
                    String time = LocalDateTime.ofInstant(Instant.ofEpochMilli(lastStart.get(e.getKey())), ZoneId.systemDefault()).toLocalTime().withNano(0).toString();
                    out.put(new JSONObject().put("date", e.getKey()).put("step_time", time.length() == 5 ? time + ":00" : time)
                            .put("steps", (long) s[0]).put("distance", s[1]).put("calorie", s[2]).put("duration", (long) s[3]));
                }
            }
            return Reply.ok("Health data saved", new JSONObject().put("HealthAppsData", out));
        }
    }

    private static JSONObject waterData(Health h) {
        JSONArray sips = new JSONArray();
        new TreeMap<>(h.sips).forEach((id, ml) -> sips.put(new JSONObject().put("id", id).put("quantity", ml)));
        JSONObject o = new JSONObject().put("water_daily_goal", h.goal).put("available_sips", sips);
        if (h.today != null && h.today.getString("day").equals(EventStore.today())) o.put("water_consumption", h.today);
        return o;
    }

    /** consumption adds the amount to today's record (its time in Qatar time, as the app reads it); add offers a new sip size; goal sets it; delete removes a sip size. */
    private Reply water(Request r, String what) {
        Health h = of(r.user);
        synchronized (h) {
            if (what.equals("delete")) {
                if (h.sips.remove(Forms.intOr(r.pathParams.get("id"), -1)) == null) return Reply.fail("No such sip.");
                return Reply.ok("Sip deleted", waterData(h));
            }
            int n = Forms.intOr(r.opt(what.equals("consumption") ? "water consumption" : what.equals("add") ? "water_sip" : "water_daily_goal"), -1);
            if (n <= 0) return Reply.fail("The amount must be a positive number.");
            if (what.equals("goal")) h.goal = n;
            else if (what.equals("add") && !h.sips.containsValue(n)) h.sips.put(h.nextSip++, n);
            else if (what.equals("consumption")) {
                if (h.today == null || !h.today.getString("day").equals(EventStore.today())) {
                    h.today = new JSONObject().put("_id", h.nextId++).put("quantity", 0).put("day", EventStore.today());
                }
                h.today.put("quantity", h.today.getInt("quantity") + n).put("updated_at", State.nowInQatar());
            }
            return Reply.ok("Saved", waterData(h));
        }
    }

    private Reply interests(Request r, State state) {
        JSONArray out = new JSONArray();
        JSONArray acts = state.seed.array("activities");
        synchronized (state) {
            for (int i = 0; i < acts.length(); i++) {
                JSONObject a = acts.getJSONObject(i);
                out.put(new JSONObject().put("activity_id", a.getInt("id")).put("name", a.getString(Forms.language(r).equals("ar") ? "name_ar" : "name_en"))
                        .put("logo", a.getString("logo")).put("interest", r.user.interests.contains(a.getInt("id")) ? 1 : 0));
            }
        }
        return Reply.ok("Interests", out);
    }
}
