package app.myapplication.loaders

import android.view.View
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.ui.my_application.MyApplication
import dialogs.DialogUtils

/** Buttons of the applications screen: 0 the back button, 1 the licence renewal button (opens the licences list). */
class ApplicationClickListener(private val fragment: MyApplication, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val navController = DialogUtils.findNavController(fragment)
        when (kind) {
            0 -> navController.navigateUp()
            else -> navController.navigate(R.id.action_myApplication_to_licensesFragment)
        }
    }
}
