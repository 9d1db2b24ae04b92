// A stand-in for the real backends, for local runs and tests: the second app's head-to-head step challenges.
package stubs.routes;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;
import stubs.Reply;
import stubs.Request;
import stubs.Route;
import stubs.State;
import stubs.User;

/**
 * Second app, /api/v4/h2h_challenge: create (POST; one unfinished challenge per user), create options (GET create, a
 * default name), {id} (GET state; DELETE cancels while nobody accepted, owner only), accept/{id} (another user becomes the
 * opponent and the days start), withdraw/{id} and complete/{id} (a participant ends a started one; complete records
 * both step counts, challenger_steps the owner's and opponent_steps the opponent's, and the winner: the participant named
 * by completed_by, who reached the target), active_challenge (the user's unfinished one, progress from the daily steps the
 * dashboard stored since the start) and my_challenges. The challenge's record in the document store (FirestoreRoutes,
 * collection "challenges", field challenge_id) is the backend's to move on: accept makes it "started" with start_timestamp and
 * end_timestamp (epoch seconds, the challenge's days apart); once the end has come (checked before each call of either area) it
 * is "finished" with winner_user_id from the steps synced into it (user_steps_1, user_steps_2; the owner wins a tie, as in
 * my_challenges) and the challenge ends. Test hook: POST /_stub/h2h_challenge/clock?days=N puts this area's clock N days ahead
 * of the real time (0: back to it).
 */
public final class ChallengeSixRoutes implements Route.Area {
    static final class Challenge {
        long id;
        String name, startDate, endDate;
        int target, days, points;
        User owner, opponent, completedBy, withdrawnBy;
        long ownerSteps, opponentSteps, startSecond, endSecond;
        boolean ended;

        boolean finished() {
            return completedBy != null || withdrawnBy != null || ended;
        }
    }

    private final Map<Long, Challenge> all = new LinkedHashMap<>();
    private long nextId = 1;
    private long aheadSeconds;

    private long now() {
        return Instant.now().getEpochSecond() + aheadSeconds;
    }

