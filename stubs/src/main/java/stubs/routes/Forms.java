// A stand-in for the real backends, for local runs and tests: shared checks and reference-data shapes.
package stubs.routes;

import org.json.JSONArray;
import org.json.JSONObject;
import stubs.Request;
import stubs.Seed;
import stubs.State;
import stubs.User;

/** Field checks that fill {field:[messages]}, and the app_data block of the login answers. */
final class Forms {
    private Forms() {}

    static void error(JSONObject errors, String field, String message) {
        if (!errors.has(field)) errors.put(field, new JSONArray());
        errors.getJSONArray(field).put(message);
    }

    static boolean isEmail(String s) {
        return s != null && s.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    static boolean isMobile(String s) {
        return s != null && s.replaceAll("[\\s+-]", "").matches("\\d{6,15}");
    }

    /** Checks name, email, mobile and password for a new account (or changed ones for `self`). */
    static JSONObject accountErrors(Request r, State state, User self, boolean passwordRequired) {
        JSONObject e = new JSONObject();
        String name = r.opt("name"), email = r.opt("email"), mobile = r.opt("mobile"), pw = r.field("password");
        if (self == null && name == null) error(e, "name", "The name field is required.");
        if (self == null && email == null) error(e, "email", "The email field is required.");
        else if (email != null && !isEmail(email)) error(e, "email", "The email must be a valid email address.");
        else if (email != null) {
            User other = state.findByEmail(email);
            if (other != null && other != self) error(e, "email", "The email has already been taken.");
        }
        if (self == null && mobile == null) error(e, "mobile", "The mobile field is required.");
        else if (mobile != null && !isMobile(mobile)) error(e, "mobile", "The mobile must be 6 to 15 digits.");
        else if (mobile != null) {
            User other = state.findByMobile(mobile);
            if (other != null && other != self) error(e, "mobile", "The mobile has already been taken.");
        }
        if (passwordRequired && (pw == null || pw.isEmpty())) error(e, "password", "The password field is required.");
        else if (passwordRequired && pw.length() < 6) error(e, "password", "The password must be at least 6 characters.");
        return e;
    }

    static int intOr(String s, int fallback) {
        try {
            return s == null ? fallback : (int) Math.round(Double.parseDouble(s));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** country_list and activities as the first app's login and registration read them. */
    static JSONObject appData(Seed seed) {
        JSONArray countries = new JSONArray();
        JSONArray cs = seed.array("countries");
        for (int i = 0; i < cs.length(); i++) {
            JSONObject c = cs.getJSONObject(i);
            countries.put(new JSONObject().put("country_id", c.getInt("id"))
                    .put("country", new JSONObject().put("en", c.getString("name_en")).put("ar", c.getString("name_ar")))
                    .put("nationality", new JSONObject().put("en", c.getString("nationality_en"))
                            .put("ar", c.getString("nationality_ar")))
                    .put("flag", c.getString("flag")));
        }
        JSONArray acts = new JSONArray();
        JSONArray as = seed.array("activities");
        for (int i = 0; i < as.length(); i++) {
            JSONObject a = as.getJSONObject(i);
            acts.put(new JSONObject().put("activity_id", a.getInt("id")).put("name", a.getString("name_en"))
                    .put("name_en", a.getString("name_en")).put("name_ar", a.getString("name_ar"))
                    .put("logo", a.getString("logo")));
        }
        return new JSONObject().put("country_list", countries).put("activities", acts);
    }

    /** "ar" when the request asks for Arabic in language or Accept-Language, otherwise "en". */
    static String language(Request r) {
        String l = r.header("language");
        if (l == null) l = r.header("Accept-Language");
        if (l == null) l = r.opt("language");
        return l != null && l.trim().toLowerCase().startsWith("ar") ? "ar" : "en";
    }
}
