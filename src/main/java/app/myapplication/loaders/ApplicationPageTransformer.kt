package app.myapplication.loaders

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.alvedex.sportsforall.ui.my_application.MyApplication
import kotlin.math.abs

/** The trainer licence cards: pages beside the current one are drawn smaller, so the next card peeks in. */
class ApplicationPageTransformer(private val fragment: MyApplication) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val offset = 24 * fragment.resources.displayMetrics.density
        page.translationX = -offset * position
        page.scaleY = 1f - 0.15f * abs(position)
    }
}
