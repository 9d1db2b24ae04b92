// A stand-in for the real backends, for local runs and tests: one parsed HTTP request.
package stubs;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;

/** Method, normalised path, headers and the fields of the body (multipart, form or JSON) and query. */
public final class Request {
    public final String method;
    public final String path;
    public final Map<String, String> pathParams = new LinkedHashMap<>();
    private final Map<String, List<String>> headers;
    private final Map<String, List<String>> fields = new LinkedHashMap<>();
    private final Map<String, Multipart.Part> files = new LinkedHashMap<>();
    private final JSONObject json;
    /** Set by the router on routes that need a signed-in user. */
    public User user;
    public String token;

    public Request(String method, String rawPath, String rawQuery, Map<String, List<String>> headers,
                   byte[] body) {
        this.method = method.toUpperCase();
        this.path = normalisePath(rawPath);
        this.headers = headers;
        if (rawQuery != null) parseForm(rawQuery);
        String type = header("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        String text = new String(body, StandardCharsets.UTF_8).trim();
        JSONObject parsed = null;
        if (type.startsWith("multipart/")) {
            for (Multipart.Part p : Multipart.parse(body, header("Content-Type"))) {
                if (p.filename != null) files.put(p.name, p);
                else add(p.name, p.text());
            }
        } else if (text.startsWith("{")) {
            // JSON arrives as application/json, as text/plain, or with no media type at all.
            parsed = new JSONObject(text);
            for (String k : parsed.keySet()) {
                Object v = parsed.get(k);
                if (v != JSONObject.NULL) add(k, String.valueOf(v));
            }
        } else if (!text.isEmpty()) {
            parseForm(text);
        }
        this.json = parsed == null ? new JSONObject() : parsed;
    }

    /** Decodes %2F first (some clients send "v4%2Flogin" as one segment), then the rest. */
    static String normalisePath(String raw) {
        String p = raw == null ? "/" : raw.replace("%2F", "/").replace("%2f", "/");
        StringBuilder out = new StringBuilder();
        for (String seg : p.split("/")) {
            if (seg.isEmpty()) continue;
            out.append('/').append(URLDecoder.decode(seg.replace("+", "%2B"), StandardCharsets.UTF_8));
        }
        return out.length() == 0 ? "/" : out.toString();
    }

    private void parseForm(String text) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            add(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private void add(String k, String v) {
        fields.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
    }

    public String header(String name) {
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                return e.getValue().get(0);
            }
        }
        return null;
    }

    /** The last value of a body or query field, trimmed, or null when absent. */
    public String field(String name) {
        List<String> v = fields.get(name);
        return v == null || v.isEmpty() ? null : v.get(v.size() - 1).trim();
    }

    /** A field that is absent, blank, or the text "null" (as some clients send) counts as missing. */
    public String opt(String name) {
        String v = field(name);
        return v == null || v.isEmpty() || v.equals("null") ? null : v;
    }

    public List<String> fields(String name) {
        return fields.getOrDefault(name, List.of());
    }

    public java.util.Set<String> fieldNames() {
        return fields.keySet();
    }

    public Multipart.Part file(String name) {
        return files.get(name);
    }

    public JSONObject json() {
        return json;
    }

    /** The session token from "api-token", or from "Authorization: Bearer". */
    public String presentedToken() {
        String t = header("api-token");
        if (t == null || t.isBlank()) {
            String auth = header("Authorization");
            if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) t = auth.substring(7);
        }
        t = t == null ? null : t.trim();
        return t == null || t.isEmpty() || t.equals("null") ? null : t;
    }
}
