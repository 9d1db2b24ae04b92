/*
 * Shows event categories as a RecyclerView list of icon-and-title rows and forwards taps to a
 * listener the caller supplies. The caller pushes a list through setUpData, which swaps the
 * backing list and redraws every row. Each bind then resolves the title and wires a click that
 * reports the row position, the category's is_list flag and the model itself.
 */
package com.alvedex.sportsforall.ui.main.events_n_venues

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.models.events.EventCategoryModel

class EventsCategoryAdapter(val context: Context, private val listener: OnItemClickListener): RecyclerView.Adapter<EventsCategoryAdapter.ViewHolder>() {
    /**
     * Starts empty, so the list shows no rows until setUpData runs.
     */
    private var items: List<EventCategoryModel> = listOf()


    interface OnItemClickListener {
        fun onItemClick(position: Int, is_list: Boolean = true, model: EventCategoryModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.raw_event_venue_tab, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
       holder.icon_.setImageResource(item.icon)
        // A positive nameCat is a string resource id; otherwise the plain name is shown
        holder.title_.text = if (item.nameCat > 0) QsfaApplication.getAppString(item.nameCat) else item.name
        holder.itemView.setOnClickListener {
            // The position is captured when the row is bound, not read at click time.
            listener.onItemClick(position, item.is_list, item)
        }
    }

    override fun getItemCount() = items.size

    class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        var icon_: ImageView = view.findViewById(R.id.menuItemIcon)
        var title_: TextView = view.findViewById(R.id.menuItem_lbl)
    }

    fun setUpData(values: List<EventCategoryModel>) {
        items = values
        // Rebinds every row, since no per-item change is computed.
        this.notifyDataSetChanged()
    }
}
