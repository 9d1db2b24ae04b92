/*
 * Holds the one required ApplicationHistoryModel argument of the application details dialog and
 * rebuilds it from a Bundle. fromBundle runs three checks in order: the key
 * applicationHistoryDetails must be present, the model class must be Parcelable or Serializable,
 * and the stored value must be non-null. Each failing check throws. equals, hashCode and toString
 * all delegate to the wrapped model.
 */
package app.applications.details;

import android.os.Bundle;
import android.os.Parcelable;

import com.alvedex.sportsforall.ui.my_application.model.ApplicationHistoryModel;

import f.HashUtils;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class ApplicationDetailsDialogFragmentArgs implements NavArgs {

    public final ApplicationHistoryModel applicationHistory;

    public ApplicationDetailsDialogFragmentArgs(ApplicationHistoryModel applicationHistoryModel) {
        this.applicationHistory = applicationHistoryModel;
    }

    public static final ApplicationDetailsDialogFragmentArgs fromBundle(Bundle bundle) {
        // When HashUtils.hasArgument returns false, the key is reported as missing and nothing
        // else is read.
        if (!HashUtils.hasArgument(bundle, "bundle", ApplicationDetailsDialogFragmentArgs.class, "applicationHistoryDetails")) {
            throw new IllegalArgumentException("Required argument \"applicationHistoryDetails\" is missing and does not have an android:defaultValue");
        }

        Class<ApplicationHistoryModel> cls = ApplicationHistoryModel.class;
        // The test is made on the model class, not the value, so it passes or fails the same way
        // for every bundle.
        if (!Parcelable.class.isAssignableFrom(cls) && !Serializable.class.isAssignableFrom(cls)) {
            throw new UnsupportedOperationException(cls.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }

        // If the key holds an object of another type, this cast throws ClassCastException.
        ApplicationHistoryModel applicationHistoryModel = (ApplicationHistoryModel) bundle.get("applicationHistoryDetails");
        // A key that is present but mapped to null gets past the first check and is rejected here.
        if (applicationHistoryModel == null) {
            throw new IllegalArgumentException("Argument \"applicationHistoryDetails\" is marked as non-null but was passed a null value.");
        }

        return new ApplicationDetailsDialogFragmentArgs(applicationHistoryModel);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApplicationDetailsDialogFragmentArgs)) {
            return false;
        }
        ApplicationDetailsDialogFragmentArgs applicationDetailsDialogFragmentArgs = (ApplicationDetailsDialogFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.applicationHistory, applicationDetailsDialogFragmentArgs.applicationHistory)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // fromBundle guarantees a non-null model; building an instance through the constructor
        // with null would make this call throw.
        return this.applicationHistory.hashCode();
    }

    @Override
    public final String toString() {
        return "ApplicationDetailsDialogFragmentArgs(applicationHistoryDetails=" + this.applicationHistory + ")";
    }
}
