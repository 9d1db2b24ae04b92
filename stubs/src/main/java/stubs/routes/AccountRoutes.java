// A stand-in for the real backends, for local runs and tests: the second app's account calls.
package stubs.routes;

import org.json.JSONObject;
import stubs.Reply;
import stubs.Request;
import stubs.Route;
import stubs.State;
import stubs.User;

/**
 * /api/v4/login, register, verify-otp, resend-otp, reset-password, change-password, user-delete.
 * Login takes email + password, or calling_code + mobile (+ password when sent). A mobile login
 * without a password sends a code, and that session shows mobile_verified 0 until verify-otp.
 */
public final class AccountRoutes implements Route.Area {
    @Override
    public void register(Route routes, State state) {
        routes.open("POST", "/api/v4/login", r -> login(r, state));
        routes.open("POST", "/api/v4/register", r -> register(r, state));
        routes.open("POST", "/api/v4/verify-otp", r -> verifyOtp(r, state));
        routes.auth("POST", "/api/v4/resend-otp", r -> resendOtp(r, state));
        routes.open("POST", "/api/v4/reset-password", r -> resetPassword(r, state));
        routes.auth("POST", "/api/v4/change-password", r -> changePassword(r));
        routes.auth("DELETE", "/api/v4/user-delete", r -> deleteUser(r, state));
    }

    private Reply login(Request r, State state) {
        String email = r.opt("email"), mobile = r.opt("mobile"), password = r.field("password");
        User u;
        if (email != null) {
            u = state.findByEmail(email);
            if (u == null || !u.passwordMatches(password)) return Reply.fail(AuthRoutes.BAD_CREDENTIALS);
        } else if (mobile != null) {
            u = state.findByMobile(mobile);
            String cc = r.opt("calling_code");
            if (u == null || (cc != null && !cc.replace("+", "").equals(u.callingCode))) {
                return Reply.fail("No account uses this mobile number.");
            }
            if (password != null && !u.passwordMatches(password)) return Reply.fail(AuthRoutes.BAD_CREDENTIALS);
        } else {
            return Reply.fail("Send email and password, or calling_code and mobile.");
        }
        // The login caller names the push token device_token or device_<push service>_token.
        String device = r.opt("device_token");
        for (String k : r.fieldNames()) if (device == null && k.matches("device_\\w+_token")) device = r.opt(k);
        synchronized (state) {
            if (device != null) u.deviceToken = device;
        }
        String token = state.issueToken(u);
        if (email == null && password == null) {
            state.tokensAwaitingOtp.add(token);
            state.newOtp("verify", u, u.otpAddress());
        }
        return Reply.ok("Login successful", withToken(u, token, state));
    }

    private Reply register(Request r, State state) {
        JSONObject errors = Forms.accountErrors(r, state, null, true);
        String cc = r.opt("calling_code");
        if (cc == null) Forms.error(errors, "calling_code", "The calling code field is required.");
        else if (!cc.replace("+", "").matches("\\d{1,4}")) Forms.error(errors, "calling_code", "The calling code is invalid.");
        if (errors.length() > 0) return Reply.invalid(errors);
        User u = state.newUser();
        synchronized (state) {
            u.name = r.opt("name");
            u.email = r.opt("email");
            u.mobile = r.opt("mobile");
            u.callingCode = cc.replace("+", "");
            u.osType = r.opt("os_type");
            u.setPassword(r.field("password"));
        }
        state.newOtp("verify", u, u.otpAddress());
        return Reply.ok("Registered. A verification code was sent to " + u.otpAddress() + ".",
                withToken(u, state.issueToken(u), state));
    }

    private Reply verifyOtp(Request r, State state) {
        String mobile = r.opt("mobile"), email = r.opt("email"), code = r.opt("otp_code");
        User u = mobile != null ? state.findByMobile(mobile) : email != null ? state.findByEmail(email) : null;
        if (u == null && mobile == null && email == null) u = state.userForToken(r.presentedToken());
        if (u == null) return Reply.fail("No account uses this mobile number or email.");
        if (code == null) {
            JSONObject e = new JSONObject();
            Forms.error(e, "otp_code", "The otp code field is required.");
            return Reply.invalid(e);
        }
        if (!state.useOtp("verify", u, code)) return Reply.fail("The verification code is invalid or has expired.");
        synchronized (state) {
            u.mobileVerified = true;
        }
        String token = r.presentedToken();
        if (token != null) state.tokensAwaitingOtp.remove(token);
        return Reply.ok("Verified", new JSONObject().put("user_data", u.toUserData(null, state)));
    }

    private Reply resendOtp(Request r, State state) {
        User u = r.user;
        // The tickets' code (TicketSixRoutes) is sent again to the attendee's mobile.
        if ("1".equals(r.opt("ticket_resend_otp"))) {
            state.newOtp("ticket6", u, r.opt("mobile"));
            return Reply.ok("A new code was sent to " + r.opt("mobile") + ".", null);
        }
        state.newOtp("verify", u, u.otpAddress());
        return Reply.ok("A new verification code was sent to " + u.otpAddress() + ".", null);
    }

    /** {email} sends a reset code; {email, otp_code, password} sets the new password. */
    private Reply resetPassword(Request r, State state) {
        String email = r.opt("email");
        if (email == null) return Reply.fail("The email field is required.");
        User u = state.findByEmail(email);
        if (u == null) return Reply.fail("We can't find a user with that email address.");
        String code = r.opt("otp_code"), password = r.field("password");
        if (code == null) {
            state.newOtp("reset", u, u.email);
            return Reply.ok("A password reset code has been sent to " + u.email + ".", null);
        }
        if (password == null || password.length() < 6) return Reply.fail("The password must be at least 6 characters.");
        String confirm = r.field("password_confirmation");
        if (confirm != null && !confirm.equals(password)) return Reply.fail("The password confirmation does not match.");
        if (!state.useOtp("reset", u, code)) return Reply.fail("The reset code is invalid or has expired.");
        synchronized (state) {
            u.setPassword(password);
        }
        return Reply.ok("Your password has been reset.", null);
    }

    private Reply changePassword(Request r) {
        String old = r.field("old_password"), pw = r.field("password"), confirm = r.field("password_confirmation");
        if (!r.user.passwordMatches(old)) return Reply.fail("The old password is incorrect.");
        if (pw == null || pw.length() < 6) return Reply.fail("The password must be at least 6 characters.");
        if (!pw.equals(confirm)) return Reply.fail("The password confirmation does not match.");
        if (pw.equals(old)) return Reply.fail("The new password must differ from the old one.");
        r.user.setPassword(pw);
        return Reply.ok("Your password has been changed.", null);
    }

    private Reply deleteUser(Request r, State state) {
        if (!r.user.passwordMatches(r.field("password"))) return Reply.fail("The password is incorrect.");
        state.deleteUser(r.user);
        return Reply.ok("Your account has been deleted.", null);
    }

    /** {token, user_data}; a session still waiting for its code shows mobile_verified 0. */
    static JSONObject withToken(User u, String token, State state) {
        JSONObject data = u.toUserData(null, state);
        if (state.tokensAwaitingOtp.contains(token)) data.put("mobile_verified", 0);
        return new JSONObject().put("token", token).put("user_data", data);
    }
}
