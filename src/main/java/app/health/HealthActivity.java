/*
 * Immutable record of one activity: an ActivityType, a name, the HealthData measured for it and a
 * source string. It is compared, hashed and printed field by field.
 */
package app.health;

import kotlin.jvm.internal.Intrinsics;

public final class HealthActivity {
    public final ActivityType type;
    public final String name;
    public final HealthData data;
    public final String source;

    public HealthActivity(ActivityType activityType, String str, HealthData healthData, String str2) {
        this.type = activityType;
        this.name = str;
        this.data = healthData;
        this.source = str2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HealthActivity)) {
            return false;
        }
        HealthActivity healthActivity = (HealthActivity) obj;
        // type is compared by identity with ==. The other fields go through Intrinsics.areEqual,
        // which treats two nulls as equal.
        return this.type == healthActivity.type && Intrinsics.areEqual(this.name, healthActivity.name) && Intrinsics.areEqual(this.data, healthActivity.data) && Intrinsics.areEqual(this.source, healthActivity.source);
    }

    public int hashCode() {
        // Unlike equals, this calls hashCode on each field directly, so it needs all four fields
        // to be non-null.
        return (((((this.type.hashCode() * 31) + this.name.hashCode()) * 31) + this.data.hashCode()) * 31) + this.source.hashCode();
    }

    public String toString() {
        return "HealthActivity(type=" + this.type + ", name=" + this.name + ", data=" + this.data + ", source=" + this.source + ")";
    }
}
