package navigation

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

/** The host activity's up navigation: the Discover home turns the action bar's up button off. */
class NavigationHelper private constructor(private val activity: FragmentActivity) {
    fun setEnabled(enabled: Boolean) {
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(enabled)
    }

    companion object {
        @JvmStatic fun from(activity: FragmentActivity) = NavigationHelper(activity)
    }
}
