/*
 * Shows event categories as rows, each with a remote icon, a name and a tick whose background
 * reflects the category's is_list flag. The owner supplies data through setUpData and receives row
 * taps as positions through OnItemClickListener. The adapter holds no selection state of its own,
 * so ticks change only when setUpData supplies models with different is_list values.
 */
package com.alvedex.sportsforall.ui.main.events_n_venues.create_event

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.models.events.EventCategoryModel
import com.alvedex.sportsforall.util.ImageUtil
import com.bumptech.glide.Glide

class CreateEventsVenueAdapter(
    val context: Context,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<CreateEventsVenueAdapter.ViewHolder>() {


    private var items: List<EventCategoryModel> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.raw_events_location_activity, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Images load through the Context given to the constructor, not the parent view's, and use
        // the production server URL built from icon_logo.
        Glide.with(context).load(ImageUtil.getServerImageUrlProduction(items[position].icon_logo)).into(
            holder.icon_
        )
        holder.title_.text = items[position].name

        // Backgrounds are set in both branches because holders are recycled and would otherwise
        // keep a previous row's tick.
        if (items[position].is_list) {
            holder.tick_.background = ContextCompat.getDrawable(context, R.drawable.user_event_select_mark)
        } else {
            holder.tick_.background = ContextCompat.getDrawable(context, R.drawable.user_event_unselected_mark)

        }

        // The click reports the position as of this bind; setUpData rebinds every row, so
        // positions follow each new list.
        holder.itemView.setOnClickListener {
            listener.onItemClick(position)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setUpData(values: List<EventCategoryModel>) {
        this.items = values
        notifyDataSetChanged()
    }


    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var icon_: ImageView = view.findViewById(R.id.step_img)
        var title_: TextView = view.findViewById(R.id.activity_lbl_txt)
        var tick_: RelativeLayout = view.findViewById(R.id.tick_wrapper)
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
