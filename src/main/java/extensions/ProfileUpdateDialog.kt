package extensions

import androidx.fragment.app.Fragment
import com.alvedex.sportsforall.R
import core.ResourceText
import dialogs.DialogUtils

/** Asks the user to update the profile; the edit button passes true to onResult. */
fun Fragment.showProfileUpdateDialog(onResult: Function1<*, *>) {
    DialogUtils.showDialog(
        this,
        message = ResourceText(R.string.profile_update_prompt),
        positive = ResourceText(R.string.edit_profile),
        positiveAction = onResult,
    )
}
