package utils

import androidx.fragment.app.FragmentActivity
import com.alvedex.sportsforall.MainActivity

/** The activity's modal progress indicator, as the screens that keep their own indicator see it. */
fun FragmentActivity.scope() = ModalIndicator(this as MainActivity)

class ModalIndicator(val activity: MainActivity) {
    fun setVisible(visible: Boolean) {
        if (visible) activity.modalFragment.showIndicator() else activity.modalFragment.hideIndicator()
    }
}
