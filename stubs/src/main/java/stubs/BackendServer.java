// A stand-in for the real backends, for local runs and tests. Not the real server.
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import stubs.routes.AccountRoutes;
import stubs.routes.AuthRoutes;
import stubs.routes.BookingRoutes;
import stubs.routes.DashboardRoutes;
import stubs.routes.DeviceRoutes;
import stubs.routes.EventsRoutes;
import stubs.routes.HomeRoutes;
import stubs.routes.MenuRoutes;
import stubs.routes.ProfileRoutes;
import stubs.routes.ShellRoutes;
import stubs.routes.StubRoutes;
import stubs.routes.TermsRoutes;
import stubs.routes.TicketRoutes;
import stubs.routes.VersionRoutes;

/**
 * A small HTTP server on 127.0.0.1 that answers the apps' backend calls from in-memory state.
 * Start it with {@link #start(int)} (port 0 picks a free port) or from the command line.
 */
public final class BackendServer {
    /** Every area of the backend. Add a new area's class here. */
    static final List<Route.Area> AREAS = List.of(
            new AuthRoutes(), new AccountRoutes(), new TermsRoutes(), new ProfileRoutes(),
            new VersionRoutes(), new DeviceRoutes(), new StubRoutes(),
            new ShellRoutes(),
            new EventsRoutes(),
            new BookingRoutes(),
            new TicketRoutes(), new stubs.routes.TicketSixRoutes(),
            new HomeRoutes(),
            new DashboardRoutes(),
            new MenuRoutes(),
            new stubs.routes.DiscoverRoutes(), new stubs.routes.MenuSixRoutes(),
            new stubs.routes.CountriesRoutes(),
            new stubs.routes.DashboardSixRoutes(), new stubs.routes.ChallengeSixRoutes(),
            new stubs.routes.FirestoreRoutes(),
            new stubs.routes.CommunitySixRoutes(), new stubs.routes.CommunitySixPickRoutes(), new stubs.routes.BookSixRoutes(), new stubs.routes.ExpoSixRoutes(),
            new stubs.routes.ParticipantSixRoutes(),
            new stubs.routes.CommunityChallengeSixRoutes(),
            new stubs.routes.VenueSlotSixRoutes(),
            new stubs.routes.ShellSixRoutes(),
            new stubs.routes.StravaRoutes(), new stubs.routes.MediaRoutes());

    private final HttpServer server;
    private final State state;
    private final Route routes;
    private volatile boolean verbose;

    private BackendServer(HttpServer server, State state) {
        this.server = server;
        this.state = state;
        this.routes = new Route(state);
        for (Route.Area area : AREAS) area.register(routes, state);
        server.createContext("/", this::handle);
    }

    public static BackendServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            BackendServer s = new BackendServer(http, new State(Seed.load()));
            http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on 127.0.0.1:" + port, e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    public State state() {
        return state;
    }

    /** Test hook: the last code the server generated for this mobile or email, or null. */
    public String otpFor(String mobileOrEmail) {
        return state.lastOtpSentTo(mobileOrEmail);
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            Request req = new Request(ex.getRequestMethod(), ex.getRequestURI().getRawPath(),
                    ex.getRequestURI().getRawQuery(), ex.getRequestHeaders(), body);
            reply = routes.dispatch(req);
        } catch (org.json.JSONException e) {
            reply = Reply.envelope(400, false, "The body is not valid JSON: " + e.getMessage(), null, null);
        } catch (RuntimeException e) {
            reply = Reply.envelope(500, false, "Server error: " + e, null, null);
        }
        if (verbose) System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + reply.code);
        byte[] out = reply.bytes != null ? reply.bytes : reply.body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        ex.sendResponseHeaders(reply.code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0].trim()) : 8080;
        BackendServer s = start(port);
        s.verbose = true;
        System.out.println("Stub backend (a stand-in for the real backends) listening on " + s.url());
    }
}
