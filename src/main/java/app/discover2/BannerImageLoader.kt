/*
 * Shows or hides the discover screen's banner image and, when a path is given, loads it from the
 * static host. The host prefix is added only when the path does not already contain it.
 */
package app.discover2

import android.util.Log
import app.util.AppUtils
import com.alvedex.sportsforall.App
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.ui.discover.DiscoverFragment
import okhttp3.HttpUrl

class BannerImageLoader(
    private val fragment: DiscoverFragment,
    private val bannerPath: String?
) {

    suspend fun load() {
        val apiClient = App.apiClient

        val staticUrl = HttpUrl.Builder()
            .scheme("https")
            .host("static.portal.example")
            .build()
            .toString()

        Log.d("DiscoverFragment", "setBannerImage: $staticUrl$bannerPath")

        // A null or empty path hides the image and skips loading.
        val shouldShowBanner = !bannerPath.isNullOrEmpty()
        AppUtils.setViewVisible(fragment.binding.bannerImage, shouldShowBanner)

        if (shouldShowBanner) {
            val fullUrl = if (bannerPath!!.contains(staticUrl)) {
                bannerPath
            } else {
                staticUrl + bannerPath
            }

            AppUtils.loadImage(fragment.binding.bannerImage, fullUrl, R.drawable.placeholder_new_banner, null, 16)
        }
    }
}
