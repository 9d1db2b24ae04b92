/*
 * Shows a web payment page for a booking and sends the user on to the next screen based on the
 * result. onCreate reads the values that arguments() packed, and onViewCreated then wires insets,
 * starts the localization delegate and calls fetch. fetch checks the network on a main-thread
 * scope, and getResponse posts the booking form on the IO dispatcher and returns the content type
 * and HTML, which fetch loads into the WebView. The WebView client checks each started URL and
 * calls onPaymentSuccess or onPaymentFailed, and both choose the next screen from fromRoot. The
 * shared job ties the coroutine to the fragment and is cancelled in onDestroy.
 */
package com.alvedex.sportsforall.ui.main.booking.venues.slots

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.BaseFragment
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.databinding.FragmentBookingPaymentBinding
import com.alvedex.sportsforall.getSafeBottom
import com.alvedex.sportsforall.getSafeTop
import com.alvedex.sportsforall.ui.main.MainActivity
import com.alvedex.sportsforall.ui.main.booking.venues.BookingVenueFragment
import com.alvedex.sportsforall.ui.main.calendar2.CalendarFragment
import com.alvedex.sportsforall.util.NetworkUtil
import com.alvedex.sportsforall.utils.setOnSafeClickListener
import java.util.regex.Pattern
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.MultipartBody
import okhttp3.Request

class BookingPaymentFragment : BaseFragment() {

    companion object {
        const val TAG = "BookingSummaryFragment"
        const val ARG_PAYMENT_METHOD = "payment_method"
        const val ARG_BOOKED_USER_ID = "booked_user_id"
        const val ARG_BOOKED_ID = "booked_id"
        const val ARG_FROM_ROOT = "from_root"

        /**
         * Builds the bundle that onCreate reads back. A null value is stored as a null entry under
         * the same key.
         */
        fun arguments(
            paymentMethod: String? = null,
            bookedUserId: Int? = null,
            bookedId: Int? = null,
            fromRoot: String? = null,
        ): Bundle {
            return bundleOf(
                ARG_PAYMENT_METHOD to paymentMethod,
                ARG_BOOKED_USER_ID to bookedUserId,
                ARG_BOOKED_ID to bookedId,
                ARG_FROM_ROOT to fromRoot,
            )
        }
    }

    /**
     * Filled from ARG_BOOKED_ID in onCreate, where getInt returns 0 if the argument is absent.
     */
    var bookedId: Int? = null
    var bookedUserId: Int = 0
    var fromRoot: String? = ""
    var paymentMethod: String? = ""
    /**
     * Parent of scope, so cancelling it in onDestroy also cancels a running fetch coroutine.
     */
    private val job = Job()

