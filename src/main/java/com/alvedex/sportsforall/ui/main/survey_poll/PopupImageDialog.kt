/*
 * Shows a dialog with a single server image and a close button. onCreate builds the view, applies
 * the app-wide layout direction, and starts a Glide load that shows a placeholder while loading
 * and if loading fails. show() then restyles the already visible window so it has no frame, spans
 * the full width and is only as tall as its content.
 */
package com.alvedex.sportsforall.ui.main.survey_poll

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.databinding.LayoutSurveyPopupImageBinding
import com.alvedex.sportsforall.ui.main.MainActivity
import com.alvedex.sportsforall.util.ImageUtil
import com.bumptech.glide.Glide
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class PopupImageDialog(
    private val mainActivity: MainActivity?,
    context: Context,
    private var url: String?

    ) : Dialog(context) {
    lateinit var binding: LayoutSurveyPopupImageBinding
    val job: CompletableJob = Job()
    val scope = CoroutineScope(Dispatchers.Main + job)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutSurveyPopupImageBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)

        binding.clPopupImage.layoutDirection = QsfaApplication.layoutDirection
        binding.ivClose.setOnClickListener {
            // Sends the close button through the back-press path, so it dismisses the dialog the
            // same way the system back key does.
            onBackPressed()
        }
        // With a null url no load starts and the image view keeps whatever the layout inflated.
        url?.let { url ->
            Glide.with(binding.root)
                .load(
                    ImageUtil.getServerImageUrl(
                        url
                    )
                )
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder).into(binding.ivPopupImage)
        }
    }

    override fun show() {
        // The window is adjusted only after super.show(), so these settings act on the window of
        // the dialog that is now showing.
        super.show()
        val window = window
        val layoutParams =
            WindowManager.LayoutParams()
        // A transparent background drops the default dialog frame, so only the layout's own shape
        // is drawn.
        val grayColorDrawable: Drawable = ColorDrawable(Color.TRANSPARENT)
        window?.setBackgroundDrawable(grayColorDrawable)
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.setLayout(layoutParams.width, layoutParams.height)
    }

}
