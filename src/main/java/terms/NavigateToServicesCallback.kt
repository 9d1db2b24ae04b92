package terms

import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.ui.terms.TermsFragment
import dialogs.DialogUtils

/**
 * The OK action of the terms screen's dialogs: variant 0 (terms accepted) goes on to the side
 * menu, variant 1 (the server sent a message instead of the terms) goes back.
 */
class NavigateToServicesCallback(private val fragment: TermsFragment, private val variant: Int) : () -> Unit {
    override fun invoke() {
        val navController = DialogUtils.findNavController(fragment)
        if (variant == 0) navController.navigate(R.id.sideMenuFragment) else navController.popBackStack()
    }
}
