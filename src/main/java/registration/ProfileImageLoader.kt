/*
 * Shows modal progress, fetches a URL for the view model's contact value through FlagByCodeLoader
 * on the IO dispatcher, and loads it into the labelThird ImageView, using the placeholder drawable
 * when the loader returns null.
 */
package registration

import android.widget.ImageView
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.ui.register.VerificationFragment
import com.bumptech.glide.Glide
import app.filechooser.FlagByCodeLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadProfileImage(fragment: VerificationFragment) {
    val activity = fragment.requireActivity() as MainActivity
    activity.showModalProgress()

    val contact = fragment.getViewModel().value
    val flagUrl = withContext(Dispatchers.IO) {
        FlagByCodeLoader(contact).load()
    }

    if (flagUrl != null) {
        Glide.with(fragment)
            .load(flagUrl)
            .placeholder(R.drawable.placeholder)
            .into(fragment.binding.labelThird as ImageView)
    } else {
        (fragment.binding.labelThird as ImageView).setImageResource(R.drawable.placeholder)
    }

    // Glide loads asynchronously, so the progress may be hidden before the image appears.
    activity.hideModalProgress()
}
