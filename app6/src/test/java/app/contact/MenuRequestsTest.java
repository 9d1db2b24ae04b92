/*
 * Runs the side menu's network tasks against a stubs `BackendServer` that each test starts on a
 * free port. An OkHttp interceptor redirects every request to that server whatever host it names,
 * and adds the bearer token for as long as the `token` field is set. `up` creates a user on the
 * server's state and issues the token the interceptor sends. `run` waits for a coroutine task and
 * returns its `Response` object, so each test asserts on the JSON that the screens would receive.
 * Server-side changes such as approving an application go through `_stub` hooks on the same
 * client.
 */
package app.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.events.NetworkResponse;
import app.loyalty2.LoyaltyFetcher;
import app.api.GovInstitutionsFormRequest;
import app.trainer.network.ExpiredLicencesFetcher;
import app.trainer.network.TrainerApplicationsFetcher;
import app.trainer.network.TrainerLicencesFetcher;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import notificationapi.NotificationListTask;
import notificationapi.NotificationReadTask;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.BackendServer;

/** The side menu's requests, as the screens make them, against the stubs backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = core.AppConfig.class) // App itself waits for MainActivity to compile
public class MenuRequestsTest {
    /** The run's stubs server, started (backend.url set) before the program's first request. */
    @org.junit.BeforeClass
    public static void backendUrl() {
        // Makes sure the shared stubs server is running and `backend.url` is set before any code
        // under test reads it; these tests still make their own requests to a server of their own.
        com.alvedex.sportsforall.start.StubBackend.INSTANCE.getUrl();
    }

    BackendServer server;
    OkHttpClient client;
    String token;

    @Before
    public void up() throws Exception {
        // Port 0 lets the system choose a free port, so each test gets a new server and fresh
        // state.
        server = BackendServer.start(0);
        HttpUrl base = HttpUrl.get(server.url());
        // The hosts the requests name, moved to the stub server; the session token as the app sends it.
        client = new OkHttpClient.Builder().addInterceptor(chain -> {
            // Keeps the path and query but takes scheme, host and port from the stub server, so
            // hosts such as forms.example and backend.example still reach it.
            Request.Builder r = chain.request().newBuilder().url(chain.request().url().newBuilder()
                    .scheme(base.scheme()).host(base.host()).port(base.port()).build());
            // The `token` field is read on each request, so setting it to null later in a test
            // signs the following requests out.
            if (token != null) r.header("Authorization", "Bearer " + token);
            return chain.proceed(r.build());
        }).build();
        // A signed-in user, as the sign-in leaves one on the server.
        stubs.User user = server.state().newUser();
        user.name = "Ali";
        // The issued token is the one the server accepts for this user, so authenticated calls act
        // as this user.
        token = server.state().issueToken(user);
    }

    @After
    public void down() {
        server.stop();
    }

    /**
     * Runs a coroutine task to completion on the test thread and asserts it failed with no
     * exception. It then returns the top-level `Response` object, whose `status` may still be
     * false.
     */
    static JSONObject run(Function2<Object, Object, Object> task) throws Exception {
        NetworkResponse response = (NetworkResponse) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, task);
        assertNull(response.exception);
        return ((JSONObject) response.data).getJSONObject("Response");
    }

    @Test
    public void contactFormRefusesAnEmptyMessageAndKeepsASentOne() throws Exception {
        // An empty message is refused by the server with `status` false and an error message; the
        // call itself does not throw.
        JSONObject empty = run(new SendContactTask("Ali", "", null, client));
        assertFalse(empty.getBoolean("status"));
        assertTrue(empty.getJSONObject("error").has("message"));
        assertTrue(run(new SendContactTask("Ali", "Hello", null, client)).getBoolean("status"));
        assertEquals("+974 4000 0000", run(new GetContactTask(client, null)).getJSONObject("result").getString("phone"));
    }

    @Test
    public void notificationsLoyaltyAndApplicationsNeedTheSession() throws Exception {
        assertTrue(run(new LoyaltyFetcher(client, null)).getBoolean("status"));
        // The notification tasks are called synchronously with `call()`, not through `run`.
        NetworkResponse<JSONObject> list = new NotificationListTask(1, client).call();
        JSONObject first = list.data.getJSONObject("Response").getJSONObject("result").getJSONObject("list")
                .getJSONArray("data").getJSONObject(0);
        assertEquals(0, first.getInt("is_read"));
        // After the read call, the same first notification must come back with `is_read` 1.
        assertTrue(new NotificationReadTask(client).call().data.getJSONObject("Response").getBoolean("status"));
        assertEquals(1, new NotificationListTask(1, client).call().data.getJSONObject("Response").getJSONObject("result")
                .getJSONObject("list").getJSONArray("data").getJSONObject(0).getInt("is_read"));

        token = null;
        NetworkResponse refused = (NetworkResponse) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                new TrainerApplicationsFetcher(1, null, client));
        // Without the bearer header the server answers 401, but a body is still returned in
        // `data`.
        assertEquals(401, refused.code);
        assertNotNull(refused.data);
    }

    @Test
    public void aSubmittedApplicationIsListedAndItsLicenceShowsOnceApproved() throws Exception {
        // The trainer form takes the token as a form field rather than from the header, and its
        // path ends in a literal "null" segment.
        try (okhttp3.Response r = client.newCall(new Request.Builder().url("https://forms.example/trainer-form/null")
                .post(new okhttp3.FormBody.Builder().add("token", token).add("profession", "Coach").build()).build()).execute()) {
            assertEquals(200, r.code());
        }
        JSONObject applications = run(new TrainerApplicationsFetcher(1, null, client)).getJSONObject("result").getJSONObject("applications");
        assertEquals("Under review", applications.getJSONArray("data").getJSONObject(0).getString("status_message"));
        assertEquals(0, run(new TrainerLicencesFetcher(1, null, client)).getJSONObject("result").getJSONObject("licences").getJSONArray("data").length());
        // A test hook on the stub server that approves application 1, the one just submitted, so
        // that it appears among the licences.
        client.newCall(new Request.Builder().url("https://backend.example/_stub/approve-application?id=1").build()).execute().close();
        assertEquals("Coach", run(new TrainerLicencesFetcher(1, null, client)).getJSONObject("result").getJSONObject("licences")
                .getJSONArray("data").getJSONObject(0).getString("profession"));
        // The approved licence is current, so the expired list stays empty.
        assertEquals(0, run(new ExpiredLicencesFetcher(1, null, client)).getJSONObject("result").getJSONObject("licences").getJSONArray("data").length());
        // The government form comes back as the page itself, wrapped as {"banner": html}.
        NetworkResponse form = (NetworkResponse) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new GovInstitutionsFormRequest(client, null));
        assertTrue(((JSONObject) form.data).getString("banner").contains("Government institutions"));
    }
}
