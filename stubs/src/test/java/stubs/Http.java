// A stand-in for the real backends, for local runs and tests: a tiny HTTP client for the tests.
package stubs;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import org.json.JSONObject;

/** Sends real HTTP requests to a running BackendServer, the ways the apps do. */
final class Http {
    static final class Res {
        final int code;
        final String body;

        Res(int code, String body) {
            this.code = code;
            this.body = body;
        }

        JSONObject r() {
            return new JSONObject(body).getJSONObject("Response");
        }

        boolean ok() {
            return Boolean.TRUE.equals(r().opt("status"));
        }
    }

    private final HttpClient client = HttpClient.newHttpClient();
    private final String base;
    String token;
    /** Send the token as "api-token" (the first app sends both) instead of only as Bearer. */
    boolean apiTokenHeader;

    Http(String base) {
        this.base = base;
    }

    /** A client holding the token of a new second-app account (mobile 8 digits). */
    static Http signedUp(BackendServer server, String name, String mobile) {
        Http h = new Http(server.url());
        h.token = h.jtext("POST", "/api/v4/register", new JSONObject().put("name", name).put("email", mobile + "@mail.example")
                .put("mobile", mobile).put("password", "secret1").put("calling_code", "974")).r().getJSONObject("result").getString("token");
        return h;
    }

    /** multipart/form-data from name, value pairs, as OkHttp's MultipartBody.FORM sends it; a name "image@p.jpg" sends a file p.jpg. */
    Res multipart(String method, String path, String... kv) {
        String b = "b" + UUID.randomUUID();
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            s.append("--").append(b).append("\r\nContent-Disposition: form-data; name=\"").append(kv[i].replace("@", "\"; filename=\""))
                    .append("\"\r\nContent-Length: ").append(kv[i + 1].getBytes(StandardCharsets.UTF_8).length)
                    .append("\r\n\r\n").append(kv[i + 1]).append("\r\n");
        }
        s.append("--").append(b).append("--\r\n");
        return send(method, path, "multipart/form-data; boundary=" + b, s.toString());
    }

    Res form(String path, String... kv) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            if (s.length() > 0) s.append('&');
            s.append(enc(kv[i])).append('=').append(enc(kv[i + 1]));
        }
        return send("POST", path, "application/x-www-form-urlencoded", s.toString());
    }

    /** A JSON string sent as text/plain, as the second app's login and registration do. */
    Res jtext(String method, String path, JSONObject body) {
        return send(method, path, "text/plain; charset=utf-8", body.toString());
    }

    Res get(String path) {
        return send("GET", path, null, null);
    }

    Res send(String method, String path, String type, String body) {
        try {
            HttpRequest.Builder rb = HttpRequest.newBuilder(URI.create(base + path)).header("Accept", "application/json");
            if (type != null) rb.header("Content-Type", type);
            if (token != null) rb.header("Authorization", "Bearer " + token);
            if (token != null && apiTokenHeader) rb.header("api-token", token);
            rb.method(method, body == null ? HttpRequest.BodyPublishers.noBody()
                    : HttpRequest.BodyPublishers.ofString(body, StandardCharsets.UTF_8));
            HttpResponse<String> res = client.send(rb.build(), HttpResponse.BodyHandlers.ofString());
            return new Res(res.statusCode(), res.body());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static String enc(String s) {
        return java.net.URLEncoder.encode(s, StandardCharsets.UTF_8);
    }
}
