/*
 * Navigation action from the dashboard to the water intake detail screen, carrying one
 * WaterSipData value. getArguments decides at run time whether to store it as a Parcelable or a
 * Serializable under the key "waterSipData". equals and hashCode compare only that value, with
 * null allowed.
 */
package app.dashboard.cards;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.health.dashboard.WaterSipData;

import java.io.Serializable;

import util.NullChecks;

public final class ActionDashboardToWaterIntake implements NavDirections {

    public final WaterSipData waterSipData;

    public ActionDashboardToWaterIntake(WaterSipData waterSipData) {
        this.waterSipData = waterSipData;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Parcelable is tried before Serializable, so a type that implements both is stored as a
        // Parcelable. The test is on the class, not on the value, so a null waterSipData is still
        // put into the bundle as null rather than skipped.
        if (Parcelable.class.isAssignableFrom(WaterSipData.class)) {
            bundle.putParcelable("waterSipData", this.waterSipData);
        } else if (Serializable.class.isAssignableFrom(WaterSipData.class)) {
            bundle.putSerializable("waterSipData", (Serializable) (Object) this.waterSipData);
        } else {
            throw new UnsupportedOperationException(WaterSipData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_dashboardFragment_to_waterIntakeDetailFragment;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionDashboardToWaterIntake that = (ActionDashboardToWaterIntake) object;
        if (!NullChecks.equal(this.waterSipData, that.waterSipData)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null value hashes to 0, which keeps hashing consistent with the null-tolerant equals.
        return waterSipData == null ? 0 : waterSipData.hashCode();
    }

    @Override
    public String toString() {
        return "ActionDashboardFragmentToWaterIntakeDetailFragment(" + "waterSipData=" + waterSipData + ")";
    }
}
