/*
 * Keeps the forgot-password screen's texts, hints, typefaces, back-arrow image and layout
 * direction in step with the app locale. activate observes the application's locale event with the
 * activity as lifecycle owner, and update runs the same pass on demand. Each pass reads the
 * activity's binding and rewrites the views for whatever locale is current at that moment.
 */
package com.alvedex.sportsforall.ui.login.forgot

import androidx.lifecycle.Observer
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader
import com.alvedex.sportsforall.localization.Localizable

class ForgotLocalizationDelegate(private val activity: ForgotPasswordActivity) : Observer<String?> {


    var emailErrorText: Localizable<String>? = null
    var formErrorText: Localizable<String>? = null

    fun activate() {
        QsfaApplication.localeEvent.observe(activity, this)
    }

    fun update() {
        this.onChanged(QsfaApplication.locale)
    }

    /**
     * The argument t is not read; everything is derived from QsfaApplication.locale.
     */
    override fun onChanged(t: String?) {
        try {
            val binding = activity.binding
            val res = QsfaApplication.getResourcesForLocale(QsfaApplication.locale)
            val layoutDir = QsfaApplication.getLayoutDirectionForLocale(QsfaApplication.locale)

            // Both the root and the data container get the locale's direction.
            binding.clvForgotRoot.layoutDirection = layoutDir
            binding.clForgotData.layoutDirection = layoutDir

            binding.lblForgotPassTitle.text = res.getString(R.string.login_forgot_pass)
            binding.lblForgotPassTitle.typeface = TypefaceLoader.boldFont(QsfaApplication.locale)
            // The back arrow is reloaded on every pass rather than only once.
            binding.btnBack.setImageDrawable(QsfaApplication.getAppDrawable(R.drawable.prev_arrow, true))

            binding.edtEmail.hint = res.getString(R.string.login_email_fld)
            binding.edtEmail.typeface = TypefaceLoader.regularFont(QsfaApplication.locale)

            binding.sendBtnText.text = res.getString(R.string.send_password)
            binding.sendBtnText.typeface = TypefaceLoader.mediumFont(QsfaApplication.locale)

            // Same string as the title above.
            binding.tvForgotPassText.text = res.getString(R.string.login_forgot_pass)
            binding.tvForgotPassText.typeface = TypefaceLoader.mediumFont(QsfaApplication.locale)

            binding.tvForgotPassDesc.text = res.getString(R.string.forgot_pass_msg)
            binding.tvForgotPassDesc.typeface = TypefaceLoader.mediumFont(QsfaApplication.locale)

            // Error views get only a typeface here; their text is not set in this pass.
            binding.tvEmailError.typeface = TypefaceLoader.regularFont(QsfaApplication.locale)
            binding.tvFormError.typeface = TypefaceLoader.regularFont(QsfaApplication.locale)
            
        } catch (e: Exception) {
            // A failure stops the remaining updates and is only printed.
            e.printStackTrace()
        }
    }
}
