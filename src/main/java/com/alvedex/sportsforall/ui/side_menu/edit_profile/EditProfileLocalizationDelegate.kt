/*
 * Relabels the edit-profile screen for the app locale: texts, hints, fonts, layout direction,
 * icons and the two language toggle buttons. activate() ties it to the locale event and the
 * fragment's lifecycle, and update() applies it once. onChanged reads QsfaApplication.locale
 * rather than its argument. After the labels it asks the fragment to rebuild its spinners and
 * reload user data, so those views refill in the new language. All steps share one try block: an
 * exception at any step skips the rest, fragment calls included, and is only printed.
 */
package com.alvedex.sportsforall.ui.side_menu.edit_profile

import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader

class EditProfileLocalizationDelegate(private val fragment: EditProfileFragment) :
    Observer<String?> {
    fun activate() {
        QsfaApplication.localeEvent.observe(fragment, this)
    }

    override fun onChanged(t: String?) {
        try {
            val binding = fragment.binding
            // res resolves strings for the chosen locale, which may differ from what the
            // fragment's own context would resolve.
            val res = QsfaApplication.getResourcesForLocale(QsfaApplication.locale)
            val layoutDirection = QsfaApplication.getLayoutDirectionForLocale(QsfaApplication.locale)
            binding.clvEditProfileRoot.layoutDirection = layoutDirection
            // The language row gets the direction too, so in a right-to-left locale the order of
            // tvEn and tvAr flips.
            binding.llLangChange.layoutDirection = layoutDirection
            binding.lblEditTitle.text = res.getString(R.string.edit_profile)
            binding.lblEditTitle.typeface =
                TypefaceLoader.boldFont(QsfaApplication.locale)

            binding.btnSave.text = res.getString(R.string.save)
            binding.btnSave.typeface = TypefaceLoader.regularFont(
                QsfaApplication.locale
            )
            binding.tvBasicInfoTitle.text = res.getString(R.string.basic_information)
            binding.tvBasicInfoTitle.typeface = TypefaceLoader.mediumFont(QsfaApplication.locale)

            binding.edtUserName.hint = res.getString(R.string.name)
            binding.edtUserName.typeface = TypefaceLoader.regularFont(QsfaApplication.locale)
            binding.tvEmail.hint = res.getString(R.string.email)
            binding.tvEmail.typeface = TypefaceLoader.regularFont(QsfaApplication.locale)
            binding.tvMobile.hint = res.getString(R.string.register_mobile)
            binding.tvMobile.typeface = TypefaceLoader.regularFont(QsfaApplication.locale)
            // The mobile number stays left to right in every locale, so digits and a leading plus
            // sign keep their order inside an Arabic layout.
            binding.tvMobile.textDirection = View.TEXT_DIRECTION_LTR
            binding.tvDob.hint = res.getString(R.string.date_of_birth)
            binding.tvDob.typeface = TypefaceLoader.regularFont(QsfaApplication.locale)
            binding.tvActivityTitle.text = res.getString(R.string.activity_level)
            binding.tvActivityTitle.typeface = TypefaceLoader.regularFont(QsfaApplication.locale)
            binding.tvLanguageTitle.text = res.getString(R.string.lang_pref)
            binding.tvLanguageTitle.typeface = TypefaceLoader.regularFont(QsfaApplication.locale)
            binding.tvSocialAccountsTitle.text = res.getString(R.string.body_information)
            binding.tvSocialAccountsTitle.typeface = TypefaceLoader.mediumFont(QsfaApplication.locale)

            binding.edtSnapChat.hint = res.getString(R.string.Snapchat)
            binding.edtSnapChat.typeface = TypefaceLoader.regularFont(
                QsfaApplication.locale
            )
            binding.edtFacebook.hint = res.getString(R.string.facebook)
            binding.edtFacebook.typeface = TypefaceLoader.regularFont(
                QsfaApplication.locale
            )
            binding.edtTwitter.hint = res.getString(R.string.Twitter)
            binding.edtTwitter.typeface = TypefaceLoader.regularFont(
                QsfaApplication.locale
            )
            binding.edtInstagram.hint = res.getString(R.string.Instagram)
            binding.edtInstagram.typeface = TypefaceLoader.regularFont(
                QsfaApplication.locale
            )


            binding.btnBack.setImageDrawable(
                QsfaApplication.getAppDrawable(
                    R.drawable.prev_arrow,
                    true
                )
            )
            binding.imgFacebook.setImageDrawable(
                QsfaApplication.getAppDrawable(
                    R.drawable.facebook,
                    true
                )
            )
            binding.imgTwitter.setImageDrawable(
                QsfaApplication.getAppDrawable(
                    R.drawable.twitter,
                    true
                )
            )
            binding.imgInstagram.setImageDrawable(
                QsfaApplication.getAppDrawable(
                    R.drawable.instagram,
                    true
                )
            )

            // Only "en" highlights tvEn; every other locale value highlights tvAr. Each branch
            // sets all four colors, with background and text swapped between the two buttons, so
            // no color from the previous state survives.
            if (QsfaApplication.locale == "en") {
                binding.tvEn.setBackgroundColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.lang_selection_background
                    )
                )
                binding.tvEn.setTextColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.white
                    )
                )
                binding.tvAr.setBackgroundColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.white
                    )
                )
                binding.tvAr.setTextColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.lang_selection_background
                    )
                )

            } else {
                binding.tvEn.setBackgroundColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.white
                    )
                )
                binding.tvEn.setTextColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.lang_selection_background
                    )
                )
                binding.tvAr.setBackgroundColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.lang_selection_background
                    )
                )
                binding.tvAr.setTextColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.white
                    )
                )

            }
            // These run last, after every label is set, in this order: country spinner, then the
            // other spinners, then the user data fetch, once per locale change.
            fragment.updateCountrySpinner()
            fragment.initSpinners()
            fragment.fetchUserData()

        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }

    }

    fun update() {
        onChanged(QsfaApplication.locale)
    }
}
