package app.expo.challenge

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * Closing action of the message shown when the expo progress can't be started: it leaves the expo
 * challenge screen (kind 2, the status fetch's only use).
 */
class ExpoDialogAction(private val fragment: Fragment, private val kind: Int) : (Boolean?) -> Unit {
    override fun invoke(pressed: Boolean?) {
        fragment.findNavController().popBackStack()
    }
}
