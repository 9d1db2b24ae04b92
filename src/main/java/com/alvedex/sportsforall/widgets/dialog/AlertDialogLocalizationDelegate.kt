/*
 * Renders the alert dialog's texts, fonts, icon, layout direction and optional edit field for each
 * locale key that the application's locale event publishes. The Builder fills its Localizable
 * fields before the dialog is shown. activate() then subscribes it against the dialog's view
 * lifecycle, and onChanged redraws the whole view for each key it receives.
 */
package com.alvedex.sportsforall.widgets.dialog

import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader
import com.alvedex.sportsforall.getToVisibleOrGone
import com.alvedex.sportsforall.localization.Localizable

class AlertDialogLocalizationDelegate(val dialog: AlertDialog) : Observer<String> {
    /**
     * Each text is resolved per locale key when drawn; a null field leaves its label empty or
     * hides its view.
     */
    var titleText: Localizable<out CharSequence>? = null
    var bodyText: Localizable<out CharSequence>? = null
    var footerText: Localizable<out CharSequence>? = null
    var footerButtonText: Localizable<out CharSequence>? = null
    var okayButtonText: Localizable<out CharSequence>? = null
    var cancelButtonText: Localizable<out CharSequence>? = null
    var inputType: Int? = null


    fun activate() {
        // The view lifecycle owner stops updates once the view is destroyed, so the binding is
        // never touched afterwards; it must be called after the view exists, as in onViewCreated.
        QsfaApplication.localeEvent.observe(dialog.viewLifecycleOwner, this)
    }

    override fun onChanged(localeKey: String) {
        try {
            val resources = QsfaApplication.getResourcesForLocale(localeKey)
            val layoutDirection = QsfaApplication.getLayoutDirectionForLocale(localeKey)
            val binding = dialog.binding

            // RTL / LTR alert layout
            binding.clAppAlertDialogRoot.layoutDirection = layoutDirection

            // With an icon, the title row always shows; without one, it shows only if the title
            // resolves for this key. For example, iconResource 0 with titleText null gives GONE,
            // while an icon with no title gives VISIBLE and an empty label.
            binding.titleLayout.visibility = if(dialog.iconResource == 0) {
                if(titleText?.getValueForLocale(localeKey) != null) {
                    View.VISIBLE
                }else {
                    View.GONE

                }
            }else {
                View.VISIBLE
            }
            
            if(dialog.iconResource != 0) {
                binding.dialogImage.visibility = View.VISIBLE
                binding.dialogImage.setImageDrawable(ResourcesCompat.getDrawable(resources, dialog.iconResource, null))
            } else {
                binding.dialogImage.visibility = View.GONE
            }

            // set text and fonts
            binding.lblAppAlertDialogTitle.text = titleText?.getValueForLocale(localeKey)
            binding.lblAppAlertDialogTitle.typeface = TypefaceLoader.boldFont(localeKey)

            binding.lblAppAlertDialogBody.text = bodyText?.getValueForLocale(localeKey)
            binding.lblAppAlertDialogBody.typeface = TypefaceLoader.regularFont(localeKey)

            binding.btnAppAlertPositive.text = okayButtonText?.getValueForLocale(localeKey)
            binding.btnAppAlertPositive.typeface = TypefaceLoader.boldFont(localeKey)

            binding.btnAppAlertNegative.text = cancelButtonText?.getValueForLocale(localeKey)
            binding.btnAppAlertNegative.typeface = TypefaceLoader.boldFont(localeKey)

            // Visibility depends on whether the Localizable was set, not on what it resolves to,
            // so a set text resolving to null yields a visible, empty button.
            binding.btnAppAlertPositive.visibility = (okayButtonText != null).getToVisibleOrGone()
            binding.btnAppAlertNegative.visibility = (cancelButtonText != null).getToVisibleOrGone()

            binding.lblAppAlertDialogFooter.text = footerText?.getValueForLocale(localeKey)
            binding.lblAppAlertDialogFooter.typeface = TypefaceLoader.regularFont(localeKey)

            binding.btnAppAlertFooter.text = footerButtonText?.getValueForLocale(localeKey)
            binding.btnAppAlertFooter.typeface = TypefaceLoader.boldFont(localeKey)

            binding.lblAppAlertDialogFooter.visibility = (footerText != null).getToVisibleOrGone()
            binding.btnAppAlertFooter.visibility =  (footerButtonText != null).getToVisibleOrGone()

            // This branch only ever shows the field; with a null input type, the field keeps the
            // layout's visibility.
            if(inputType != null) {
                dialog.binding.etAlert.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                dialog.binding.etAlert.inputType = inputType!!
                dialog.binding.etAlert.visibility = View.VISIBLE
            }

        } catch (e: Exception) {
            // Any failure, such as a missing drawable, is printed, and the views updated before it
            // keep their new values.
            e.printStackTrace()
        }
    }
}
