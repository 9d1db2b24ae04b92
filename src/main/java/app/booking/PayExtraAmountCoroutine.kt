/*
 * A coroutine body to be launched with a scope. It shows a modal progress overlay and fetches the
 * payment page on the IO dispatcher. Then it either navigates to the payment screen or shows an
 * error chosen by the failure's type, and finally hides the overlay. The fragment must still be
 * attached, because requireActivity is called first.
 */
package app.booking

import app.events.NetworkResponse
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.ui.my_tickets.add_extra_amount.AddExtraAmountFragment
import dialogs.DialogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import locale.LocaleUtils
import network.api.FetchExtraAmount
import org.json.JSONException

/**
 * Pay now on the extra-amount screen: asks for the booking's extra-amount payment page and opens
 * it in the payment screen.
 */
class PayExtraAmountCoroutine(
    private val fragment: AddExtraAmountFragment,
    private val bookedId: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val activity = fragment.requireActivity() as MainActivity
        activity.showModalProgress()
        // withContext runs the fetch off the main thread and resumes here on the caller's context,
        // so the navigation and error dialogs below run where the fetch was launched.
        val result = withContext(Dispatchers.IO, FetchExtraAmount(bookedId, null, LocaleUtils.getClient()) as suspend CoroutineScope.() -> NetworkResponse<String?>)
        val exception = result.exception
        if (exception == null) {
            // The response data is the payment page handed on with the booking id; a null page
            // becomes an empty string.
            DialogUtils.findNavController(fragment).navigate(ActionAddExtraAmountFragmentToJalvaNorPaymentFragment(result.data ?: "", bookedId))
        } else if (exception is JSONException) {
            activity.showServerError()
        } else {
            activity.showNetworkError()
        }
        // This runs after success and after both error kinds, closing the overlay opened before
        // the fetch.
        activity.hideModalProgress()
    }
}
