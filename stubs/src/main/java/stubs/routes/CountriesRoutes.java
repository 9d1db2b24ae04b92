// A stand-in for the real backends, for local runs and tests: the second app's country list.
package stubs.routes;

import org.json.JSONArray;
import org.json.JSONObject;
import stubs.Reply;
import stubs.Request;
import stubs.Route;
import stubs.State;

/**
 * GET /api/v4/countries: the seed's countries for the second app's sign-up and country pickers,
 * each with its id (as "country_id" and "id", the names the sign-up and the edit profile read), its calling code as "code", its ISO code, its name in the asked language and its flag.
 */
public final class CountriesRoutes implements Route.Area {
    @Override
    public void register(Route routes, State state) {
        routes.open("GET", "/api/v4/countries", r -> countries(r, state));
    }

    private Reply countries(Request r, State state) {
        String lang = Forms.language(r);
        JSONArray seed = state.seed.array("countries");
        JSONArray out = new JSONArray();
        for (int i = 0; i < seed.length(); i++) {
            JSONObject c = seed.getJSONObject(i);
            out.put(new JSONObject().put("country_id", c.getInt("id")).put("id", c.getInt("id")).put("code", c.getString("calling_code"))
                    .put("iso", c.getString("code")).put("country_name", c.getString("name_" + lang))
                    .put("flag", c.getString("flag")));
        }
        return Reply.ok("Countries", out);
    }
}
