/*
 * Builds the edit-profile screen once its data is refreshed. It waits for the country list and the
 * profile load, then reads viewModel to decide whether to hide the thumbnail and lock the drawer.
 * It then attaches click and text listeners keyed by small mode numbers, a ticket-shaped
 * background and rounded outlines.
 */
package app.activitylevel

import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.drawerlayout.widget.DrawerLayout
import app.booknow.NavigationClickListener
import app.callbacks2.HealthState
import app.tickets.drawable.TicketShapeDrawable
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.ui.profile.editProfile.EditProfileFragment
import dialogs.DialogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util.AppUtils
import android.widget.EditText

/**
 * Waits for both refresh jobs (their requests on IO, the views on the main thread) before reading viewModel and wiring the views.
 */
suspend fun EditProfileFragment.setupProfileViews() {
    // The refresh jobs are children of the Main scope created here, and withContext returns only
    // after both have joined, so viewModel is read after the load.
    withContext(Dispatchers.Main) { refreshProfileJobs(this@setupProfileViews) }

    val enabled =
        viewModel.value.enabled

    // When enabled, thumbImage is hidden, HealthState.syncedLiveData is set to true and the drawer
    // is locked closed. The safe call skips a missing drawer_layout.
    binding.thumbImage.apply {
        if (enabled) {
            visibility = View.INVISIBLE

            HealthState.syncedLiveData.value = true

            requireActivity().findViewById<DrawerLayout>(R.id.drawer_layout)?.setDrawerLockMode(
                DrawerLayout.LOCK_MODE_LOCKED_CLOSED
            )
        }
    }

    // One listener with mode 0 serves badgeImage; thumbImage gets its own with mode 1.
    val clickListener = PhotoOrBackClickListener(this@setupProfileViews, 0)

    binding.badgeImage.apply {
        setOnClickListener(clickListener)
    }

    (binding.contentTwo as LinearLayoutCompat).background = TicketShapeDrawable().apply {
        // Sizes are given in dp and scaled by density: at density 2 the notch is 32 px wide and 16
        // px deep, the stroke 2 px and the corners 16 px.
        notchWidth = 16f * DialogUtils.density(this@setupProfileViews)
        notchDepth = 8f * DialogUtils.density(this@setupProfileViews)
        strokeWidth = 1f * DialogUtils.density(this@setupProfileViews)
        color = Color.GRAY
        cornerRadius = 8f * DialogUtils.density(this@setupProfileViews)
    }

    AppUtils.setOutlineRadius(binding.overlayView, Float.MAX_VALUE)
    AppUtils.setOutlineRadius(binding.badgeImageSecond, Float.MAX_VALUE)
    AppUtils.setOutlineRadius(binding.dividerTop, Float.MAX_VALUE)

    AppUtils.setOutlineRadius(binding.badgeImage, Float.MAX_VALUE)
    AppUtils.loadImage(binding.badgeImage, R.drawable.ic_camera_red, null, null, 30)

    binding.thumbImage.setOnClickListener(
        PhotoOrBackClickListener(this@setupProfileViews, 1)
    )

    // contentNine, titleView and countView use the action listener with modes 0, 1 and 2;
    // priceView below uses the two-argument constructor.
    binding.contentNine.setOnClickListener(
        EditProfileActionClickListener(
            this@setupProfileViews,
            binding,
            0
        )
    )

    binding.titleView.setOnClickListener(
        EditProfileActionClickListener(
            this@setupProfileViews,
            binding,
            1
        )
    )
    binding.countView.setOnClickListener(
        EditProfileActionClickListener(
            this@setupProfileViews,
            binding,
            2
        )
    )

    (binding.inputThird as EditText).addTextChangedListener(
        EditProfileTextWatcher(this@setupProfileViews, 0)
    )

    // inputThird and footerInput get text watchers with modes 0 and 1.
    binding.footerInput.addTextChangedListener(
        EditProfileTextWatcher(this@setupProfileViews, 1)
    )

    binding.badgeImageSecond
        .setOnClickListener(NavigationClickListener(5))

    binding.priceView.setOnClickListener(
        EditProfileActionClickListener(
            binding,
            this@setupProfileViews
        )
    )
}
