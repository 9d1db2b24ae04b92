/*
 * Restores the stored session and then sends the user on from the login screen if they are signed
 * in but unfinished. A missing OTP check goes to verification with the stored country code and
 * mobile, and missing terms acceptance goes to the terms screen. Otherwise it does nothing and
 * leaves initialized unset.
 */
package app.login

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import app.auth.SessionState
import dialogs.DialogUtils
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.ui.login.LoginFragment
import coroutine.context.NavigationUtils

internal class LoginCheckCoroutine(private val fragment: LoginFragment) {

    suspend operator fun invoke() {
        suspendCoroutineUninterceptedOrReturn<Unit> { SessionState.restoreSession(fragment.requireContext(), it) }
        when {
            // The OTP branch is tested first, so a user lacking both OTP verification and terms
            // acceptance goes to verification, not terms.
            SessionState.isAuthenticated() && !SessionState.otpVerified -> {
                fragment.initialized = true
                DialogUtils.findNavController(fragment).navigate(
                    LoginToVerificationAction(
                        SessionState.mobileCountryCode!!,
                        SessionState.mobile!!
                    )
                )
            }
            SessionState.isAuthenticated() && !SessionState.termsAccepted -> {
                fragment.initialized = true
                NavigationUtils.navigate(
                    R.id.action_loginFragment_to_termsAndConditionsFragment,
                    DialogUtils.findNavController(fragment)
                )
            }
        }
    }
}
