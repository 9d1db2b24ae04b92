/*
 * Shows a one-shot alert dialog whose texts, icon, edit field and button actions are filled in by
 * the nested Builder before show() hands it to a fragment manager. The Builder writes texts into
 * the localization delegate and writes callbacks into this fragment's fields. Once the view is
 * inflated, the delegate observes the app's locale event and redraws the texts. Each button click
 * dismisses the dialog and then runs its callback. All of this configuration lives only in memory,
 * so it must be set before show().
 */
package com.alvedex.sportsforall.widgets.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.alvedex.sportsforall.databinding.AppAlertDialogBinding
import com.alvedex.sportsforall.localization.Localizable
import com.alvedex.sportsforall.localization.StringResLocalizable

class AlertDialog : DialogFragment() {
    /**
     * Assigned in onCreateView and read by the delegate on every locale change; reading it before
     * the view is inflated throws for an uninitialized lateinit property.
     */
    lateinit var binding: AppAlertDialogBinding
    /**
     * Invoked from onDismiss, so it fires on every close routed through the Dialog, including
     * button clicks and cancel().
     */
    var dismissCallback: (() -> Unit)? = null

    val localizationDelegate: AlertDialogLocalizationDelegate = AlertDialogLocalizationDelegate(this)

    /**
     * The value 0 means no icon: the delegate then hides the image and shows the title row only if
     * the title resolves.
     */
    var iconResource: Int = 0
    /**
     * Each callback receives this dialog; when it is null, the button just closes the dialog.
     */
    var positiveButtonClickCallback: ((AlertDialog) -> Unit)? = null
    var negativeButtonClickCallback: ((AlertDialog) -> Unit)? = null
    var footerButtonClickCallback: ((AlertDialog) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Texts and callbacks live only in this instance, so a dialog the system restores (after
        // a turn of the phone) would come back empty: it is closed instead.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = AppAlertDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // activate locale event observer
        localizationDelegate.activate()

        // Every button closes the dialog first and runs its callback afterwards, so a callback
        // never has to dismiss the dialog itself.
        binding.btnAppAlertPositive.setOnClickListener {
            dismiss()
            positiveButtonClickCallback?.invoke(this)
        }

        binding.btnAppAlertNegative.setOnClickListener {
            dismiss()
            negativeButtonClickCallback?.invoke(this)
        }

        binding.btnAppAlertFooter.setOnClickListener {
            dismiss()
            footerButtonClickCallback?.invoke(this)
        }
    }

    override fun onStart() {
        super.onStart()
        // Set the dialog width to MATCH_PARENT
        dialog?.window?.setLayout(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Goes through the Dialog's cancel path, which closes it even when setCancelable(false) was
     * used; it does nothing while no Dialog exists yet.
     */
    fun cancel() {
        dialog?.cancel()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The listener runs before the superclass processes the dismissal.
        dismissCallback?.invoke()
        super.onDismiss(dialog)
    }

    /**
     * Creates a single AlertDialog up front; every setter mutates that same instance, and both
     * getDialog() and show() return it.
     */
    class Builder {
        private val dialog : AlertDialog = AlertDialog()
        val fragmentManager: FragmentManager

        /**
         * Using the child manager ties the dialog's lifetime to the given fragment rather than to
         * its activity.
         */
        constructor(fragment: Fragment) {
            this.fragmentManager = fragment.childFragmentManager
        }

        constructor(activity: FragmentActivity) {
            this.fragmentManager = activity.supportFragmentManager
        }

        constructor(fragmentManager: FragmentManager) {
            this.fragmentManager = fragmentManager
        }

        fun getDialog(): AlertDialog {
            return this.dialog
        }

        fun setTitle(title: Localizable<out CharSequence>) : Builder {
            this.dialog.localizationDelegate.titleText = title
            return this
        }

        /**
         * Each Int overload wraps the string id in StringResLocalizable and delegates to the
         * Localizable version.
         */
        fun setTitle(@StringRes id: Int) : Builder {
            return this.setTitle(StringResLocalizable(id))
        }

        /**
         * Passing 0 restores the no-icon state.
         */
        fun setIcon(@DrawableRes id: Int) : Builder {
            this.dialog.iconResource =id
            return this
        }

        fun setMessage(message: Localizable<out CharSequence>) : Builder {
            this.dialog.localizationDelegate.bodyText = message
            return this
        }

        fun setMessage(@StringRes id: Int) : Builder {
            return this.setMessage(StringResLocalizable(id))
        }

        fun setFooter(footer: Localizable<out CharSequence>) : Builder {
            this.dialog.localizationDelegate.footerText = footer
            return this
        }

        /**
         * False blocks the back press and outside taps; the buttons and cancel() still close the
         * dialog.
         */
        fun setCancelable(cancelable: Boolean) : Builder {
            this.dialog.isCancelable = cancelable
            return this
        }

        /**
         * A non-null value makes the delegate reveal the edit field with this input type; null
         * leaves the field as the layout defines it.
         */
        fun setEditText(inputType: Int?) : Builder {
            this.dialog.localizationDelegate.inputType = inputType
            return this
        }

        fun setFooter(@StringRes id: Int) : Builder {
            return this.setFooter(StringResLocalizable(id))
        }

        /**
         * Setting the text is what makes the positive button visible; a callback without text
         * leaves the button hidden.
         */
        fun setPositiveButton(text: Localizable<out CharSequence>, onClick: ((AlertDialog) -> Unit)?) : Builder {
            this.dialog.positiveButtonClickCallback = onClick
            this.dialog.localizationDelegate.okayButtonText = text
            return this
        }

        fun setPositiveButton(@StringRes id: Int, onClick: ((AlertDialog) -> Unit)?) : Builder {
            return this.setPositiveButton(StringResLocalizable(id), onClick)
        }

        fun setNegativeButton(text: Localizable<out CharSequence>, onClick: ((AlertDialog) -> Unit)?) : Builder {
            this.dialog.negativeButtonClickCallback = onClick
            this.dialog.localizationDelegate.cancelButtonText = text
            return this
        }

        fun setNegativeButton(@StringRes id: Int, onClick: ((AlertDialog) -> Unit)?) : Builder {
            return this.setNegativeButton(StringResLocalizable(id), onClick)
        }

        /**
         * The footer button, like the others, is shown only when its text was set.
         */
        fun setFooterButton(text: Localizable<out CharSequence>, onClick: ((AlertDialog) -> Unit)?) : Builder {
            this.dialog.localizationDelegate.footerButtonText = text
            this.dialog.footerButtonClickCallback = onClick
            return this
        }

        fun setFooterButton(@StringRes id: Int, onClick: ((AlertDialog) -> Unit)?) : Builder {
            return this.setFooterButton(StringResLocalizable(id), onClick)
        }

        fun setOnDismissListener(listener: (() -> Unit)?) : Builder {
            this.dialog.dismissCallback = listener
            return this
        }

        /**
         * The fragment transaction is committed under TAG; the view, click listeners and locale
         * observation start later, when the manager creates the view.
         */
        fun show() : AlertDialog {
            this.dialog.show(this.fragmentManager, TAG)
            return this.dialog
        }
    }

    companion object {
        const val TAG = "AlertDialog"
    }
}
