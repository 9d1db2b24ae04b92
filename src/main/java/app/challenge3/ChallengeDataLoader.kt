/*
 * Loads one community challenge by id and fills the challenge details screen with its image,
 * title, dates and description. A modal progress indicator covers the request, then the "result"
 * object inside "Response" is read field by field, and the start date is split into separate day
 * and month labels. The description from the view model is combined with the returned distance,
 * and both views are hidden when neither exists. A JSONException from the request shows a server
 * error, and any other exception shows a network error. A reply whose status is not true throws
 * out of this function instead.
 */
package app.challenge3

import android.util.Log
import android.view.View
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.ui.challenge_details.ChallengeDetailsFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.UiHelpers
import com.bumptech.glide.JsonFieldReaders
import app.challenge.runChallengeRequest
import app.community.api.CommunityChallengeRequest
import android.widget.ImageView
import android.widget.TextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import core.AppConfig
import java.text.SimpleDateFormat

suspend fun ChallengeDetailsFragment.loadChallengeData(challengeId: String) {
    val mainActivity = requireActivity() as MainActivity
    mainActivity.showModalProgress()
    val result = runChallengeRequest(CommunityChallengeRequest(challengeId, null))
    val json = result.data as JSONObject?
    val innerJson = json?.optJSONObject("Response")
    val throwable = result.exception
    // The progress indicator is hidden before any branch runs, so it is also gone when the error
    // paths below run or the function throws.
    mainActivity.hideModalProgress()

    if (throwable == null) {
        // Comparing with true sends a missing "Response" object or a missing or false status to
        // the throwing branch.
        if (innerJson?.optBoolean("status") == true) {
            val resultJson = innerJson.optJSONObject("result")

            // Each value is null when "result" is absent, because the reader is only called inside
            // let.
            val community_id = resultJson?.let { JsonFieldReaders.readInt(it, "community_id") }
            val startDate = resultJson?.let { JsonFieldReaders.readString(it, "start_date", false) }
            val endDate = resultJson?.let { JsonFieldReaders.readString(it, "end_date", false) }
            val distance = resultJson?.let { JsonFieldReaders.readDouble(it, "distance") }
            val sport = resultJson?.let { JsonFieldReaders.readString(it, "sport", false) }
            val challengeImage = resultJson?.let { JsonFieldReaders.readString(it, "community_challenge_image", false) }


            val imageUrl = challengeImage;
            // The request is tied to this fragment through Glide.with, and the placeholder
            // drawable is shown while the image loads.
            val b2 = Glide.with(this@loadChallengeData).load(
                imageUrl?.let { UiHelpers.mediaUrl(it) }
            ).placeholder(R.drawable.placeholder)
            b2.into(binding.favoriteIcon);
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd");
            // The start date must match yyyy-MM-dd, and the parsed date feeds both the day label
            // and the month label below.
            val date = simpleDateFormat.parse(startDate);

            val simpleDateFormat1 = SimpleDateFormat("dd");
            // Pattern "dd" gives a two-digit day of the month, and "MMM" gives the short month
            // name in the default locale.
            val simpleDateFormat2 = SimpleDateFormat("MMM");

            (binding.thumbnailView as TextView).text =
                if (getViewModel().challengeName.isNullOrEmpty().not()) getViewModel().challengeName
                else  if (getViewModel().communityName.isNullOrEmpty().not()) getViewModel().communityName
                else if (getViewModel().communityName.isNullOrEmpty() && getViewModel().challengeName.isNullOrEmpty()) {
                    ""
                } else "${getViewModel().challengeName} ${getViewModel().communityName}";


            // Set the values
            (binding.photoImage as TextView).text = simpleDateFormat1.format(date);
            (binding.reviewText as TextView).text = simpleDateFormat2.format(date);


            // hide distance covered if nothing is sent
            var desc: String = getViewModel().challengeDescription

            // A description stored as the literal text "null" counts as missing, the same as an
            // empty one.
            if (desc == "null" || desc.isEmpty()) {
                // Null so print distance
                if (distance == null) {
                    // With no description and no distance, both the distance text and the rating
                    // text are removed from layout.
                    binding.priceText.visibility = View.GONE
                    binding.ratingText.visibility = View.GONE

                } else {
                    // For example, an empty description with distance 5.0 shows "Distance covered
                    // 5.0".
                    desc = "Distance covered $distance"
                    (binding.priceText as TextView).text = desc
                }


            } else {
                // Not null, so add distance covered.
                binding.priceText.visibility = View.VISIBLE
                binding.ratingText.visibility = View.VISIBLE

                if (distance != null) {
                    // For example, the description "Weekly run" with distance 5.0 becomes "Weekly
                    // run Distance covered 5.0".
                    desc = "$desc Distance covered $distance"
                }
                (binding.priceText as TextView).text = desc
            }

            Log.d("setChallengeData", "setChallengeData: " + getViewModel().challengeDescription + " , " + distance)

            (binding.shareIcon as TextView).text = "${AppConfig.strings.getString(R.string.start_date)} - $startDate"
            (binding.locationText as TextView).text =
                "${AppConfig.strings.getString(R.string.end_date)} - $endDate";


        } else {
            // This exception propagates to the caller. It is raised after the request, so the
            // server-error branch below does not handle it.
            throw JSONException("No data to display");
        }

    } else if (throwable is JSONException) {
        mainActivity.showServerError();

    } else {
        mainActivity.showNetworkError();
    }
}
