/*
 * Builds two dialogs and shows each at once. imageDialog shows one image URL full screen over a
 * tinted window, and loginPromptDialog slides a registration prompt up from the bottom of
 * MainActivity. Both read strings and colors through QsfaApplication. Both use ViewUtils for
 * outlines, and imageDialog loads its image through AppCommonUtils.setImageWithStyle.
 */
package com.alvedex.sportsforall.utils

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.ui.login.LoginActivity
import com.alvedex.sportsforall.ui.main.MainActivity
import com.alvedex.sportsforall.ui.register.RegistrationActivity

object DialogUtils {

    /**
     * The dialog isn't returned, so it ends only through the close button, the back key (allowed
     * by setCancelable(true)) or another dismissal.
     */
    fun imageDialog(context: Context, image_url: String) {
        val dialog = Dialog(context, R.style.Theme_QSFA)
        dialog.apply {
            setCancelable(true)
            setContentView(R.layout.layout_fullscreen_image)
            val view = findViewById<ImageView>(R.id.iv_fullscreen_image)
            // Called with the defaults, so the image gets outline 8 and enlargeOnClick stays
            // false, which keeps a tap on it from opening yet another dialog.
            with(AppCommonUtils) { view.setImageWithStyle(image_url) }
            findViewById<ImageButton>(R.id.ib_fullscreen_image_close).setOnClickListener {
                dismiss()
            }
            // Tints the window behind the image layout with half-opaque black.
            window?.setBackgroundDrawable(
                ColorDrawable(
                    QsfaApplication.getAppColor(
                        R.color.black_50_opacity
                    )
                )
            )
            show()
        }
    }

    /**
     * Returns the dialog after showing it, so the caller can dismiss it later. The Login and
     * Register taps start their activities but leave the dialog open.
     */
    fun loginPromptDialog(mainActivity: MainActivity): Dialog {
        val dialog = Dialog(mainActivity, R.style.AppTheme)
        dialog.setContentView(R.layout.layout_login_prompt)
        // A transparent window background with bottom gravity lets the layout's own background
        // show, and DialogAnimation animates it in and out.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setWindowAnimations(R.style.DialogAnimation)
        val layoutBenefits = dialog.findViewById<ConstraintLayout>(R.id.clvLoginBenefits)
        val txtTitle = dialog.findViewById<TextView>(R.id.lblTitle)
        val txtDescription = dialog.findViewById<TextView>(R.id.lblDescription)
        val txtBenefit1 = dialog.findViewById<TextView>(R.id.lblBenefit1)
        val txtBenefit2 = dialog.findViewById<TextView>(R.id.lblBenefit2)
        val txtBenefit3 = dialog.findViewById<TextView>(R.id.lblBenefit3)
        val txtBenefit4 = dialog.findViewById<TextView>(R.id.lblBenefit4)
        val imgBenefit1 = dialog.findViewById<AppCompatImageView>(R.id.imgBenefit1)
        val imgBenefit2 = dialog.findViewById<AppCompatImageView>(R.id.imgBenefit2)
        val imgBenefit3 = dialog.findViewById<AppCompatImageView>(R.id.imgBenefit3)
        val imgBenefit4 = dialog.findViewById<AppCompatImageView>(R.id.imgBenefit4)
        val btnRegister = dialog.findViewById<AppCompatButton>(R.id.btnRegister)
        val txtLogin = dialog.findViewById<AppCompatTextView>(R.id.lblPromptLogin)
        // Top and bottom padding come from the latest stable window insets so the content clears
        // the system bars. Before any inset value is posted, both fall back to 32 pixels.
        layoutBenefits.setPadding(
            0,
            QsfaApplication.windowInsetEvent.value?.stableInsetTop ?: 32,
            0,
            QsfaApplication.windowInsetEvent.value?.stableInsetBottom ?: 32
        )
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        with(ViewUtils) { layoutBenefits.changeLayoutDirection() }
        txtTitle.text = QsfaApplication.getAppString(R.string.become_register)
        txtDescription.text = QsfaApplication.getAppString(R.string.become_register_sub)
        txtBenefit1.text = QsfaApplication.getAppString(R.string.become_register_text1)
        txtBenefit2.text = QsfaApplication.getAppString(R.string.become_register_text2)
        txtBenefit3.text = QsfaApplication.getAppString(R.string.become_register_text3)
        txtBenefit4.text = QsfaApplication.getAppString(R.string.become_register_text4)
        btnRegister.text = QsfaApplication.getAppString(R.string.login_to_register)
        txtLogin.text = QsfaApplication.getAppString(R.string.register_to_login)
        with(ViewUtils) {
            imgBenefit1.setOutline(QsfaApplication.vop_circle)
            imgBenefit2.setOutline(QsfaApplication.vop_circle)
            imgBenefit3.setOutline(QsfaApplication.vop_circle)
            imgBenefit4.setOutline(QsfaApplication.vop_circle)
        }
        // Tapping the benefits layout itself dismisses the dialog, as do touches outside it.
        layoutBenefits.setOnClickListener {
            dialog.dismiss()
        }
        txtLogin.setOnClickListener {
            mainActivity.startActivity(
                Intent(
                    mainActivity,
                    LoginActivity::class.java
                )
            )
        }
        btnRegister.setOnClickListener {
            mainActivity.startActivity(Intent(mainActivity, RegistrationActivity::class.java))
        }
        dialog.show()
        return dialog
    }

}
