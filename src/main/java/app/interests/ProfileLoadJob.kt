/*
 * Reads a profile result and fills the profile screen: the name, an animated completion score,
 * several profile fields, the activity level, the picture and the interest list. A null result
 * hides the progress and shows a generic error alert instead. Each optional field is written only
 * when its reader returns non-null, so a missing field leaves the view's current text. The steps
 * goal is stored on the fragment, and the interest list is rebuilt from scratch with a trailing
 * "more" entry.
 */
package app.interests

import android.animation.ValueAnimator
import android.util.Log
import android.view.View
import android.view.animation.OvershootInterpolator
import app.auth.SessionState
import core.ResourceText
import dialogs.DialogUtils
import app.resources.ViewAnimatorUpdateListener
import app.util.AppUtils
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.ui.profile.ProfileFragment
import com.bumptech.glide.c_2
import com.bumptech.glide.JsonFieldReaders
import org.json.JSONArray
import org.json.JSONObject

class ProfileLoadJob(fragment: ProfileFragment, activity: MainActivity) {
    private val activity: MainActivity
    private val fragment: ProfileFragment

    init {
        this.fragment = fragment
        this.activity = activity
    }

    suspend fun run() {
        // The returned object supplies the profile JSON, a completion score and the interests
        // array used below.
        val result = c_2.calculateProfileScore(fragment.requireContext())
        if (result != null) {
            fragment.binding.apply {
                contentScrollLayout.visibility = View.VISIBLE
                activity.hideModalProgress()
                val profile = result.profile
                val name =
                    JsonFieldReaders.readString(profile, "name", false)
                // Falls back to the session name when the profile has no readable name.
                nameText.text = name ?: SessionState.name
                // The score is treated as a percentage and mapped to a 0..1 fraction, so 75
                // animates from 0 to 0.75. The overshoot interpolator briefly passes the target
                // before settling, over 700 ms.
                val objectAnimator = ValueAnimator.ofFloat(0f, (result.completionScore / 100f))
                objectAnimator.addUpdateListener(ViewAnimatorUpdateListener(fragment, 4))
                objectAnimator.interpolator = OvershootInterpolator()
                objectAnimator.duration = 700
                objectAnimator.start()

                // The reader only decides whether to write; the displayed text comes from
                // getString on the raw JSON object.
                if (JsonFieldReaders.readString(
                        profile,
                        "created_at",
                        false
                    ) != null
                ) membershipDate.text = profile.getString("created_at")


                if (JsonFieldReaders.readString(
                        profile,
                        "dob",
                        true
                    ) != null
                ) dobValue.text = profile.getString("dob")


                // The value is joined to the trimmed unit resource with a single space; height
                // below follows the same pattern.
                if (JsonFieldReaders.readString(
                        profile,
                        "weight",
                        true
                    ) != null
                ) weightValue.text = String.format(
                    "%s %s",
                    profile.getString("weight"),
                    fragment.resources.getString(R.string.kg).trim()
                )

                if (JsonFieldReaders.readString(
                        profile,
                        "height",
                        true
                    ) != null
                ) heightValue.text = String.format(
                    "%s %s",
                    profile.getString("height"),
                    fragment.resources.getString(R.string.cm).trim()
                )

                if (JsonFieldReaders.readString(
                        profile,
                        "bmi",
                        true
                    ) != null
                ) bmiValue.text = profile.getString("bmi")

                // The field is read twice. The non-null assertion relies on the second read
                // returning the same value as the first.
                if (JsonFieldReaders.readInt(
                        profile,
                        "steps_goal"
                    ) != null
                ) fragment.scrollPosition =
                    JsonFieldReaders.readInt(
                        profile,
                        "steps_goal"
                    )!!
                Log.d("ProfileFragment", "fetchProfile:stepGoal - " + fragment.scrollPosition)

                // Only levels 1 to 4 map to text; any other value, or a missing field, leaves the
                // label unchanged.
                when (JsonFieldReaders.readInt(profile, "activity_level")) {
                    1 -> activityLevelValue.text = fragment.resources.getString(R.string.activity_level_1)
                    2 -> activityLevelValue.text = fragment.resources.getString(R.string.activity_level_2)
                    3 -> activityLevelValue.text = fragment.resources.getString(R.string.activity_level_3)
                    4 -> activityLevelValue.text = fragment.resources.getString(R.string.activity_level_4)
                }

                AppUtils.loadImage(
                    profilePic, JsonFieldReaders.readString(profile, "profile_image", false), null, null, 30
                )

                val interests: JSONArray = result.interests

                // The list is cleared on every load, and only entries whose "interest" is 1 are
                // kept.
                fragment.interests.clear()
                if (interests.length() > 0) {
                    for (i in 0 until interests.length()) {
                        if (JsonFieldReaders.readInt(
                                interests.get(i) as JSONObject, "interest"
                            ) == 1
                        ) fragment.interests.add(
                            interests.get(i) as JSONObject
                        )
                    }
                }
                // Trailing "more" entry shown after the selected interests
                val moreJsonObject = JSONObject()
                // Added after the filter, so it is present even when no interest was selected. The
                // list is therefore never empty here, and the adapter is refreshed on every load.
                moreJsonObject.put("name", fragment.resources.getString(R.string.more))
                moreJsonObject.put("logo", "")
                moreJsonObject.put("interest", 1)
                fragment.interests.add(moreJsonObject)

                if (fragment.interests.isNotEmpty()) {
                    fragment.interestAdapter.items = (fragment.interests)
                    fragment.interestAdapter.notifyDataSetChanged()
                }
            }
        } else {
            // On the failure path the modal progress is hidden before the alert is shown.
            activity.hideModalProgress()
            DialogUtils.showAlert(
                fragment,
                ResourceText(R.string.default_error_title),
                ResourceText(R.string.default_error_message)
            )
        }
    }
}
