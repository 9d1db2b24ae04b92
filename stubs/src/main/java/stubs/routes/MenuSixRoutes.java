// A stand-in for the real backends, for local runs and tests: the second app's side-menu pages.
package stubs.routes;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;
import stubs.Reply;
import stubs.Request;
import stubs.Route;
import stubs.State;
import stubs.User;

/**
 * Contact (/api/v4/get-contact, /api/v4/contact-us; stored messages at /_stub/contact-messages),
 * loyalty (/api/v4/get-loyalities), notifications (/api/v4/notifications, /api/v4/notifications-read),
 * trainer applications and licences (/api/v4/trainer-applications, trainer-licences,
 * trainer-expired-licences; the form page /trainer-form/{id} that stores an application, and
 * /_stub/approve-application?id= that issues its licence), and the pages /api/v4/privacy-policy and
 * /api/v4/gov_institutions_form/{form}. Loyalty and notifications are computed from the user's
 * record, messages and applications.
 */
public final class MenuSixRoutes implements Route.Area {
    /** Per-server memory: contact messages and trainer applications, in arrival order. */
    static final class Menu {
        final List<JSONObject> messages = new ArrayList<>();
        final Map<Long, JSONObject> applications = new LinkedHashMap<>();
        final Map<Long, Long> owners = new LinkedHashMap<>();
        final Map<Long, Long> readUpTo = new LinkedHashMap<>();
        long nextApplication = 1;
    }

    @Override
    public void register(Route routes, State state) {
        Menu m = new Menu();
        routes.open("GET", "/api/v4/get-contact", r -> Reply.ok("Contact", state.seed.root.getJSONObject("contact")));
        routes.open("POST", "/api/v4/contact-us", r -> contact(r, state, m));
        routes.open("GET", "/_stub/contact-messages", r -> {
            synchronized (m) {
                return Reply.ok("Contact messages", new JSONArray(m.messages));
            }
        });
        routes.auth("GET", "/api/v4/get-loyalities", r -> loyalty(r, state, m));
        routes.auth("GET", "/api/v4/notifications", r -> notifications(r, state, m));
        routes.auth("POST", "/api/v4/notifications-read", r -> {
            synchronized (m) {
                m.readUpTo.put(r.user.id, (long) feed(r.user, state, m).size());
            }
            return Reply.ok("Notifications marked read", null);
        });
        routes.auth("GET", "/api/v4/trainer-applications", r -> applications(r, m));
        routes.auth("GET", "/api/v4/trainer-licences", r -> licences(r, m, false));
        routes.auth("GET", "/api/v4/trainer-expired-licences", r -> licences(r, m, true));
        routes.open("GET", "/trainer-form/{id}", r -> form(r, state));
        routes.open("POST", "/trainer-form/{id}", r -> apply(r, state, m));
        routes.open("GET", "/_stub/approve-application", r -> approve(r, m));
        routes.open("GET", "/api/v4/privacy-policy", r -> page(state, "privacy_policy", r));
        routes.open("GET", "/api/v4/gov_institutions_form/{form}", r -> page(state, "gov_forms", r));
    }

    private Reply contact(Request r, State state, Menu m) {
        JSONObject errors = new JSONObject();
        if (r.opt("name") == null) Forms.error(errors, "name", "The name field is required.");
        if (r.opt("message") == null) Forms.error(errors, "message", "The message field is required.");
        if (errors.length() > 0) return Reply.invalid(errors);
        User u = state.userForToken(r.presentedToken());
        synchronized (m) {
            m.messages.add(new JSONObject().put("id", m.messages.size() + 1).put("name", r.opt("name"))
                    .put("message", r.opt("message")).put("user_id", u == null ? JSONObject.NULL : u.id)
                    .put("created_at", State.now()));
        }
        return Reply.ok("Thank you, " + r.opt("name") + ". We have received your message.", null);
    }

