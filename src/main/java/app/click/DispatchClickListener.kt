/*
 * Routes clicks from many screens and list rows through one View.OnClickListener. The creator
 * picks an integer kind and passes two untyped objects, target and payload, whose expected types
 * depend on that kind. onClick switches on kind and casts both objects. It then updates list
 * selection, starts loaders in a lifecycle scope, navigates, checks form input or hands an item to
 * a callback. The listener keeps no state of its own; every change lands on the adapters,
 * fragments and bindings passed in.
 */
package app.click

import dialogs.DialogUtils
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import app.telvara.ui.ActionTelvaRaFragmentToHealthDetailFragment
import app.telvara.ui.TelvaRaHolderOne
import app.telvara.ui.TelvaRaHolderThree
import app.telvara.ui.TelvaRaHolderTwo
import app.telvara.ui.VideosLoader
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.health.dashboard.SipsData
import com.alvedex.sportsforall.health.dashboard.WaterSipData
import com.alvedex.sportsforall.model.TelvaRa
import com.alvedex.sportsforall.ui.discover.telvara.TelvaRaSnipetFragment
import com.alvedex.sportsforall.ui.health_video.TelvaRaFragment
import com.alvedex.sportsforall.ui.my_application.MyApplication
import com.alvedex.sportsforall.ui.my_application.application_details.ApplicationDetailsDialogFragment
import com.alvedex.sportsforall.ui.my_application.model.ApplicationHistoryModel
import com.alvedex.sportsforall.ui.my_application.model.LicensesModel
import com.alvedex.sportsforall.ui.navigation.SideMenuFragment
import com.alvedex.sportsforall.ui.new_event.NewEventFragment
import com.alvedex.sportsforall.ui.settings.SettingsFragment
import com.alvedex.sportsforall.ui.venue_booking.JalvaNorSubmitFragment
import com.alvedex.sportsforall.ui.waterintake.WaterIntakeFragment
import app.binding.ItemEditBinding
import app.binding.DialogInputBinding
import app.binding.HealthDetailBinding
import app.country.CountryAdapter
import app.country.CountryViewHolder
import app.discover2.ActionToEventDetail
import app.interactive.events.EventViewHolder
import app.interests.UserInterestBottomSheetAdapter
import app.model3.BookingDraft
import ui.telvara.TelvaRaCallback
import app.myapplication.loaders.ActionMyApplicationToNewApplicationFragment
import app.myapplication.loaders.ApplicationHistoryAdapter
import app.applications.details.ActionToNewApplicationArgs
import app.raldavan.ui.RaldaVanLocationsAdapter
import app.raldavan.ui.RaldaVanListingAdapter
import org.json.JSONObject
import app.calendar.ui2.MultiCellAdapter
import app.jalvanor.JalvaNorHolder
import app.jalvanor.loadSlots
import app.jalvanor.submitBooking
import core.AppConfig
import core.ResourceText
import tickets.EventTicketDateViewHolder
import app.slots.SlotViewHolder
import app.util.AppUtils
import waterintake.AddWaterIntakeDialog
import waterintake.WaterIntakeAdapter
import com.alvedex.sportsforall.databinding.FragmentAddWaterIntakeDialogBinding
import app.callbacks2.DispatchLambda
import app.adapters.MultiViewAdapter
import locale.LocaleUtils

/**
 * Shared click listener; [kind] selects which screen or list item the click belongs to.
 */
