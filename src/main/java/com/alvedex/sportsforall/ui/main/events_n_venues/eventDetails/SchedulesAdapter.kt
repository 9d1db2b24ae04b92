/*
 * Renders schedule rows from a JSONArray in one of two layouts, chosen by a type code. setUpData
 * replaces the array and the type together, then refreshes the whole list. onBindViewHolder reads
 * the JSON object at each position and fills a reused row. Type 2 rows show a weekday name with
 * full-day, split-hours or closed states. Any other type shows a date, month and day with one or
 * two open–close ranges. Because rows are recycled, each bind resets the text colour, visibilities
 * and divider that an earlier item may have changed.
 */
package com.alvedex.sportsforall.ui.main.events_n_venues.eventDetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.utils.ViewUtils

import org.json.JSONArray

class SchedulesAdapter : RecyclerView.Adapter<SchedulesAdapter.ViewHolder>() {

    /**
     * Holds the same array reference passed to setUpData; every bind and the item count read it
     * directly.
     */
    private var items = JSONArray()
    /**
     * Type code from setUpData: 2 selects the weekday-hours layout, and every other value selects
     * the dated layout.
     */
    private var type = 0


    interface OnItemClickListener {
        fun onItemClick(item: Int)
    }

    class ViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        var dateText: TextView = item.findViewById(R.id.date_text)
        var month_text: TextView = item.findViewById(R.id.month_text)
        var event_open_1: TextView = item.findViewById(R.id.event_open_1)
        /**
         * Captured once from the freshly inflated layout, before any bind changes it, so later
         * binds can restore the original colour after a closed row has painted it.
         */
        val openTextColor = event_open_1.textColors
        var event_open_2: TextView = item.findViewById(R.id.event_open_2)
        var daytext: TextView = item.findViewById(R.id.dayy_text)
        var timeIcon2: ImageView = item.findViewById(R.id.event_time_icon_2)
        var timeIcon1: ImageView = item.findViewById(R.id.event_time_icon_1)
        var divider: View = item.findViewById(R.id.divider)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.raw_schedule_list2, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Restores the default colour first, since a recycled row may still carry the closed
        // colour set further down.
        holder.event_open_1.setTextColor(holder.openTextColor)
        if (type == 2) {
            val day = items.getJSONObject(position)
            holder.dateText.visibility = View.GONE
            holder.month_text.visibility = View.GONE
            holder.timeIcon2.visibility = View.GONE
            holder.event_open_2.visibility = View.GONE
            val name = day.getString("day_name")
            // English day names are shortened to three letters
            holder.daytext.text =
                if (QsfaApplication.locale == "en") name.substring(0, 3) else name

            if (day.getInt("full_day") == 1) {
                ViewUtils.setTextAndVisibility(holder.event_open_1, R.string.full_time)
            } else {
                // getString returns JSON nulls as the text "null", so they become empty strings;
                // for example, open1 "08:00" with close1 null shows "08:00 - ".
                val open1 = if (day.getString("open1") == "null") "" else day.getString("open1")
                // Only a present open2 reveals the second range and its icon; otherwise they stay
                // hidden from the resets above.
                val open2 = if (day.getString("open2") == "null") "" else {
                    holder.event_open_2.visibility = View.VISIBLE
                    holder.timeIcon2.visibility = View.VISIBLE
                    day.getString("open2")
                }
                val close1 = if (day.getString("close1") == "null") "" else day.getString("close1")
                val close2 = if (day.getString("close2") == "null") "" else day.getString("close2")
                holder.event_open_1.text = "$open1 - $close1"
                holder.event_open_2.text = "$open2 - $close2"

            }
            // The closed flag picks the icon. A closed day also replaces the hours text and
            // recolours it. Values other than 0 or 1 leave the icon as the recycled row had it.
            if (day.getInt("closed") == 0) {
                holder.timeIcon1.setImageDrawable(
                    ContextCompat.getDrawable(
                        holder.itemView.context,
                        R.drawable.event_time
                    )
                )
            } else if (day.getInt("closed") == 1) {
                holder.timeIcon1.setImageDrawable(
                    ContextCompat.getDrawable(
                        holder.itemView.context,
                        R.drawable.closed
                    )
                )
                ViewUtils.setTextAndVisibility(holder.event_open_1, R.string.closed)
                holder.event_open_1.setTextColor(
                    holder.itemView.context.getColor(
                        R.color.colorActivityLevel1
                    )
                )
            }

        } else {
            holder.daytext.visibility = View.VISIBLE
            holder.dateText.visibility = View.VISIBLE
            holder.month_text.visibility = View.VISIBLE
            holder.dateText.text = items.getJSONObject(position).getString("edate") + " "
            holder.month_text.text = items.getJSONObject(position).getString("month") + " "
            holder.daytext.text = items.getJSONObject(position).getString("day")
            holder.event_open_1.text = items.getJSONObject(position).getString("open1") + " - " +
                    items.getJSONObject(position).getString("close1")
            // The second range appears only when open2 is not JSON null. Otherwise both of its
            // views are hidden again, so recycled rows don't keep a stale range.
            if (items.getJSONObject(position).getString("open2") != "null") {
                holder.timeIcon2.visibility = View.VISIBLE
                holder.event_open_2.visibility = View.VISIBLE
                holder.event_open_2.text = items.getJSONObject(position).getString("open2") + " - " +
                        items.getJSONObject(position).getString("close2")

            } else {
                holder.timeIcon2.visibility = View.GONE
                holder.event_open_2.visibility = View.GONE
            }
        }
        // Hides the divider under the last row while keeping its space; with 5 items, only
        // position 4 hides it.
        if (position == items.length() - 1) {
            holder.divider.visibility = View.INVISIBLE
        } else {
            holder.divider.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        return items.length()
    }

    /**
     * Pass the array and its matching type together, because the type decides which keys each bind
     * reads.
     */
    fun setUpData(values: JSONArray, type: Int) {
        items = values
        this.type =type
        notifyDataSetChanged()
    }
}
