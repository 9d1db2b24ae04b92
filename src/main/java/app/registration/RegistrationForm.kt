package app.registration

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The registration form's state, kept for the activity: whether a submit is running and whether
 * the privacy policy page has been opened (the policy page clears the first and sets the second).
 */
class RegistrationForm : ViewModel() {
    private var submittingState = false
    private var privacyPolicyOpenedState = false

    val submitting: Boolean get() = submittingState
    val privacyPolicyOpened: Boolean get() = privacyPolicyOpenedState

    fun setSubmitting(value: Boolean) {
        submittingState = value
    }

    fun setPrivacyPolicyOpened(value: Boolean) {
        privacyPolicyOpenedState = value
    }
}

/** The activity's registration form state. */
fun registrationFormState(activity: FragmentActivity): RegistrationForm =
    ViewModelProvider(activity).get(RegistrationForm::class.java)
