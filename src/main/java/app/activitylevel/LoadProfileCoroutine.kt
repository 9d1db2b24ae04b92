/*
 * Shows a modal progress, animates a caption of the profile completion score when there is one,
 * then fetches the profile on the IO dispatcher. On success the user_data fields fill SessionState
 * and the fragment, and the nationality value is matched against the fragment's items. The session
 * is then saved or cleared through a suspending callback.
 */
package app.activitylevel

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import android.animation.ValueAnimator
import android.view.animation.OvershootInterpolator
import app.auth.SessionState
import app.profile.api.GetProfileCoroutine
import app.resources.ViewAnimatorUpdateListener
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.ui.profile.editProfile.EditProfileFragment
import com.bumptech.glide.c_2
import com.bumptech.glide.JsonFieldReaders
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import app.events.NetworkResponse
import kotlinx.coroutines.withContext
import dialogs.DialogUtils
import core.ErrorMessage
import core.AppConfig
import core.ResourceText
import typefaces.TypefaceHelper
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject

/**
 * Loads the profile on IO and copies user_data into SessionState and the fragment. It then either
 * saves the session and binds the views, or clears the session and shows an error. Every return
 * path calls hideModalProgress.
 */
suspend fun loadProfileCoroutine(fragment: EditProfileFragment) {
    val activity = fragment.requireActivity() as MainActivity
    activity.showModalProgress()

    // A null score skips both the caption and the animation. For a score of 60, the caption puts
    // "60%" between the two localized strings. The animator then runs from 0 to 0.6 over 700 ms,
    // overshooting before it settles.
    c_2.calculateProfileScore(fragment.requireContext())?.let { response ->
        val binding = fragment.binding
        val percentage = response.completionScore
        val text = "${AppConfig.localeUtils.getString(R.string.your_profile)} $percentage% ${AppConfig.localeUtils.getString(R.string.completed)}"

        binding.footerCaption.text = text
        binding.footerCaption.typeface = TypefaceHelper.getTypeface(AppConfig.appFont)

        ValueAnimator.ofFloat(0f, percentage.toFloat() / 100f).apply {
            addUpdateListener(ViewAnimatorUpdateListener(fragment, 5))
            interpolator = OvershootInterpolator()
            duration = 700
            start()
        }
    }

    // Falls back to the literal when profileJson is null or its id is not a string. A successful
    // load overwrites this value below, so it only survives an early return.
    fragment.email =
        (fragment.profileJson?.opt("id") as? String) ?: "974"

    val networkResponse =
        withContext(Dispatchers.IO, GetProfileCoroutine(2, null) as suspend CoroutineScope.() -> NetworkResponse<JSONObject?>)

    val exception = networkResponse.exception

    // This is checked before any response field is read, so the early return leaves SessionState
    // untouched.
    if (exception != null) {
        when (exception) {
            is IOException -> activity.showNetworkError()
            is JSONException -> activity.showServerError()
            else -> activity.showGenericError()
        }
        activity.hideModalProgress()
        return
    }

    val data = networkResponse.data
    // Each level is safe-cast, so a missing key or a non-object value at any depth ends in the
    // generic error below.
    val response = data?.opt("Response") as? JSONObject
    val result = response?.opt("result") as? JSONObject
    val userData = result?.opt("user_data") as? JSONObject

    if(userData == null) {
        activity.showGenericError()
        activity.hideModalProgress()
        return
    }

    // A numeric id such as 42 becomes "42"; a missing id or any other type throws.
    SessionState.userId = when (val userId = userData.opt("user_id")) {
        is Number -> userId.toString()
        is String -> userId
        else -> throw IllegalStateException("Unknown type for user_id: $userId")
    }
    SessionState.email = JsonFieldReaders.readString(userData, "email", false)
    SessionState.mobileCountryCode = JsonFieldReaders.readString(userData, "calling_code", false) ?: "+974"
    // Only a value equal to the Int 1 counts as verified; a string "1" or a boolean true gives
    // false.
    SessionState.otpVerified = userData.opt("mobile_verified") == 1
    SessionState.termsAccepted = userData.optBoolean("terms_accepted_status")

    fragment.email = JsonFieldReaders.readInt(userData, "nationality").toString()
    fragment.activityLevel = userData.optInt("activity_level", 1)
    fragment.heightCm = userData.optDouble("height", 0.0)
    // A missing dob or a null parse result leaves an empty string; otherwise the date is rewritten
    // from the ISO pattern to the display pattern.
    fragment.nationality = JsonFieldReaders.readString(userData, "dob", false)?.let {
        fragment.isoDateFormat.parse(it)?.let { date -> fragment.displayDateFormat.format(date) }
    } ?: ""
    fragment.weightKg = userData.optDouble("weight", 0.0)
    fragment.profileImageUrl = JsonFieldReaders.readString(userData, "profile_image", false)

    if (fragment.email != "") {
        // fragment.email now holds the nationality as text. Every item must be a JSONObject or the
        // cast throws, and because the loop has no early exit, the last item with a matching id
        // sets dateOfBirth.
        fragment.items.forEach {
            if ((it as JSONObject).optString("id") == fragment.email) {
                fragment.dateOfBirth = it.optString("country_name")
            }
        }
    }

    if (SessionState.accessToken != null && SessionState.userId != null) {
        // saveSession receives the continuation, so binding waits until saveSession resumes the
        // coroutine, unless it returns a result directly.
        suspendCoroutineUninterceptedOrReturn<Unit> { SessionState.saveSession(fragment.requireContext(), it) }
        EditProfileFragment.bindFragmentData(fragment)
        activity.hideModalProgress()
    } else {
        suspendCoroutineUninterceptedOrReturn<Unit> { SessionState.clearSession(fragment.requireContext(), it) }

        val errorMessage =
            JsonFieldReaders.readString(response, "message", false)?.let { ErrorMessage(it) }
                ?: JsonFieldReaders.readString(data, "message", false)?.let { ErrorMessage(it) }
                ?: ResourceText(R.string.default_error_message)

        DialogUtils.showError(fragment, ResourceText(R.string.default_error_title), errorMessage)
        activity.hideModalProgress()
    }
}
