// A stand-in for the real backends, for local runs and tests: hooks that only tests and humans use.
package stubs.routes;

import org.json.JSONObject;
import stubs.Reply;
import stubs.Request;
import stubs.Route;
import stubs.State;

/** GET /_stub/otp?to=MOBILE_OR_EMAIL (last code sent there) and GET /_stub/health. */
public final class StubRoutes implements Route.Area {
    @Override
    public void register(Route routes, State state) {
        routes.open("GET", "/_stub/otp", r -> otp(r, state));
        routes.open("GET", "/_stub/health", r -> Reply.ok("stub backend is up",
                new JSONObject().put("path", r.path).put("host", String.valueOf(r.header("Host")))));
    }

    private Reply otp(Request r, State state) {
        String to = r.opt("to");
        if (to == null) return Reply.fail("Pass ?to=MOBILE_OR_EMAIL");
        String code = state.lastOtpSentTo(to);
        if (code == null) return Reply.envelope(404, false, "No code was sent to " + to, null, null);
        return Reply.ok("Last code sent to " + to, new JSONObject().put("to", to).put("otp", code));
    }
}
