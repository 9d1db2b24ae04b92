/*
 * Keeps the login screen's texts, hints, typefaces and layout direction in step with the app
 * locale. activate registers the delegate as an observer of the application's locale event, with
 * the activity as lifecycle owner, so each event reruns onChanged. update runs the same pass on
 * demand. Each pass reads the activity's binding and rewrites the views from resources and fonts
 * chosen for the current locale.
 */
package com.alvedex.sportsforall.ui.login

import androidx.lifecycle.Observer
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader
import com.alvedex.sportsforall.localization.Localizable

class LoginLocalizationDelegate(private val activity: LoginActivity) : Observer<String?> {


    var emailErrorText: Localizable<String>? = null
    var passwordErrorText: Localizable<String>? = null
    var formErrorText: Localizable<String>? = null

    fun activate() {
        QsfaApplication.localeEvent.observe(activity, this)
    }

    /**
     * Runs the same pass an event would trigger, handing in the current locale directly.
     */
    fun update() {
        this.onChanged(QsfaApplication.locale)
    }

    /**
     * The argument t is not read; every lookup uses QsfaApplication.locale, so update and an
     * observed event give the same result.
     */
    override fun onChanged(t: String?) {
        try {
            val binding = activity.binding
            // Resources and layout direction are fetched once for the locale and reused for every
            // view below.
            val res = QsfaApplication.getResourcesForLocale(QsfaApplication.locale)
            val layoutDir = QsfaApplication.getLayoutDirectionForLocale(QsfaApplication.locale)

            // Set on the root view so its contents follow the locale's reading direction.
            binding.clvLoginRoot.layoutDirection = layoutDir

            binding.lblLoginTitle.text = res.getString(R.string.login_title)
            binding.lblLoginTitle.typeface = TypefaceLoader.boldFont(QsfaApplication.locale)
            binding.edtEmail.hint = res.getString(R.string.login_email_fld)
            binding.edtEmail.typeface = TypefaceLoader.regularFont(QsfaApplication.locale)
            // The password hint reuses the register screen's string.
            binding.edtPassword.hint = res.getString(R.string.register_password)
            binding.edtPassword.typeface = TypefaceLoader.regularFont(QsfaApplication.locale)

            binding.loginBtnText.text = res.getString(R.string.login_button)
            binding.loginBtnText.typeface = TypefaceLoader.mediumFont(QsfaApplication.locale)

            binding.tvForgotPassword.text = res.getString(R.string.login_forgot_pass)
            binding.tvForgotPassword.typeface = TypefaceLoader.mediumFont(QsfaApplication.locale)

            binding.tvOR.text = res.getString(R.string.login_or)
            binding.tvOR.typeface = TypefaceLoader.mediumFont(QsfaApplication.locale)

            binding.tvRegisterPrompt.text = res.getString(R.string.login_register_lbl)
            binding.tvRegisterPrompt.typeface = TypefaceLoader.mediumFont(QsfaApplication.locale)

            // Error views get only a typeface in this pass; their text is not set here.
            binding.tvEmailError.typeface = TypefaceLoader.regularFont(QsfaApplication.locale)
            binding.tvPasswordError.typeface = TypefaceLoader.regularFont(QsfaApplication.locale)
            binding.tvFormError.typeface = TypefaceLoader.regularFont(QsfaApplication.locale)
            
        } catch (e: Exception) {
            // Any exception ends the pass where it occurred, leaving the remaining views as they
            // were, and is only printed.
            e.printStackTrace()
        }
    }
}
