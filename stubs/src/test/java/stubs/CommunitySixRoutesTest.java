// A stand-in for the real backends, for local runs and tests: rules of the second app's communities.
package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;

public class CommunitySixRoutesTest {
    private final BackendServer server = BackendServer.start(0);
    private final Http admin = Http.signedUp(server, "Ali", "33300001");
    private final Http other = Http.signedUp(server, "Sara", "33300002");

    @After
    public void down() {
        server.stop();
    }

    private JSONObject community(Http h, String id) {
        return h.get("/api/v4/communities/" + id).r().getJSONObject("result").getJSONObject("community");
    }

    @Test
    public void creatorAdminsItOthersJoinToPostAndItIsFoundBySearch() {
        assertFalse(admin.multipart("POST", "/api/v4/communities", "name", "Padel", "description", "Evenings", "location", "Doha", "sports_id", "1").ok());
        String id = String.valueOf(admin.multipart("POST", "/api/v4%2Fcommunities", "name", "Padel", "description", "Evenings", "location", "Doha",
                "sports_id", "1", "terms_and_condition", "1", "private", "0").r().getJSONObject("result").getLong("id"));
        assertTrue(community(admin, id).getBoolean("community_admin"));
        assertFalse(admin.multipart("POST", "/api/v4/communities_commu", "community_id", id).ok());
        assertFalse(other.multipart("POST", "/api/v4/communities_post", "community_id", id, "title", "Hi", "body", "Anyone?").ok());
        other.multipart("POST", "/api/v4/communities_commu", "community_id", id);
        assertTrue(other.multipart("POST", "/api/v4/communities_post", "community_id", id, "title", "Hi", "body", "Anyone?", "image@p.jpg", "JPEG").ok());
        JSONObject seen = community(other, id);
        assertEquals(2, seen.getInt("members_count"));
        assertEquals(1, seen.getInt("posts_count"));
        JSONObject post = other.get("/api/v4/community_posts_list/" + id + "?page=1").r().getJSONObject("result").getJSONArray("data").getJSONObject(0);
        assertEquals("Sara", post.getString("created_by"));
        assertEquals("JPEG", new Http("").get(post.getString("image")).body); // the picture as uploaded, at a URL the feed loads
        assertEquals(1, other.get("/api/v5/communities?page=1&my_community=1").r().getJSONObject("result").getJSONArray("data").length());
        JSONObject found = other.send("POST", "/api/v4/communities_search", "application/json",
                new JSONObject().put("search", "padel").put("sports", new org.json.JSONArray().put(1)).toString()).r().getJSONObject("result");
        assertEquals(1, found.getJSONObject("pagination").getInt("total"));
    }

    @Test
    public void onlyTheAdminSetsAChallengeAndOnlyTheMakerDeletesAnEvent() {
        assertFalse(other.multipart("POST", "/api/v4/challenge", "community_id", "1", "start_date", "2027-01-01", "end_date", "2027-01-31",
                "distance", "100", "sports_id", "2").ok());
        other.multipart("POST", "/api/v4/communities_commu", "community_id", "1");
        admin.multipart("POST", "/api/v4/communities_commu", "community_id", "1");
        String ev = String.valueOf(other.multipart("POST", "/api/v4/community_event", "name", "Run", "description", "5k", "community_id", "1",
                "sports_id", "2", "event_date", "2027-01-10", "is_active", "1").r().getJSONObject("result").getLong("id"));
        assertEquals(1, admin.get("/api/v4/community_events_list/1?page=1").r().getJSONObject("result").getJSONArray("data").length());
        assertFalse(admin.send("DELETE", "/api/v4/community_event/" + ev, null, null).ok());
        assertTrue(other.send("DELETE", "/api/v4/community_event/" + ev, null, null).ok());
        assertFalse(other.get("/api/v4/community_event/" + ev).ok());
    }

    @Test
    public void aChallengeCoversWhatItsMembersUploadedBetweenItsDatesAndAnEventKeepsItsPlace() {
        String id = String.valueOf(admin.multipart("POST", "/api/v4/communities", "name", "Riders", "description", "Weekends", "location", "Doha",
                "sports_id", "3", "terms_and_condition", "1", "private", "0").r().getJSONObject("result").getLong("id"));
        other.multipart("POST", "/api/v4/communities_commu", "community_id", id);
        admin.multipart("POST", "/api/v4/challenge", "community_id", id, "start_date", "2020-03-01", "end_date", "2020-03-07", "distance", "10", "sports_id", "3");
        for (Http h : new Http[] {admin, other}) {
            for (String day : new String[] {"2020-03-02", "2020-03-09"}) { // the second day lies after the challenge
                long t = java.time.LocalDate.parse(day).atTime(9, 0).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
                h.send("POST", "/api/v4/dashboard", "application/json", new JSONObject().put("healthapp_type", "GoogleFit").put("distances",
                        new org.json.JSONArray().put(new JSONObject().put("distance", 2500.0).put("start_time", t).put("end_time", t + 60000))).toString());
            }
        }
        JSONObject challenge = community(other, id).getJSONObject("challenge");
        assertEquals(5.0, challenge.getDouble("covered_distance"), 0.001);
        assertEquals(0.5, challenge.getDouble("progress"), 0.001);
        assertEquals(5.0, other.get("/api/v4/community_challenge/" + challenge.getLong("challenge_id")).r().getJSONObject("result").getDouble("distance"), 0.001);
        JSONObject ev = other.multipart("POST", "/api/v4/community_event", "name", "Ride", "description", "", "community_id", id, "sports_id", "3",
                "event_date", "2027-01-10", "is_active", "1", "longitude", "51.48", "latitude", "25.36").r().getJSONObject("result");
        assertEquals("25.36 51.48", ev.getString("latitude") + " " + ev.getString("longitude"));
    }
}
