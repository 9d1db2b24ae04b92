/*
 * Static helpers for fragments: navigation lookup, display metrics and dp or sp conversion,
 * localized day, month and AM/PM names, relative time text, map marker icons, JSON parsing of a
 * community, and the alert. Most public functions are alternate names that forward to a single
 * implementation. Every alert entry point ends in the full showDialog. That function merges its
 * duplicate text and callback parameters by priority, wraps the callbacks through call, and shows
 * an AlertDialogFragment on the host's fragment manager. Nothing is kept between calls.
 */
package dialogs

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import app.base.AlertDialogFragment
import com.alvedex.sportsforall.R
import core.ErrorMessage
import core.ResourceText
import java.text.DateFormatSymbols
import app.model.ChallengeModel
import app.model.CommunityModel
import org.json.JSONObject

/**
 * Fragment helpers the screens call: their NavController, the screen density, text sizes, and the
 * alert (AlertDialogFragment: title, message, a positive and an optional negative button).
 * The alert is shown under the several names and argument forms its callers use; the Java callers
 * pass a trailing mask of the arguments they leave at their defaults.
 */
object DialogUtils {
    /**
     * NavHostFragment.findNavController walks up from the fragment to its navigation host and
     * throws IllegalStateException if there is none.
     */
    @JvmStatic fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    /** What the government banner shows when its web flow reaches /gotomobile/1: the success text; OK leaves the screen. */
    @JvmStatic fun bannerDialog(fragment: Fragment): androidx.appcompat.app.AlertDialog =
        androidx.appcompat.app.AlertDialog.Builder(fragment.requireContext())
            .setMessage(R.string.submitted_successfully_text)
            .setPositiveButton(R.string.default_ok) { _, _ -> findNavController(fragment).popBackStack() }
            .create()
    @JvmStatic fun navController(fragment: Fragment): NavController = findNavController(fragment)
    @JvmStatic fun getNavController(fragment: Fragment): NavController = findNavController(fragment)

    /**
     * density is the dp-to-pixel scale; for example, it is 3.0 on a 480 dpi screen, so 16 dp
     * becomes 48 px.
     */
    @JvmStatic fun getDensity(fragment: Fragment): Float = fragment.resources.displayMetrics.density
    @JvmStatic fun getFragmentDensity(fragment: Fragment): Float = getDensity(fragment)
    @JvmStatic fun density(context: Context): Float = context.resources.displayMetrics.density
    @JvmStatic fun density(fragment: Fragment): Float = getDensity(fragment)
    @JvmStatic fun screenHeight(fragment: Fragment): Int = fragment.resources.displayMetrics.heightPixels

    /** [dp] in pixels on the view's screen. */
    @JvmStatic fun dpToPx(view: View, dp: Int): Float = dp * view.resources.displayMetrics.density

