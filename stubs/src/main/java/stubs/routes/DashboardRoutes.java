// A stand-in for the real backends, for local runs and tests: the first app's dashboard, health sync,
// exercise tracking and history, badges, and the Fitbit Web API it reads.
package stubs.routes;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.WeakHashMap;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import stubs.Reply;
import stubs.Request;
import stubs.Route;
import stubs.State;
import stubs.User;

/**
 * POST /api/v3/dashboard (upload health records, read the day list, exercises, badges),
 * /api/v3/dashboard-details, /api/v3/exercise-details, /api/v3/save-exercise, /api/v3/exercise-list,
 * GET /api/v1/user-badges, and the Fitbit GET /1/user/-/profile.json and
 * /1/user/-/activities/tracker/{resource}/date/{start}/today.json (what the account of the Bearer token recorded,
 * set through the test hook POST /_stub/fitbit-record: token, date, steps, distance, calories).
 */
public final class DashboardRoutes implements Route.Area {

    /** One day of health records: totals of what was uploaded for that date. */
    static final class Day {
        double steps, distance, calorie, duration, speed;
        String stepTime = "";
    }

    /** What the home, dashboard and menu areas keep per user of one server. */
    static final class Records {
        final Map<String, TreeMap<String, Day>> health = new LinkedHashMap<>(); // app type -> date -> day
        final Map<String, String> lastSync = new LinkedHashMap<>();
        final List<JSONObject> exercises = new ArrayList<>();
        final Set<String> badges = new LinkedHashSet<>();
        final List<JSONObject> ledger = new ArrayList<>();
        final List<JSONObject> notifications = new ArrayList<>();
        int nextId = 1;
    }

    private static final Map<State, Map<Long, Records>> ALL = new WeakHashMap<>();

    /** The records of one user on the server that owns this state. */
    static Records of(State state, User u) {
        synchronized (ALL) {
            return ALL.computeIfAbsent(state, s -> new LinkedHashMap<>()).computeIfAbsent(u.id, id -> new Records());
        }
    }

    @Override
    public void register(Route routes, State state) {
        routes.auth("POST", "/api/v3/dashboard", r -> dashboard(r, state));
        routes.auth("POST", "/api/v3/dashboard-details", r -> details(r, state, false));
        routes.auth("POST", "/api/v3/exercise-details", r -> details(r, state, true));
        routes.auth("POST", "/api/v3/save-exercise", r -> saveExercise(r, state));
        routes.auth("POST", "/api/v3/exercise-list", r -> exerciseList(r, state));
        routes.auth("GET", "/api/v1/user-badges", r -> {
            JSONArray a = new JSONArray();
            for (String b : badges(r.user, state)) a.put(new JSONObject().put("badge", b));
            return Reply.ok("User badges", a);
        });
        // This stub answers every token with the same fixed profile (encodedId STUB, displayName
        // Fitbit user), unlike the Fitbit Web API, which returns the profile of the account the
        // access token belongs to.
        routes.open("GET", "/1/user/-/profile.json", r -> fitbit(r, () -> new JSONObject()
                .put("user", new JSONObject().put("encodedId", "STUB").put("displayName", "Fitbit user"))));
        // What each Fitbit account (by its access token) recorded: date -> {steps, distance km, calories}.
        Map<String, TreeMap<String, double[]>> tracked = new LinkedHashMap<>();
        routes.open("GET", "/1/user/-/activities/tracker/{resource}/date/{start}/today.json", r -> fitbit(r, () -> {
            synchronized (tracked) {
                return tracker(r, tracked.getOrDefault(r.header("Authorization").substring(7).trim(), new TreeMap<>()));
            }
        }));
        routes.open("POST", "/_stub/fitbit-record", r -> {
            if (r.opt("token") == null || r.opt("date") == null) return Reply.fail("token and date are required.");
            double[] day = new double[3];
            try {
                LocalDate.parse(r.opt("date"));
                for (int i = 0; i < 3; i++) day[i] = Double.parseDouble(r.field(new String[] {"steps", "distance", "calories"}[i]));
            } catch (RuntimeException e) {
                return Reply.fail("A date (yyyy-MM-dd) and numbers for steps, distance and calories are required.");
            }
            synchronized (tracked) {
                tracked.computeIfAbsent(r.opt("token"), k -> new TreeMap<>()).put(r.opt("date"), day);
            }
            return Reply.ok("Recorded", null);
        });
    }

