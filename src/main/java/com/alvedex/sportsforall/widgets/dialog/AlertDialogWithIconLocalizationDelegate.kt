/*
 * Keeps the alert dialog's icon, texts, fonts and layout direction in step with the app's locale:
 * activate subscribes to QsfaApplication.localeEvent, and onChanged resolves each stored
 * Localizable for the new locale and writes it into the fragment's binding.
 */
package com.alvedex.sportsforall.widgets.dialog

import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.Observer
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader
import com.alvedex.sportsforall.localization.Localizable

class AlertDialogWithIconLocalizationDelegate(val fragment: AlertWithIconDialog) :
    Observer<String> {

    /**
     * Set by AlertWithIconDialog.Builder.build; a null one leaves its view empty.
     */
    var dialogImage: Localizable<Drawable>? = null
    var dialogTitle: Localizable<out CharSequence>? = null
    var dialogText: Localizable<out CharSequence>? = null
    var buttonText: Localizable<out CharSequence>? = null
    var negativeButtonText: Localizable<out CharSequence>? = null

    fun activate() {
        // viewLifecycleOwner exists only after the fragment's view is created, so call this from
        // onViewCreated or later, once binding is set.
        QsfaApplication.localeEvent.observe(fragment.viewLifecycleOwner, this)
    }

    override fun onChanged(locale: String) {
        val layoutDirection = QsfaApplication.getLayoutDirectionForLocale(locale)
        val binding = fragment.binding
        binding.root.layoutDirection = layoutDirection

        binding.dialogIcon.setImageDrawable(dialogImage?.getValueForLocale(locale))
        binding.dialogTitle.text = dialogTitle?.getValueForLocale(locale)
        binding.dialogTitle.typeface = TypefaceLoader.regularFont(locale)
        binding.dialogText.text = dialogText?.getValueForLocale(locale)
        binding.dialogText.typeface = TypefaceLoader.regularFont(locale)
        binding.dialogButton.text = buttonText?.getValueForLocale(locale)
        binding.dialogButton.typeface = TypefaceLoader.boldFont(locale)
        binding.dialogButtonNegative.text = negativeButtonText?.getValueForLocale(locale)
        binding.dialogButtonNegative.typeface = TypefaceLoader.boldFont(locale)

        // A button shows only when its text resolves to non-null; a dialog built without
        // setNegativeButton has negativeButtonText null, so that button is GONE.
        binding.dialogButton.setVisibility(if (buttonText?.getValueForLocale(locale) != null) View.VISIBLE else View.GONE)
        binding.dialogButtonNegative.setVisibility(if (negativeButtonText?.getValueForLocale(locale) != null) View.VISIBLE else View.GONE)
    }
}
