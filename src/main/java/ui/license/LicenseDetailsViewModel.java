package ui.license;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.alvedex.sportsforall.ui.my_application.model.ApplicationHistoryModel;
import com.alvedex.sportsforall.ui.my_application.model.LicensesModel;

/**
 * The licence details dialog's arguments, under the keys the applications screen's action writes
 * ("licenseModel", "applicationDetails"); either may be absent.
 */
public final class LicenseDetailsViewModel implements NavArgs {
    public final LicensesModel licensesModel;
    public final ApplicationHistoryModel applicationHistoryModel;

    /** The licence and the application under the names LocaleApplier reads. */
    public final LicensesModel getLicense() {
        return licensesModel;
    }

    public final ApplicationHistoryModel getApplication() {
        return applicationHistoryModel;
    }

    public LicenseDetailsViewModel(LicensesModel licensesModel, ApplicationHistoryModel applicationHistoryModel) {
        this.licensesModel = licensesModel;
        this.applicationHistoryModel = applicationHistoryModel;
    }

    public static LicenseDetailsViewModel fromBundle(Bundle bundle) {
        bundle.setClassLoader(LicenseDetailsViewModel.class.getClassLoader());
        return new LicenseDetailsViewModel(bundle.getParcelable("licenseModel"), bundle.getParcelable("applicationDetails"));
    }
}
