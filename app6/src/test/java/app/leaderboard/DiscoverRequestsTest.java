/*
 * Exercises the leaderboard, home feed, event-link, workout-video and Discover cards requests
 * against a BackendServer started fresh for each test. Each request object is run directly through
 * invokeSuspend with Unit, and its NetworkResponse data is unwrapped to the JSON "Response"
 * object. Requests that take a client get one whose interceptor points every URL at the stub's
 * scheme, host and port and adds the bearer token. The cards loader takes no client, so that test
 * swaps ApiClient.shared and restores it. Users and their tokens are created in the server's state
 * before each call.
 */
package app.leaderboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import app.api.DiscoverRequest;
import app.discover.DiscoverCardsLoader;
import http.ApiClient;
import app.api.EventIdRequest;
import app.remote.workout.FetchWorkoutVideosTask;
import com.alvedex.sportsforall.model.TelvaRa;
import com.alvedex.sportsforall.model.TelvaRaKtKt;
import java.util.List;
import app.events.NetworkResponse;
import kotlin.Unit;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.BackendServer;

/** The requests behind the Discover leaderboard and shared links, against the stubs/ backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = core.AppConfig.class)
public class DiscoverRequestsTest {
    /** The run's stubs server, started (backend.url set) before the program's first request. */
    @org.junit.BeforeClass
    public static void backendUrl() {
        com.alvedex.sportsforall.start.StubBackend.INSTANCE.getUrl();
    }

    private BackendServer server;

    @Before
    public void start() throws Exception {
        // Port 0 lets the server choose a free port, and a new server per test keeps one test's
        // users out of another's ranking.
        server = BackendServer.start(0);
    }

    @After
    public void stop() throws Exception {
        server.stop();
    }

    /** A client that sends every call to the stubs/ server, with the user's token when given. */
    private OkHttpClient client(String token) {
        // The stub's base is parsed once per client, and only scheme, host and port are replaced,
        // so each request keeps its own path and query.
        HttpUrl base = HttpUrl.get(server.url());
        return new OkHttpClient.Builder().addInterceptor(chain -> {
            okhttp3.Request.Builder b = chain.request().newBuilder()
                    .url(chain.request().url().newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build());
            // With a null token no Authorization header is sent, which is how the refusal test
            // reaches the server unsigned.
            if (token != null) b.header("Authorization", "Bearer " + token);
            return chain.proceed(b.build());
        }).build();
    }

    /**
     * Creates a stub user with the given name and a step count stored for one fixed day, and
     * returns a token issued for that user.
     */
    private String user(String name, long steps) {
        stubs.User u = server.state().newUser();
        u.name = name;
        u.dailySteps.put("2026-12-16", steps);
        return server.state().issueToken(u);
    }

    private static JSONObject response(Object networkResponse) throws Exception {
        // The invokeSuspend result is cast to NetworkResponse and its data to JSONObject before
        // the "Response" object is taken from it.
        return ((JSONObject) ((NetworkResponse<?>) networkResponse).data).getJSONObject("Response");
    }

    @Test
    public void leaderboardRanksTheSignedInUserByStoredSteps() throws Exception {
        // With 12000, 7000 and 3000 steps, Sara is second of three users, so her rank is 2,
        // users_count is 3 and Ali heads top_users.
        user("Ali", 12000);
        String token = user("Sara", 7000);
        user("Mona", 3000);
        JSONObject result = response(new LeaderboardFetchCoroutine(client(token), null).invokeSuspend(Unit.INSTANCE))
                .getJSONObject("result");
        assertEquals(2, result.getJSONObject("current_user").getInt("rank"));
        assertEquals(3, result.getJSONObject("current_user").getInt("users_count"));
        assertEquals("Ali", result.getJSONArray("top_users").getJSONObject(0).getString("user_name"));
        assertEquals(0, result.getJSONArray("above_users").length()); // those above on the podium are not repeated
        // The home feed carries the same ranking, built from what the server holds.
        JSONObject feed = response(new DiscoverRequest(client(token), null).invokeSuspend(Unit.INSTANCE))
                .getJSONObject("result").getJSONObject("discover");
        assertEquals(7000, feed.getJSONObject("leaderboard").getJSONObject("current_user").getInt("steps"));
    }

    @Test
    public void leaderboardWithoutSessionCarriesTheRefusal() throws Exception {
        // The refused call still comes back as a NetworkResponse: HTTP code 401, no exception, and
        // a body whose status is false.
        NetworkResponse<?> r = (NetworkResponse<?>) new LeaderboardFetchCoroutine(client(null), null).invokeSuspend(Unit.INSTANCE);
        assertEquals(401, r.code);
        assertNull(r.exception);
        assertFalse(response(r).getBoolean("status"));
    }

    @Test
    public void eventLinkSlugGivesTheEventIdAndAnUnknownSlugIsRefused() throws Exception {
        String token = user("Sara", 0);
        // The slug ending in -1 resolves to event id 1, while the -999 slug names no event and
        // comes back with status false.
        assertEquals(1, response(new EventIdRequest("five-a-side-cup-1", null, client(token)).invokeSuspend(Unit.INSTANCE))
                .getJSONObject("result").getJSONObject("ids").getInt("event_id"));
        assertFalse(response(new EventIdRequest("five-a-side-cup-999", null, client(token)).invokeSuspend(Unit.INSTANCE))
                .getBoolean("status"));
    }

    @Test
    public void healthVideosOfOneTagAreReadAsVideos() throws Exception {
        String token = user("Sara", 0);
        // The "core" tag's data array is converted by toTelvaRaList, and exactly one video comes
        // back, marked as a short video.
        List<TelvaRa> videos = TelvaRaKtKt.toTelvaRaList(response(new FetchWorkoutVideosTask("core", null, client(token))
                .invokeSuspend(Unit.INSTANCE)).getJSONObject("result").getJSONArray("data"));
        assertEquals(1, videos.size());
        assertEquals("Core in five", videos.get(0).getTitle());
        assertEquals(Boolean.TRUE, videos.get(0).getShortVideo());
    }

    @Test
    public void discoverCardsComeFromTheServerThroughTheSessionClient() throws Exception {
        // The previous shared client is kept so the finally block can put it back even if an
        // assertion fails, leaving later tests the original client.
        OkHttpClient before = ApiClient.shared;
        ApiClient.shared = client(null);
        try {
            org.json.JSONArray cards = response(new DiscoverCardsLoader(2, null).invokeSuspend(Unit.INSTANCE))
                    .getJSONArray("result");
            assertEquals("Events", cards.getJSONObject(0).getString("title"));
            assertEquals("Calendar", cards.getJSONObject(1).getString("button_link"));
        } finally {
            ApiClient.shared = before;
        }
    }
}
