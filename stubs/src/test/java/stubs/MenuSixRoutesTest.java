// A stand-in for the real backends, for local runs and tests: rules of the second app's side-menu calls.
package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class MenuSixRoutesTest {
    private BackendServer server;
    private Http http;

    @Before
    public void up() {
        server = BackendServer.start(0);
        http = new Http(server.url());
        http.token = http.jtext("POST", "/api/v4/register", new JSONObject().put("name", "Ali")
                .put("email", "ali@mail.example").put("mobile", "33300001").put("password", "secret1")
                .put("calling_code", "974")).r().getJSONObject("result").getString("token");
    }

    @After
    public void down() {
        server.stop();
    }

    @Test
    public void contactMessagesNeedNameAndMessageAndAreStored() {
        Http.Res empty = http.multipart("POST", "/api/v4%2Fcontact-us", "name", "Ali", "message", " ");
        assertFalse(empty.ok());
        assertTrue(empty.r().getJSONObject("error").has("message"));
        assertTrue(http.multipart("POST", "/api/v4/contact-us", "name", "Ali", "message", "Hello").ok());
        JSONArray stored = http.get("/_stub/contact-messages").r().getJSONArray("result");
        assertEquals(1, stored.length());
        assertEquals("Hello", stored.getJSONObject(0).getString("message"));
    }

    @Test
    public void applicationIsStoredListedAndItsLicenceEarnsPoints() {
        assertEquals(401, new Http(server.url()).get("/api/v4/trainer-applications").code);
        assertTrue(http.get("/trainer-form/null").body.contains(http.token));
        http.form("/trainer-form/null", "token", http.token, "profession", "Coach");
        JSONArray apps = http.get("/api/v4/trainer-applications?page=1").r().getJSONObject("result")
                .getJSONObject("applications").getJSONArray("data");
        assertEquals("Under review", apps.getJSONObject(0).getString("status_message"));
        assertEquals(0, licences("trainer-licences").length());
        assertEquals("50", http.get("/api/v4/get-loyalities").r().getJSONObject("result").getString("total_points"));

        http.get("/_stub/approve-application?id=1");
        assertEquals("TL-1001", licences("trainer-licences").getJSONObject(0).getString("serial_no"));
        assertEquals(0, licences("trainer-expired-licences").length());
        assertEquals("250", http.get("/api/v4/get-loyalities").r().getJSONObject("result").getString("total_points"));
    }

    private JSONArray licences(String path) {
        return http.get("/api/v4/" + path + "?page=1").r().getJSONObject("result").getJSONObject("licences").getJSONArray("data");
    }

    @Test
    public void notificationsFollowTheUsersRecordAndMarkRead() {
        http.multipart("POST", "/api/v4/contact-us", "name", "Ali", "message", "Hello");
        JSONObject list = http.get("/api/v4/notifications?page=1").r().getJSONObject("result").getJSONObject("list");
        assertEquals(2, list.getJSONArray("data").length());
        assertEquals("contact", list.getJSONArray("data").getJSONObject(0).getString("type"));
        assertEquals(JSONObject.NULL, list.get("next_page_url"));
        assertTrue(http.form("/api/v4/notifications-read").ok());
        assertEquals(1, http.get("/api/v4/notifications").r().getJSONObject("result").getJSONObject("list")
                .getJSONArray("data").getJSONObject(0).getInt("is_read"));
    }
}
