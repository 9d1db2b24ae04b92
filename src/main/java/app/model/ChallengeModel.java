/*
 * Immutable value holder for a challenge: an id, total and covered distance, name, description,
 * image string and progress, all nullable boxed types. toString, hashCode and equals each cover
 * all seven fields in declaration order. Two models are equal exactly when every field matches,
 * with null equal only to null.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class ChallengeModel {
    public final Integer challenge_id;
    public final Double total_distance;
    public final Double covered_distance;
    public final String name;
    public final String description;
    public final String image;
    public final Double progress;

    public ChallengeModel(Integer challenge_id, Double total_distance, Double covered_distance, String name, String description, String image, Double progress) {
        this.challenge_id = challenge_id;
        this.total_distance = total_distance;
        this.covered_distance = covered_distance;
        this.name = name;
        this.description = description;
        this.image = image;
        this.progress = progress;
    }

    @Override
    public final String toString() {
        return "ChallengeModel(challenge_id=" + challenge_id + ", total_distance=" + total_distance + ", covered_distance=" + covered_distance + ", name=" + name + ", description=" + description + ", image=" + image + ", progress=" + progress + ")";
    }

    @Override
    public final int hashCode() {
        // Each null field contributes 0 and each step multiplies by 31 before adding, e.g. with
        // only challenge_id = 1 set, the result is 1 × 31^6 = 887,503,681.
        int result = challenge_id == null ? 0 : challenge_id.hashCode();
        result = 31 * result + (total_distance == null ? 0 : total_distance.hashCode());
        result = 31 * result + (covered_distance == null ? 0 : covered_distance.hashCode());
        result = 31 * result + (name == null ? 0 : name.hashCode());
        result = 31 * result + (description == null ? 0 : description.hashCode());
        result = 31 * result + (image == null ? 0 : image.hashCode());
        result = 31 * result + (progress == null ? 0 : progress.hashCode());
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof ChallengeModel)) {
            return false;
        }

        ChallengeModel otherChallenge = (ChallengeModel) other;
        if (!Intrinsics.areEqual(this.challenge_id, otherChallenge.challenge_id)) return false;
        // Doubles compare through Double.equals via areEqual, so NaN equals NaN and 0.0 differs
        // from -0.0, unlike ==; this keeps equals consistent with Double.hashCode above.
        if (!Intrinsics.areEqual((Object) this.total_distance, otherChallenge.total_distance)) return false;
        if (!Intrinsics.areEqual((Object) this.covered_distance, otherChallenge.covered_distance)) return false;
        if (!Intrinsics.areEqual(this.name, otherChallenge.name)) return false;
        if (!Intrinsics.areEqual(this.description, otherChallenge.description)) return false;
        if (!Intrinsics.areEqual(this.image, otherChallenge.image)) return false;
        if (!Intrinsics.areEqual((Object) this.progress, otherChallenge.progress)) return false;

        return true;
    }

}
