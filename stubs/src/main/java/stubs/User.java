// A stand-in for the real backends, for local runs and tests: one registered user, kept in memory.
package stubs;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

/** A user record. Fields are public and changed only while holding the State lock. */
public final class User {
    public final long id;
    public final String createdAt;
    public String name, email, mobile, callingCode = "974";
    public String dob, faceImage, profileImage, image, language, osType;
    public int gender, height, weight, nationality, activityLevel = 1;
    public long stepsGoal;
    /** Stored steps per day ("yyyy-MM-dd"); the second app's leaderboard ranks users by their sum. */
    public final Map<String, Long> dailySteps = new java.util.TreeMap<>();
    public boolean mobileVerified, termsAccepted;
    public List<Integer> interests = new ArrayList<>();
    /** Social link id ("1".."4") to URL. */
    public Map<String, String> socials = new LinkedHashMap<>();
    public String deviceToken;
    private String salt, passwordHash;

    public User(long id, String createdAt) {
        this.id = id;
        this.createdAt = createdAt;
    }

    public void setPassword(String password) {
        byte[] s = new byte[8];
        new SecureRandom().nextBytes(s);
        salt = HexFormat.of().formatHex(s);
        passwordHash = hash(salt, password);
    }

    public boolean passwordMatches(String password) {
        return password != null && passwordHash != null && passwordHash.equals(hash(salt, password));
    }

    private static String hash(String salt, String password) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            return HexFormat.of().formatHex(md.digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Where the OTP goes: the mobile for calling code 974 (as the app expects), otherwise the email. */
    public String otpAddress() {
        return "974".equals(callingCode) && mobile != null ? mobile : email;
    }

    public Double bmi() {
        if (height <= 0 || weight <= 0) return null;
        double m = height / 100.0;
        return Math.round(weight / (m * m) * 10) / 10.0;
    }

    /**
     * The user_data object both apps read (one superset of both shapes). The token is included as
     * "api-token" when given (login and registration answers).
     */
    public JSONObject toUserData(String token, State state) {
        JSONObject o = new JSONObject();
        o.put("user_id", id);
        o.put("name", name);
        o.put("email", email);
        o.put("mobile", mobile);
        o.put("calling_code", callingCode);
        o.put("mobile_verified", mobileVerified ? 1 : 0);
        o.put("terms_accepted_status", termsAccepted);
        o.put("image", image == null ? "" : image);
        o.put("face_image", faceImage == null ? "" : faceImage);
        o.put("profile_image", profileImage == null ? "" : profileImage);
        o.put("gender", gender);
        o.put("height", height);
        o.put("weight", weight);
        Double bmi = bmi();
        o.put("bmi", bmi == null ? JSONObject.NULL : bmi);
        o.put("nationality", nationality);
        o.put("activity_level", activityLevel);
        o.put("steps_goal", stepsGoal);
        o.put("dob", dob == null ? JSONObject.NULL : dob); // no date: null, as the profile screens read it
        o.put("created_at", createdAt);
        JSONArray ints = new JSONArray();
        for (int a : interests) {
            JSONObject act = state.seed.activity(a);
            if (act != null) ints.put(new JSONObject().put("activity_id", a).put("name", act.optString("name_en")));
        }
        o.put("user_interest", ints);
        JSONArray social = new JSONArray();
        for (Map.Entry<String, String> e : socials.entrySet()) {
            JSONObject kind = state.seed.socialKind(e.getKey());
            social.put(new JSONObject().put("social_id", e.getKey())
                    .put("name", kind == null ? e.getKey() : kind.optString("name"))
                    .put("base_url", kind == null ? "" : kind.optString("base_url"))
                    .put("url", e.getValue()));
        }
        o.put("user_social", social);
        o.put("socialmedia", social); // the edit-profile screen reads them under this name
        if (token != null) o.put("api-token", token);
        return o;
    }
}
