/*
 * Fetches one community's details on the IO dispatcher and binds them into the community details
 * fragment. load() runs the request and sends an exception to the activity's server or network
 * error display. Otherwise it reads Response.status: when true it parses Response.result.community
 * into a model, stores the model and its admin and joined flags on the fragment, and fills the
 * challenge card, counts, images and click handlers. When status is not true it shows an error
 * dialog. Every path ends by hiding the activity's modal progress.
 */
package app.community2

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.community.api.CommunityDetailRequest
import app.events.NetworkResponse
import app.base.ClickHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import core.AppConfig
import core.ResourceText
import dialogs.DialogUtils
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.ui.communities.communityDetailsNew.CommunityDetailsFragmentNew
import core.ErrorMessage
import kotlinx.coroutines.Dispatchers
import org.json.JSONException
import org.json.JSONObject
import app.util.AppUtils
import java.io.IOException

class CommunityDetailsLoader(
    private val fragment: CommunityDetailsFragmentNew
) {

    /**
     * After the IO switch this writes straight to binding views, so it must be called from a
     * coroutine whose dispatcher is allowed to touch them.
     */
    suspend fun load() {
    val activityNew = fragment.requireActivity() as MainActivity
        // The request object is run as the suspend block of withContext, so it executes on
        // Dispatchers.IO and its NetworkResponse comes back on the caller's dispatcher.
        val responseObj = withContext(
            Dispatchers.IO,
            CommunityDetailRequest(fragment.communityId, null) as suspend CoroutineScope.() -> NetworkResponse<*>
        ) as NetworkResponse<*>

        // A JSONException is shown as a server error, and every other exception as a network
        // error; the early return skips all binding, so the fragment keeps whatever community it
        // had.
        responseObj.exception?.let { exception ->
            if (exception is JSONException) {
                activityNew.showServerError()
            } else if (exception is IOException) {
                activityNew.showNetworkError()
            } else {
                activityNew.showNetworkError()
            }
            activityNew.hideModalProgress()
            return
        }

        val responseObject = responseObj.data as JSONObject?
        val innerResult = responseObject?.opt("Response") as? JSONObject
        // Missing data, a Response that is not an object or an absent status all leave status1
        // null, and null falls to the error branch just as false does.
        val status1 = innerResult?.optBoolean("status")

        if (status1 == true) {
            // The model is stored on the fragment before any view is bound; a null community_admin
            // counts as not admin.
            val result = innerResult!!.optJSONObject("result").optJSONObject("community")
            val model = DialogUtils.parseCommunity(result)
            fragment.community = model
            fragment.isAdmin = model.community_admin ?: false
            val item = model.challenge;
            // Without a challenge the card and description are hidden, but the progress bar,
            // section image and card click handler below still run with a null item, so progress
            // falls back to 0.
            if(item == null){
                fragment.binding.challengesCard.visibility = View.GONE
                fragment.binding.descriptionView.visibility = View.GONE
            } else {
                AppUtils.setOutlineRadius(fragment.binding.challengesCard, 16F)
                fragment.binding.hintView.let {
                    if (item.name == null)
                        it.visibility = View.GONE
                    else {
                        it.visibility = View.VISIBLE
                        it.text = item.name
                    }
                }
                fragment.binding.extraView.let {
                    if (item.description == null)
                        it.visibility = View.GONE
                    else {
                        it.visibility = View.VISIBLE
                        it.text = item.description
                    }
                }
                // For example, covered 12 and total 42 give countView "12" and ratingView the
                // separator string, then "42", a space and the km string.
                fragment.binding.countView.text  = item?.covered_distance.toString()
                fragment.binding.ratingView.text = AppConfig.strings.getString(R.string.forward_slash_separator)+item?.total_distance + " " +AppConfig.strings.getString(R.string.km)
                fragment.binding.labelView.text = AppConfig.strings.getString(R.string.in_progress)
            }

            fragment.binding.progressView.apply {
                // The value goes through toString().toFloat(), so 40 becomes 40.0F, and a null
                // item or progress gives 0.0F.
                this.setProgress(((item?.progress) ?: 0).toString().toFloat())
                this.invalidate()
                this.visibility = View.VISIBLE
            }
            AppUtils.setOutlineRadius(fragment.binding.sectionOne as AppCompatImageView, 16F)
            AppUtils.loadImage(fragment.binding.sectionOne as AppCompatImageView, item?.image, R.drawable.placeholder, null, 28)

            // The handler gets code 10 and the challenge, which may be null; the badge below uses
            // code 9 with the whole model.
            fragment.binding.challengesCard.setOnClickListener(ClickHandler(10, fragment, item))
            fragment.binding.statusView.text = model.name
            fragment.binding.categoryView.text = model.description
            fragment.binding.contentFive.let {
                (it as AppCompatTextView).text = model.members_count.toString()
            }
            fragment.binding.contentSix.let {
                (it as AppCompatTextView).text = model.posts_count.toString()
            }

            // isJoined is set before refreshJoinUi is called, so that call sees the new value; a
            // null joined counts as not joined.
            fragment.isJoined = model.joined ?: false
            fragment.refreshJoinUi()

            AppUtils.setOutlineRadius(fragment.binding.contentOne as AppCompatImageView, 10F)
            AppUtils.loadImage(fragment.binding.contentOne as AppCompatImageView, model.logo, R.drawable.placeholder, null, 28)
            AppUtils.loadImage(fragment.binding.ivTopBanner as AppCompatImageView, model.image, R.drawable.placeholder, null, 28)
            // The bottom layout uses action number 1 and the root layout action number 2.
            fragment.binding.bottomLayout.setOnClickListener(CommunityClickListener(fragment, 1))
            fragment.binding.rootLayout.setOnClickListener(CommunityClickListener(fragment, 2))

            // The badge is only shown to members of the community
            val visibility = if (model.joined == true) View.VISIBLE else View.GONE
            fragment.binding.badgeImage.visibility = visibility
            fragment.binding.badgeImage.setOnClickListener(ClickHandler(9, fragment, model))
        }
        else {
            // The text prefers Response.message, then a top-level message, then the default error
            // string; a message that is not a String is skipped.
            val message = (innerResult?.opt("message") as? String)?.let {
                ErrorMessage(it)
            } ?: (responseObject?.opt("message") as? String)?.let {
                ErrorMessage(it)
            } ?: ResourceText(R.string.default_error_message)
            DialogUtils.showErrorDialog(fragment, ResourceText(R.string.default_error_title), message)
        }
        // Reached after both the success and the error-dialog branches; only the exception path
        // hides the progress earlier and returns.
        activityNew.hideModalProgress()
    }
}
