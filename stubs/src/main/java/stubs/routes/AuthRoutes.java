// A stand-in for the real backends, for local runs and tests: the first app's login, register, logout.
package stubs.routes;

import org.json.JSONObject;
import stubs.Reply;
import stubs.Request;
import stubs.Route;
import stubs.State;
import stubs.User;

/** /api/v3/login, /api/v3/register, /api/v3/logout and /api/v1/forgot_password. */
public final class AuthRoutes implements Route.Area {
    static final String BAD_CREDENTIALS = "These credentials do not match our records.";

    @Override
    public void register(Route routes, State state) {
        routes.open("POST", "/api/v3/login", r -> login(r, state));
        routes.open("POST", "/api/v3/register", r -> register(r, state));
        routes.open("POST", "/api/v3/logout", r -> logout(r, state));
        routes.open("POST", "/api/v1/forgot_password", r -> forgotPassword(r, state));
    }

    private Reply login(Request r, State state) {
        String email = r.opt("email"), password = r.field("password");
        if (email == null || password == null || password.isEmpty()) {
            return Reply.fail("The email and password fields are required.");
        }
        User u = state.findByEmail(email);
        if (u == null || !u.passwordMatches(password)) return Reply.fail(BAD_CREDENTIALS);
        synchronized (state) {
            if (r.opt("device_token") != null) u.deviceToken = r.opt("device_token");
            if (r.opt("os_type") != null) u.osType = r.opt("os_type");
        }
        return Reply.ok("Welcome back, " + u.name, session(u, state.issueToken(u), state));
    }

    private Reply register(Request r, State state) {
        JSONObject errors = Forms.accountErrors(r, state, null, true);
        if (r.opt("face_image") == null) Forms.error(errors, "face_image", "The face image field is required.");
        String nationality = r.opt("nationality");
        if (nationality != null && state.seed.country(Forms.intOr(nationality, -1)) == null) {
            Forms.error(errors, "nationality", "The selected nationality is invalid.");
        }
        if (errors.length() > 0) return Reply.invalid(errors);
        User u = state.newUser();
        synchronized (state) {
            u.name = r.opt("name");
            u.email = r.opt("email");
            u.mobile = r.opt("mobile");
            u.setPassword(r.field("password"));
            u.faceImage = r.opt("face_image");
            u.nationality = Forms.intOr(nationality, 0);
            u.gender = Forms.intOr(r.opt("gender"), 0);
            u.height = Forms.intOr(r.opt("height"), 0);
            u.weight = Forms.intOr(r.opt("weight"), 0);
            u.activityLevel = Forms.intOr(r.opt("activity_level"), 1);
            u.dob = r.opt("dob");
            u.deviceToken = r.opt("device_token");
            u.osType = r.opt("os_type");
            u.language = r.opt("language");
        }
        state.newOtp("verify", u, u.otpAddress());
        return Reply.ok("Registration successful", session(u, state.issueToken(u), state));
    }

    /** The token comes in the "app-token" field, or in the usual headers. */
    private Reply logout(Request r, State state) {
        String token = r.opt("app-token");
        if (token == null) token = r.presentedToken();
        if (token == null) return Reply.unauthorized("Token missing");
        if (!state.revokeToken(token)) return Reply.unauthorized("Token mismatch");
        return Reply.ok("Logged out", null);
    }

    private Reply forgotPassword(Request r, State state) {
        String email = r.opt("email");
        if (email == null) return Reply.fail("The email field is required.");
        User u = state.findByEmail(email);
        if (u == null) return Reply.fail("We can't find a user with that email address.");
        state.newOtp("reset", u, u.email);
        return Reply.ok("A password reset code has been sent to " + u.email + ".", null);
    }

    static JSONObject session(User u, String token, State state) {
        return new JSONObject().put("user_data", u.toUserData(token, state))
                .put("app_data", Forms.appData(state.seed));
    }
}
