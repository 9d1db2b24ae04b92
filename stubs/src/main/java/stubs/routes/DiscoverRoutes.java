// A stand-in for the real backends, for local runs and tests: the second app's Discover home feed and its content.
package stubs.routes;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONObject;
import stubs.Reply;
import stubs.Request;
import stubs.Route;
import stubs.State;
import stubs.User;

/**
 * /api/v5/discover (the home feed: the events the server holds, seed videos, the communities the server holds that the
 * user has not joined, the leaderboard from the users' stored steps, the government, expo and interactive-map banners,
 * and the survey flag), the survey page GET /api/v4/survey-v2 and its form's POST /api/v4/survey-v2/answer, the
 * interactive map page GET /interactive-map/{lang}, /api/v5/show-leaderboard, /api/v5/get-weather-data,
 * /api/v4/get-id (a shared link's slug to its id: the number after the slug's last '-', when the
 * server holds that event, venue or video), /api/v4/discover-cards, /api/v4/get-instagram-posts and
 * /api/v4/workout-videos(-tags). The feed, leaderboard and videos need a session token; weather,
 * links, cards and posts come through the program's plain client.
 */
public final class DiscoverRoutes implements Route.Area {
    @Override
    public void register(Route routes, State state) {
        JSONObject seed = state.seed.root.getJSONObject("discover");
        Map<Long, Integer> surveyAnswers = new HashMap<>(); // user id -> answer number, per server
        Map<String, Long> surveyKeys = new HashMap<>(); // the key a survey page's form carries -> its user
        routes.auth("POST", "/api/v5/discover", r -> feed(r, state, seed, surveyAnswers));
        routes.auth("GET", "/api/v4/survey-v2", r -> surveyPage(r, state, surveyKeys));
        routes.open("POST", "/api/v4/survey-v2/answer", r -> surveyAnswer(r, state, surveyKeys, surveyAnswers));
        routes.open("GET", "/interactive-map/{lang}", r -> interactiveMap(r, state));
        routes.auth("POST", "/api/v5/show-leaderboard", r -> Reply.ok("Leaderboard", leaderboard(r.user, state)));
        routes.open("GET", "/api/v5/get-weather-data", r -> weather(r, state));
        routes.open("POST", "/api/v4/get-id", r -> slug(r, EventStore.of(state), seed));
        routes.open("GET", "/api/v4/discover-cards", r -> {
            JSONArray cards = new JSONArray(); // the cards load their pictures as named: full URLs
            for (JSONObject c : EventStore.objects(seed.getJSONArray("discover_cards"))) cards.put(new JSONObject(c.toString()).put("image", MediaRoutes.url(r, c.getString("image"))));
            return Reply.ok("Discover cards", cards);
        });
        routes.open("GET", "/api/v4/get-instagram-posts", r -> Reply.ok("Posts", seed.getJSONArray("instagram_posts")));
        routes.auth("GET", "/api/v4/workout-videos-tags", r -> Reply.ok("Tags", new JSONObject().put("tags", seed.getJSONArray("workout_tags"))));
        routes.auth("GET", "/api/v4/workout-videos", r -> videos(r, seed));
    }