    /** [sp] in pixels on the view's screen, for text drawn by hand. */
    @JvmStatic fun spToPx(view: View, sp: Int): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), view.resources.displayMetrics)
    /**
     * Aliases of spToPx. Unlike dpToPx, the result follows the user's font scale: 14 sp at density
     * 2 and font scale 1.3 gives 36.4 px.
     */
    @JvmStatic fun textSizeOf(view: View, sp: Int): Float = spToPx(view, sp)
    @JvmStatic fun resolveTextSize(view: View, sp: Int): Float = spToPx(view, sp)

    /**
     * Shows the alert over [fragment] (a fragment or an activity). [positiveAction] runs on the
     * positive button (one that takes an argument on either button, with the answer: the camera or
     * gallery choice), [negativeAction] on the negative one, [onDismissListener] when the alert
     * closes, with true, false or null (closed without a button). OK is the default positive text.
     */
    @JvmStatic
    fun showDialog(
        fragment: Any,
        title: ErrorMessage? = null,
        message: ErrorMessage? = null,
        positive: ErrorMessage? = null,
        negative: ErrorMessage? = null,
        positiveAction: Any? = null,
        negativeAction: Any? = null,
        text: ErrorMessage? = null,
        onDismissListener: Any? = null,
        titleResId: ErrorMessage? = null,
        messageText: ErrorMessage? = null,
        positiveButtonTextId: Any? = null,
        onConfirmListener: Any? = null,
    ) {
        // Each call builds a new dialog fragment, so every call shows its own alert.
        val dialog = AlertDialogFragment()
        // Earlier parameters win over later ones. title beats titleResId, and message beats text,
        // which beats messageText. With message null and text set, the alert shows text.
        dialog.titleMessage = title ?: titleResId
        dialog.descriptionMessage = message ?: text ?: messageText
        // The positive button always gets a text, the OK resource when positive is null, while
        // negative stays null unless given.
        dialog.positiveMessage = positive ?: ResourceText(R.string.default_ok)
        dialog.negativeMessage = negative
        // Priority is positiveAction, then onConfirmListener, then positiveButtonTextId, which is
        // used here as an action.
        val onPositive = positiveAction ?: onConfirmListener ?: positiveButtonTextId
        // When pressed is true, only onPositive runs. When pressed is false or null,
        // negativeAction runs, and onPositive also runs if it takes an argument. So a one-argument
        // positive action receives every answer, while a Runnable or no-argument one runs only on
        // true.
        dialog.onPositiveCallback = { pressed: Boolean? ->
            if (pressed == true || onPositive is Function1<*, *>) call(onPositive, pressed)
            if (pressed != true) call(negativeAction, pressed)
        }
        // Left unset when no listener is given.
        if (onDismissListener != null) dialog.onDismissCallback = { result: Boolean? -> call(onDismissListener, result) }
        // The alert goes on the child manager of a Fragment or the support manager of a
        // FragmentActivity. Any other host returns before show, so nothing appears and none of the
        // callbacks built above ever runs.
        val manager = when (fragment) {
            is Fragment -> fragment.childFragmentManager
            is FragmentActivity -> fragment.supportFragmentManager
            else -> return
        }
        dialog.show(manager, "AlertDialog")
    }

    /**
     * Dispatches an untyped callback by its runtime type. A one-argument function gets value, and
     * a no-argument function or a Runnable runs without it. Null or any other type is ignored.
     */
    private fun call(action: Any?, value: Boolean?) {
        // The cast to Function1<Any?, Any?> is unchecked, so a function whose parameter is a
        // non-null Boolean throws when value is null.
        @Suppress("UNCHECKED_CAST")
        when (action) {
            is Function1<*, *> -> (action as Function1<Any?, Any?>).invoke(value)
            is Function0<*> -> action.invoke()
            is Runnable -> action.run()
        }
    }

    // The Java forms: the arguments in order, then the mask of those left at their defaults.
    @JvmStatic fun showDialog(fragment: Any, title: ErrorMessage?, message: ErrorMessage?, positive: ErrorMessage?,
                              negative: ErrorMessage?, positiveAction: Any?, negativeAction: Any?, mask: Int) =
        showDialog(fragment, title, message, positive, negative, positiveAction, negativeAction)
    /**
     * This form has no negativeAction, so an answer other than true reaches only a one-argument
     * positiveAction.
     */
    @JvmStatic fun showDialog(fragment: Any, title: ErrorMessage?, message: ErrorMessage?, positive: ErrorMessage?,
                              negative: ErrorMessage?, positiveAction: Any?, mask: Int) =
        showDialog(fragment, title, message, positive, negative, positiveAction, null)
    /**
     * Passing null as the eighth argument fills text. It cannot match the Int mask overload, so
     * the call resolves to the full showDialog rather than back to this method.
     */
    @JvmStatic fun showDialog(fragment: Any, title: ErrorMessage?, message: ErrorMessage?, positive: ErrorMessage?,
                              negative: ErrorMessage?, positiveAction: Any?, negativeAction: Any?) =
        showDialog(fragment, title, message, positive, negative, positiveAction, negativeAction, null)

    @JvmStatic fun showAlert(fragment: Any, title: ErrorMessage? = null, message: ErrorMessage? = null) =
        showDialog(fragment, title, message)
    @JvmStatic fun showAlert(fragment: Any, title: ErrorMessage?, message: ErrorMessage?, positive: ErrorMessage?,
                             negative: ErrorMessage?, positiveAction: Any?, negativeAction: Any?, mask: Int) =
        showDialog(fragment, title, message, positive, negative, positiveAction, negativeAction)
    @JvmStatic fun showAlertDialog(fragment: Any, title: ErrorMessage?, message: ErrorMessage?, positive: ErrorMessage?) =
        showDialog(fragment, title, message, positive)
    @JvmStatic fun showAlertDialog(fragment: Any, title: ErrorMessage?, message: ErrorMessage?, positive: ErrorMessage?,
                                   negative: ErrorMessage?, positiveAction: Any?, negativeAction: Any?, mask: Int) =
        showDialog(fragment, title, message, positive, negative, positiveAction, negativeAction)
    /**
     * okAction and cancelAction become positiveAction and negativeAction, so cancelAction runs for
     * any answer other than true, whether false or null.
     */
    @JvmStatic fun showConfirmDialog(
        fragment: Any, title: ErrorMessage? = null, message: ErrorMessage? = null,
        positiveButtonText: ErrorMessage? = null, negativeButtonText: ErrorMessage? = null,
        okAction: Any? = null, cancelAction: Any? = null,
    ) = showDialog(fragment, title, message, positiveButtonText, negativeButtonText, okAction, cancelAction)
    @JvmStatic fun showConfirmDialog(fragment: Any, title: ErrorMessage?, message: ErrorMessage?, positive: ErrorMessage?,
                                     negative: ErrorMessage?, positiveAction: Any?, negativeAction: Any?, mask: Int) =
        showDialog(fragment, title, message, positive, negative, positiveAction, negativeAction)
    @JvmStatic fun showChoiceDialog(fragment: Any, title: ErrorMessage?, message: ErrorMessage?, positive: ErrorMessage?,
                                    negative: ErrorMessage?, positiveAction: Any?, negativeAction: Any?) =
        showDialog(fragment, title, message, positive, negative, positiveAction, negativeAction)
    @JvmStatic fun showChoiceDialog(fragment: Any, title: ErrorMessage?, message: ErrorMessage?, positive: ErrorMessage?,
                                    negative: ErrorMessage?, positiveAction: Any?, negativeAction: Any?, mask: Int) =
        showDialog(fragment, title, message, positive, negative, positiveAction, negativeAction)
    @JvmStatic fun showOptionsDialog(fragment: Any, title: ErrorMessage?, message: ErrorMessage?, positive: ErrorMessage?,
                                     negative: ErrorMessage?, positiveAction: Any?, negativeAction: Any?, mask: Int) =
        showDialog(fragment, title, message, positive, negative, positiveAction, negativeAction)
    /**
     * Both error forms show only title, message and the default OK button, with no callbacks.
     */
    @JvmStatic fun showError(fragment: Any, title: ErrorMessage? = null, message: ErrorMessage? = null) =
        showDialog(fragment, title, message)
    @JvmStatic fun showErrorDialog(fragment: Any, title: ErrorMessage? = null, message: ErrorMessage? = null) =
        showDialog(fragment, title, message)
    /**
     * positiveCallback is the positive action, so it follows the answer rules of showDialog. The
     * callback of showMessageDialog below goes to the dismiss listener instead.
     */
    @JvmStatic fun showMessage(fragment: Any, title: ErrorMessage? = null, message: ErrorMessage? = null, positiveCallback: Any? = null) =
        showDialog(fragment, title, message, positiveAction = positiveCallback)
    @JvmStatic fun showMessageDialog(fragment: Any, title: ErrorMessage? = null, message: ErrorMessage? = null, onDismiss: Any? = null) =
        showDialog(fragment, title, message, onDismissListener = onDismiss)
    @JvmStatic fun showMessageDialog(fragment: Any, title: ErrorMessage?, message: ErrorMessage?, positive: ErrorMessage?,
                                     negative: ErrorMessage?, positiveAction: Any?, negativeAction: Any?, mask: Int) =
        showDialog(fragment, title, message, positive, negative, positiveAction, negativeAction)
    @JvmStatic fun show(fragment: Any, title: ErrorMessage? = null, message: ErrorMessage? = null, positiveAction: Any? = null) =
        showDialog(fragment, title, message, positiveAction = positiveAction)

    // Names of days and months in the language of [resources] (Calendar's numbering).
    private fun symbols(resources: Resources) = DateFormatSymbols.getInstance(resources.configuration.locales[0])
    /**
     * Names follow the first locale of the resources' configuration. dayOfWeek uses Calendar's
     * values, 1 for SUNDAY through 7; any index above 7 throws ArrayIndexOutOfBoundsException.
     */
    @JvmStatic fun weekdayName(resources: Resources, dayOfWeek: Int): String = symbols(resources).weekdays[dayOfWeek]
    @JvmStatic fun getWeekdayName(resources: Resources, dayOfWeek: Int): String = weekdayName(resources, dayOfWeek)
    @JvmStatic fun getDayName(resources: Resources, dayOfWeek: Int): String = weekdayName(resources, dayOfWeek)
    @JvmStatic fun dayOfWeekName(resources: Resources, dayOfWeek: Int): String = weekdayName(resources, dayOfWeek)
    @JvmStatic fun getWeekdayLabel(resources: Resources, dayOfWeek: Int): String = symbols(resources).shortWeekdays[dayOfWeek]
    /**
     * month is zero-based as in Calendar, 0 for JANUARY to 11 for DECEMBER; the arrays also hold a
     * thirteenth entry, for Calendar.UNDECIMBER.
     */
    @JvmStatic fun monthName(resources: Resources, month: Int): String = symbols(resources).months[month]
    @JvmStatic fun getMonthName(resources: Resources, month: Int): String = monthName(resources, month)
    @JvmStatic fun getMonthShortName(resources: Resources, month: Int): String = symbols(resources).shortMonths[month]
    /**
     * amPm is Calendar.AM (0) or Calendar.PM (1); any other value throws
     * ArrayIndexOutOfBoundsException.
     */
    @JvmStatic fun getAmPmLabel(resources: Resources, amPm: Int): String = symbols(resources).amPmStrings[amPm]
    /** A steps row's title: the name of its day (Calendar's numbering). */
    @JvmStatic fun formatDayTitle(resources: Resources, day: Int): String = weekdayName(resources, day)
    /** A reading's time relative to now, e.g. "5 minutes ago". */
    @JvmStatic fun formatRelativeTime(resources: Resources, timeInMillis: Long): String =
        android.text.format.DateUtils.getRelativeTimeSpanString(timeInMillis).toString()

    // The log calls' results, which the callers hand here and nothing reads.
    @JvmStatic fun logInfo(result: Int) {}
    @JvmStatic fun logError(result: Int) {}
    @JvmStatic fun logResult(result: Int) {}

    /** A map marker's icon drawn from [bitmap]. */
    @JvmStatic fun toMarkerIcon(bitmap: Bitmap): BitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
    @JvmStatic fun markerIcon(bitmap: Bitmap): BitmapDescriptor = toMarkerIcon(bitmap)
    /** A community from its JSON object, with its challenge when present; missing or null keys stay null. */
    @JvmStatic fun parseCommunity(json: JSONObject): CommunityModel {
        // isNull is true for a missing key as well as a JSON null, so both give null. Otherwise
        // optInt coerces, so "12" gives 12, 3.7 gives 3 and a non-numeric string gives 0.
        fun int(o: JSONObject, k: String) = if (o.isNull(k)) null else o.optInt(k)
        // optDouble gives NaN for a value that is not numeric.
        fun dbl(o: JSONObject, k: String) = if (o.isNull(k)) null else o.optDouble(k)
        // optString turns a number into its text, so 5 becomes "5".
        fun str(o: JSONObject, k: String) = if (o.isNull(k)) null else o.optString(k)
        // Reads only the outer object. optBoolean gives true for true or the string "true" in any
        // case, and false for anything else.
        fun bool(k: String) = if (json.isNull(k)) null else json.optBoolean(k)
        // optJSONObject is null when challenge is missing, null or not an object, and the
        // challenge then stays null. A present challenge object is read with the same rules.
        val c = json.optJSONObject("challenge")
        // Arguments are positional, so their order must match the CommunityModel and
        // ChallengeModel constructors.
        return CommunityModel(int(json, "id"), int(json, "members_count"), int(json, "posts_count"), str(json, "name"),
            str(json, "description"), str(json, "image"), str(json, "location"), str(json, "logo"), bool("joined"),
            bool("community_admin"), c?.let { ChallengeModel(int(it, "challenge_id"), dbl(it, "total_distance"),
                dbl(it, "covered_distance"), str(it, "name"), str(it, "description"), str(it, "image"), dbl(it, "progress")) })
    }
}
