/*
 * Value holder for a profile JSON object, an interests array and a completion score, with
 * equality, hashing and a text form built from all three.
 */
package app.filechooser;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;
import org.json.JSONObject;

public final class ProfileCompletionResponse {
    public final JSONObject profile;

    public final JSONArray interests;

    public final int completionScore;

    /**
     * interests must be non-null, but profile may be null.
     */
    public ProfileCompletionResponse(JSONObject profile, JSONArray interests, int completionScore) {
        Intrinsics.checkNotNullParameter(interests, "interests");
        this.profile = profile;
        this.interests = interests;
        this.completionScore = completionScore;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileCompletionResponse)) {
            return false;
        }
        ProfileCompletionResponse profileCompletionResponse = (ProfileCompletionResponse) obj;
        // areEqual treats two null profiles as equal, which matches the 0 hash below.
        return Intrinsics.areEqual(this.profile, profileCompletionResponse.profile) && Intrinsics.areEqual(this.interests, profileCompletionResponse.interests) && this.completionScore == profileCompletionResponse.completionScore;
    }

    /**
     * Example: a null profile, an interests hash of 5 and a score of 2 give (0 × 31 + 5) × 31 + 2
     * = 157.
     */
    public final int hashCode() {
        // Computes ((profile hash × 31) + interests hash) × 31 + score. A null profile hashes
        // as 0, since equals also accepts it.
        return Integer.hashCode(this.completionScore) + ((this.interests.hashCode() + ((this.profile == null ? 0 : this.profile.hashCode()) * 31)) * 31);
    }

    public final String toString() {
        return "ProfileCompletionResponse(profile=" + this.profile + ", interests=" + this.interests + ", completionScore=" + this.completionScore + ")";
    }
}
