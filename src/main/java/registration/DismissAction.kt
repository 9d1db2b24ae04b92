package registration

import app.auth.SessionState
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.ui.register.VerificationFragment
import dialogs.DialogUtils

/** The OK of the "verified" message: on to the side menu once the terms are accepted, else to the terms. */
class DismissAction(private val fragment: VerificationFragment) : () -> Unit {
    override fun invoke() {
        DialogUtils.findNavController(fragment).navigate(
            if (SessionState.termsAccepted) R.id.sideMenuFragment else R.id.termsAndConditionsFragment
        )
    }
}
