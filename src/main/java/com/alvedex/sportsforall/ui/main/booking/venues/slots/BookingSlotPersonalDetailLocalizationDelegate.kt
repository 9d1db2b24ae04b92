/*
 * Localizes the personal-details booking screen of a BookingSlotPersonalDetailFragment. This
 * covers the form's title, field hints and submit button, plus the texts of three pop-ups held in
 * the same binding: booking confirmation, OTP entry and timer expiry. activate ties onChanged to
 * QsfaApplication.localeEvent with the fragment as lifecycle owner, and update calls it directly.
 * Each pass reads QsfaApplication.locale rather than the observed value, taking strings from
 * getResourcesForLocale and fonts from TypefaceLoader, so text and typeface follow the same locale
 * setting.
 */
package com.alvedex.sportsforall.ui.main.booking.venues.slots

import androidx.lifecycle.Observer

import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader

class BookingSlotPersonalDetailLocalizationDelegate(private val fragment: BookingSlotPersonalDetailFragment) : Observer<String> {
    /*
    multi lingual
     */
    fun activate() {
        QsfaApplication.localeEvent.observe(fragment, this)
    }

    override fun onChanged(t: String) {
        try {
            // All updates share one try block. An exception on any view is printed and swallowed,
            // and the views after it keep their previous text.
            val binding = fragment.binding
            val resources = QsfaApplication.getResourcesForLocale(QsfaApplication.locale)
            val layoutDirection = QsfaApplication.getLayoutDirectionForLocale(QsfaApplication.locale)
            // Only the root gets the locale's layout direction. Child views inherit it unless they
            // set their own.
            binding.clvBookingSlotPersonalRoot.layoutDirection = layoutDirection
            binding.btnBack.setImageDrawable(QsfaApplication.getAppDrawable(R.drawable.prev_arrow,true))
            binding.lblBookingSlotPersonalTitle.text = resources.getString(R.string.booking_personal)
            binding.lblBookingSlotPersonalTitle.typeface = TypefaceLoader.boldFont(QsfaApplication.locale)
            binding.lblEnterDetailTitle.text = resources.getString(R.string.please_enter_information)
            binding.lblEnterDetailTitle.typeface = TypefaceLoader.mediumFont(QsfaApplication.locale)
            // The timer label only gets a font, because its text is not set in this method.
            binding.lblBookingSlotTimer.typeface = TypefaceLoader.mediumFont(QsfaApplication.locale)
            // Edit fields get hints, not text, so anything the user has already typed is kept when
            // the locale changes.
            binding.edtFirstName.hint = resources.getString(R.string.first_name_lbl)
            binding.edtFirstName.typeface = TypefaceLoader.regularFont(QsfaApplication.locale)
            binding.edtLastName.hint = resources.getString(R.string.last_name_lbl)
            binding.edtLastName.typeface = TypefaceLoader.regularFont(QsfaApplication.locale)
            binding.edtQid.hint = resources.getString(R.string.QID_lbl)
            binding.edtQid.typeface = TypefaceLoader.regularFont(QsfaApplication.locale)
            binding.edtMobile.hint = resources.getString(R.string.register_mobile)
            binding.edtMobile.typeface = TypefaceLoader.regularFont(QsfaApplication.locale)
            binding.btnSubmit.text = resources.getString(R.string.submit)
            binding.btnSubmit.typeface = TypefaceLoader.boldFont(QsfaApplication.locale)

            /*
            confirmation pop-up localization strings
             */
            binding.tvAlertTitle.text = resources.getString(R.string.confirmation_alert_booking)
            // Font weights follow one pattern across the pop-ups: titles and action labels use the
            // medium font, while body text, hints and the error use the regular font.
            binding.tvAlertTitle.typeface = TypefaceLoader.mediumFont(
                QsfaApplication.locale
            )
            binding.tvAlertNotice.text = resources.getString(R.string.booking_popup_important_notice)
            binding.tvAlertNotice.typeface = TypefaceLoader.regularFont(
                QsfaApplication.locale
            )
            // Uses the same R.string.confirm text as the OTP pop-up's confirm label.
            binding.tvAlertConfirm.text = resources.getString(R.string.confirm)
            binding.tvAlertConfirm.typeface = TypefaceLoader.mediumFont(
                QsfaApplication.locale
            )
            /*
             OTP pop-up localization strings
             */
            binding.tvAlertOtpTitle.text = resources.getString(R.string.OTP_lbl)
            binding.tvAlertOtpTitle.typeface = TypefaceLoader.mediumFont(
                QsfaApplication.locale
            )
            binding.tvAlertOtpNotice.text = resources.getString(R.string.OTP_msg)
            binding.tvAlertOtpNotice.typeface = TypefaceLoader.regularFont(
                QsfaApplication.locale
            )
            binding.edtAlertOtp.hint = resources.getString(R.string.enter_otp)
            binding.edtAlertOtp.typeface = TypefaceLoader.regularFont(
                QsfaApplication.locale
            )
            binding.tvAlertOtpCancel.text = resources.getString(R.string.cancel)
            binding.tvAlertOtpCancel.typeface = TypefaceLoader.mediumFont(
                QsfaApplication.locale
            )
            binding.tvAlertOtpConfirm.text = resources.getString(R.string.confirm)
            binding.tvAlertOtpConfirm.typeface = TypefaceLoader.mediumFont(
                QsfaApplication.locale
            )
            // The OTP error text is localized together with everything else, so it is already in
            // the current language whenever it is shown.
            binding.tvOtpError.text = resources.getString(R.string.enter_valid_otp)
            binding.tvOtpError.typeface = TypefaceLoader.regularFont(
                QsfaApplication.locale
            )
            /*
            time dismiss pop-up localization strings
             */
            binding.tvAlertTimerDismissTitle.text = resources.getString(R.string.times_up)
            binding.tvAlertTimerDismissTitle.typeface = TypefaceLoader.mediumFont(
                QsfaApplication.locale
            )
            binding.tvAlertTimerDismissDesc.text = resources.getString(R.string.times_up_desc)
            binding.tvAlertTimerDismissDesc.typeface = TypefaceLoader.regularFont(
                QsfaApplication.locale
            )
            binding.tvAlertDismissOk.text = resources.getString(R.string.OK_Btn)
            binding.tvAlertDismissOk.typeface = TypefaceLoader.mediumFont(
                QsfaApplication.locale
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun update() {
        // Falls back to "en" for a null locale, though onChanged reads QsfaApplication.locale
        // itself and does not use the argument.
        onChanged(QsfaApplication.locale ?: "en")
    }
}
