/*
 * Routes clicks to one branch chosen by the integer action, and that branch casts target to the
 * type it expects before acting on that screen. Most branches pop the navigation back stack or
 * dismiss a dialog. A few do more: they return a picked location as a fragment result, record that
 * onboarding is done before navigating, rebuild and save the pending interest list, or invoke a
 * callback held by an adapter. The action and target passed to the constructor must agree, because
 * a mismatched pair throws ClassCastException at click time. Actions with no branch do nothing.
 */
package app.clicks

import android.app.AlertDialog
import android.content.Context
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.dashboard.cards.ActionDashboardToWaterIntake
import androidx.fragment.app.DialogFragment
import org.json.JSONObject
import waterintake.WaterIntakeAdapter
import app.interests.AddInterestBottomSheetFragment
import app.interests.UserInterestsAdapter
import app.interests.saveInterests
import coroutine.context.NavigationUtils
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.ui.locationpicker.LocationPickerFragment
import com.alvedex.sportsforall.ui.loyality.FragmentLoyality
import com.alvedex.sportsforall.ui.my_application.application_details.ApplicationDetailsDialogFragment
import com.alvedex.sportsforall.ui.my_application.licenses.LicensesFragment
import com.alvedex.sportsforall.ui.my_application.new_application.NewApplicationFragment
import com.alvedex.sportsforall.ui.my_application.success.ApplicationResultPoupDialogFragment
import com.alvedex.sportsforall.ui.my_challenge.MyChallengeFragment
import com.alvedex.sportsforall.ui.my_tickets.listing.MyTicketsListingFragment
import com.alvedex.sportsforall.ui.notification.NotificationFragment
import com.alvedex.sportsforall.ui.onboarding.OnboardingFragment
import com.alvedex.sportsforall.ui.settings.PrivacyPolicy
import com.alvedex.sportsforall.ui.summer_sport.RaldaVanActivityDetailsFragment
import com.alvedex.sportsforall.ui.summer_sport.RaldaVanLocationFragment
import com.alvedex.sportsforall.ui.venue_booking.JalvaNorPaymentFragment
import com.alvedex.sportsforall.ui.venue_booking.JalvaNorStatusFragment
import com.alvedex.sportsforall.ui.venue_booking.JalvaNorSubmitFragment
import com.alvedex.sportsforall.ui.venuedetail.MapViewFragment
import com.alvedex.sportsforall.ui.waterintake.WaterIntakeFragment

