/*
 * Shows promotional image tiles from a JSONArray, loading each object's "space_image" through the
 * server image URL helper. A tap turns the object's "type" string into a numeric code and passes
 * it, with the "type_specify" and "title" values, to the OnItemClickListener given at
 * construction. setUpData replaces the whole array and redraws every row.
 */
package com.alvedex.sportsforall.ui.main.events_n_venues.eventDetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.util.ImageUtil
import com.bumptech.glide.Glide

import org.json.JSONArray

class AddsAdapter(private val listener: OnItemClickListener) : RecyclerView.Adapter<AddsAdapter.ViewHolder>() {


    private var items: JSONArray = JSONArray()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.raw_adds, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val obj = items.optJSONObject(position)
        Glide.with(holder.itemView.context)
            .load(ImageUtil.getServerImageUrl(obj.optString("space_image")))
            .into(holder.addIV)

        holder.itemView.setOnClickListener {
            // Fields are read when the row is tapped, from the object captured at bind time.
            val title = obj.optString("title")
            val typeSpecify = obj.optString("type_specify")
            val type = obj.optString("type")
            // "advertise" gives 1, "calendar" gives 2, and any other string, including what
            // optString returns for a missing key, gives 3; for example a type of "venue" is
            // reported as 3.
            val t = when (type) {
                "advertise" -> {
                    1
                }
                "calendar" -> {
                    2
                }
                else -> {
                    3
                }
            }
            listener.onItemClick(t, typeSpecify, title)
        }
    }

    override fun getItemCount(): Int {
        return items.length()
    }

    fun setUpData(values: JSONArray) {
        this.items = values
        notifyDataSetChanged()
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var addIV: ImageView = view.findViewById(R.id.add_image)

    }

    interface OnItemClickListener {
        /**
         * typeUrl has a default, so Kotlin callers may omit it, but this adapter always passes the
         * type_specify value.
         */
        fun onItemClick(type: Int, typeUrl: String = "", addName: String)
    }
}
