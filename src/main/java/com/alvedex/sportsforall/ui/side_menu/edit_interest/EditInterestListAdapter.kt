/*
 * Shows activities as tappable rows, each with a remote logo, a localized name and a selection
 * mark. The adapter reads the ArrayList passed in and changes it in place. loadNewData replaces
 * its contents, and a tap flips one item's isSelected flag. After a tap, the changed item goes to
 * Callback and that row is redrawn. Whether the mark shows also depends on the active set of
 * activity IDs given at construction.
 */
package com.alvedex.sportsforall.ui.side_menu.edit_interest

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader
import com.alvedex.sportsforall.databinding.LayoutActivityInterestItemBinding
import com.alvedex.sportsforall.model.ActivityList
import com.alvedex.sportsforall.util.ImageUtil
import com.bumptech.glide.Glide

class EditInterestListAdapter(
    private var list: ArrayList<ActivityList>,
    private var active :HashSet<Int>,
    private val callback: Callback
) :
    RecyclerView.Adapter<EditInterestListAdapter.EditInterestListViewHolder>() {

    /**
     * Clears and refills the same list object the caller supplied, so the caller's reference sees
     * the new contents. items must not be that same list, since clear() would empty it before the
     * copy.
     */
    fun loadNewData(items: List<ActivityList>) {
        list.clear()
        list.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditInterestListViewHolder {
        val binding =
            LayoutActivityInterestItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EditInterestListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: EditInterestListViewHolder, position: Int) {
        holder.bind(list[position])
    }

    interface Callback {
        fun onInterestClick(clickedItem: ActivityList)
    }

    inner class EditInterestListViewHolder(private val binding: LayoutActivityInterestItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.clvInterestItem.setOnClickListener {
                // NO_POSITION comes up while a row is being removed or after a data reset that is
                // not yet laid out. The tap is then dropped rather than indexing the list with -1.
                val pos = adapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                list[pos].isSelected = !list[pos].isSelected
                callback.onInterestClick(list[pos])
                // Only this row is rebound, so bind runs again with the flipped flag.
                notifyItemChanged(pos)
            }
        }

        fun bind(item: ActivityList) {
            item.logo?.let {
                Glide.with(binding.root)
                    .load(ImageUtil.getServerImageUrl(it))
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(binding.imgInterestIcon)
                // Any locale other than "en" mirrors the icon horizontally. The else branch resets
                // scaleX because recycled views keep their last value.
                if(QsfaApplication.locale!="en")
                {
                    binding.imgInterestIcon.scaleX = -1f
                } else {
                    binding.imgInterestIcon.scaleX = 1f
                }
            }
            // Clearing cancels any load still pending from the item this recycled view showed
            // before, so that load cannot overwrite the placeholder.
            if (item.logo == null) {
                Glide.with(binding.root).clear(binding.imgInterestIcon)
                binding.imgInterestIcon.setImageResource(R.drawable.placeholder)
            }

            // A null name skips the label entirely, leaving the recycled view's old text. The text
            // shown comes from name_en or name_ar, not from name.
            item.name?.let {
                if (QsfaApplication.locale == "en") {
                    binding.tvInterestName.text = item.name_en
                } else {
                    binding.tvInterestName.text = item.name_ar
                }
                binding.tvInterestName.typeface = TypefaceLoader.mediumFont(QsfaApplication.locale)
            }

            if (item.isSelected) {
                binding.imgSelectedIcon.visibility = View.VISIBLE
            } else {
                binding.imgSelectedIcon.visibility = View.GONE
            }
            // This check runs after the isSelected check, so membership of activityId in active
            // sets the mark's final visibility.
            if(active.contains(item.activityId))
            {
                binding.imgSelectedIcon.visibility = View.VISIBLE
            }  else {
                binding.imgSelectedIcon.visibility = View.GONE
            }
        }
    }

}