// Shared click listener; action selects which screen's handler runs on target.
class ClickHandler(
    private val target: Any,
    private val action: Int
) : View.OnClickListener {
    /**
     * The clicked view is ignored, so the same listener instance behaves the same on any view it
     * is attached to.
     */
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val f = target as LocationPickerFragment
                val selectedLatLng = f.selectedLatLng
                // With no selected point the click is ignored: no result is sent and the picker
                // stays open.
                if (selectedLatLng != null) {
                    // Coordinates go out as strings, so a latitude of 12.5 is sent as "12.5".
                    val latitude =
                        selectedLatLng.latitude.toString()
                    val longitude = f.selectedLatLng?.longitude.toString()

                    val result = bundleOf(
                        "latitude" to latitude,
                        "longitude" to longitude,
                        "location_name" to f.locationName
                    )


                    // The result is set under the key "location" before popping, so a listener
                    // registered for that key on the parent fragment manager gets latitude,
                    // longitude and location_name once the picker closes.
                    f.parentFragmentManager.setFragmentResult(
                        "location", result
                    )
                    f.findNavController().popBackStack()
                }
            }

            1 -> {
                val f = target as FragmentLoyality
                f.findNavController().popBackStack()
            }

            2 -> {
                val f = target as ApplicationDetailsDialogFragment
                f.dismiss()
            }

            3 -> {
                val f = target as LicensesFragment
                f.findNavController().popBackStack()
            }

            4 -> {
                val f = target as NewApplicationFragment
                f.findNavController().popBackStack()
            }

            5 -> {
                val f = target as ApplicationResultPoupDialogFragment
                f.dismiss()
            }

            6 -> {
                val f = target as MyChallengeFragment
                f.findNavController().popBackStack()
            }

            7 -> {
                val f = target as MyTicketsListingFragment
                f.findNavController().popBackStack()
            }

            8 -> {
                val f = target as NotificationFragment
                // This branch uses navigateUp, while the neighbouring screens use popBackStack.
                f.findNavController().navigateUp()
            }

            9 -> {
                val f = target as OnboardingFragment
                // The flag is stored in "app_preferences" under "is_onboarding_completed", and
                // apply writes it asynchronously. Navigation to the landing screen then goes
                // through NavigationUtils.
                val sharedPref = f.requireContext()
                    .getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
                val editor = sharedPref.edit()
                editor.putBoolean("is_onboarding_completed", true)
                editor.apply()
                NavigationUtils.navigate(R.id.action_onboardingFragment_to_landingFragment, f.findNavController())
            }

            10 -> {
                val f = target as UserInterestsAdapter
                // If the adapter holds no listener, the click has no effect.
                f.listener?.invoke()
            }

            11 -> {
                val f = target as AddInterestBottomSheetFragment
                // The pending list is emptied and then rebuilt from selectedInterests, keeping the
                // activity_id of every entry whose interest equals 1. For example, {activity_id:4,
                // interest:1} and {activity_id:7, interest:0} yield [4]. Each entry must be a
                // JSONObject holding both keys, or the cast or getInt throws.
                val pendingInterests = f.pendingInterests
                if (pendingInterests.isNotEmpty()) {
                    pendingInterests.clear()
                }
                val selectedInterests = f.selectedInterests
                for (i in 0 until selectedInterests.size) {
                    if ((selectedInterests[i] as JSONObject).getInt("interest") == 1) {
                        pendingInterests.add((selectedInterests[i] as JSONObject).getInt("activity_id"))
                    }
                }
                // saveInterests runs in the fragment's lifecycle scope. It starts only once the
                // fragment is at least STARTED and is cancelled when that lifecycle is destroyed.
                f.lifecycleScope.launchWhenStarted {
                    f.saveInterests()
                }
            }

            12 -> {
                // After popping, the activity's modal progress is hidden, which assumes the
                // fragment is attached to a MainActivity.
                val f = target as PrivacyPolicy
                f.findNavController().popBackStack()
                (f.activity as MainActivity).hideModalProgress()
            }

            13 -> {
                val f = target as AlertDialog
                f.dismiss()
            }

            14 -> {
                val f = target as RaldaVanActivityDetailsFragment
                f.findNavController().popBackStack()
            }

            15 -> {
                val f = target as RaldaVanLocationFragment
                f.findNavController().popBackStack()
            }

            16 -> {
                val f = target as JalvaNorPaymentFragment
                f.findNavController().popBackStack()
            }

            17 -> {
                val f = target as JalvaNorStatusFragment
                f.findNavController().popBackStack()
            }

            18 -> {
                val f = target as JalvaNorSubmitFragment
                f.findNavController().popBackStack()
            }

            19 -> {
                val f = target as MapViewFragment
                f.findNavController().popBackStack()
            }

            20 -> {
                val f = target as WaterIntakeFragment
                // This branch navigates forward with ActionDashboardToWaterIntake(null) rather
                // than going back.
                f.findNavController().navigate(ActionDashboardToWaterIntake(null))
            }

            21 -> {
                // A null host makes the click a no-op; a host that is not a function of that shape
                // throws on the cast.
                val f = target as WaterIntakeAdapter
                (f.host as (() -> Unit)?)?.invoke()
            }

            22 -> {
                // This branch covers any DialogFragment, not only one screen type.
                val f = target as DialogFragment
                f.dismiss()
            }

            // Kinds 23 to 28 were the players' track-selection menus and the text fields' end icons,
            // which the player and text field libraries handle themselves; no screen passes them.
            else -> {
            }
        }
    }
}
