/*
 * Binds a list of Badge objects to rows showing an image, a bold title and an info line.
 * Unachieved badges are greyed out, and taps are reported through onItemClick. After setting
 * badgesList, the owner must notify the adapter itself.
 */
package com.alvedex.sportsforall.ui.side_menu.my_badges

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alvedex.sportsforall.app.FontTypeface
import com.alvedex.sportsforall.databinding.ListItemMyBadgeBinding
import com.alvedex.sportsforall.models.common.Badge
import com.alvedex.sportsforall.utils.AppCommonUtils
import com.alvedex.sportsforall.utils.ViewUtils

class BadgeRecyclerAdapter : RecyclerView.Adapter<BadgeRecyclerAdapter.BadgeViewHolder>() {
    class BadgeViewHolder(val binding: ListItemMyBadgeBinding) : RecyclerView.ViewHolder(binding.root)

    var onItemClick: ((Badge) -> Unit)? = null

    // Greyscale filter for badges that are not achieved yet
    private val colorMatrix = ColorMatrix().apply {
        // Saturation 0 removes all colour, so an image filtered with this matrix is drawn in
        // greyscale.
        this.setSaturation(0f)
    }

    /**
     * Null means empty: getItemCount returns 0 and onBindViewHolder binds nothing.
     */
    var badgesList: ArrayList<Badge>? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BadgeViewHolder {
        val binding = ListItemMyBadgeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BadgeViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return badgesList?.size ?: 0
    }

    override fun onBindViewHolder(holder: BadgeViewHolder, position: Int) {
        badgesList?.get(position)?.let {
            with(holder.binding.ivMyBadge) {
                with(AppCommonUtils) { setImageWithStyle(it.imageId) }
                if (!it.achieved) {
                    val filter = ColorMatrixColorFilter(colorMatrix)
                    this.setColorFilter(filter)
                } else {
                    // Holders are recycled, so the filter must be cleared here. Otherwise a row
                    // last used for an unachieved badge would stay grey.
                    this.setColorFilter(null)
                }
            }
            ViewUtils.setTextAndVisibility(holder.binding.tvBadgeTitle, it.title, FontTypeface.BOLD)
            ViewUtils.setTextAndVisibility(holder.binding.tvBadgeInfo, it.info)
            // The listener is replaced on every bind and captures this row's Badge, so a recycled
            // row reports the badge it now shows.
            holder.binding.root.setOnClickListener { _ ->
                onItemClick?.invoke(it)
            }
        }
    }
}
