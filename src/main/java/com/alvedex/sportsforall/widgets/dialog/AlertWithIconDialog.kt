/*
 * Shows a dialog fragment with an icon, title, message and up to two buttons. Builder collects
 * Localizable content and callbacks, and build copies the content into the fragment's localization
 * delegate, which fills the views once the view exists. Each button tap runs its callback and then
 * dismisses, and onDismiss then runs dismissCallback. The dialog width is fixed from the builder's
 * root view when build is called.
 */
package com.alvedex.sportsforall.widgets.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.alvedex.sportsforall.databinding.FragmentAlertDialogWithIconBinding
import com.alvedex.sportsforall.localization.Localizable
import com.alvedex.sportsforall.localization.MappedLocalizable
import com.alvedex.sportsforall.localization.StringResLocalizable
import com.alvedex.sportsforall.view.RoundedRectOutlineProvider

class AlertWithIconDialog : DialogFragment() {
    /**
     * Set in onCreateView; the delegate writes into it on every locale change.
     */
    lateinit var binding: FragmentAlertDialogWithIconBinding
    var callback: (() -> Unit)? = null
    var negativeCallback: (() -> Unit)? = null
    var dismissCallback: (() -> Unit)? = null

    /**
     * Width in pixels from Builder.build, applied to the root layout params in onViewCreated.
     */
    var dialogWidth: Int = 0

    /**
     * Created with the fragment, so Builder can fill its fields before any view exists.
     */
    val localizationDelegate = AlertDialogWithIconLocalizationDelegate(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the dialog framework attaches the returned view itself.
        binding = FragmentAlertDialogWithIconBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A transparent window lets the rounded outline clipping of the root show instead of the
        // window's own background.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The callback runs before dismiss, so a tap fires its button callback first and then
        // dismissCallback through onDismiss.
        binding.dialogButton.setOnClickListener {
            callback?.invoke()
            dismiss()
        }

        binding.dialogButtonNegative.setOnClickListener {
            negativeCallback?.invoke()
            dismiss()
        }
        binding.root.outlineProvider = RoundedRectOutlineProvider(32f)
        binding.root.clipToOutline = true
        binding.dialogIcon.outlineProvider = RoundedRectOutlineProvider(4f)
        binding.dialogIcon.clipToOutline = true
        // Assigning the params back makes the view lay out again with the new width.
        binding.root.layoutParams.apply {
            width = dialogWidth
            binding.root.layoutParams = this
        }
        // Activated last so binding and listeners are ready when the first locale value arrives.
        localizationDelegate.activate()
    }

    override fun onDismiss(dialog: DialogInterface) {
        dismissCallback?.invoke()
        super.onDismiss(dialog)
    }

    companion object {
        const val TAG = "AlertWithIconDialog"
    }

    /**
     * rootView supplies resources for drawable lookup and the width and density used in build.
     */
    class Builder(val rootView: View) {
        private var dialogImage: Localizable<Drawable>? = null
        private var dialogTitle: Localizable<out CharSequence>? = null
        private var dialogText: Localizable<out CharSequence>? = null
        private var buttonText: Localizable<out CharSequence>? = null
        private var negativeButtonText: Localizable<out CharSequence>? = null
        private var callback: (() -> Unit)? = null
        private var negativeCallback: (() -> Unit)? = null
        private var dismissCallback: (() -> Unit)? = null

        fun setImage(image: Localizable<Drawable>) =
            apply {
                dialogImage = image
            }

        /**
         * The drawable is looked up once here with rootView's resources; the !! throws if the
         * lookup returns null.
         */
        fun setImage(@DrawableRes id: Int) =
            apply {
                setImage(
                    MappedLocalizable(
                        ResourcesCompat.getDrawable(rootView.resources, id, null)!!,
                    ),
                )
            }

        fun setTitle(title: Localizable<out CharSequence>) =
            apply {
                dialogTitle = title
            }

        fun setTitle(@StringRes id: Int) =
            apply {
                setTitle(StringResLocalizable(id))
            }

        fun setMessage(title: Localizable<out CharSequence>) =
            apply {
                dialogText = title
            }

        fun setMessage(@StringRes id: Int) =
            apply {
                setMessage(StringResLocalizable(id))
            }

        /**
         * With a null callback the button still dismisses; if no positive text is ever set, the
         * button is hidden.
         */
        fun setPositiveButton(
            text: Localizable<out CharSequence>,
            callback: (() -> Unit)? = null,
        ) = apply {
            buttonText = text
            this.callback = callback
        }

        fun setPositiveButton(
            id: Int,
            callback: (() -> Unit)? = null,
        ) = apply {
            setPositiveButton(StringResLocalizable(id), callback)
        }

        fun setNegativeButton(
            text: Localizable<out CharSequence>,
            callback: (() -> Unit)? = null,
        ) = apply {
            negativeButtonText = text
            negativeCallback = callback
        }

        fun setNegativeButton(
            id: Int,
            callback: (() -> Unit)? = null,
        ) = apply {
            setNegativeButton(StringResLocalizable(id), callback)
        }

        fun setOnDismissListener(dismissCallback: () -> Unit) =
            apply {
                this.dismissCallback = dismissCallback
            }

        fun build(): AlertWithIconDialog {
            // Example: a root 1080 px wide at density 2.75 gives 32 × 2.75 = 88, so dialogWidth is
            // 992.
            val scale = rootView.context.resources.displayMetrics.density
            return AlertWithIconDialog().also {
                it.callback = callback
                it.negativeCallback = negativeCallback
                it.dismissCallback = dismissCallback
                it.localizationDelegate.dialogTitle = dialogTitle
                it.localizationDelegate.dialogText = dialogText
                it.localizationDelegate.buttonText = buttonText
                it.localizationDelegate.negativeButtonText = negativeButtonText
                it.localizationDelegate.dialogImage = dialogImage
                // Dialog spans the root view's width minus 32dp
                it.dialogWidth = rootView.width - (32 * scale).toInt()
            }
        }

        /**
         * Builds a new fragment on each call and adds it under TAG.
         */
        fun show(fragmentManager: FragmentManager) {
            return build().show(fragmentManager, TAG)
        }
    }
}
