/*
 * Packages a license and its application record as navigation directions to the license-details
 * dialog. getArguments writes both objects into a Bundle under fixed keys. For each object it
 * chooses Parcelable or Serializable storage based on the model's declared class. getActionId
 * names the navigation action. equals and hashCode compare the two models by value, so directions
 * built from equal models are interchangeable.
 */
package app.myapplication.loaders;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.ui.my_application.model.ApplicationHistoryModel;
import com.alvedex.sportsforall.ui.my_application.model.LicensesModel;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ActionMyApplicationToLicenseDetailsDialogFragment implements NavDirections {

    public final ApplicationHistoryModel applicationDetails;

    public final LicensesModel licenseModel;

    /**
     * Both models are stored as passed. A null model is not rejected here and ends up as a null
     * entry in the Bundle.
     */
    public ActionMyApplicationToLicenseDetailsDialogFragment(LicensesModel licensesModel, ApplicationHistoryModel applicationHistoryModel) {
        this.licenseModel = licensesModel;
        this.applicationDetails = applicationHistoryModel;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle arguments = new Bundle();
        // The check runs on the declared class, not on the runtime object, so every instance takes
        // the same branch. Parcelable is tried first, so a model that implements both interfaces
        // is parceled. A class that implements neither makes every call throw
        // UnsupportedOperationException before any Bundle is returned.
        if (Parcelable.class.isAssignableFrom(LicensesModel.class)) {
            arguments.putParcelable("licenseModel", this.licenseModel);
        } else if (Serializable.class.isAssignableFrom(LicensesModel.class)) {
            arguments.putSerializable("licenseModel", (Serializable) (Object) this.licenseModel);
        } else {
            throw new UnsupportedOperationException(LicensesModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // The second model goes through the same selection. The destination has to read the values
        // back under the keys "licenseModel" and "applicationDetails".
        if (Parcelable.class.isAssignableFrom(ApplicationHistoryModel.class)) {
            arguments.putParcelable("applicationDetails", this.applicationDetails);
        } else if (Serializable.class.isAssignableFrom(ApplicationHistoryModel.class)) {
            arguments.putSerializable("applicationDetails", (Serializable) (Object) this.applicationDetails);
        } else {
            throw new UnsupportedOperationException(ApplicationHistoryModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return arguments;
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return R.id.action_myApplication_to_licenseDetailsDialogFragment;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionMyApplicationToLicenseDetailsDialogFragment)) {
            return false;
        }
        ActionMyApplicationToLicenseDetailsDialogFragment actionMyApplicationToLicenseDetailsDialogFragment = (ActionMyApplicationToLicenseDetailsDialogFragment) obj;
        // Intrinsics.areEqual counts two nulls as equal and otherwise uses the models' own equals.
        return Intrinsics.areEqual(this.licenseModel, actionMyApplicationToLicenseDetailsDialogFragment.licenseModel) && Intrinsics.areEqual(this.applicationDetails, actionMyApplicationToLicenseDetailsDialogFragment.applicationDetails);
    }

    public int hashCode() {
        LicensesModel licensesModel = this.licenseModel;
        // A null model counts as 0. The first hash is multiplied by 31 before the second is added,
        // so hashes 2 and 5 give 2*31+5 = 67.
        int hashCode = (licensesModel != null ? licensesModel.hashCode() : 0) * 31;
        ApplicationHistoryModel applicationHistoryModel = this.applicationDetails;
        return hashCode + (applicationHistoryModel != null ? applicationHistoryModel.hashCode() : 0);
    }

    public String toString() {
        return "ActionMyApplicationToLicenseDetailsDialogFragment(licenseModel=" + this.licenseModel + ", applicationDetails=" + this.applicationDetails + ")";
    }
}
