package waterintake;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;
import com.alvedex.sportsforall.health.dashboard.WaterSipData;
import f.HashUtils;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * Navigation arguments for the detail screen. Its only required key is "waterSipData".
 */
public final class WaterIntakeDetailFragmentArgs implements NavArgs {
    public final WaterSipData waterSipData;

    public WaterIntakeDetailFragmentArgs(WaterSipData waterSipData) {
        this.waterSipData = waterSipData;
    }

    public static final WaterIntakeDetailFragmentArgs fromBundle(Bundle bundle) {
        // A missing key throws, even though the value stored under a present key may be null.
        if (!HashUtils.hasArgument(bundle, "bundle", WaterIntakeDetailFragmentArgs.class, "waterSipData")) {
            throw new IllegalArgumentException("Required argument \"waterSipData\" is missing and does not have an android:defaultValue");
        }
        // WaterSipData itself must be Parcelable or Serializable to travel in a Bundle. Otherwise
        // this throws UnsupportedOperationException.
        if (!Parcelable.class.isAssignableFrom(WaterSipData.class) && !Serializable.class.isAssignableFrom(WaterSipData.class)) {
            throw new UnsupportedOperationException(WaterSipData.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // The untyped get means a present key holding null gives args with a null waterSipData.
        WaterSipData waterSipData = (WaterSipData) bundle.get("waterSipData");
        return new WaterIntakeDetailFragmentArgs(waterSipData);
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WaterIntakeDetailFragmentArgs)) {
            return false;
        }
        WaterIntakeDetailFragmentArgs waterIntakeDetailFragmentArgs = (WaterIntakeDetailFragmentArgs) obj;
        // Equality and hashCode depend only on waterSipData and handle null on either side.
        return Intrinsics.areEqual(this.waterSipData, waterIntakeDetailFragmentArgs.waterSipData);
    }

    @Override 
    public final int hashCode() {
        WaterSipData waterSipData = this.waterSipData;
        return waterSipData == null ? 0 : waterSipData.hashCode();
    }

    @Override 
    public final String toString() {
        return "WaterIntakeDetailFragmentArgs(waterSipData=" + this.waterSipData + ")";
    }
}