    private static Reply feed(Request r, State state, JSONObject seed, Map<Long, Integer> surveyAnswers) {
        JSONObject board = leaderboard(r.user, state).put("show", 1)
                .put("leaderboard_title", new JSONObject().put("en", "Leaderboard").put("ar", "لوحة المتصدرين"))
                .put("leaderboard_description", new JSONObject().put("en", "This week's steps").put("ar", "خطوات هذا الأسبوع"));
        JSONObject d = new JSONObject()
                .put("featured_events", events(r, state, true))
                .put("newest_events", events(r, state, false))
                .put("communities", CommunitySixRoutes.suggested(r.user))
                .put("workout_videos", seed.getJSONArray("workout_videos"))
                .put("leaderboard", board)
                .put("current_user", board.get("current_user"))
                .put("unread_notification_count", 0).put("challenge_banner", 1)
                .put("summer_program_banner", false);
        // The government banner shows while the seed holds the institutions' form; its share URL is that form's page.
        boolean gov = state.seed.root.optJSONObject("gov_forms") != null && state.seed.root.getJSONObject("gov_forms").has("institutions");
        d.put("gov_institution_show_banner", gov).put("gov_institution_share_url", gov ? "http://" + r.header("Host") + "/api/v4/gov_institutions_form/institutions" : JSONObject.NULL);
        // The expo banner and the interactive map's popup while an expo event has not ended.
        String expoImage = null;
        EventStore store = EventStore.of(state);
        for (int i = 0; i < state.seed.array("expo_events").length(); i++) {
            JSONObject e = store.event(state.seed.array("expo_events").getInt(i));
            if (e != null && expoImage == null && e.getString("end").compareTo(EventStore.today()) >= 0) expoImage = e.getJSONArray("images").optString(0, "events/default.jpg");
        }
        d.put("discover_expo_banner", new JSONObject().put("banner_enabled", expoImage != null).put("banner", expoImage == null ? "" : expoImage))
                .put("interactive_banner", new JSONObject().put("interactive_map", "http://" + r.header("Host") + "/interactive-map")
                        .put("pop_up_enabled", expoImage != null).put("banner1", expoImage == null ? "" : expoImage));
        // The survey while the user's interests meet its activities and no answer is held.
        JSONObject survey = state.seed.root.optJSONObject("survey_v2");
        boolean asked;
        synchronized (state) {
            asked = survey != null && EventStore.intersects(survey.getJSONArray("activities"), new HashSet<>(r.user.interests));
        }
        synchronized (surveyAnswers) {
            d.put("survey_v2_module", asked && !surveyAnswers.containsKey(r.user.id));
        }
        return Reply.ok("Discover", new JSONObject().put("discover", d));
    }

