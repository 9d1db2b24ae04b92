// A stand-in for the real backends, for local runs and tests: reading and changing the signed-in user.
package stubs.routes;

import org.json.JSONArray;
import org.json.JSONObject;
import stubs.Multipart;
import stubs.Reply;
import stubs.Request;
import stubs.Route;
import stubs.State;
import stubs.User;

/**
 * /api/v4/get-profile, /api/v4/update-profile, /api/v3/profile_update, /api/v3/profile-avatar-update,
 * /api/v3/get-face-image and /api/v1/update_stepsGoal. All need a session token.
 */
public final class ProfileRoutes implements Route.Area {
    @Override
    public void register(Route routes, State state) {
        routes.auth("GET", "/api/v4/get-profile", r -> profile(r, state, "Profile"));
        routes.auth("POST", "/api/v4/update-profile", r -> update(r, state, "nationality_id"));
        routes.auth("POST", "/api/v3/profile_update", r -> update(r, state, "nationality"));
        routes.auth("POST", "/api/v3/profile-avatar-update", r -> avatar(r, state));
        routes.auth("GET", "/api/v3/get-face-image", r -> faceImage(r));
        routes.auth("POST", "/api/v1/update_stepsGoal", r -> stepsGoal(r, state));
    }

    private Reply profile(Request r, State state, String message) {
        JSONObject data = r.user.toUserData(null, state);
        if (state.tokensAwaitingOtp.contains(r.token)) data.put("mobile_verified", 0);
        return Reply.ok(message, new JSONObject().put("user_data", data));
    }

    /** Changes only the fields sent (a field sent as "null" is left alone), after checking them. */
    private Reply update(Request r, State state, String nationalityField) {
        JSONObject errors = Forms.accountErrors(r, state, r.user, false);
        String nat = r.opt(nationalityField);
        if (nat != null && state.seed.country(Forms.intOr(nat, -1)) == null) {
            Forms.error(errors, nationalityField, "The selected nationality is invalid.");
        }
        for (String f : new String[] {"height", "weight", "activity_level"}) {
            if (r.opt(f) != null && Forms.intOr(r.opt(f), -1) < 0) Forms.error(errors, f, "The " + f + " must be a number.");
        }
        if (r.opt("socialmedia") != null && !r.opt("socialmedia").trim().startsWith("[")) {
            Forms.error(errors, "socialmedia", "The socialmedia field must be a JSON array.");
        }
        if (errors.length() > 0) return Reply.invalid(errors);
        User u = r.user;
        synchronized (state) {
            if (r.opt("name") != null) u.name = r.opt("name");
            if (r.opt("email") != null) u.email = r.opt("email");
            if (r.opt("mobile") != null && !r.opt("mobile").equals(u.mobile)) {
                u.mobile = r.opt("mobile");
                u.mobileVerified = false;
            }
            if (nat != null) u.nationality = Forms.intOr(nat, 0);
            if (r.opt("activity_level") != null) u.activityLevel = Forms.intOr(r.opt("activity_level"), 1);
            if (r.opt("height") != null) u.height = Forms.intOr(r.opt("height"), 0);
            if (r.opt("weight") != null) u.weight = Forms.intOr(r.opt("weight"), 0);
            if (r.opt("dob") != null) u.dob = isoDate(r.opt("dob"));
            if (r.opt("language") != null) u.language = r.opt("language");
            if (r.opt("socialmedia") != null) applySocials(u, r.opt("socialmedia"));
            Multipart.Part img = r.file("profile_image");
            if (img != null && img.data.length > 0) u.profileImage = MediaRoutes.keep(state, "uploads/profile/" + u.id + "-" + img.data.length + ".jpg", img);
        }
        return profile(r, state, "Profile updated");
    }

    /** A date as the edit-profile form shows it (15-Jan-2000) stored as yyyy-MM-dd; any other text as sent. */
    static String isoDate(String dob) {
        try {
            return java.time.LocalDate.parse(dob, java.time.format.DateTimeFormatter.ofPattern("dd-MMM-yyyy", java.util.Locale.US)).toString();
        } catch (java.time.format.DateTimeParseException e) {
            return dob;
        }
    }

    /** socialmedia=[{"1":url},{"2":url},...]; the text "null" as a URL removes that link. */
    private static void applySocials(User u, String text) {
        JSONArray list = new JSONArray(text);
        for (int i = 0; i < list.length(); i++) {
            JSONObject o = list.optJSONObject(i);
            if (o == null) continue;
            for (String k : o.keySet()) {
                String url = o.isNull(k) ? "null" : o.get(k).toString().trim();
                if (url.isEmpty() || url.equals("null")) u.socials.remove(k);
                else u.socials.put(k, url);
            }
        }
    }

    private Reply avatar(Request r, State state) {
        String face = r.opt("face_image");
        if (face == null) return Reply.fail("The face image field is required.");
        synchronized (state) {
            r.user.faceImage = face;
        }
        return Reply.ok("Avatar updated", new JSONObject().put("face_image", face));
    }

    private Reply faceImage(Request r) {
        if (r.user.faceImage == null) return Reply.fail("No avatar has been chosen yet.");
        return Reply.ok("Avatar", new JSONObject().put("face_image", r.user.faceImage));
    }

    private Reply stepsGoal(Request r, State state) {
        int goal = Forms.intOr(r.opt("steps_goal"), -1);
        if (goal <= 0) return Reply.fail("The steps goal must be a positive number.");
        synchronized (state) {
            r.user.stepsGoal = goal;
        }
        return Reply.ok("Steps goal set to " + goal, new JSONObject().put("steps_goal", goal));
    }
}