    private Reply dashboard(Request r, State state) {
        String app = r.opt("healthapp_type") == null ? "GoogleFit" : r.opt("healthapp_type");
        Records rec = of(state, r.user);
        synchronized (state) {
            try {
                upload(rec, app, r.opt("steps"), "stepsCount", 0);
                upload(rec, app, r.opt("distances"), "distance", 1);
                upload(rec, app, r.opt("calories"), "calorie", 2);
                upload(rec, app, r.opt("durations"), "duration", 3);
                upload(rec, app, r.opt("speeds"), "speed", 4);
            } catch (JSONException e) {
                return Reply.fail("The health records are not valid: " + e.getMessage());
            } catch (IllegalArgumentException e) {
                return Reply.fail("The health records are not valid: " + e.getMessage());
            }
            JSONArray healthData = lastDays(rec.health.getOrDefault(app, new TreeMap<>()));
            JSONObject exercise = new JSONObject();
            for (String t : new String[] {"Run", "Walk", "Cycling"}) exercise.put(t.toLowerCase(), exerciseDays(rec, t));
            JSONObject dates = new JSONObject()
                    .put("step_GoogleFit", rec.lastSync.getOrDefault("GoogleFit", "-"))
                    .put("step_Fitbit", rec.lastSync.getOrDefault("Fitbit", "-"));
            JSONArray badgeList = new JSONArray();
            for (String b : badges(r.user, state)) badgeList.put(new JSONObject().put("badge", b));
            return Reply.ok("Dashboard", new JSONObject().put("health_data", healthData).put("exercise", exercise)
                    .put("fitapps_date", dates).put("workout_categories", state.seed.array("workout_categories"))
                    .put("user_badges", badgeList).put("steps_goal", r.user.stepsGoal));
        }
    }

    /** Adds one uploaded array ({key, start_time, end_time}) to the days it falls on. */
    private static void upload(Records rec, String app, String text, String key, int field) {
        if (text == null) return;
        JSONArray a = new JSONArray(text);
        TreeMap<String, Day> days = rec.health.computeIfAbsent(app, k -> new TreeMap<>());
        for (int i = 0; i < a.length(); i++) {
            JSONObject o = a.getJSONObject(i);
            String start = o.optString("start_time");
            if (start.length() < 10) throw new IllegalArgumentException("start_time missing");
            double v = Double.parseDouble(o.optString(key, "0"));
            Day d = days.computeIfAbsent(start.substring(0, 10), k -> new Day());
            switch (field) {
                case 0 -> { d.steps += v; d.stepTime = o.optString("end_time", start).substring(11); }
                case 1 -> d.distance += v;
                case 2 -> d.calorie += v;
                case 3 -> d.duration += v;
                default -> d.speed = Math.max(d.speed, v);
            }
            String end = o.optString("end_time", start);
            if (end.compareTo(rec.lastSync.getOrDefault(app, "")) > 0) rec.lastSync.put(app, end);
        }
    }

    private static JSONObject day(String date, Day d) {
        return new JSONObject().put("date", date).put("steps", String.valueOf((long) d.steps))
                .put("distance", String.valueOf(d.distance)).put("calorie", String.valueOf(d.calorie))
                .put("duration", String.valueOf((long) d.duration)).put("speed", String.valueOf(d.speed))
                .put("step_time", d.stepTime);
    }