class DispatchClickListener(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : View.OnClickListener {
    /**
     * The clicked view is not read. Each branch casts target and payload to the types its kind
     * expects, so a pair built for another kind throws ClassCastException at the first cast.
     */
    override fun onClick(it: View?) {
        when (kind) {
            0 -> {
                // Selection is set from the absolute adapter position, while the item lookup below
                // uses the binding position. The two match unless this adapter is nested inside
                // another, such as a ConcatAdapter.
                val adapter = target as MultiTypeAdapter
                val holder = payload as TelvaRaViewHolder
                adapter.selectedIndex = holder.getAbsoluteAdapterPosition()
                val callback = adapter.listener as TelvaRaCallback
                val video = (adapter.items as ArrayList<*>)[holder.getBindingAdapterPosition()] as TelvaRa
                // For callback kind 0 only the source cast runs. Every other kind navigates from
                // the TelvaRaFragment to the detail screen with the tapped video.
                when (callback.kind) {
                    0 -> callback.source as TelvaRaSnipetFragment
                    else -> DialogUtils.findNavController(callback.source as TelvaRaFragment)
                        .navigate(ActionTelvaRaFragmentToHealthDetailFragment(video))
                }
                // Rebinds every row so each row can redraw against the newly selected index.
                adapter.notifyDataSetChanged()
            }
            1 -> {
                val adapter = target as MultiViewAdapter
                val holder = payload as EventTicketViewHolder
                adapter.setSelectedPosition(holder.getBindingAdapterPosition())
                val listener = adapter.listener as TelvaRaHolderOne
                // Rows of this adapter hold category strings, and the tapped one is handed to the
                // loader.
                val category = (adapter.items as ArrayList<*>)[holder.getBindingAdapterPosition()] as String
                val fragment = listener.fragment
                // Fails early if the view binding is not yet initialized
                fragment.binding
                // launchWhenStarted suspends the load while the fragment is below STARTED and
                // cancels it when the lifecycle is destroyed.
                fragment.lifecycleScope.launchWhenStarted { VideosLoader(fragment, category).load() }
                adapter.notifyDataSetChanged()
            }
            // Kinds 2 and 3 differ only in the holder and listener types. Both select the row and
            // open the detail screen for the tapped video.
            2 -> {
                val adapter = target as MultiViewAdapter
                val holder = payload as ActionViewHolder
                adapter.setSelectedPosition(holder.getAbsoluteAdapterPosition())
                val listener = adapter.listener as TelvaRaHolderThree
                val video = (adapter.items as ArrayList<*>)[holder.getBindingAdapterPosition()] as TelvaRa
                DialogUtils.findNavController(listener.fragment).navigate(ActionTelvaRaFragmentToHealthDetailFragment(video))
                adapter.notifyDataSetChanged()
            }
            3 -> {
                val adapter = target as MultiViewAdapter
                val holder = payload as MoreViewHolder
                adapter.setSelectedPosition(holder.getAbsoluteAdapterPosition())
                val listener = adapter.listener as TelvaRaHolderTwo
                val video = (adapter.items as ArrayList<*>)[holder.getBindingAdapterPosition()] as TelvaRa
                DialogUtils.findNavController(listener.fragment).navigate(ActionTelvaRaFragmentToHealthDetailFragment(video))
                adapter.notifyDataSetChanged()
            }
            4 -> {
                val adapter = target as MultiViewAdapter
                val event = payload as BookingDraft
                adapter.listener as LocaleUtils
                // The nav controller comes from a cached object that must be a SideMenuFragment.
                // If the cache is empty, the error is logged and nothing navigates. An object of
                // another type throws ClassCastException.
                val navController = (AppUtils.cachedContextRef?.get() as SideMenuFragment?)
                    ?.let { DialogUtils.findNavController(it) }
                if (navController != null) {
                    // id must be non-null and is passed as text, for example id 42 becomes "42".
                    val eventId = event.id!!.toString()
                    navController.navigate(ActionToEventDetail(eventId, false, false, false, false))
                } else {
                    Log.e("InteractiveEvents", "onClick: Nav controller is null")
                }
            }
            // Only moves the highlighted row; no callback or navigation follows.
            5 -> {
                val adapter = target as MultiViewAdapter
                val holder = payload as EventViewHolder
                adapter.setSelectedPosition(holder.getAbsoluteAdapterPosition())
                adapter.notifyDataSetChanged()
            }
            6 -> {
                val adapter = target as ApplicationHistoryAdapter
                val model = payload as ApplicationHistoryModel
                // A null clickListener turns the click into a no-op.
                adapter.clickListener?.invoke(model)
            }
            7 -> {
                val fragment = target as MyApplication
                val applicationId = payload as String?
                val navController = DialogUtils.findNavController(fragment)
                // The application id is appended to a fixed form address that is passed to the
                // next screen. Kotlin string concatenation appends a null id as the text "null".
                val url = "https://forms.example/trainer-form/" + applicationId
                navController.navigate(ActionMyApplicationToNewApplicationFragment(url))
            }
            8 -> {
                val adapter = target as MultiCellAdapter
                val model = payload as LicensesModel
                // Same pattern as kind 6: the tapped license goes to the adapter's listener, and
                // nothing happens when that listener is null.
                adapter.listener?.invoke(model)
            }
            9 -> {
                val fragment = target as ApplicationDetailsDialogFragment
                val applicationId = payload as String?
                val navController = DialogUtils.findNavController(fragment)
                // Same address building as kind 7, but started from the details dialog with its
                // own navigation action.
                val url = "https://forms.example/trainer-form/" + applicationId
                navController.navigate(ActionToNewApplicationArgs(url))
            }
            10 -> {
                // Here target is the callback itself, and a null one ignores the click. The
                // function-type cast is unchecked, so a callback with another parameter type fails
                // only when invoked.
                val listener = target as ((JSONObject) -> Unit)?
                val item = payload as JSONObject
                listener?.invoke(item)
            }
            11 -> {
                val fragment = target as NewEventFragment
                val binding = payload as ItemEditBinding
                val fragmentManager = fragment.parentFragmentManager
                val bottomSheet = fragment.activitiesBottomSheet
                // DialogFragment.show adds the fragment, so this guard keeps a second tap from
                // adding the same sheet twice while it is open.
                if (!bottomSheet.isAdded) {
                    bottomSheet.show(fragmentManager, "ActivitiesBottomSheetFragment")
                }
                // The selection callback is replaced on every tap, so the choice is routed with
                // the binding of the row tapped last.
                bottomSheet.onActivitySelected = DispatchLambda(12, binding, fragment)
            }
            12 -> {
                // The adapter is read from the holder at click time rather than stored. A null
                // onCountryClick ignores the click.
                val holder = target as CountryViewHolder
                val json = payload as JSONObject
                (holder.bindingAdapter as CountryAdapter).onCountryClick?.invoke(json)
            }
            13 -> {
                val adapter = target as UserInterestBottomSheetAdapter
                val holder = payload as RecyclerView.ViewHolder
                // Passes the row's binding position, which is NO_POSITION (-1) while an adapter
                // update is still pending.
                adapter.arabicFontHolder?.invoke(holder.getBindingAdapterPosition())
            }
            14 -> {
                val fragment = target as SettingsFragment
                val binding = payload as DialogInputBinding
                // The fragment's flag is flipped first, and the icon and masking follow it.
                // Visible shows plain text through a null transformation, while hidden masks the
                // input with PasswordTransformationMethod.
                fragment.isPasswordVisible = !fragment.isPasswordVisible
                val icon = if (fragment.isPasswordVisible) R.drawable.password_visible else R.drawable.password_obscured
                binding.passwordVisibilityToggleButton.setImageResource(icon)
                binding.passwordInput.transformationMethod =
                    if (!fragment.isPasswordVisible) PasswordTransformationMethod() else null
            }
            15 -> {
                val adapter = target as RaldaVanLocationsAdapter
                val item = payload as JSONObject
                // A null listener ignores the tapped location.
                adapter.listener?.invoke(item)
            }
            16 -> {
                val item = target as JSONObject
                val adapter = payload as RaldaVanListingAdapter
                // optBoolean returns false when sold_out is missing, so such items are forwarded.
                // Only a true value blocks the click.
                if (!item.optBoolean("sold_out")) {
                    adapter.listener?.invoke(item)
                }
            }
            17 -> {
                val binding = target as HealthDetailBinding
                val fragment = payload as JalvaNorSubmitFragment
                // All three inputs are trimmed first, so input made only of spaces counts as
                // empty.
                val name = (binding.nameInput as EditText).text.toString().trim()
                // The mobile value is the country code text joined to the local number, for
                // example "+1" and "2345" give "+12345".
                val mobile = (binding.countryCodeText as TextView).text.toString().trim() +
                    (binding.mobileInput as EditText).text.toString().trim()
                val qid = (binding.qidInput as EditText).text.toString().trim()
                val isNameValid = name.isNotEmpty() && !name.isBlank()
                val isMobileValid = mobile.isNotEmpty() && !mobile.isBlank()
                val isQidValid = qid.isNotEmpty() && !qid.isBlank()
                // A name error goes to secondaryText, while mobile and QID errors share
                // primaryText.
                val errors = fragment.callback
                var isValid = true
                if (!isNameValid) {
                    errors.secondaryText = ResourceText(R.string.validation_invalid_name)
                    isValid = false
                } else {
                    errors.secondaryText = null
                }
                if (!isMobileValid) {
                    errors.primaryText = ResourceText(R.string.validation_invalid_mobile)
                    isValid = false
                } else {
                    errors.primaryText = null
                }
                // The QID check runs after the mobile one. An invalid QID overwrites any mobile
                // message. A valid QID clears primaryText only when the mobile is also valid, so a
                // bad mobile with a good QID keeps the mobile message.
                if (!isQidValid) {
                    errors.primaryText = ResourceText(R.string.validation_invalid_qid)
                    isValid = false
                } else if (isMobileValid) {
                    errors.primaryText = null
                }
                // Messages are resolved for the current language only after all three fields have
                // been set.
                errors.applyLocale(AppConfig.currentLanguage)
                // Submission starts only when all three checks pass.
                if (isValid) {
                    // Submission runs in the fragment's lifecycle scope with the trimmed values
                    // built above; the venue comes from the screen's arguments.
                    fragment.lifecycleScope
                        .launchWhenStarted { fragment.submitBooking(name, "", mobile, qid, "") }
                }
            }
            18 -> {
                val adapter = target as MultiTypeAdapter
                val holder = payload as EventTicketDateViewHolder
                adapter.selectedIndex = holder.getAbsoluteAdapterPosition()
                val listener = adapter.listener as JalvaNorHolder
                // With adapter kind 1 the dates come from source, otherwise from items. A null
                // list makes the !! below throw NullPointerException.
                val dates = when (adapter.kind) {
                    1 -> adapter.source as List<*>?
                    else -> adapter.items as List<*>?
                }
                val date = dates!![holder.getBindingAdapterPosition()] as String
                val fragment = listener.fragment
                // The tapped date is stored on the fragment, and then slots for the view model's
                // venue are reloaded in the lifecycle scope with the current binding.
                fragment.selectedDate = date
                val venueId = fragment.getViewModel().venueId
                val binding = fragment.binding
                fragment.lifecycleScope.launchWhenStarted { fragment.loadSlots(venueId, binding) }
                adapter.notifyDataSetChanged()
            }
            19 -> {
                val adapter = target as MultiViewAdapter
                val holder = payload as SlotViewHolder
                adapter.setSelectedPosition(holder.getAbsoluteAdapterPosition())
                val listener = adapter.listener as JalvaNorHolder
                // Each slot row holds a JSON object whose slot_id is read as an Int.
                val slots = adapter.items as List<*>?
                val slot = slots!![holder.getBindingAdapterPosition()] as JSONObject?
                val slotId = if (slot != null) com.bumptech.glide.JsonFieldReaders.readInt(slot, "slot_id") else null
                // slotId must be non-null, so a null slot entry throws NullPointerException here
                // instead of clearing the selection.
                listener.fragment.slotIndex = slotId!!
                adapter.notifyDataSetChanged()
            }
            20 -> {
                val binding = target as FragmentAddWaterIntakeDialogBinding
                val dialog = payload as AddWaterIntakeDialog
                val text = (binding.etQuantity as AppCompatEditText).text
                // Valid input is non-null, not blank and parses above zero. "0" and "-3" fall to
                // the alert. Text such as "12a", or one beyond Int range such as "99999999999",
                // also falls to the alert.
                if (text != null && !text.isBlank() &&
                    ((binding.etQuantity as AppCompatEditText).text.toString().toIntOrNull() ?: 0) > 0
                ) {
                    // toInt cannot fail here, because the same text was just parsed to a value
                    // above zero.
                    dialog.callback?.invoke((binding.etQuantity as AppCompatEditText).text.toString().toInt())
                    // The dialog closes only after the callback has received the quantity; invalid
                    // input leaves it open behind the alert.
                    dialog.dismiss()
                } else {
                    // The alert is owned by the dialog and reports the empty or invalid quantity
                    // with localized texts.
                    DialogUtils.showAlertDialog(
                        dialog,
                        ResourceText(R.string.invalid_data),
                        ResourceText(R.string.quantity_cant_be_empty),
                        ResourceText(R.string.default_ok)
                    )
                }
            }
            21 -> {
                // Navigates from the water intake detail screen to its bottom sheet through a
                // fixed action id.
                val fragment = target as WaterIntakeFragment
                val sip = payload as WaterSipData?
                DialogUtils.findNavController(fragment).navigate(R.id.action_waterIntakeDetail_to_waterIntakeBottomSheet)
            }
            else -> {
                // Every kind not matched above lands here, including values above 21 and negative
                // ones, so a stray kind is cast to SipsData.
                val sips = target as SipsData
                val adapter = payload as WaterIntakeAdapter
                val quantity = sips.quantity
                // A null quantity skips the callback entirely. Otherwise it is converted with
                // toInt before being passed.
                if (quantity != null) {
                    // The cast is unchecked, so a lambda of another type fails only when invoked,
                    // not here.
                    // In sip mode the adapter's subtitles field holds the tap callback (icons holds the long-press one).
                    @Suppress("UNCHECKED_CAST")
                    (adapter.subtitles as ((Int) -> Unit)?)?.invoke(quantity.toInt())
                }
            }
        }
    }
}