    /** The survey page: the seed's question and answers in a form whose key names the user (the page's later posts carry no token). */
    private static Reply surveyPage(Request r, State state, Map<String, Long> keys) {
        JSONObject survey = state.seed.root.optJSONObject("survey_v2");
        if (survey == null) return Reply.html("<html><body><p>There is no survey now.</p><a href=\"/gotomobile/1\">Back</a></body></html>");
        String lang = Forms.language(r).equals("ar") ? "ar" : "en", key = java.util.UUID.randomUUID().toString();
        synchronized (keys) {
            keys.put(key, r.user.id);
        }
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html").append(lang.equals("ar") ? " dir=\"rtl\"" : "")
                .append("><head><meta charset=\"utf-8\"></head><body><form method=\"post\" action=\"/api/v4/survey-v2/answer\"><h1>")
                .append(survey.getString("question_" + lang)).append("</h1><input type=\"hidden\" name=\"key\" value=\"").append(key).append("\">");
        JSONArray answers = survey.getJSONArray("answers_" + lang);
        for (int i = 0; i < answers.length(); i++) {
            html.append("<label><input type=\"radio\" name=\"answer\" value=\"").append(i + 1).append("\" required> ").append(answers.getString(i)).append("</label><br>");
        }
        return Reply.html(html.append("<button type=\"submit\">Send</button></form></body></html>").toString());
    }

    /** One answer per user; the page then goes on to /gotomobile/1, where the program closes it. */
    private static Reply surveyAnswer(Request r, State state, Map<String, Long> keys, Map<Long, Integer> answers) {
        JSONObject survey = state.seed.root.optJSONObject("survey_v2");
        Long user;
        synchronized (keys) {
            user = keys.get(r.opt("key"));
        }
        int answer = Forms.intOr(r.opt("answer"), 0);
        if (user == null || survey == null) return Reply.html("<html><body><p>This survey page has expired.</p><a href=\"/gotomobile/0\">Back</a></body></html>");
        if (answer < 1 || answer > survey.getJSONArray("answers_en").length()) return Reply.html("<html><body><p>Pick an answer.</p></body></html>");
        synchronized (answers) {
            answers.put(user, answer);
        }
        synchronized (keys) {
            keys.values().removeIf(user::equals);
        }
        return BookingRoutes.redirect("/gotomobile/1");
    }

    /** The interactive map: the expo events' venues, each a link whose last segment is the point (venue id) the program opens. */
    private static Reply interactiveMap(Request r, State state) {
        boolean ar = "ar".equals(r.pathParams.get("lang"));
        EventStore store = EventStore.of(state);
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html").append(ar ? " dir=\"rtl\"" : "").append("><head><meta charset=\"utf-8\"></head><body><h1>")
                .append(ar ? "خريطة المعرض" : "Expo map").append("</h1><ul>");
        Set<Integer> seen = new HashSet<>();
        for (int k = 0; k < state.seed.array("expo_events").length(); k++) {
            JSONObject e = store.event(state.seed.array("expo_events").getInt(k));
            for (int i = 0; e != null && i < e.getJSONArray("venues").length(); i++) {
                JSONObject v = store.venue(e.getJSONArray("venues").getInt(i));
                if (v != null && seen.add(v.getInt("venue_id"))) {
                    html.append("<li><a href=\"/interactive-map/").append(r.pathParams.get("lang")).append("/point/").append(v.getInt("venue_id")).append("\">")
                            .append(v.getString("name")).append("</a></li>");
                }
            }
        }
        return Reply.html(html.append("</ul></body></html>").toString());
    }

    /**
     * The events the server holds as Discover's strips show them: the featured ones, or the four latest by start. The
     * featured strip loads its pictures as named (full URLs), the newest one on the media host (paths).
     */
    static JSONArray events(Request r, State state, boolean featured) {
        EventStore store = EventStore.of(state);
        List<JSONObject> all = new ArrayList<>(store.list("events"));
        if (!featured) all.sort(Comparator.comparing((JSONObject e) -> e.optString("start")).reversed());
        JSONArray out = new JSONArray();
        for (JSONObject e : all) {
            if (featured ? e.optInt("featured") != 1 : out.length() == 4) continue;
            JSONArray location = new JSONArray();
            JSONArray venues = e.optJSONArray("venues");
            for (int i = 0; venues != null && i < venues.length(); i++) {
                JSONObject v = store.venue(venues.getInt(i));
                if (v != null) location.put(new JSONObject().put("name", v.optString("name")));
            }
            JSONArray images = e.optJSONArray("images");
            out.put(new JSONObject().put("event_id", e.getInt("event_id")).put("title", e.optString("title"))
                    .put("date", e.optString("start")).put("location", location).put("banner_label", JSONObject.NULL)
                    .put("mainImage", images == null || images.length() == 0 ? JSONObject.NULL : featured ? MediaRoutes.url(r, images.getString(0)) : images.get(0)));
        }
        return out;
    }

    /**
     * Every user ranked by total stored steps (ties by id); top three, the two above and below the
     * caller, who also gets the number of users ranked. Steps go out as text: the podium reads them as
     * text, the card as a whole number.
     */
    static JSONObject leaderboard(User me, State state) {
        List<JSONObject> ranked = new ArrayList<>();
        synchronized (state) {
            for (User u : state.users()) {
                long steps = u.dailySteps.values().stream().mapToLong(Long::longValue).sum();
                ranked.add(new JSONObject().put("id", u.id).put("user", String.valueOf(u.id))
                        .put("user_name", u.name == null ? "" : u.name).put("steps", String.valueOf(steps))
                        .put("face_image", u.faceImage == null ? JSONObject.NULL : u.faceImage));
            }
        }
        ranked.sort(Comparator.comparingLong((JSONObject o) -> -o.getLong("steps")).thenComparingLong(o -> o.getLong("id")));
        int mine = 0;
        for (int i = 0; i < ranked.size(); i++) {
            ranked.get(i).put("rank", i + 1);
            if (ranked.get(i).getLong("id") == me.id) mine = i;
        }
        return new JSONObject().put("current_user", ranked.get(mine).put("users_count", ranked.size()))
                .put("top_users", new JSONArray(ranked.subList(0, Math.min(3, ranked.size()))))
                .put("above_users", new JSONArray(ranked.subList(Math.min(mine, Math.max(3, mine - 2)), mine)))
                .put("below_users", new JSONArray(ranked.subList(Math.min(ranked.size(), Math.max(3, mine + 1)), Math.min(ranked.size(), Math.max(3, mine + 3)))));
    }

    /**
     * The weather at the nearest of the seed's places (none beyond within_km): the month's conditions in Qatar time,
     * a few degrees cooler at night, the icon's day or night form by the hour.
     */
    private static Reply weather(Request r, State state) {
        double lat, lon;
        try {
            lat = Double.parseDouble(r.opt("lat"));
            lon = Double.parseDouble(r.opt("long"));
        } catch (RuntimeException e) {
            return Reply.fail("lat and long are required.");
        }
        JSONObject w = state.seed.root.getJSONObject("weather"), place = null;
        double best = w.getDouble("within_km");
        for (JSONObject p : EventStore.objects(w.getJSONArray("places"))) {
            double k = km(lat, lon, p.getDouble("lat"), p.getDouble("long"));
            if (k <= best) {
                best = k;
                place = p;
            }
        }
        if (place == null) return Reply.fail("There is no weather for this place.");
        java.time.LocalDateTime now = java.time.LocalDateTime.now(State.QATAR);
        JSONObject month = w.getJSONArray("months").getJSONObject(now.getMonthValue() - 1);
        boolean day = now.getHour() >= 6 && now.getHour() < 18;
        int temp = month.getInt("temp") + place.getInt("offset") + (day ? 3 : -3);
        return Reply.ok("Weather", new JSONObject().put("city", place.getString("city")).put("temp", temp)
                .put("feels_like", temp + month.getInt("feels")).put("icon", month.getString("icon") + (day ? "d" : "n"))
                .put("weather", month.getString("weather")));
    }

    private static double km(double lat1, double lon1, double lat2, double lon2) {
        double p = Math.PI / 180, a = 0.5 - Math.cos((lat2 - lat1) * p) / 2 + Math.cos(lat1 * p) * Math.cos(lat2 * p) * (1 - Math.cos((lon2 - lon1) * p)) / 2;
        return 12742 * Math.asin(Math.sqrt(a));
    }

    private static Reply slug(Request r, EventStore store, JSONObject seed) {
        for (String kind : new String[] {"event", "venue", "video"}) {
            String slug = r.opt(kind + "_slug");
            if (slug == null) continue;
            String id = slug.substring(slug.lastIndexOf('-') + 1);
            if (!id.matches("[0-9]{1,9}") || !held(kind, Integer.parseInt(id), store, seed)) {
                return Reply.fail("No " + kind + " has the link " + slug);
            }
            String key = kind.equals("video") ? "workout_video_id" : kind + "_id";
            return Reply.ok("Found", new JSONObject().put("ids", new JSONObject().put(key, Long.parseLong(id))));
        }
        return Reply.fail("A slug is required.");
    }

    private static boolean held(String kind, int id, EventStore store, JSONObject seed) {
        if (kind.equals("event")) return store.event(id) != null;
        if (kind.equals("venue")) return store.venue(id) != null;
        JSONArray videos = seed.getJSONArray("workout_videos");
        for (int i = 0; i < videos.length(); i++) if (videos.getJSONObject(i).getInt("id") == id) return true;
        return false;
    }

    private static Reply videos(Request r, JSONObject seed) {
        String tag = r.opt("tag");
        JSONArray all = seed.getJSONArray("workout_videos"), out = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            JSONObject v = all.getJSONObject(i);
            if (tag == null || tag.isEmpty() || tag.equals(v.optString("tag"))) out.put(v);
        }
        return Reply.ok("Videos", new JSONObject().put("data", out));
    }
}
