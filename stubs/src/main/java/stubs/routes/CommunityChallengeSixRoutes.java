// A stand-in for the real backends, for local runs and tests: the second app's community challenge details.
package stubs.routes;

import org.json.JSONObject;
import stubs.Reply;
import stubs.Route;
import stubs.State;

/**
 * Second app: GET /api/v4/community_challenge/{id}, a community's distance challenge (set by its admin with
 * POST /api/v4/challenge, held by CommunitySixRoutes): community_id, start_date, end_date, distance (the kilometres its
 * members covered, as the page shows "Distance covered"), sport and community_challenge_image.
 */
public final class CommunityChallengeSixRoutes implements Route.Area {
    @Override
    public void register(Route routes, State state) {
        routes.auth("GET", "/api/v4/community_challenge/{id}", r -> {
            JSONObject c = CommunitySixRoutes.challenge(Forms.intOr(r.pathParams.get("id"), -1));
            if (c == null) return Reply.fail("The challenge does not exist.");
            return Reply.ok(c.getString("name"), new JSONObject().put("id", c.get("challenge_id")).put("community_id", c.get("community_id"))
                    .put("name", c.getString("name")).put("start_date", c.getString("start_date")).put("end_date", c.getString("end_date"))
                    .put("distance", c.get("covered_distance")).put("sport", c.getString("sport")).put("community_challenge_image", c.getString("image")));
        });
    }
}
