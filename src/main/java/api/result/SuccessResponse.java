/*
 * A success outcome that wraps a response JSON object. Its only constructor always leaves meta
 * null and sets message to "Success", so instances differ only by their response. Equality, hash
 * and text still read all three fields.
 */
package api.result;

import a9.ArgumentChecks;

import org.json.JSONObject;

import util.NullChecks;

public final class SuccessResponse extends ApiOutcome {

    public final JSONObject responseJson;
    public final JSONObject meta;
    public final String message;

    public SuccessResponse(JSONObject responseJson) {
        this.responseJson = responseJson;
        this.meta = null;
        this.message = "Success";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessResponse)) {
            return false;
        }
        SuccessResponse successResponse = (SuccessResponse) obj;
        return NullChecks.equal(this.responseJson, successResponse.responseJson) && NullChecks.equal(this.meta, successResponse.meta) && NullChecks.equal(this.message, successResponse.message);
    }

    @Override
    public final int hashCode() {
        // responseJson is dereferenced with no null check, so hashCode requires a non-null
        // response, while meta and message count as 0 when null.
        int hashCode = this.responseJson.hashCode() * 31;
        JSONObject meta = this.meta;
        // With meta always null, the result reduces to responseJson hash * 961 +
        // "Success".hashCode().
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
