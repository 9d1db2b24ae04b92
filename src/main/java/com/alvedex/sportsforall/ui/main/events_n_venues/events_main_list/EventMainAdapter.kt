/*
 * Shows event or venue categories from a JSON array as banner rows, each with a server image, an
 * Arabic or English name and an arrow that follows text direction. The owner passes the whole
 * array to setUpData, which redraws every row. Row taps go back to the owner as a position through
 * OnItemClickListener.
 */
package com.alvedex.sportsforall.ui.main.events_n_venues.events_main_list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader
import com.alvedex.sportsforall.util.ImageUtil
import com.alvedex.sportsforall.utils.setOnSafeClickListener
import com.bumptech.glide.Glide

import org.json.JSONArray

class EventMainAdapter(val context: Context, private val listener: OnItemClickListener) :
    RecyclerView.Adapter<EventMainAdapter.ViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 until setUpData is called.
     */
    private var items: JSONArray = JSONArray()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_event_type_banner, parent, false)
        return ViewHolder(layoutView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Glide.with(context).load(ImageUtil.getServerImageUrl(items.getJSONObject(position).getString("bg_image"))).centerCrop()
            .into(holder.userIv)

        // Only the exact locale "ar" picks name_ar, and any other locale falls back to name_en. A
        // row missing the key throws JSONException.
        if (QsfaApplication.locale == "ar") {
            holder.name.text = items.getJSONObject(position).getString("name_ar")
        } else {
            holder.name.text = items.getJSONObject(position).getString("name_en")
        }
        holder.name.typeface = TypefaceLoader.mediumFont(QsfaApplication.locale)
        // Auto-mirroring flips the arrow drawable when the row is laid out right to left.
        holder.imgArrow.setImageDrawable(QsfaApplication.getAppDrawable(R.drawable.prev_arrow)
            ?.apply {isAutoMirrored = true})

        holder.itemView.setOnSafeClickListener {
            // Sends the position captured at bind time, which the owner uses as an index into the
            // array it passed to setUpData.
            listener.onItemClick(position)
        }

    }

    override fun getItemCount(): Int {
        return items.length()
    }

    fun setUpData(values: JSONArray) {
        items = values
        notifyDataSetChanged()
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var userIv: ImageView = view.findViewById(R.id.imgEventBanner)
        var name: TextView = view.findViewById(R.id.lblEventName)
        var imgArrow : ImageView = view.findViewById(R.id.imgArrow)
    }
    interface OnItemClickListener {
        fun onItemClick( item : Int )
    }

}
