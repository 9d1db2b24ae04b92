// A stand-in for the real backends, for local runs and tests: rules of the second app's head-to-head challenges.
package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;

public class ChallengeSixRoutesTest {
    private final BackendServer server = BackendServer.start(0);
    private final Http owner = Http.signedUp(server, "Ali", "33300001");
    private final Http rival = Http.signedUp(server, "Sara", "33300002");

    @After
    public void down() {
        server.stop();
    }

    private String create(Http h) {
        Http.Res res = h.multipart("POST", "/api/v4%2Fh2h_challenge", "name", "Walk", "type", "1", "target", "5000", "loyalty_points", "10", "days", "3");
        return res.ok() ? String.valueOf(res.r().getJSONObject("result").getLong("challenge_id")) : null;
    }

    @Test
    public void acceptStartsItAndCompleteRecordsTheWinner() {
        String id = create(owner);
        assertEquals(null, create(owner));
        assertFalse(owner.multipart("POST", "/api/v4/h2h_challenge/accept/" + id, "opponent_id", "1").ok());
        assertTrue(rival.multipart("POST", "/api/v4/h2h_challenge/accept/" + id, "opponent_id", "2").ok());
        assertFalse(owner.send("DELETE", "/api/v4/h2h_challenge/" + id, null, null).ok());
        JSONObject state = rival.get("/api/v4/h2h_challenge/" + id).r().getJSONObject("result");
        assertEquals("Sara", state.getJSONObject("opponent").getString("name"));
        assertTrue(rival.get("/api/v4/h2h_challenge/active_challenge").r().getJSONObject("result").has("opponent"));
        // The app names who reached the target, with the counts read before that last update.
        rival.multipart("POST", "/api/v4/h2h_challenge/complete/" + id, "completed_by", "2", "challenger_steps", "0", "opponent_steps", "0");
        JSONObject mine = owner.get("/api/v4/h2h_challenge/my_challenges").r().getJSONArray("result").getJSONObject(0);
        assertTrue(mine.getJSONObject("opponent").getBoolean("is_winner"));
        assertFalse(mine.getJSONObject("owner").getBoolean("is_winner"));
        assertEquals(5000, mine.getJSONObject("opponent").getInt("steps"));
        assertFalse(owner.get("/api/v4/h2h_challenge/active_challenge").ok());
    }

    private JSONObject record(Http phone, String path) {
        return phone.get("/firestore/" + path).r().getJSONObject("result").getJSONObject("data");
    }

    private void write(Http phone, String path, String kind, JSONObject fields) {
        JSONObject write = new JSONObject().put("path", path).put(kind, fields);
        assertTrue(phone.jtext("POST", "/firestore/commit", new JSONObject().put("writes", new JSONArray().put(write))).ok());
    }

    @Test
    public void theRecordStartsOnAcceptAndFinishesAtItsEndWithTheWinner() {
        String id = create(owner);
        Http phone = new Http(server.url());
        String path = "challenges/r" + id;
        write(phone, path, "set", new JSONObject().put("challenge_id", id).put("user_id_1", "7").put("state", "open"));
        rival.multipart("POST", "/api/v4/h2h_challenge/accept/" + id, "opponent_id", "2");
        JSONObject started = record(phone, path);
        assertEquals("started", started.getString("state"));
        assertEquals(3 * 86400, started.getLong("end_timestamp") - started.getLong("start_timestamp"));
        write(phone, path, "update", new JSONObject().put("user_id_2", "8").put("user_steps_1", 100).put("user_steps_2", 300));
        try {
            owner.form("/_stub/h2h_challenge/clock", "days", "2");
            assertEquals("started", record(phone, path).getString("state"));
            owner.form("/_stub/h2h_challenge/clock", "days", "3");
            JSONObject done = record(phone, path);
            assertEquals("finished 8", done.getString("state") + " " + done.getString("winner_user_id"));
            JSONObject mine = owner.get("/api/v4/h2h_challenge/my_challenges").r().getJSONArray("result").getJSONObject(0);
            assertTrue(mine.getJSONObject("opponent").getBoolean("is_winner"));
            assertFalse(owner.get("/api/v4/h2h_challenge/active_challenge").ok());
        } finally {
            owner.form("/_stub/h2h_challenge/clock", "days", "0");
        }
    }

    @Test
    public void onlyTheOwnerCancelsAnOpenChallenge() {
        String id = create(owner);
        assertFalse(rival.send("DELETE", "/api/v4/h2h_challenge/" + id, null, null).ok());
        assertTrue(owner.send("DELETE", "/api/v4/h2h_challenge/" + id, null, null).ok());
        assertFalse(rival.multipart("POST", "/api/v4/h2h_challenge/accept/" + id, "opponent_id", "2").ok());
    }
}
