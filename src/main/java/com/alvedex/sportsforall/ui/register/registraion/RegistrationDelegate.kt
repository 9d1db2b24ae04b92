/*
 * Keeps the registration form's visible text in step with the app locale. Each locale emission
 * reloads hints, button labels, validation messages and fonts from locale-specific resources. It
 * then rebuilds the terms sentence as a styled span whose two link parts open a localized web
 * page. activate must be called to subscribe; after that onChanged does all the work, and openUrl
 * is reached only from the two clickable spans.
 */
package com.alvedex.sportsforall.ui.register.registraion

import android.content.Intent
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.text.bold
import androidx.core.text.color
import androidx.lifecycle.Observer
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader
import com.alvedex.sportsforall.utils.ViewUtils
import okhttp3.HttpUrl

class RegistrationDelegate(private val fragment: RegistrationFragment) : Observer<String?> {

    fun activate() = QsfaApplication.localeEvent.observe(fragment, this)

    override fun onChanged(t: String?) {
        val binding = fragment.binding
        // Strings come from the resources returned for the app's stored locale rather than from
        // the fragment's own context.
        val res = QsfaApplication.getResourcesForLocale(QsfaApplication.locale)

        binding.clRegister.layoutDirection = QsfaApplication.getLayoutDirectionForLocale(QsfaApplication.locale)

        ViewUtils.setTextAndVisibility(binding.toolbar.tvTitle, R.string.register_title)
        binding.toolbar.tvTitle.typeface = TypefaceLoader.boldFont(QsfaApplication.locale)
        binding.registerFullName.hint = res.getString(R.string.register_full_name)
        binding.registerEmail.hint = res.getString(R.string.login_email)
        binding.registerMobile.hint = res.getString(R.string.register_mobile)
        binding.registerPassword.hint = res.getString(R.string.register_password)
        binding.registerPasswordConfirm.hint = res.getString(R.string.register_confirm_password)
        binding.registerButton.text = res.getString(R.string.login_to_register)
        binding.alreadyRegisterButton.text = res.getString(R.string.register_to_login)
        binding.alreadyRegisterButton.typeface = TypefaceLoader.mediumFont(QsfaApplication.locale)

        // Only the error texts change here; nothing in this method shows or hides the error views.
        binding.nameErrorMsg.text = res.getString(R.string.register_name_valid_msg)
        binding.errorEmailMsg.text = res.getString(R.string.register_email_valid_msg)
        binding.errorMobileMsg.text = res.getString(R.string.register_mobile_8_digit_msg)
        binding.errorPasswordMsg.text = res.getString(R.string.register_password_valid_msg)
        binding.errorConfrimPasswordMsg.text = res.getString(R.string.register_password_confirm_valid_msg)



        // Auto-mirroring lets the back arrow follow the right-to-left direction set on the root
        // above.
        binding.toolbar.ivMenu.setImageDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.prev_arrow)
            ?.apply { isAutoMirrored = true })


        // The terms font follows the emitted value t, while the other fonts above use the stored
        // QsfaApplication.locale.
        binding.tvTerms.typeface = TypefaceLoader.regularFont(t)

        //this code changes the appearance of the specific strings in the sentence.
        //1. key_register_terms_url, 2.key_register_privacy_url
        val span = SpannableStringBuilder()
        // Append first sentence - Terms and Condition Text in black
        span
            .color(
                ContextCompat.getColor(fragment.requireContext(), R.color.black)
            ) {
                // The sentence parts come from getAppString rather than from res, and each plain
                // part is wrapped in a black ForegroundColorSpan.
                append(QsfaApplication.getAppString(R.string.key_register_terms))
            }
            .append(" ")
            .bold {
                // The ClickableSpan covers only the link text; SPAN_EXCLUSIVE_EXCLUSIVE keeps the
                // space appended after it out of the clickable range, and the enclosing bold block
                // adds a bold style over the same text.
                append(QsfaApplication.getAppString(R.string.key_register_terms_url), object : ClickableSpan() {
                    override fun onClick(view: View) {
                        openUrl("terms-and-conditions")
                    }

                    // super applies the default link look (link colour and underline) first; the
                    // underline is then removed and the colour replaced, so the link shows as bold
                    // coloured text.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                        ds.color = ContextCompat.getColor(fragment.requireContext(), R.color.radio_button_selected_color)
                    }}, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            .append(" ") // Space before second sentence
            .color(
                ContextCompat.getColor(fragment.requireContext(), R.color.black)
            ) {
                // Append second sentence in black
                append(QsfaApplication.getAppString(R.string.key_register_privacy))
            }
            .append(" ") // Space before second sentence - Privacy Text
            .bold {
                // Same construction as the terms link; only the endpoint passed to openUrl
                // differs.
                append(QsfaApplication.getAppString(R.string.key_register_privacy_url), object : ClickableSpan() {
                    override fun onClick(view: View) {
                        openUrl("privacy-policy")
                    }
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                        ds.color = ContextCompat.getColor(fragment.requireContext(), R.color.radio_button_selected_color)
                    }
                }, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

        // LinkMovementMethod routes taps on the text to the ClickableSpans; without it the spans
        // would draw but onClick would never fire.
        binding.tvTerms.text = span
        binding.tvTerms.movementMethod = LinkMovementMethod()
    }


    /**
     * Builds an https URL on the fixed host with two encoded path segments, the current locale and
     * the endpoint. For example, locale "en" with "privacy-policy" gives the path
     * /en/privacy-policy.
     */
    private fun openUrl(endPoint: String) {
        val httpUrl = HttpUrl.Builder()
            .scheme("https")
            .host("app.fitness-portal.example")
            .addPathSegment(QsfaApplication.locale!!)
            .addPathSegment(endPoint)
            .toString()

        val uri: Uri = httpUrl.toUri()
        // ACTION_VIEW on an https URI leaves the choice of viewer to the system; the safe call on
        // activity means a tap after the fragment has detached starts nothing.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = uri
        fragment.activity?.startActivity(intent)
    }
}