    /** The ledger: the welcome points, then the points of each approved application. */
    private Reply loyalty(Request r, State state, Menu m) {
        JSONObject rules = state.seed.root.getJSONObject("loyalty_rules");
        JSONArray rows = new JSONArray();
        rows.put(row(1, rules.getInt("welcome"), "Welcome points", "نقاط الترحيب", r.user.createdAt));
        synchronized (m) {
            for (JSONObject a : mine(r.user, m)) {
                if (a.getInt("status_id") == 2) rows.put(row(rows.length() + 1, rules.getInt("licence"),
                        "Trainer licence issued", "إصدار رخصة مدرب", a.getString("updated")));
            }
        }
        int total = 0;
        for (int i = 0; i < rows.length(); i++) total += rows.getJSONObject(i).getInt("points");
        return Reply.ok("Loyalty points", new JSONObject().put("total_points", String.valueOf(total)).put("loyalities", rows));
    }

    private static JSONObject row(int id, int points, String en, String ar, String at) {
        return new JSONObject().put("id", id).put("points", points).put("loyalty_title", en)
                .put("loyalty_title_ar", ar).put("type", "credit").put("updated_at", at)
                .put("title", en).put("created_at", at);
    }

    /** The welcome note, each contact message and each application's state, newest first, 10 a page. */
    private Reply notifications(Request r, State state, Menu m) {
        int page = Math.max(1, Forms.intOr(r.opt("page"), 1));
        List<JSONObject> all;
        long read;
        synchronized (m) {
            all = feed(r.user, state, m);
            read = m.readUpTo.getOrDefault(r.user.id, 0L);
        }
        JSONArray data = new JSONArray();
        for (int i = all.size() - 1 - (page - 1) * 10, n = 0; i >= 0 && n < 10; i--, n++) {
            data.put(all.get(i).put("is_read", i < read ? 1 : 0));
        }
        boolean more = all.size() > page * 10;
        JSONObject list = new JSONObject().put("data", data).put("current_page", page)
                .put("next_page_url", more ? "/api/v4/notifications?page=" + (page + 1) : JSONObject.NULL);
        return Reply.ok("Notifications", new JSONObject().put("list", list));
    }

    private static List<JSONObject> feed(User u, State state, Menu m) {
        List<JSONObject> out = new ArrayList<>();
        out.add(note(out.size() + 1, "Welcome", "Welcome, " + u.name + "!", "general", u.createdAt));
        for (JSONObject msg : m.messages) {
            if (msg.opt("user_id") instanceof Long id && id == u.id) {
                out.add(note(out.size() + 1, "Contact us", "We received your message.", "contact", msg.getString("created_at")));
            }
        }
        for (JSONObject a : mine(u, m)) {
            out.add(note(out.size() + 1, "Trainer application " + a.get("application_id"), a.getString("status_message"),
                    "application", a.getString("updated")));
        }
        return out;
    }

    private static JSONObject note(int id, String title, String text, String type, String at) {
        return new JSONObject().put("notify_id", id).put("id", String.valueOf(id)).put("title", title)
                .put("notify_text", text).put("notify_type", 1).put("type", type).put("created_at", at);
    }

    private static List<JSONObject> mine(User u, Menu m) {
        List<JSONObject> out = new ArrayList<>();
        for (Map.Entry<Long, JSONObject> e : m.applications.entrySet()) {
            if (m.owners.get(e.getKey()) == u.id) out.add(e.getValue());
        }
        return out;
    }

    private Reply applications(Request r, Menu m) {
        JSONArray data;
        synchronized (m) {
            data = new JSONArray(mine(r.user, m));
        }
        JSONObject pagination = new JSONObject().put("next", JSONObject.NULL).put("per_page", 50).put("total", data.length());
        return Reply.ok("Applications",
                new JSONObject().put("applications", new JSONObject().put("data", data).put("pagination", pagination)));
    }