    private static String date(long second) {
        return LocalDateTime.ofInstant(Instant.ofEpochSecond(second), ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    @Override
    public void register(Route routes, State state) {
        String base = "/api/v4/h2h_challenge";
        FirestoreRoutes.Documents records = FirestoreRoutes.documents(state);
        records.beforeEachCall.add(() -> settle(records));
        routes.auth("POST", base, r -> create(r));
        routes.auth("GET", base + "/create", r -> Reply.ok("Options", new JSONObject().put("challenge_name", r.user.name + "'s challenge " + (count(r.user) + 1))));
        routes.auth("GET", base + "/active_challenge", r -> settle(records).active(r, state));
        routes.auth("GET", base + "/my_challenges", r -> settle(records).mine(r, state));
        routes.auth("GET", base + "/{id}", r -> settle(records).act(r, state, "get", records));
        routes.auth("DELETE", base + "/{id}", r -> settle(records).act(r, state, "cancel", records));
        routes.auth("POST", base + "/accept/{id}", r -> settle(records).act(r, state, "accept", records));
        routes.auth("POST", base + "/withdraw/{id}", r -> settle(records).act(r, state, "withdraw", records));
        routes.auth("POST", base + "/complete/{id}", r -> settle(records).act(r, state, "complete", records));
        routes.open("POST", "/_stub/h2h_challenge/clock", r -> {
            synchronized (this) {
                aheadSeconds = Forms.intOr(r.opt("days"), 0) * 86400L;
            }
            return Reply.ok("The challenges' clock is " + r.opt("days") + " days ahead", new JSONObject().put("now", date(now())));
        });
    }

    private static JSONObject challengeId(Challenge c) {
        return new JSONObject().put("challenge_id", String.valueOf(c.id));
    }

    /** Started challenges whose end has come: each record without a winner or withdrawal finishes with the one who walked more. */
    private synchronized ChallengeSixRoutes settle(FirestoreRoutes.Documents records) {
        for (Challenge c : all.values()) {
            if (c.opponent == null || c.finished() || now() < c.endSecond) continue;
            c.ended = true;
            for (String path : records.where("challenges", challengeId(c))) {
                JSONObject d = records.document(path).getJSONObject("data");
                if (!d.isNull("winner_user_id") || !d.isNull("withdraw_user_id")) continue;
                c.ownerSteps = d.optLong("user_steps_1");
                c.opponentSteps = d.optLong("user_steps_2");
                records.update(path, new JSONObject().put("state", "finished").put("finish_timestamp", c.endSecond)
                        .put("winner_user_id", d.opt(c.ownerSteps >= c.opponentSteps ? "user_id_1" : "user_id_2")));
            }
        }
        return this;
    }

    private synchronized int count(User u) {
        int n = 0;
        for (Challenge c : all.values()) if (c.owner == u) n++;
        return n;
    }

    private Challenge unfinished(User u) {
        for (Challenge c : all.values()) if (!c.finished() && (c.owner == u || c.opponent == u)) return c;
        return null;
    }

    private synchronized Reply create(Request r) {
        JSONObject e = new JSONObject();
        if (r.opt("name") == null) Forms.error(e, "name", "The name field is required.");
        int target = Forms.intOr(r.opt("target"), 0), days = Forms.intOr(r.opt("days"), 0);
        if (target <= 0) Forms.error(e, "target", "The target must be a positive number of steps.");
        if (days <= 0) Forms.error(e, "days", "The days must be a positive number.");
        if (e.length() > 0) return Reply.invalid(e);
        if (unfinished(r.user) != null) return Reply.fail("You already have a challenge that is not finished.");
        Challenge c = new Challenge();
        c.id = nextId++;
        c.name = r.opt("name");
        c.target = target;
        c.days = days;
        c.points = Math.max(0, Forms.intOr(r.opt("loyalty_points"), 0));
        c.owner = r.user;
        all.put(c.id, c);
        return Reply.ok("Challenge created", new JSONObject().put("challenge_id", c.id)
                .put("share_url", "https://links.example/shared-challenge?h2h_challenge_id=" + c.id));
    }

    private synchronized Reply act(Request r, State state, String what, FirestoreRoutes.Documents records) {
        Challenge c = all.get((long) Forms.intOr(r.pathParams.get("id"), -1));
        if (c == null) return Reply.fail("The challenge does not exist.");
        boolean mine = c.owner == r.user || c.opponent == r.user;
        switch (what) {
            case "get":
                return Reply.ok("Challenge", new JSONObject().put("name", c.name).put("target_steps", c.target).put("days", c.days)
                        .put("start_date", c.startDate == null ? JSONObject.NULL : c.startDate).put("challenge_finished", c.finished())
                        .put("created_by", person(c.owner, 0)).put("opponent", c.opponent == null ? JSONObject.NULL : person(c.opponent, 0)));
            case "cancel":
                if (c.owner != r.user) return Reply.fail("Only the one who made the challenge can cancel it.");
                if (c.opponent != null) return Reply.fail("The challenge was accepted; withdraw instead.");
                all.remove(c.id);
                return Reply.ok("Challenge cancelled", null);
            case "accept":
                if (c.owner == r.user) return Reply.fail("You cannot accept your own challenge.");
                if (c.opponent != null || c.finished()) return Reply.fail("This challenge was already accepted.");
                if (unfinished(r.user) != null) return Reply.fail("You already have a challenge that is not finished.");
                c.opponent = r.user;
                c.startSecond = now();
                c.endSecond = c.startSecond + c.days * 86400L;
                c.startDate = date(c.startSecond);
                c.endDate = date(c.endSecond);
                for (String path : records.where("challenges", challengeId(c)))
                    records.update(path, new JSONObject().put("state", "started").put("start_timestamp", c.startSecond).put("end_timestamp", c.endSecond));
                return Reply.ok("Challenge accepted", null);
            default:
                if (!mine) return Reply.fail("You are not in this challenge.");
                if (c.opponent == null || c.finished()) return Reply.fail("This challenge is not running.");
                if (what.equals("withdraw")) {
                    c.withdrawnBy = r.user;
                    return Reply.ok("You withdrew from the challenge", null);
                }
                String by = r.opt("completed_by");
                c.completedBy = c.opponent != null && String.valueOf(c.opponent.id).equals(by) ? c.opponent : String.valueOf(c.owner.id).equals(by) ? c.owner : r.user;
                // The counts are the shared record's before the winner's last update: the winner has walked the target.
                c.ownerSteps = Math.max(c.completedBy == c.owner ? c.target : 0, Forms.intOr(r.opt("challenger_steps"), 0));
                c.opponentSteps = Math.max(c.completedBy == c.opponent ? c.target : 0, Forms.intOr(r.opt("opponent_steps"), 0));
                return Reply.ok("Challenge completed", null);
        }
    }

    private static JSONObject person(User u, long steps) {
        return new JSONObject().put("user_id", u.id).put("name", u.name).put("profile_image", u.faceImage == null ? "" : u.faceImage).put("steps", steps);
    }

    /** Steps the dashboard stored for the user from the challenge's first day on. */
    private static long stepsSince(User u, String start, State state) {
        synchronized (state) {
            String from = LocalDate.parse(start.substring(0, 10)).toString();
            return u.dailySteps.entrySet().stream().filter(e -> e.getKey().compareTo(from) >= 0).mapToLong(Map.Entry::getValue).sum();
        }
    }

    private synchronized Reply active(Request r, State state) {
        Challenge c = unfinished(r.user);
        if (c == null) return Reply.fail("You have no active challenge.");
        User other = c.owner == r.user ? c.opponent : c.owner;
        JSONObject out = new JSONObject().put("challenge", new JSONObject().put("id", c.id).put("name", c.name).put("target", c.target)
                .put("start_date", c.startDate == null ? JSONObject.NULL : c.startDate).put("end_date", c.endDate == null ? JSONObject.NULL : c.endDate)
                .put("days", c.days).put("completed_by", JSONObject.NULL).put("withdrawn_by", JSONObject.NULL));
        out.put("you", side(r.user, c, state));
        if (other != null) out.put("opponent", side(other, c, state));
        return Reply.ok("Active challenge", out);
    }

    private static JSONObject side(User u, Challenge c, State state) {
        return new JSONObject().put("user_id", u.id).put("username", u.name).put("faceimage", u.faceImage == null ? "" : u.faceImage)
                .put("progress", c.startDate == null ? 0 : stepsSince(u, c.startDate, state));
    }

    private synchronized Reply mine(Request r, State state) {
        JSONArray out = new JSONArray();
        for (Challenge c : all.values()) {
            if (c.owner != r.user && c.opponent != r.user) continue;
            boolean ranOut = c.completedBy == null && c.ended; // ended without anyone reaching the target: the steps decide
            JSONObject o = person(c.owner, c.ownerSteps).put("is_winner", c.completedBy == c.owner || ranOut && c.ownerSteps >= c.opponentSteps || c.withdrawnBy == c.opponent && c.opponent != null);
            JSONObject item = new JSONObject().put("id", c.id).put("name", c.name).put("target_steps", c.target).put("days", c.days).put("owner", o);
            if (c.opponent != null) item.put("opponent", person(c.opponent, c.opponentSteps)
                    .put("is_winner", c.completedBy == c.opponent || ranOut && c.opponentSteps > c.ownerSteps || c.withdrawnBy == c.owner));
            out.put(item);
        }
        return Reply.ok(out.length() == 0 ? "You have no challenges yet." : "My challenges", out);
    }
}
