package host

import androidx.fragment.app.FragmentActivity

/** The activity seen as the host of its screens; [forceRefresh] says whether the next screen shown must reload its data. */
class ActivityHost private constructor(val activity: FragmentActivity) {
    fun forceRefresh(force: Boolean) {
        refresh = force
    }

    companion object {
        @JvmField var refresh = false

        @JvmStatic fun of(activity: FragmentActivity) = ActivityHost(activity)
    }
}
