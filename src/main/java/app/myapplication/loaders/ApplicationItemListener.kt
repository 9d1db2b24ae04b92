package app.myapplication.loaders

import com.alvedex.sportsforall.ui.my_application.MyApplication
import com.alvedex.sportsforall.ui.my_application.model.ApplicationHistoryModel
import com.alvedex.sportsforall.ui.my_application.model.LicensesModel
import dialogs.DialogUtils

/**
 * Rows of the applications screen: 0 a trainer licence card (its licence details), 1 an
 * application of the history (its details).
 */
class ApplicationItemListener(private val fragment: MyApplication, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val navController = DialogUtils.findNavController(fragment)
        if (kind == 0) {
            navController.navigate(ActionMyApplicationToLicenseDetailsDialogFragment(value as LicensesModel, null))
        } else {
            navController.navigate(ActionMyApplicationToApplicationDetailsDialogFragment(value as ApplicationHistoryModel))
        }
        return Unit
    }
}
