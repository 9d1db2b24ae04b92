/*
 * Lists venues from a JSONArray as expandable cards. Each card shows the venue and location names,
 * a rounded distance, and a link to view the location. Taps on that link go to the listener with
 * the row position. Taps on the header only expand or collapse the card. Whether a card is
 * collapsed lives only in its views, so every bind reopens it.
 */
package com.alvedex.sportsforall.ui.main.events_n_venues.eventDetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.utils.UiUtils

import org.json.JSONArray

/**
 * The listener is called with a position into the array last passed to setUpData.
 */
class VenueAdapter(private val listener: OnItemClickListener) : RecyclerView.Adapter<VenueAdapter.ViewHolder>() {

    private var items = JSONArray()

    interface OnItemClickListener {
        fun onItemClick(item: Int)
    }

    class ViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        var place_text: TextView = item.findViewById(R.id.place_text)
        var header_lay: ConstraintLayout = item.findViewById(R.id.header_lay)
        var location_details_lay: ConstraintLayout = item.findViewById(R.id.location_details_lay)
        var locationView: TextView = item.findViewById(R.id.location_title_text)
        var km_text: TextView = item.findViewById(R.id.km_text)
        var distance_value: TextView = item.findViewById(R.id.distance_value)
        var up_or_down_arrow: ImageView = item.findViewById(R.id.up_or_down_arrow)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.raw_venue, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = items.getJSONObject(position)
        UiUtils.logee("onBindViewHolder ", data.toString())
        // A missing location object or name gives an empty place; for example, "Hall A" with
        // location "North" shows "Hall A, North", and without a location it shows "Hall A, ".
        var place = data?.optJSONObject("location")?.optString("name") ?: ""
        holder.place_text.text = data.optString("name") + ", $place"
        holder.distance_value.text = UiUtils.roundOffDecimal(data.getString("distance").toDouble()).toString()
        holder.km_text.text = QsfaApplication.getAppString(R.string.km_away)
        // Every bind starts expanded with the up arrow, so a recycled card never keeps another
        // venue's collapsed state.
        holder.location_details_lay.visibility = View.VISIBLE
        holder.up_or_down_arrow.setImageDrawable(
            ContextCompat.getDrawable(
                holder.itemView.context,
                R.drawable.venue_head_up
            )
        )
        holder.locationView.text = QsfaApplication.getAppString(R.string.view_location)
        // The position is captured when the row is bound; each rebind replaces this lambda with
        // the new position.
        holder.locationView.setOnClickListener {
            listener.onItemClick(position)
        }

        // Toggles the location details and the arrow direction
        holder.header_lay.setOnClickListener {
            // The details view's own visibility is the toggle state: VISIBLE collapses to GONE,
            // and any other value reopens it.
            if (holder.location_details_lay.visibility == View.VISIBLE) {
                holder.location_details_lay.visibility = View.GONE
                holder.up_or_down_arrow.setImageDrawable(
                    ContextCompat.getDrawable(
                        holder.itemView.context,
                        R.drawable.venue_head_down
                    )
                )
            } else {
                holder.location_details_lay.visibility = View.VISIBLE
                holder.up_or_down_arrow.setImageDrawable(
                    ContextCompat.getDrawable(
                        holder.itemView.context,
                        R.drawable.venue_head_up
                    )
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return items.length()
    }

    /**
     * Replaces the array reference and redraws every row; an empty array shows no cards.
     */
    fun setUpData(values: JSONArray) {
        items = values
        notifyDataSetChanged()
    }
}
