// A stand-in for the real backends, for local runs and tests: the terms page and its acceptance.
package stubs.routes;

import org.json.JSONArray;
import org.json.JSONObject;
import stubs.Reply;
import stubs.Request;
import stubs.Route;
import stubs.State;
import stubs.User;

/** /api/v4/show-terms-conditions (HTML from the seed, in the asked language) and accept-terms-conditions. */
public final class TermsRoutes implements Route.Area {
    @Override
    public void register(Route routes, State state) {
        routes.open("POST", "/api/v4/show-terms-conditions", r -> show(r, state));
        routes.open("GET", "/api/v4/show-terms-conditions", r -> show(r, state));
        routes.auth("POST", "/api/v4/accept-terms-conditions", r -> accept(r, state));
    }

    private Reply show(Request r, State state) {
        String lang = Forms.language(r);
        JSONObject terms = state.seed.root.getJSONObject("terms");
        JSONArray sections = terms.getJSONArray("sections_" + lang);
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html lang=\"").append(lang).append("\"")
                .append(lang.equals("ar") ? " dir=\"rtl\"" : "").append("><head><meta charset=\"utf-8\"><title>")
                .append(esc(terms.getString("title_" + lang))).append("</title></head><body><h1>")
                .append(esc(terms.getString("title_" + lang))).append("</h1><ol>");
        for (int i = 0; i < sections.length(); i++) html.append("<li>").append(esc(sections.getString(i))).append("</li>");
        html.append("</ol><p>Version ").append(esc(terms.getString("version"))).append("</p>");
        User u = state.userForToken(r.presentedToken());
        if (u != null && u.termsAccepted) html.append("<p id=\"accepted\">Accepted by ").append(esc(u.name)).append("</p>");
        return Reply.html(html.append("</body></html>").toString());
    }

    private Reply accept(Request r, State state) {
        if (!"1".equals(r.opt("acceptTC"))) return Reply.fail("Please accept the terms and conditions (acceptTC=1).");
        synchronized (state) {
            r.user.termsAccepted = true;
        }
        return Reply.ok("Terms and conditions accepted.",
                new JSONObject().put("user_data", r.user.toUserData(null, state)));
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
