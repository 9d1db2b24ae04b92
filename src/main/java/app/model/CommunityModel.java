/*
 * Immutable value holder for a community: member and post counts, descriptive strings, two
 * membership flags and an optional embedded ChallengeModel. All eleven fields are nullable and
 * take part in toString, hashCode and equals. Equality and hashing of a community therefore also
 * depend on the nested challenge's own equals and hashCode.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class CommunityModel {
    public final Integer id;
    public final Integer members_count;
    public final Integer posts_count;
    public final String name;
    public final String description;
    public final String image;
    public final String location;
    public final String logo;
    public final Boolean joined;
    public final Boolean community_admin;
    /**
     * Its toString output is embedded inside this model's toString, and it is compared by value,
     * not by identity.
     */
    public final ChallengeModel challenge;

    public CommunityModel(Integer id, Integer members_count, Integer posts_count, String name, String description, String image, String location, String logo, Boolean joined, Boolean community_admin, ChallengeModel challenge) {
        this.id = id;
        this.members_count = members_count;
        this.posts_count = posts_count;
        this.name = name;
        this.description = description;
        this.image = image;
        this.location = location;
        this.logo = logo;
        this.joined = joined;
        this.community_admin = community_admin;
        this.challenge = challenge;
    }

    @Override
    public final String toString() {
        return "CommunityModel(id=" + id + ", members_count=" + members_count + ", posts_count=" + posts_count + ", name=" + name + ", description=" + description + ", image=" + image + ", location=" + location + ", logo=" + logo + ", joined=" + joined + ", community_admin=" + community_admin + ", challenge=" + challenge + ")";
    }

    @Override
    public final int hashCode() {
        // Same 31-multiplier scheme as ChallengeModel over eleven fields, so the first field ends
        // up scaled by 31^10; intermediate results wrap on int overflow as Java defines, which is
        // harmless for hashing.
        int result = id == null ? 0 : id.hashCode();
        result = 31 * result + (members_count == null ? 0 : members_count.hashCode());
        result = 31 * result + (posts_count == null ? 0 : posts_count.hashCode());
        result = 31 * result + (name == null ? 0 : name.hashCode());
        result = 31 * result + (description == null ? 0 : description.hashCode());
        result = 31 * result + (image == null ? 0 : image.hashCode());
        result = 31 * result + (location == null ? 0 : location.hashCode());
        result = 31 * result + (logo == null ? 0 : logo.hashCode());
        result = 31 * result + (joined == null ? 0 : joined.hashCode());
        result = 31 * result + (community_admin == null ? 0 : community_admin.hashCode());
        // A null challenge adds 0 and a non-null one adds its own hash, so communities differing
        // only in their challenge usually hash differently.
        result = 31 * result + (challenge == null ? 0 : challenge.hashCode());
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Fields are compared in declaration order and the first mismatch returns false; a null or
        // non-CommunityModel argument falls through to the final false.
        if (other instanceof CommunityModel) {
            if (!Intrinsics.areEqual(this.id, ((CommunityModel) other).id)) return false;
            if (!Intrinsics.areEqual(this.members_count, ((CommunityModel) other).members_count)) return false;
            if (!Intrinsics.areEqual(this.posts_count, ((CommunityModel) other).posts_count)) return false;
            if (!Intrinsics.areEqual(this.name, ((CommunityModel) other).name)) return false;
            if (!Intrinsics.areEqual(this.description, ((CommunityModel) other).description)) return false;
            if (!Intrinsics.areEqual(this.image, ((CommunityModel) other).image)) return false;
            if (!Intrinsics.areEqual(this.location, ((CommunityModel) other).location)) return false;
            if (!Intrinsics.areEqual(this.logo, ((CommunityModel) other).logo)) return false;
            // These are Boolean objects, so null, false and true are three distinct values: a null
            // flag does not equal false.
            if (!Intrinsics.areEqual(this.joined, ((CommunityModel) other).joined)) return false;
            if (!Intrinsics.areEqual(this.community_admin, ((CommunityModel) other).community_admin)) return false;
            // Delegates to ChallengeModel.equals, so nested challenges compare field by field.
            if (!Intrinsics.areEqual(this.challenge, ((CommunityModel) other).challenge)) return false;
            return true;
        }
        return false;
    }
}
