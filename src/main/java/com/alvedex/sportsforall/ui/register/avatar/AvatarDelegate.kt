/*
 * Keeps the avatar screen's texts, fonts, layout direction and back arrow in step with the app
 * locale. activate registers this object on QsfaApplication.localeEvent with the fragment as
 * lifecycle owner, and each emission then runs onChanged. onChanged ignores the emitted value and
 * reads QsfaApplication.locale instead. It uses fragment.binding, so the binding must exist before
 * an event can arrive.
 */
package com.alvedex.sportsforall.ui.register.avatar

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader

class AvatarDelegate(private val fragment: AvatarFragment) : Observer<String?> {

    fun activate() = run {
        // Using the fragment as owner scopes delivery to the fragment's lifecycle.
        QsfaApplication.localeEvent.observe(fragment, this)
    }

    // Re-applies localized texts, typefaces and layout direction when the locale changes
    override fun onChanged(t: String?) {
        fragment.binding.run {
            // Strings come from locale-specific resources rather than the fragment's context, so
            // they follow the app's chosen locale.
            val resources = QsfaApplication.getResourcesForLocale(QsfaApplication.locale)
            val layoutDirection = QsfaApplication.getLayoutDirectionForLocale(QsfaApplication.locale)

            clAvatar.layoutDirection = layoutDirection
            snapChatIdTxtField.hint = resources.getString(R.string.snap_chat_txtField)

            with(toolbar) {
                tvTitle.text = resources.getString(R.string.avtar_title)
                tvTitle.typeface = TypefaceLoader.boldFont(QsfaApplication.locale)
                tvSave.text = resources.getString(R.string.save)
                tvSave.typeface = TypefaceLoader.mediumFont(QsfaApplication.locale)
                ivMenu.run {
                    val drawable = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.prev_arrow)
                    // Auto-mirroring flips the back arrow when the direction set above is
                    // right-to-left.
                    drawable?.isAutoMirrored = true
                    setImageDrawable(drawable)
                }
            }
            snapchatOrText.text = resources.getString(R.string.avatar_or)
            avatarMainTextView.text = resources.getString(R.string.avtar_question)
        }
    }
}
