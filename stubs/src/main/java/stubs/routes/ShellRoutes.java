// A stand-in for the real backends, for local runs and tests: the first app's campaign popup, poll and shared links.
package stubs.routes;

import java.util.LinkedHashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;
import stubs.Reply;
import stubs.Request;
import stubs.Route;
import stubs.State;

/**
 * /api/v3/surveyspace (the running campaign's popup space, none while no campaign runs, and the open poll, with each
 * answer's vote count),
 * /api/v1/submitSurvey (one vote of the signed-in user; a second vote replaces the first) and
 * /api/v2/get-id (a shared link's slug to its id, see slug), and the
 * test hooks GET /_stub/device-token?email=EMAIL (the push token last stored for that user) and
 * POST /_stub/app5-version (min, latest: the first app's allowed versions from then on). A campaign runs from
 * POST /_stub/campaign (title, title_ar, bar_en, bar_ar: the sticky bar's texts, link: the page the bar opens) until
 * DELETE /_stub/campaign; its popup's picture is campaigns/{space_id}.png, a path on the media host (MediaRoutes).
 */
public final class ShellRoutes implements Route.Area {
    static final int SURVEY_ID = 1;
    static final String[] ANSWERS = {"Walking", "Running", "Cycling"};

    @Override
    public void register(Route routes, State state) {
        Map<Long, Integer> votes = new LinkedHashMap<>(); // user id to answer id, per server
        java.util.concurrent.atomic.AtomicReference<JSONObject> campaign = new java.util.concurrent.atomic.AtomicReference<>();
        routes.auth("POST", "/api/v3/surveyspace", r -> space(r, votes, campaign.get()));
        routes.open("POST", "/_stub/campaign", r -> {
            if (r.opt("title") == null || r.opt("bar_en") == null) return Reply.fail("A campaign needs a title and bar_en.");
            int id = campaign.get() == null ? 1 : campaign.get().getInt("space_id") + 1;
            campaign.set(new JSONObject().put("space_id", id).put("title", r.opt("title")).put("title_ar", r.opt("title_ar") == null ? r.opt("title") : r.opt("title_ar"))
                    .put("bar_en", r.opt("bar_en")).put("bar_ar", r.opt("bar_ar") == null ? r.opt("bar_en") : r.opt("bar_ar"))
                    .put("link", r.opt("link") == null ? "" : r.opt("link")));
            return Reply.ok("Campaign started", campaign.get());
        });
        routes.open("DELETE", "/_stub/campaign", r -> Reply.ok(campaign.getAndSet(null) == null ? "No campaign was running" : "Campaign ended", null));
        routes.auth("POST", "/api/v1/submitSurvey", r -> vote(r, votes));
        routes.open("POST", "/api/v2/get-id", r -> slug(r, state));
        routes.open("POST", "/_stub/app5-version", r -> {
            JSONObject rec = state.seed.version("app5", "android");
            synchronized (state) {
                rec.put("min", r.field("min")).put("latest", r.field("latest"));
            }
            return Reply.ok("Versions set", rec);
        });
        routes.open("GET", "/_stub/device-token", r -> {
            stubs.User u = state.findByEmail(r.opt("email"));
            return u == null ? Reply.fail("No such user") : Reply.ok("Device token", u.deviceToken == null ? JSONObject.NULL : u.deviceToken);
        });
    }

    private Reply space(Request r, Map<Long, Integer> votes, JSONObject c) {
        boolean ar = "ar".equals(r.opt("language"));
        JSONArray spaces = new JSONArray();
        if (c != null) spaces.put(new JSONObject().put("space_id", c.getInt("space_id")).put("type", "image").put("popup", 1)
                .put("sticky_bar", 1).put("title", c.getString(ar ? "title_ar" : "title"))
                .put("description", "all").put("type_specify", c.getString("link")).put("popup_image", "campaigns/" + c.getInt("space_id") + ".png")
                .put("stickybar_text_en", c.getString("bar_en")).put("stickybar_text_ar", c.getString("bar_ar")));
        JSONArray answers = new JSONArray();
        synchronized (votes) {
            for (int i = 0; i < ANSWERS.length; i++) {
                int id = i + 1;
                long count = votes.values().stream().filter(v -> v == id).count();
                answers.put(new JSONObject().put("answer_id", id).put("answer", ANSWERS[i]).put("result", count));
            }
        }
        JSONObject survey = new JSONObject().put("survey_id", SURVEY_ID)
                .put("question", ar ? "ما هي رياضتك المفضلة؟" : "Which sport do you like most?").put("answers", answers);
        return Reply.ok("Survey space", new JSONObject().put("popup_space", spaces).put("survey", survey));
    }

    private Reply vote(Request r, Map<Long, Integer> votes) {
        JSONObject errors = new JSONObject();
        int answer = Forms.intOr(r.opt("answer"), -1);
        if (Forms.intOr(r.opt("survey"), -1) != SURVEY_ID) Forms.error(errors, "survey", "The selected survey is invalid.");
        if (answer < 1 || answer > ANSWERS.length) Forms.error(errors, "answer", "The selected answer is invalid.");
        if (errors.length() > 0) return Reply.invalid(errors);
        synchronized (votes) {
            votes.put(r.user.id, answer);
        }
        return Reply.ok("Thank you for your answer", null);
    }

    /**
     * A link's slug to the id the program opens: events and venues by the number after the slug's last '-',
     * user events by the slug the server gave them (ids.user_event_slug), workout videos by the seed's slug
     * (ids.workout_video_id).
     */
    private static Reply slug(Request r, State state) {
        for (String kind : new String[] {"event", "venue", "user_event", "video"}) {
            String slug = r.opt(kind + "_slug");
            if (slug == null) continue;
            Long found = null;
            if (kind.equals("user_event")) {
                synchronized (state) {
                    for (JSONObject e : EventStore.of(state).userEvents.values()) if (e.getString("slug").equals(slug)) found = e.getLong("id");
                }
            } else if (kind.equals("video")) {
                for (JSONObject v : EventStore.objects(state.seed.array("workout_videos"))) if (v.getString("slug").equals(slug)) found = v.getLong("video");
            } else {
                String id = slug.substring(slug.lastIndexOf('-') + 1);
                if (id.matches("[0-9]{1,18}")) found = Long.parseLong(id);
            }
            if (found == null) return Reply.fail("No " + kind.replace('_', ' ') + " has the link " + slug);
            String key = kind.equals("user_event") ? "user_event_slug" : kind.equals("video") ? "workout_video_id" : kind + "_id";
            return Reply.ok("Found", new JSONObject().put("ids", new JSONObject().put(key, found)));
        }
        return Reply.fail("A slug is required.");
    }
}
