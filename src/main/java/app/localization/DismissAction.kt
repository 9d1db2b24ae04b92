package app.localization

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * Dialog action run once a result dialog is confirmed or dismissed: 2 (new community) and 3 (new
 * post) leave the screen for the one before it.
 */
class DismissAction(private val fragment: Fragment, private val which: Int) : () -> Unit {
    override fun invoke() {
        if (which == 2 || which == 3) fragment.findNavController().popBackStack()
    }
}
