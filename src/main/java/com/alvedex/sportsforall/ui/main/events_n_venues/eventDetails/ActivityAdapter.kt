/*
 * Displays the activity icons of an event detail screen from a JSONArray of objects, each of which
 * must carry a string "logo" field that is turned into a server image URL. The array is replaced
 * wholesale through setUpData, and each row's icon is flipped horizontally unless the current
 * locale is "en".
 */
package com.alvedex.sportsforall.ui.main.events_n_venues.eventDetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.util.ImageUtil
import com.bumptech.glide.Glide

import org.json.JSONArray

class ActivityAdapter(
) : RecyclerView.Adapter<ActivityAdapter.ViewHolder>() {


    private var items: JSONArray = JSONArray()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.raw_activity_in_details, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getJSONObject and getString throw JSONException when an entry is not an object or lacks
        // "logo", so malformed data fails during binding rather than showing the placeholder.
        Glide.with(holder.itemView.context)
            .load(ImageUtil.getServerImageUrl(items.getJSONObject(position).getString("logo")))
            .centerCrop()
            .placeholder(
                ContextCompat.getDrawable(holder.itemView.context, R.drawable.placeholder)
            )
            .into(holder.activity_icon)
        // Mirror the icon for non-English locales
        if (QsfaApplication.getLocale() != "en") {
            holder.activity_icon.scaleX = -1f
        } else {
            // Resetting the scale is needed because holders are recycled: a view mirrored on an
            // earlier bind would otherwise stay flipped after the locale changes to "en".
            holder.activity_icon.scaleX = 1f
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
        var activity_icon: ImageView = view.findViewById(R.id.activity_icon)
    }

}
