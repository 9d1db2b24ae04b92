/*
 * A success outcome that pairs a response JSON object with caller-supplied meta, while message is
 * always "Success". It prints in the same Success(...) form as SuccessResponse, but the two are
 * never equal, because equals accepts only a SuccessWithMeta.
 */
package api.result;

import a9.ArgumentChecks;

import org.json.JSONObject;

import util.NullChecks;

public final class SuccessWithMeta extends ApiOutcome {

    public final JSONObject responseJson;
    public final JSONObject meta;
    public final String message;

    public SuccessWithMeta(JSONObject responseJson, JSONObject meta) {
        this.responseJson = responseJson;
        // meta is stored as given and may be null; equals and hashCode both tolerate a null meta.
        this.meta = meta;
        this.message = "Success";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessWithMeta)) {
            return false;
        }
        SuccessWithMeta success = (SuccessWithMeta) obj;
        return NullChecks.equal(this.responseJson, success.responseJson) && NullChecks.equal(this.meta, success.meta) && NullChecks.equal(this.message, success.message);
    }

    @Override
    public final int hashCode() {
        // The result is (responseJson * 31 + meta) * 31 + message, with a null meta or message
        // adding 0. responseJson must be non-null, or this call throws.
        int hashCode = this.responseJson.hashCode() * 31;
        JSONObject meta = this.meta;
        int result = (hashCode + (meta == null ? 0 : meta.hashCode())) * 31;
        String message = this.message;
        return result + (message != null ? message.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Success(responseJson=");
        sb.append(this.responseJson);
        sb.append(", meta=");
        sb.append(this.meta);
        sb.append(", message=");
        return ArgumentChecks.appendAndClose(sb, this.message, ')');
    }
}