    /** The saved exercises of one type, added up per day over the last 30 days, newest first. */
    private static JSONArray exerciseDays(Records rec, String type) {
        TreeMap<String, Day> days = new TreeMap<>();
        for (JSONObject e : rec.exercises) {
            if (!type.equalsIgnoreCase(e.getString("type"))) continue;
            Day d = days.computeIfAbsent(e.getString("start_time").substring(0, 10), k -> new Day());
            d.steps += e.getDouble("steps");
            d.distance += e.getDouble("distance");
            d.calorie += e.getDouble("calorie");
            d.duration += e.getDouble("duration");
            d.speed = Math.max(d.speed, e.getDouble("speed"));
            d.stepTime = e.getString("start_time").substring(11);
        }
        return lastDays(days);
    }

    /** Today and the 29 days before it, newest first (the dashboard shows entry i for i days ago). */
    private static JSONArray lastDays(TreeMap<String, Day> days) {
        JSONArray a = new JSONArray();
        for (int i = 0; i < 30; i++) {
            String date = LocalDate.now().minusDays(i).toString();
            a.put(day(date, days.getOrDefault(date, new Day())));
        }
        return a;
    }

    /** One measure per day: health records of an app, or (exercise) saved exercises of a type. */
    private Reply details(Request r, State state, boolean exercise) {
        String type = r.opt("healthapp_type");
        String measure = r.opt("modular_type");
        if (type == null || measure == null) return Reply.fail("healthapp_type and modular_type are required.");
        Records rec = of(state, r.user);
        JSONArray out = new JSONArray();
        synchronized (state) {
            JSONArray days = exercise ? exerciseDays(rec, type) : lastDays(rec.health.getOrDefault(type, new TreeMap<>()));
            for (int i = 0; i < days.length(); i++) {
                JSONObject d = days.getJSONObject(i);
                String key = measure.equals("calories") ? "calorie" : measure;
                if (!d.has(key)) return Reply.fail("Unknown modular_type " + measure);
                out.put(new JSONObject().put("date", d.getString("date")).put("value", d.getString(key)));
            }
        }
        return Reply.ok("Details", new JSONObject().put("details", out));
    }

    private Reply saveExercise(Request r, State state) {
        String type = r.opt("type");
        if (type == null || !List.of("Run", "Walk", "Cycling").contains(type)) return Reply.fail("The type must be Run, Walk or Cycling.");
        String start = r.opt("start_time");
        if (start == null || start.length() < 19) return Reply.fail("The start time is required (yyyy-MM-dd HH:mm:ss).");
        JSONObject e = new JSONObject().put("type", type).put("start_time", start)
                .put("end_time", r.opt("end_time") == null ? start : r.opt("end_time"));
        try {
            for (String f : new String[] {"steps", "distance", "speed", "duration", "calorie"}) {
                double v = r.opt(f) == null ? 0 : Double.parseDouble(r.opt(f));
                if (v < 0) return Reply.fail("The " + f + " must not be negative.");
                e.put(f, v);
            }
        } catch (NumberFormatException ex) {
            return Reply.fail("Steps, distance, speed, duration and calorie must be numbers.");
        }
        // Without a speed, the record's is its distance (metres) over its duration (seconds), in km/h.
        if (r.opt("speed") == null && e.getDouble("duration") > 0) e.put("speed", Math.round(e.getDouble("distance") / e.getDouble("duration") * 360) / 100.0);
        String path = r.opt("path");
        e.put("path", path == null ? "[]" : path);
        Records rec = of(state, r.user);
        synchronized (state) {
            rec.exercises.add(e);
            int points = state.seed.root.getJSONObject("home_rules").getInt("points_per_exercise");
            String typeAr = MenuRoutes.arabic(state, type);
            MenuRoutes.earn(rec, points, "Exercise: " + type, "تمرين: " + typeAr);
            badges(r.user, state);
        }
        return Reply.ok("Exercise saved", e);
    }

