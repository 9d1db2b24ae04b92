package app.localization

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/** Dialog action run once the result dialog is confirmed; 3 leaves the screen for the one before it. */
class DismissAction(private val fragment: Fragment, private val which: Int) : () -> Unit {
    override fun invoke() {
        if (which == 3) fragment.findNavController().popBackStack()
    }
}
