/*
 * Shows activities as tappable filter tiles and keeps the selection as a set of activity ids in
 * activeList, which the caller passes in and which the adapter changes in place. A tap on a tile
 * flips that id in the set, runs the callback and redraws only that row, while updateActiveList
 * replaces the whole selection and redraws everything. Binding loads the logo, mirrors it for any
 * locale other than "en", shows the English or Arabic name, and shows the check icon when the
 * item's id is in the set.
 */
package com.alvedex.sportsforall.ui.main.events_n_venues.filter.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader
import com.alvedex.sportsforall.databinding.ViewholderFilterItemBinding
import com.alvedex.sportsforall.model.ActivityList
import com.alvedex.sportsforall.util.ImageUtil
import com.bumptech.glide.Glide

class FilterAdapter (
    private var list: ArrayList<ActivityList>,
    val activeList: HashSet<Int>,
    private val callback: () -> Unit
) : RecyclerView.Adapter<FilterAdapter.EventItemViewHolder>() {

    /**
     * The shown list stays the same and only the selection is rebuilt from the ids of items. Each
     * item needs a non-null activityId, because the !! throws part way through and leaves the set
     * partly filled.
     */
    fun updateActiveList(items: ArrayList<ActivityList>) {
        activeList.clear()
        items.forEach { activeList.add(it.activityId!!) }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventItemViewHolder {
        val binding =
            ViewholderFilterItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return EventItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EventItemViewHolder, position: Int) {
        val item = list[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int = list.size

    inner class EventItemViewHolder(private val binding: ViewholderFilterItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.tvName.typeface = TypefaceLoader.mediumFont(QsfaApplication.locale)
            binding.clFilterItem.setOnClickListener {
                // adapterPosition is NO_POSITION while the row is being removed or laid out, and
                // the guard stops list[-1] from being read.
                val pos = adapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = list[pos]
                // Tapping toggles the id. For example, starting from {3}, tapping id 3 gives {},
                // and then tapping id 5 gives {5}.
                if (activeList.contains(item.activityId)) {
                    activeList.remove(item.activityId)
                } else {
                    activeList.add(item.activityId!!)
                }

                // The callback runs after the set has changed, so the listener sees the new
                // selection.
                callback()
                notifyItemChanged(pos)
            }
        }

        fun bind(item: ActivityList) {
            // Holders are reused, so the scale is reset first. Otherwise an icon mirrored in an
            // earlier bind would stay flipped.
            binding.ivFilter.scaleX = 1F
            item.logo?.let {
                Glide.with(binding.root)
                    .load(ImageUtil.getServerImageUrl(it))
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(binding.ivFilter)
                // Mirror the icon for non-English (right-to-left) locales
                if (QsfaApplication.locale != "en") binding.ivFilter.scaleX = -1F
            } ?: run {
                // With no logo, the old image is cleared so a reused view does not show another
                // item's icon.
                Glide.with(binding.root).clear(binding.ivFilter)
            }

            // A non-null name only decides whether any text is shown. The text itself is name_en
            // when the locale is exactly "en" and name_ar for any other locale.
            item.name?.let {
                if (QsfaApplication.locale == "en") binding.tvName.text = item.name_en
                else binding.tvName.text = item.name_ar
            } ?: run {
                binding.tvName.text = ""
            }

            if (activeList.contains(item.activityId)) {
                binding.ivSelectedIcon.visibility = View.VISIBLE
            } else {
                binding.ivSelectedIcon.visibility = View.GONE
            }
        }

    }
}
