/*
 * Immutable value type for an event activity: a String id, name and description, an Integer
 * activityType and a logo. equals checks the five fields in order through NullChecks.equal and
 * stops at the first difference; hashCode folds the same five fields with multiplier 31, and
 * toString prints them in that order.
 */
package app.model3;

import util.NullChecks;

public final /* data */ class EventActivity {

    public final String activityId;

    public final String name;

    public final String description;

    /**
     * Boxed Integer, so an absent type is null and hashes as 0, the same contribution a value of 0
     * would make.
     */
    public final Integer activityType;

    public final String logo;

    public EventActivity(String activityId, String name, String description, Integer activityType, String logo) {
        this.activityId = activityId;
        this.name = name;
        this.description = description;
        this.activityType = activityType;
        this.logo = logo;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EventActivity)) return false;
        EventActivity eventactivity = (EventActivity)other;
        if (!NullChecks.equal(this.activityId, eventactivity.activityId)) return false;
        if (!NullChecks.equal(this.name, eventactivity.name)) return false;
        if (!NullChecks.equal(this.description, eventactivity.description)) return false;
        if (!NullChecks.equal(this.activityType, eventactivity.activityType)) return false;
        if (!NullChecks.equal(this.logo, eventactivity.logo)) return false;
        return true;
    }

    public int hashCode() {
        // Example: with only activityType 3 set and the other four fields null, the result is 3 ×
        // 31 = 93, since logo's step multiplies once more.
        int result = (this.activityId == null ? 0 : this.activityId.hashCode());
        result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
        result = result * 31 + (this.description == null ? 0 : this.description.hashCode());
        result = result * 31 + (this.activityType == null ? 0 : this.activityType.hashCode());
        result = result * 31 + (this.logo == null ? 0 : this.logo.hashCode());
        return result;
    }

    public String toString() {
        return "EventActivity(activityId=" + activityId + ", name=" + name + ", description=" + description + ", activityType=" + activityType + ", logo=" + logo + ")";
    }

}