    private Reply licences(Request r, Menu m, boolean expired) {
        JSONArray data = new JSONArray();
        synchronized (m) {
            for (JSONObject a : mine(r.user, m)) {
                JSONObject l = a.optJSONObject("licence");
                if (l == null || l.getBoolean("is_expired") != expired) continue;
                data.put(new JSONObject(l.toString()).put("application_url", a.get("application_url"))
                        .put("profession", a.get("profession")));
            }
        }
        return Reply.ok("Licences", new JSONObject().put("licences", new JSONObject().put("data", data)));
    }

    /** The application form; the session token rides along in a hidden field. */
    private Reply form(Request r, State state) {
        String token = r.presentedToken();
        if (state.userForToken(token) == null) return Reply.html("<html><body><p>Please sign in again.</p></body></html>");
        return Reply.html("<html><body><form method='post'><input type='hidden' name='token' value='" + token + "'>"
                + "<input name='profession' placeholder='Profession'><input name='qid' placeholder='QID'>"
                + "<input name='location' placeholder='Location'><button type='submit'>Apply</button></form></body></html>");
    }

    private Reply apply(Request r, State state, Menu m) {
        User u = state.userForToken(r.opt("token"));
        if (u == null) return Reply.unauthorized("Token mismatch");
        if (r.opt("profession") == null) return Reply.html("<html><body><p>The profession field is required.</p></body></html>");
        long id;
        synchronized (m) {
            id = m.nextApplication++;
            String now = State.now();
            m.applications.put(id, new JSONObject().put("application_id", String.valueOf(id)).put("updated", now)
                    .put("profession", r.opt("profession")).put("status_id", 1).put("status_message", "Under review")
                    .put("created_at", shown(now)).put("last_updated_at", shown(now)).put("application_type", 0)
                    .put("application_url", "/trainer-form/" + id).put("name", u.name)
                    .put("qid", r.opt("qid") == null ? "" : r.opt("qid"))
                    .put("location", r.opt("location") == null ? "" : r.opt("location")));
            m.owners.put(id, u.id);
        }
        return Reply.html("<html><body><p>Application " + id + " received.</p></body></html>");
    }

    /** An application's times as the app's application screens read them (e.g. 05-03-2026 4:07 PM); [now] is State.now()'s form. */
    private static String shown(String now) {
        return LocalDateTime.parse(now, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                .format(DateTimeFormatter.ofPattern("dd-MM-yyyy h:mm a", Locale.US));
    }

    /** Approves an application and issues its licence for a year (?expired=1 issues one that ended). */
    private Reply approve(Request r, Menu m) {
        long id = Forms.intOr(r.opt("id"), -1);
        boolean expired = "1".equals(r.opt("expired"));
        synchronized (m) {
            JSONObject a = m.applications.get(id);
            if (a == null) return Reply.fail("No application " + id);
            LocalDate issue = LocalDate.now().minusYears(expired ? 2 : 0);
            String now = State.now();
            a.put("status_id", 2).put("status_message", "Approved").put("last_updated_at", shown(now)).put("updated", now);
            a.put("licence", new JSONObject().put("name", a.get("name")).put("company", "Sports Federation")
                    .put("profile_image", "").put("issue_date", issue.toString())
                    .put("expire_date", issue.plusYears(1).toString()).put("sponser_name", "Sports Federation")
                    .put("dob", "").put("serial_no", "TL-" + (1000 + id)).put("is_expired", expired)
                    .put("license_pdf", "/trainer-form/" + id + ".pdf"));
            return Reply.ok("Approved", a);
        }
    }

    private Reply page(State state, String key, Request r) {
        JSONObject pages = state.seed.root.getJSONObject(key);
        String lang = "ar".equals(r.header("language")) ? "ar" : "en";
        String name = r.pathParams.getOrDefault("form", lang);
        if (!pages.has(name)) {
            if (!"gov_forms".equals(key)) name = "en";
            else return Reply.envelope(404, false, "No form " + name, null, null);
        }
        return Reply.html(pages.getString(name));
    }
}
