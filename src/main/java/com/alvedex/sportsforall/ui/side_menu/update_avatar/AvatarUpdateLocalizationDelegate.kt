/*
 * Applies the current locale to the avatar update screen: its layout direction, hint, title,
 * labels, fonts and back arrow. activate subscribes the delegate to the application's locale event
 * for the fragment's lifecycle, and update reapplies everything on demand. Both paths run
 * onChanged, which reads the locale from QsfaApplication rather than from its argument.
 */
package com.alvedex.sportsforall.ui.side_menu.update_avatar

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader

class AvatarUpdateLocalizationDelegate(private val fragment: AvatarUpdateFragment) :
    Observer<String?> {

    fun activate() {
        QsfaApplication.localeEvent.observe(fragment, this)
    }

    override fun onChanged(s: String?) {
        // Needs the fragment's binding to exist, so this can only run while the fragment's views
        // are alive.
        val binding = fragment.binding
        // Strings come from resources built for the chosen locale rather than from the context's
        // configuration, so the text follows the in-app language.
        val resources = QsfaApplication.getResourcesForLocale(QsfaApplication.getLocale())
        val direction = QsfaApplication.getLayoutDirectionForLocale(QsfaApplication.getLocale())
        binding.clAvatar.layoutDirection =direction;


        binding.snapChatIdTxtField.hint = resources.getString(R.string.snap_chat_txtField)
        binding.toolbar.tvTitle.text = resources.getString(R.string.avatar_update_title)
        TypefaceLoader.boldFont(QsfaApplication.getLocale())
            .also { binding.toolbar.tvTitle.typeface = it }

        binding.snapchatOrText.text = resources.getString(R.string.avatar_or)
        TypefaceLoader.mediumFont(QsfaApplication.getLocale()).also {
            binding.snapchatOrText.typeface=it
        }
        binding.avatarMainTextView.text= resources.getString(R.string.avtar_question)
        binding.toolbar.tvSave.text = resources.getString(R.string.save)
        TypefaceLoader.mediumFont(QsfaApplication.getLocale())
            .also { binding.toolbar.tvSave.typeface = it }
        val menu = binding.toolbar.ivMenu
        var back = ContextCompat.getDrawable(
            fragment.requireContext(),
            R.drawable.prev_arrow
        )
        // Auto-mirroring flips the arrow in right-to-left layouts, matching the direction set
        // above.
        if (back != null) {
            back.setAutoMirrored(true)
        }
        menu.setImageDrawable(back)


    }

    fun update() {
        onChanged(QsfaApplication.getLocale())
    }
}
