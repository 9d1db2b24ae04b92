package com.alvedex.sportsforall.ui.main.calendar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alvedex.sportsforall.databinding.ListItemActivityIconBinding
import com.alvedex.sportsforall.models.common.CalendarEventActivity
import com.alvedex.sportsforall.util.ImageUtil
import com.alvedex.sportsforall.utils.AppCommonUtils
import com.bumptech.glide.Glide

/**
 * RecyclerView adapter for displaying activity icons
 */
class ActivityIconRecyclerAdapter : RecyclerView.Adapter<ActivityIconRecyclerAdapter.ActivityIconViewHolder>()
{
    /**
     * List of activities to display
     */
    var activitiesList: ArrayList<CalendarEventActivity>? = null

    /**
     * Click listener for list item to retrieve selected activity
     */
    var onItemClick: ((CalendarEventActivity) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActivityIconViewHolder
    {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches item views itself.
        val binding = ListItemActivityIconBinding.inflate(layoutInflater, parent, false)
        return ActivityIconViewHolder(binding)
    }

    override fun getItemCount(): Int
    {
        // A null list shows as an empty list rather than failing.
        return activitiesList?.size ?: 0
    }

    override fun onBindViewHolder(holder: ActivityIconViewHolder, position: Int)
    {
        // The mutable property is copied to a local so the null check holds for the rest of the
        // method.
        val activitiesList = activitiesList ?: return
        val activity = activitiesList[position] ?: return
        // Items with no logo get no image and no click listener.
        activity.logo?.let {
            with(AppCommonUtils) {
                holder.binding.ivActivityIcon.setImageWithStyle(ImageUtil.getServerImageUrl(it))
            }
            holder.binding.root.setOnClickListener {
                onItemClick?.invoke(activity)
            }
        } ?: run {
            // A load still running for the row's previous activity must not land here later.
            Glide.with(holder.binding.root).clear(holder.binding.ivActivityIcon)
            holder.binding.ivActivityIcon.setImageDrawable(null)
            holder.binding.root.setOnClickListener(null)
        }
    }

    class ActivityIconViewHolder(val binding: ListItemActivityIconBinding) :
        RecyclerView.ViewHolder(binding.root)
}
