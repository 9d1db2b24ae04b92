// A stand-in for the real backends, for local runs and tests: the route registry.
package stubs;

import java.util.ArrayList;
import java.util.List;

/**
 * Routes by method and path (whatever the host). A pattern may hold {name} segments, read back from
 * Request.pathParams. Routes added with {@link #auth} need a known token ("api-token" header or
 * "Authorization: Bearer"); without one the answer is HTTP 401 before the handler runs.
 */
public final class Route {
    public interface Handler {
        Reply handle(Request req);
    }

    /** One area of the backend (auth, profile, ...) adds its routes here. */
    public interface Area {
        void register(Route routes, State state);
    }

    private record Entry(String method, String[] pattern, boolean auth, Handler handler) {}

    private final List<Entry> entries = new ArrayList<>();
    private final State state;
    private Handler otherwise;

    public Route(State state) {
        this.state = state;
    }

    public Route open(String method, String pattern, Handler h) {
        entries.add(new Entry(method, split(pattern), false, h));
        return this;
    }

    public Route auth(String method, String pattern, Handler h) {
        entries.add(new Entry(method, split(pattern), true, h));
        return this;
    }

    /** What answers a path no route names (null from it: 404), e.g. the pictures the answers name. */
    public Route otherwise(Handler h) {
        otherwise = h;
        return this;
    }

    public Reply dispatch(Request req) {
        boolean pathKnown = false;
        String[] segs = split(req.path);
        for (Entry e : entries) {
            if (!matches(e.pattern, segs, req)) continue;
            pathKnown = true;
            if (!e.method.equals(req.method)) continue;
            if (e.auth) {
                String token = req.presentedToken();
                if (token == null) return Reply.unauthorized("Token missing");
                User u = state.userForToken(token);
                if (u == null) return Reply.unauthorized("Token mismatch");
                req.user = u;
                req.token = token;
            }
            return e.handler.handle(req);
        }
        Reply other = pathKnown || otherwise == null ? null : otherwise.handle(req);
        if (other != null) return other;
        return pathKnown
                ? Reply.envelope(405, false, "Method " + req.method + " not allowed on " + req.path, null, null)
                : Reply.envelope(404, false, "No route for " + req.method + " " + req.path, null, null);
    }

    private static boolean matches(String[] pattern, String[] segs, Request req) {
        req.pathParams.clear();
        if (pattern.length != segs.length) return false;
        for (int i = 0; i < pattern.length; i++) {
            String p = pattern[i];
            if (p.startsWith("{") && p.endsWith("}")) req.pathParams.put(p.substring(1, p.length() - 1), segs[i]);
            else if (!p.equals(segs[i])) return false;
        }
        return true;
    }

    private static String[] split(String path) {
        return java.util.Arrays.stream(path.split("/")).filter(s -> !s.isEmpty()).toArray(String[]::new);
    }
}
