// A stand-in for the real backends, for local runs and tests: rules of the second app's account calls.
package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SecondAppAccountTest {
    private BackendServer server;
    private Http http;

    @Before
    public void up() {
        server = BackendServer.start(0);
        http = new Http(server.url());
    }

    @After
    public void down() {
        server.stop();
    }

    private Http.Res register(String email, String mobile, String callingCode) {
        return http.jtext("POST", "/api/v4%2Fregister", new JSONObject().put("name", "Ali").put("email", email)
                .put("mobile", mobile).put("password", "secret1").put("os_type", "android")
                .put("calling_code", callingCode));
    }

    private Http.Res verify(String field, String contact, String code) {
        return http.jtext("POST", "/api/v4/verify-otp", new JSONObject().put(field, contact).put("otp_code", code));
    }

    private static String wrongCode(String code) {
        return code.equals("0000") ? "1111" : "0000";
    }

    @Test
    public void registrationThenOtpByMobileForCallingCode974() {
        Http.Res reg = register("ali@mail.example", "33300001", "974");
        assertTrue(reg.body, reg.ok());
        JSONObject result = reg.r().getJSONObject("result");
        assertEquals(0, result.getJSONObject("user_data").getInt("mobile_verified"));
        http.token = result.getString("token");

        String code = new Http(server.url()).get("/_stub/otp?to=33300001").r().getJSONObject("result").getString("otp");
        assertEquals(code, server.otpFor("33300001"));
        assertFalse(verify("mobile", "33300001", wrongCode(code)).ok());
        Http.Res ok = verify("mobile", "33300001", code);
        assertTrue(ok.body, ok.ok());
        assertEquals(1, ok.r().getJSONObject("result").getJSONObject("user_data").getInt("mobile_verified"));
        assertFalse("a code works once", verify("mobile", "33300001", code).ok());
        assertEquals(1, http.get("/api/v4/get-profile").r().getJSONObject("result")
                .getJSONObject("user_data").getInt("mobile_verified"));
    }

    @Test
    public void otherCallingCodesVerifyByEmailAndResendNeedsTheSession() {
        String token = register("maya@mail.example", "7700900123", "44").r().getJSONObject("result").getString("token");
        assertNotNull(server.otpFor("maya@mail.example"));
        assertEquals(401, http.form("/api/v4/resend-otp").code);
        http.token = token;
        assertTrue(http.form("/api/v4/resend-otp").ok());
        assertTrue(verify("email", "maya@mail.example", server.otpFor("maya@mail.example")).ok());
    }

    @Test
    public void loginWithEmailOrMobileAndTheTermsFlow() {
        register("sam@mail.example", "33300002", "974");
        JSONObject bad = new JSONObject().put("email", "sam@mail.example").put("password", "nope123");
        Http.Res refused = http.jtext("POST", "/api/v4%2Flogin", bad);
        assertFalse(refused.ok());
        assertEquals("These credentials do not match our records.", refused.r().getString("message"));

        Http.Res byMobile = http.jtext("POST", "/api/v4/login",
                new JSONObject().put("calling_code", "974").put("mobile", "33300002").put("device_push_token", "f"));
        assertTrue(byMobile.body, byMobile.ok());
        assertNotNull(server.otpFor("33300002"));

        Http.Res login = http.jtext("POST", "/api/v4%2Flogin", bad.put("password", "secret1"));
        assertTrue(login.body, login.ok());
        JSONObject user = login.r().getJSONObject("result").getJSONObject("user_data");
        assertFalse(user.getBoolean("terms_accepted_status"));

        assertEquals(401, http.multipart("POST", "/api/v4/accept-terms-conditions", "acceptTC", "1").code);
        http.token = login.r().getJSONObject("result").getString("token");
        Http.Res page = http.form("/api/v4/show-terms-conditions");
        assertTrue(page.body.startsWith("<!DOCTYPE html>") && page.body.contains("Terms and conditions"));
        assertFalse(http.multipart("POST", "/api/v4/accept-terms-conditions", "acceptTC", "0").ok());
        assertTrue(http.multipart("POST", "/api/v4/accept-terms-conditions", "acceptTC", "1").ok());
        assertTrue(http.get("/api/v4/get-profile").r().getJSONObject("result")
                .getJSONObject("user_data").getBoolean("terms_accepted_status"));
    }

    @Test
    public void resetAndChangePassword() {
        register("rana@mail.example", "33300003", "974");
        assertTrue(http.jtext("POST", "/api/v4/reset-password", new JSONObject().put("email", "rana@mail.example")).ok());
        String code = server.otpFor("rana@mail.example");
        JSONObject reset = new JSONObject().put("email", "rana@mail.example").put("password", "fresh12");
        assertFalse(http.jtext("POST", "/api/v4/reset-password", reset.put("otp_code", wrongCode(code))).ok());
        assertTrue(http.jtext("POST", "/api/v4/reset-password", reset.put("otp_code", code)).ok());

        JSONObject creds = new JSONObject().put("email", "rana@mail.example").put("password", "secret1");
        assertFalse(http.jtext("POST", "/api/v4/login", creds).ok());
        Http.Res login = http.jtext("POST", "/api/v4/login", creds.put("password", "fresh12"));
        http.token = login.r().getJSONObject("result").getString("token");

        assertFalse(http.multipart("POST", "/api/v4/change-password", "old_password", "wrong1",
                "password", "newer12", "password_confirmation", "newer12").ok());
        assertTrue(http.multipart("POST", "/api/v4/change-password", "old_password", "fresh12",
                "password", "newer12", "password_confirmation", "newer12").ok());
        assertTrue(http.jtext("POST", "/api/v4/login", creds.put("password", "newer12")).ok());
    }

    @Test
    public void deviceTokenIsCheckedAgainstTheSession() {
        String token = register("dana@mail.example", "33300004", "974").r().getJSONObject("result").getString("token");
        assertTrue("before login the token is kept anonymously",
                http.form("/api/v1/updateDeviceToken", "device_token", "d1", "os_type", "android", "badge", "0").ok());
        http.token = "stale";
        assertEquals(401, http.multipart("POST", "/api/v4/update-token", "device_token", "d2", "os_type", "android").code);
        http.token = token;
        assertTrue(http.multipart("POST", "/api/v4/update-token", "device_token", "d2", "os_type", "android").ok());
    }
}
