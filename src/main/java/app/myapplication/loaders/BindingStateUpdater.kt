package app.myapplication.loaders

import android.view.View
import app.binding.LicenseDetailsBinding

/**
 * Shows the applications screen's loading indicator while its flag is true: 0 the application
 * history's (loadingFlag), 1 the trainer licences' (refreshFlag).
 */
class BindingStateUpdater(private val binding: LicenseDetailsBinding, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val visibility = if (value == true) View.VISIBLE else View.GONE
        if (kind == 0) {
            binding.applicationProgressLayout.visibility = visibility
        } else {
            binding.licenseProgressLayout.visibility = visibility
        }
        return Unit
    }
}