    private Reply exerciseList(Request r, State state) {
        String type = r.opt("type");
        Records rec = of(state, r.user);
        JSONArray list = new JSONArray();
        long duration = 0;
        synchronized (state) {
            for (int i = rec.exercises.size() - 1; i >= 0; i--) {
                JSONObject e = rec.exercises.get(i);
                if (type != null && !type.equalsIgnoreCase(e.getString("type"))) continue;
                list.put(new JSONObject(e.toString()).put("duration", (long) e.getDouble("duration")));
                duration += (long) e.getDouble("duration");
            }
        }
        JSONArray summary = new JSONArray().put(new JSONObject().put("total_activities", list.length()).put("total_duration", duration));
        return Reply.ok("Exercise list", new JSONObject().put("activity_summary", summary).put("activities", list));
    }

    /**
     * The badges a user holds now, as the dashboard and badge screens name them: Profiler (name,
     * birthday, height and weight set), Player (an exercise saved), Walker (enough saved walks) and
     * goal (today's steps reached a set steps goal). A badge earned for the first time adds points.
     */
    static Set<String> badges(User u, State state) {
        Records rec = of(state, u);
        JSONObject rules = state.seed.root.getJSONObject("home_rules");
        synchronized (state) {
            Set<String> now = new LinkedHashSet<>();
            if (u.name != null && u.dob != null && u.height > 0 && u.weight > 0) now.add("Profiler");
            if (!rec.exercises.isEmpty()) now.add("Player");
            long walks = rec.exercises.stream().filter(e -> "Walk".equals(e.getString("type"))).count();
            if (walks >= rules.getInt("walker_walks")) now.add("Walker");
            String today = LocalDate.now().toString();
            for (TreeMap<String, Day> days : rec.health.values()) {
                Day d = days.get(today);
                if (u.stepsGoal > 0 && d != null && d.steps >= u.stepsGoal) now.add("goal");
            }
            for (String b : now) {
                if (rec.badges.add(b)) {
                    String bAr = MenuRoutes.arabic(state, b);
                    MenuRoutes.earn(rec, rules.getInt("points_per_badge"), "Badge: " + b, "وسام: " + bAr);
                }
            }
            return new LinkedHashSet<>(rec.badges);
        }
    }

    private interface Body {
        JSONObject get();
    }

    /** Fitbit answers need its Bearer token; its errors come in Fitbit's own shape. */
    private static Reply fitbit(Request r, Body body) {
        String auth = r.header("Authorization");
        // This stub accepts any non-empty text after "Bearer " as a token without checking it,
        // unlike the Fitbit Web API, which answers a token it did not issue, or one that has
        // expired, with a 401 error.
        if (auth == null || !auth.startsWith("Bearer ") || auth.length() < 8) {
            return Reply.json(401, new JSONObject().put("errors", new JSONArray().put(new JSONObject()
                    .put("errorType", "invalid_token").put("message", "Access token missing"))));
        }
        JSONObject b = body.get();
        return b == null ? Reply.json(400, new JSONObject().put("errors", new JSONArray().put(new JSONObject()
                .put("errorType", "validation").put("message", "Unknown resource or date")))) : Reply.json(200, b);
    }

    /** Daily tracker values from the start date to today: what the account recorded that day, 0 when nothing. */
    private static JSONObject tracker(Request r, TreeMap<String, double[]> recorded) {
        String resource = r.pathParams.get("resource");
        if (!List.of("steps", "distance", "calories").contains(resource)) return null;
        LocalDate start;
        try {
            start = LocalDate.parse(r.pathParams.get("start"));
        } catch (RuntimeException e) {
            return null;
        }
        JSONArray days = new JSONArray();
        for (LocalDate d = start; !d.isAfter(LocalDate.now()); d = d.plusDays(1)) {
            double[] day = recorded.getOrDefault(d.toString(), new double[3]);
            String v = switch (resource) {
                case "steps" -> String.valueOf((long) day[0]);
                case "distance" -> String.format(java.util.Locale.ROOT, "%.2f", day[1]);
                default -> String.valueOf((long) day[2]);
            };
            days.put(new JSONObject().put("dateTime", d.toString()).put("value", v));
        }
        return new JSONObject().put("activities-tracker-" + resource, days);
    }
}