    // Hosting activity, resolved on each access
    val activity: MainActivity by object : ReadOnlyProperty<Fragment, MainActivity> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): MainActivity =
            MainActivity::class.java.cast(thisRef.activity)!!
    }
    /**
     * fetch runs here on the main thread, so binding and WebView calls happen there, while
     * getResponse switches to IO for the request.
     */
    private val scope = CoroutineScope(Dispatchers.Main + job)
    lateinit var binding: FragmentBookingPaymentBinding
    lateinit var localizationDelegate: BookingPaymentLocalizationDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws if the fragment was created without a bundle, so the bundle from
        // arguments() must be set at creation.
        paymentMethod = requireArguments().getString(ARG_PAYMENT_METHOD)
        bookedUserId = requireArguments().getInt(ARG_BOOKED_USER_ID)
        bookedId = requireArguments().getInt(ARG_BOOKED_ID)
        fromRoot = requireArguments().getString(ARG_FROM_ROOT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.binding = FragmentBookingPaymentBinding.inflate(layoutInflater, container, false)

        return this.binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Updates the top and bottom guidelines each time insets are dispatched. The listener
        // captures binding, which is why onDestroyView clears it.
        activity.window?.decorView?.rootView?.setOnApplyWindowInsetsListener { v, insets ->
            binding.gdlPaymentSafeTop.setGuidelineBegin(insets.getSafeTop())
            binding.gdlPaymentSafeBottom.setGuidelineEnd(insets.getSafeBottom())
            return@setOnApplyWindowInsetsListener insets
        }

        // Created before activate below, and its onChanged reads binding, which is already
        // inflated at this point.
        this.localizationDelegate = BookingPaymentLocalizationDelegate(fragment = this)

        // launch on Dispatchers.Main posts the coroutine instead of running it inline, so the
        // settings and client below are in place before any page loads.
        fetch()

        binding.webViewPayment.settings.javaScriptEnabled = true
        binding.webViewPayment.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                Log.d(TAG, "URL: $url")
                // The payment page redirects to "/gotomobile/1..." on success, any other "/gotomobile" on failure
                url?.let {
                    // The success pattern is tested first because every success URL also contains
                    // /gotomobile. For example, .../gotomobile/1 matches here, .../gotomobile/0
                    // matches only pattern1 and counts as failure, and a URL without /gotomobile
                    // triggers neither.
                    val pattern = Pattern.compile("/gotomobile/1+")
                    val pattern1 = Pattern.compile("/gotomobile")
                    val matcher = pattern.matcher(it)
                    val matcher1 = pattern1.matcher(it)
                    if(matcher.find()) {
                        onPaymentSuccess(true)
                    } else if (matcher1.find()) {
                        onPaymentFailed()
                    }
                }
            }
        }

        localizationDelegate.activate()

        binding.btnTermsBack.setOnSafeClickListener {
            activity.removeOtherFragmentFromBackStack()
        }
    }

    /**
     * The toast appears only when fromUrl is true, which is the value the WebView client passes.
     */
    private fun onPaymentSuccess(fromUrl: Boolean = false) {
        if (fromUrl) {
            showToast(QsfaApplication.getAppString(R.string.booking_success))
        }
        // VENUE leads back to the venue screen. Any other value, including null, leads to the
        // calendar.
        if (fromRoot == "VENUE") {
            activity.removeOtherFragmentFromBackStack()
            val manager = activity.supportFragmentManager
            activity
                .addFragment(
                    fragment = BookingVenueFragment(),
                    tag = "BookingVenueFragment",
                    addToBackStack = true
                )
            // After the destination is added, each entry counted on the back stack gets its own
            // popBackStack call.
            val count = manager.backStackEntryCount
            if (count > 0) {
                repeat(count) {
                    manager.popBackStack()
                }
            }
        } else {
            activity.removeOtherFragmentFromBackStack()
            val manager = activity.supportFragmentManager
            activity
                .addFragment(
                    fragment = CalendarFragment(),
                    tag = "CalendarFragment",
                    addToBackStack = true
                )
            val count = manager.backStackEntryCount
            if (count > 0) {
                repeat(count) {
                    manager.popBackStack()
                }
            }
        }
    }

    /**
     * Unlike success, this adds the destination on top without clearing other fragments or the
     * back stack.
     */
    private fun onPaymentFailed() {
        if (fromRoot == "VENUE") {
            activity
                .addFragment(
                    fragment = BookingVenueFragment(),
                    tag = "BookingVenueFragment",
                    addToBackStack = true
                )
        } else {
            activity
                .addFragment(
                    fragment = CalendarFragment(),
                    tag = "CalendarFragment",
                    addToBackStack = true
                )
        }
    }

    // Returns the content type and body of the payment page, or null on failure
    private suspend fun getResponse(): List<String>? = withContext(Dispatchers.IO) {
        try {
            val urlBody = HttpUrl.Builder()

            urlBody
                .scheme("https")
                .host("booking-backend.example")
                .addPathSegments("api/v1")

            // The endpoint depends on fromRoot: CALENDAR posts to extra-amount-pay, and any other
            // value, null included, posts to book_venue.
            if (fromRoot == "CALENDAR")
                urlBody.addPathSegment("extra-amount-pay")
            else
                urlBody.addPathSegment("book_venue")

            val url = urlBody.build()
            val body = MultipartBody.Builder().setType(MultipartBody.FORM)

            // Sent as a decimal string, so a missing argument is sent as 0.
            body.addFormDataPart("booked_user", "$bookedUserId")
            bookedId?.let {
                body.addFormDataPart("booked_id", "$it")
            }
            // A method part with the text null is always added first, and a non-null paymentMethod
            // appends a second method part after it.
            body.addFormDataPart("method", "null")
            paymentMethod?.let {
                body.addFormDataPart("method", it)
            }

            val reqParam = body.build()
            val request = Request.Builder()
                .url(url)
                .post(reqParam)
                .build()

            // execute blocks the thread, which is why this body runs inside
            // withContext(Dispatchers.IO).
            val response = QsfaApplication.http.newCall(request).execute()
            var htmlSource: String

            // A missing body or content type throws here, and the catch below turns that into a
            // null result.
            response.body!!
                .run {
                    val contentType = contentType()!!
                    htmlSource = string()

                    // Index 0 holds the content type and index 1 the HTML, the order in which
                    // fetch reads them.
                    listOf(contentType.toString(), htmlSource)
                }
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }

    private fun fetch() {
        scope.launch {
            // With no network the loader is hidden and a toast is shown, and no request is made.
            val isNetworkAvailable = NetworkUtil.isNetworkAvailable(context = activity)
            if (!isNetworkAvailable) {
                hideLoading()

                showToast(QsfaApplication.getAppString(R.string.no_internet))

                return@launch
            }

            showLoading()

            val url: HttpUrl
            val response: List<String>?

            try {
                url = HttpUrl.Builder()
                    .scheme("https")
                    .host("booking-backend.example")
                    .addPathSegments("api/v1")
                    .addPathSegment("book_venue")
                    .build()

                // Empties the WebView before the request, so any earlier page is replaced while
                // the request runs.
                binding.webViewPayment.loadData("", "text/html", "UTF-8")

                response = getResponse()
            } catch (ex: Exception) {
                ex.printStackTrace()

                showToast(QsfaApplication.getAppString(R.string.web_payment_err_failed))

                return@launch
            }

            try {
                // A null result from getResponse makes this throw, and the catch below shows the
                // failure toast.
                response!!.let {
                    val contentType = it[0]
                    val data = it[1]

                    // url is the base, so relative links in the returned HTML resolve against the
                    // booking API address.
                    binding.webViewPayment.loadDataWithBaseURL(
                        url.toString(),
                        data,
                        contentType,
                        "UTF-8",
                        null
                    )

                    hideLoading()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()

                showToast(QsfaApplication.getAppString(R.string.web_payment_err_failed))
            }
        }
    }

    override fun onDestroyView() {
        // Removes the insets listener set in onViewCreated, whose lambda uses binding.
        activity.window?.decorView?.rootView?.setOnApplyWindowInsetsListener(null)

        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancelling job stops a fetch that is still running after the fragment is destroyed.
        job.cancel()
    }
}
