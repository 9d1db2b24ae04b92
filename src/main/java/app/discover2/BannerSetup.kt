/*
 * Reads banner settings from the discover data, builds the banner URL against the static host and
 * applies it to the close icon view. That view gets rounded corners, visibility set from the
 * enabled flag, the image and the fragment's click handler.
 */
package app.discover2

import android.util.Log
import android.view.View
import app.util.AppUtils
import com.alvedex.sportsforall.App
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.ui.discover.DiscoverFragment
import okhttp3.HttpUrl
import org.json.JSONObject

class BannerSetup(
    private val data: JSONObject?,
    private val fragment: DiscoverFragment
) {

    suspend fun load() {
        // Parse banner data
        val bannerEnabled = data?.optBoolean("banner_enabled")
        // A missing "banner" key makes optString return an empty string, which leads to loading
        // the bare base URL.
        var bannerUrl = data?.optString("banner")

        // Build static URL
        val apiClient = App.apiClient
        val staticUrl = HttpUrl.Builder()
            .scheme("https")
            .host("static.portal.example")
            .build()
            .toString()

        bannerUrl = if (bannerUrl != null && bannerUrl.contains(staticUrl)) {
            bannerUrl
        } else {
            staticUrl + bannerUrl
        }

        Log.e("DiscoverFragment", "<<<<<: $bannerUrl")

        // Configure UI
        fragment.binding.closeIcon.apply {
            // The corner radius is 10 density units in pixels, so a density of 3.0 gives 30
            // pixels.
            fragment.applyRoundedOutline(this, resources.displayMetrics.density * 10.0f)

            visibility = if (bannerEnabled == true) View.VISIBLE else View.GONE
            // The image is loaded even when the view is hidden.
            AppUtils.loadImage(this, bannerUrl, R.drawable.placeholder_new_banner, null, 16)
            setOnClickListener(fragment::onClick)
        }
    }
}
