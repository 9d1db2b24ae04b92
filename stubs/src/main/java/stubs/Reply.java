// A stand-in for the real backends, for local runs and tests: one HTTP answer.
package stubs;

import org.json.JSONObject;

/** Status code, content type and body. The JSON helpers build {"Response":{status,message,result,error}}. */
public final class Reply {
    public final int code;
    public final String contentType;
    public final String body;
    /** The body as bytes when it is not text (a picture), else null. */
    public final byte[] bytes;

    public Reply(int code, String contentType, String body) {
        this(code, contentType, body, null);
    }

    private Reply(int code, String contentType, String body, byte[] bytes) {
        this.code = code;
        this.contentType = contentType;
        this.body = body;
        this.bytes = bytes;
    }

    /** A file's bytes as they are (a picture). */
    public static Reply file(String contentType, byte[] data) {
        return new Reply(200, contentType, "", data);
    }

    public static Reply ok(String message, Object result) {
        return envelope(200, true, message, result, null);
    }

    /** A refusal the apps show to the user: HTTP 200, status false, message and error text. */
    public static Reply fail(String message) {
        return envelope(200, false, message, null, message);
    }

    /** A validation refusal: error is {field:[messages]}. */
    public static Reply invalid(JSONObject fieldErrors) {
        return envelope(200, false, "The given data was invalid.", null, fieldErrors);
    }

    /** HTTP 401 with the token text in message and error.auth_failure. */
    public static Reply unauthorized(String message) {
        JSONObject err = new JSONObject().put("auth_failure", message + ". Please log in again.");
        return envelope(401, false, message, null, err);
    }

    public static Reply envelope(int code, boolean status, String message, Object result, Object error) {
        JSONObject r = new JSONObject();
        r.put("status", status);
        r.put("message", message == null ? JSONObject.NULL : message);
        r.put("result", result == null ? JSONObject.NULL : result);
        r.put("error", error == null ? JSONObject.NULL : error);
        return json(code, new JSONObject().put("Response", r));
    }

    public static Reply json(int code, JSONObject body) {
        return new Reply(code, "application/json; charset=utf-8", body.toString());
    }

    public static Reply html(String html) {
        return new Reply(200, "text/html; charset=utf-8", html);
    }
}
