/*
 * Shows a badge award dialog with an image, a message and a localized title and OK button, sized
 * from the width passed in. onCreate builds the content, rounds its corners through an outline
 * provider, and applies locale fonts and layout direction. show makes the window background
 * transparent, so only the rounded card is visible.
 */
package com.alvedex.sportsforall.ui.main.dashboard

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader
import com.alvedex.sportsforall.databinding.LayoutBadgePopupBinding

class BadgePopup(context: Context, private val imageId: Int, private val message: String, private val width: Int) :
    Dialog(context) {

    lateinit var binding: LayoutBadgePopupBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutBadgePopupBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        binding.clBadgePopup.layoutDirection = QsfaApplication.getLayoutDirection()
        val outlineProvider = object : ViewOutlineProvider() {
            // The radius is 6 dp converted to pixels by screen density, so it is 18 px at density
            // 3.
            override fun getOutline(view: View, outline: Outline) {
                val outerRect = Rect(0, 0, view.width, view.height)
                outline.setRoundRect(
                    outerRect,
                    6 * this@BadgePopup.context.resources.displayMetrics.density
                )
            }
        }
        binding.clBadgePopup.apply {
            this.outlineProvider = outlineProvider
            // Clipping to the outline stops child views from drawing over the rounded corners.
            clipToOutline = true
        }

        // The cast requires the card's parent to be a FrameLayout. The card takes 90% of the given
        // width, so 1000 px becomes 900, centered.
        val layoutParams = binding.clBadgePopup.layoutParams as FrameLayout.LayoutParams
        layoutParams.width = (width * 0.9).toInt()
        layoutParams.gravity = Gravity.CENTER
        binding.clBadgePopup.layoutParams = layoutParams

        // Title, button text and fonts come from the application's current locale rather than from
        // the dialog's context.
        binding.tvBadgeCongrats.text = QsfaApplication.getAppString(R.string.badge_popup_title)
        binding.tvBadgeCongrats.typeface = TypefaceLoader.boldFont(QsfaApplication.getLocale())
        binding.tvBadgeMessage.text = this.message
        binding.tvBadgeMessage.typeface = TypefaceLoader.regularFont(QsfaApplication.getLocale())
        binding.ivBadgeImage.setImageResource(imageId)
        binding.tvBadgeOkay.text = QsfaApplication.getAppString(R.string.OK_Btn)
        binding.tvBadgeOkay.typeface = TypefaceLoader.boldFont(QsfaApplication.getLocale())
        binding.tvBadgeOkay.setOnClickListener {
            this.dismiss()
        }
    }

    override fun show() {
        super.show()
        // Runs after super.show, which has already created the content. The transparent background
        // lets the corners outside the outline show through.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    }
}
