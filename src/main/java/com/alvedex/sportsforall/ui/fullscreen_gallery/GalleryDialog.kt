/*
 * Shows a list of documents full screen in a swipeable pager, opening at the given position.
 * onCreate builds everything in one pass: a transparent, animated window, the slider adapter, a
 * page indicator bound to the pager, and a back arrow that dismisses the dialog. The layout
 * direction and the indicator's mirroring follow the app locale, and a page callback asks the
 * adapter to rebind the page the user has just left.
 */
package com.alvedex.sportsforall.ui.fullscreen_gallery

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import androidx.viewpager2.widget.ViewPager2
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.databinding.LayoutPhotoDialogBinding
import com.alvedex.sportsforall.utils.ViewUtils

class GalleryDialog(
    private val activity: Activity,
    private val documents: List<Any?>,
    private var currentPos: Int
) : Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {

    lateinit var adapterr: GallerySliderAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, because Android rejects window features requested after
        // the content is set.
        requestWindowFeature(
            Window.FEATURE_NO_TITLE
        )

        val binding =
            LayoutPhotoDialogBinding.inflate(activity.layoutInflater)
        setContentView(binding.root)

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.attributes?.windowAnimations = R.style.PhotoDialogAnimation

        adapterr =
            GallerySliderAdapter(
                documents
            )


        binding.vpImages.apply {
            // Keeps one page alive on each side of the visible one.
            offscreenPageLimit = 1
            adapter = adapterr

            // Placed after the adapter is attached, since ViewPager2 ignores a jump while it has
            // no items; false skips the scroll animation.
            setCurrentItem(currentPos, false)

            with(ViewUtils) { changeLayoutDirection() }

        }

        binding.pivPhotos.apply {
            attachToPager(binding.vpImages)
            // mirror the indicator for right-to-left locale
            rotationY = if (QsfaApplication.locale == "ar") {
                // Rotating 180 degrees about the vertical axis flips the dots horizontally.
                180f
            } else {
                0f
            }

        }
        binding.ivBack.setImageDrawable(
            QsfaApplication.getAppDrawable(R.drawable.prev_arrow)?.apply {
                isAutoMirrored = true
            })

        binding.ivBack.setOnClickListener {
            dismiss()
        }


        with(ViewUtils) { binding.clDialogContainer.changeLayoutDirection() }


        var prevPosition = 0
        binding.vpImages.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Swiping from page 2 to page 3 rebinds item 2 and then stores 3; the first
                // selection after opening rebinds item 0, because the tracker starts there.
                adapterr.notifyItemChanged(prevPosition)

                prevPosition = position
            }
        })

    }

}
