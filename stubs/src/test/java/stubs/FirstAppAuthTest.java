// A stand-in for the real backends, for local runs and tests: rules of the first app's auth calls.
package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class FirstAppAuthTest {
    private BackendServer server;
    private Http http;

    @Before
    public void up() {
        server = BackendServer.start(0);
        http = new Http(server.url());
        http.apiTokenHeader = true;
    }

    @After
    public void down() {
        server.stop();
    }

    private Http.Res register(String email, String mobile) {
        return http.multipart("POST", "/api/v3/register", "name", "Sara", "email", email, "mobile", mobile,
                "password", "secret1", "nationality", "1", "face_image", "female1", "device_token", "",
                "gender", "2", "activity_level", "1", "height", "165", "weight", "60", "dob", "1990-05-01",
                "os_type", "android", "language", "en");
    }

    @Test
    public void registrationGivesASessionAndRecordsACode() {
        Http.Res res = register("sara@mail.example", "55512345");
        assertTrue(res.body, res.ok());
        JSONObject user = res.r().getJSONObject("result").getJSONObject("user_data");
        assertEquals("Sara", user.getString("name"));
        assertFalse(user.getString("api-token").isEmpty());
        assertEquals(22.0, user.getDouble("bmi"), 0.01);
        assertTrue(res.r().getJSONObject("result").getJSONObject("app_data").getJSONArray("country_list").length() > 0);
        assertNotNull(server.otpFor("55512345"));

        Http.Res dup = register("SARA@mail.example", "55599999");
        assertFalse(dup.ok());
        assertEquals("The email has already been taken.", dup.r().getJSONObject("error").getJSONArray("email").get(0));
    }

    @Test
    public void loginRefusesABadPasswordAndIssuesATokenOtherwise() {
        register("omar@mail.example", "55500001");
        Http.Res bad = http.multipart("POST", "/api/v3/login", "email", "omar@mail.example", "password", "wrong!",
                "device_token", "", "os_type", "android");
        assertEquals(200, bad.code);
        assertEquals(Boolean.FALSE, bad.r().get("status"));
        assertEquals("These credentials do not match our records.", bad.r().getString("error"));

        Http.Res good = http.multipart("POST", "/api/v3/login", "email", "Omar@mail.example", "password", "secret1",
                "device_token", "fcm-1", "os_type", "android");
        assertTrue(good.body, good.ok());
        String token = good.r().getJSONObject("result").getJSONObject("user_data").getString("api-token");
        assertEquals(40, token.length());
    }

    @Test
    public void protectedCallsCheckTheTokenAndLogoutEndsIt() {
        String token = register("lina@mail.example", "55500002").r().getJSONObject("result")
                .getJSONObject("user_data").getString("api-token");

        Http.Res none = http.multipart("POST", "/api/v3/profile_update", "name", "Lina A");
        assertEquals(401, none.code);
        assertTrue(none.r().getJSONObject("error").getString("auth_failure").contains("Token missing"));

        http.token = "not-a-token";
        Http.Res wrong = http.multipart("POST", "/api/v3/profile_update", "name", "Lina A");
        assertEquals(401, wrong.code);
        assertEquals("Token mismatch", wrong.r().getString("message"));

        http.token = token;
        Http.Res ok = http.multipart("POST", "/api/v3/profile_update", "name", "Lina A", "height", "170",
                "socialmedia", "[{\"1\":\"lina\"},{\"2\":\"null\"},{\"3\":\"null\"},{\"4\":\"lina.ig\"}]");
        assertTrue(ok.body, ok.ok());
        JSONObject user = ok.r().getJSONObject("result").getJSONObject("user_data");
        assertEquals("Lina A", user.getString("name"));
        assertEquals(170, user.getInt("height"));
        assertEquals(2, user.getJSONArray("user_social").length());

        assertTrue(http.multipart("POST", "/api/v3/logout", "app-token", token).ok());
        assertEquals(401, http.get("/api/v4/get-profile").code);
    }

    @Test
    public void forgotPasswordSendsACodeToAKnownEmailOnly() {
        register("noor@mail.example", "55500003");
        assertFalse(http.multipart("POST", "/api/v1/forgot_password", "email", "nobody@mail.example").ok());
        assertTrue(http.multipart("POST", "/api/v1/forgot_password", "email", "noor@mail.example").ok());
        assertNotNull(server.otpFor("noor@mail.example"));
    }
}
