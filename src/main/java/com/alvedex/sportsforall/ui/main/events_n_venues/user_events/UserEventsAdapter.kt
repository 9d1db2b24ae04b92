/*
 * Shows a list of JSON objects in a RecyclerView that mixes ad cells and user event cells.
 * getItemViewType sorts each position by its space_id. onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder casts the holder and fills it from the same JSON object. Taps go to
 * OnItemClickListener. setUpData replaces the shared items array and updateData extends it; both
 * redraw the whole list.
 */
package com.alvedex.sportsforall.ui.main.events_n_venues.user_events

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.util.dateToDateMMMDAY
import com.alvedex.sportsforall.util.from24to12HrFormat
import com.alvedex.sportsforall.util.ImageUtil
import com.alvedex.sportsforall.util.ProportionalImageView
import com.alvedex.sportsforall.utils.setOnSafeClickListener
import com.alvedex.sportsforall.utils.UiUtils
import com.syvirio.SyviRio
import com.bumptech.glide.Glide

import org.json.JSONArray
import org.json.JSONException

class UserEventsAdapter(val context: Context, private val listener: OnItemClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts empty, so getItemCount returns 0 until data arrives.
     */
    private var items = JSONArray()
    val ITEM_TYPE_ONE: Int = 0
    val ITEM_TYPE_TWO: Int = 1

    /**
     * viewType comes from getItemViewType, and any value other than ITEM_TYPE_ONE gets the event
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == ITEM_TYPE_ONE) {
            val view =
                LayoutInflater.from(context).inflate(R.layout.raw_event_detail_list_add, parent, false)
            viewHolder = AddViewHolder(view);
        } else {
            val view =
                LayoutInflater.from(context).inflate(R.layout.raw_user_events, parent, false)
            viewHolder = ViewHolder(view);
        }

        return viewHolder;
    }

    override fun getItemViewType(position: Int): Int {
        // getJSONObject throws JSONException if the entry is not an object. optString gives "" for
        // a missing key, so such items count as events.
        val baseItem = items.getJSONObject(position)
        val space_id = baseItem.optString("space_id")
        // Items that carry a space id are ads
        return if (!space_id.isNullOrBlank()) ITEM_TYPE_ONE else ITEM_TYPE_TWO
    }

    override fun onBindViewHolder(holder1: RecyclerView.ViewHolder, position: Int) {
        val baseItem = items.getJSONObject(position)
        // Wraps the raw object for the expect* lookups below and sends its log lines to Log.d
        // under the "Create Event" tag.
        val item = SyviRio(
            tag = "Create Event",
            root = baseItem,
            logCallback = { tag, msg ->
                Log.d(tag, msg)
            })
        // The type is worked out again from the same position, so the casts below match the holder
        // that onCreateViewHolder built.
        val type = getItemViewType(position)
        if (type == ITEM_TYPE_ONE) {
            val viewHolder = holder1 as AddViewHolder;
            val logo = item.expectString("space_image")
            // A missing space_image falls back to an empty string before the URL is built. The
            // placeholder shows while the image loads.
            Glide.with(context)
                .load(ImageUtil.getServerImageUrl(logo ?: ""))
                .placeholder(ContextCompat.getDrawable(context, R.drawable.placeholder))
                .into(viewHolder.addIv);
            viewHolder.addIv.visibility = View.VISIBLE;
            viewHolder.addIv.setOnClickListener {
                val name = item.expectValue("title");
                val url = item.expectValue("type_specify");
                // "advertise" maps to 1 and "calendar" maps to 2. Any other or missing type maps
                // to 3.
                val adType = when {
                    item.expectValue("type") == "advertise" -> 1
                    item.expectValue("type") == "calendar" -> 2
                    else -> 3
                }
                listener.onAddItemClick(adType, url ?: "", name)
            }
        } else {
            val viewHolder = holder1 as ViewHolder;
            viewHolder.content_cell.visibility = View.VISIBLE
            Glide.with(context)
                .load(ImageUtil.getServerImageUrl(item.expectObject("activity")?.optString("logo") ?: ""))
                .placeholder(ContextCompat.getDrawable(viewHolder.itemView.context, R.drawable.placeholder))
                .centerCrop()
                .into(viewHolder.userIv)
            // The image is mirrored horizontally for every locale except "en".
            viewHolder.userIv.scaleX = if (QsfaApplication.locale != "en") -1f else 1f

            viewHolder.title.text = items.getJSONObject(position).optString("title");
            viewHolder.activity_tags.text = item.expectObject("activity")?.optString("name");
            // Builds the label, then the formatted event_date, two spaces, and start_time in
            // 12-hour form.
            viewHolder.open_time_text.text = "${QsfaApplication.getAppString(R.string.starts_on_lbl)} ${
                (items.getJSONObject(
                        position
                    ).optString("event_date")).dateToDateMMMDAY()
            }  ${
                (items.getJSONObject(
                        position
                    ).optString("start_time")).from24to12HrFormat()
            }"
            if (items.getJSONObject(position).optString("distance").let { it != "null" && it.isNotEmpty() }) {
                viewHolder.km_value.text =
                    "${UiUtils.roundOffDecimal(items.getJSONObject(position).optString("distance").toDouble())} ${
                        QsfaApplication.getAppString(R.string.km_away)
                    }"
            } else {
                viewHolder.km_value.text = ""
            }

            // A missing interest also reads as 0, so it shows the unselected icon.
            if (items.getJSONObject(position).optInt("interest") == 0) {
                viewHolder.interested_icon.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.fav_no_select
                    )
                );
            } else {
                viewHolder.interested_icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fav));
            }
            // Both listeners capture the position at bind time and re-read the array when tapped.
            // A missing id is sent as "0".
            viewHolder.itemView.setOnSafeClickListener {
                listener.onItemClick(items.getJSONObject(position).optInt("id").toString())
            }
            viewHolder.shareBtn.setOnSafeClickListener {
                // Sends the same id together with a share path in the form "user-event/<slug>".
                listener.onItemClick(items.getJSONObject(position).optInt("id").toString(), "user-event/${item.expectValue("slug")}")
            }
        }

    }

    override fun getItemCount(): Int {
        return items.length()
    }

    /**
     * Replaces the whole array, and notifyDataSetChanged rebinds every visible cell.
     */
    fun setUpData(values: JSONArray) {
        items = values
        notifyDataSetChanged()
    }

    // Appends the new values to the current items instead of replacing them,
    // using concatArray in UiUtils to combine the two JSON arrays
    @Throws(JSONException::class)
    fun updateData(values: JSONArray) {
        items = UiUtils.concatArray(items, values)
        notifyDataSetChanged()
    }

    /**
     * Looks up the event cell's views once per inflated row, so rebinding reuses them.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var userIv: ImageView = view.findViewById(R.id.item_image)
        var title: TextView = view.findViewById(R.id.title)
        var shareBtn: ImageView = view.findViewById(R.id.share_btn)
        var interested_icon: ImageView = view.findViewById(R.id.interested_icon)
        var activity_tags: TextView = view.findViewById(R.id.activity_tags)
        var open_time_text: TextView = view.findViewById(R.id.open_time_text)
        var km_value: TextView = view.findViewById(R.id.km_value)
        var content_cell: RelativeLayout = view.findViewById(R.id.content_cell)
    }

    class AddViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var addIv: ProportionalImageView = itemView.findViewById(R.id.add_image)
    }

    /**
     * A plain event tap leaves shareUrl as "". onAddItemClick receives the 1–3 ad type, the
     * type_specify value or "", and the title.
     */
    interface OnItemClickListener {
        fun onItemClick(id: String, shareUrl: String = "")
        fun onAddItemClick(type: Int, typeUrl: String = "", addName: String?)
    }
}
