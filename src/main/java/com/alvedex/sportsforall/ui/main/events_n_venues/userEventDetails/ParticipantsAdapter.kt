/*
 * Lists event participants from a JSON array that setUpData swaps in whole. Each row shows the
 * nested user's name and an avatar. The avatar URL is the user's face_image_name with "@3x.png"
 * appended, and when there is no image name a placeholder is shown.
 */
package com.alvedex.sportsforall.ui.main.events_n_venues.userEventDetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.getStringOrNull
import com.alvedex.sportsforall.utils.ViewUtils
import com.bumptech.glide.Glide

import okhttp3.HttpUrl

import org.json.JSONArray

class ParticipantsAdapter: RecyclerView.Adapter<ParticipantsAdapter.ViewHolder>() {
    private var items: JSONArray = JSONArray()

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var name: TextView = view.findViewById(R.id.participant_name)
        var partImage: ImageView = view.findViewById(R.id.user_icon)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.raw_participants, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        ViewUtils.setOutline(holder.partImage, 50, R.color.light3gray)
        val jpart = items.getJSONObject(position)

        if (jpart != null) {
            // optJSONObject gives null when "user" is missing, and then the placeholder branch
            // runs.
            val uImage = jpart.optJSONObject("user")?.getStringOrNull("face_image_name")
            if (uImage != null) {
                val url = HttpUrl.Builder()
                    .scheme("https")
                    .host("media.example")
                    .addPathSegments(uImage+"@3x.png")
                    .build()
                // The placeholder shows while the image loads, and male_user shows if the load
                // fails.
                Glide.with(holder.itemView.context).load(url.toString()).placeholder(ContextCompat.getDrawable(holder.itemView.context,R.drawable.placeholder)).error(R.drawable.male_user).into(holder.partImage)
            }else{
                // The placeholder is loaded explicitly so a reused row does not keep the previous
                // participant's avatar.
                Glide.with(holder.itemView.context).load(R.drawable.placeholder).into(holder.partImage)
            }
        }

        // Unlike the opt lookups above, getJSONObject and getString throw JSONException when
        // "user" or "name" is absent.
        holder.name.text = items.getJSONObject(position).getJSONObject("user").getString("name")
    }

    override fun getItemCount(): Int {
        return items.length()
    }

    /**
     * The adapter keeps the given array itself, so later changes to it show up only after another
     * notify.
     */
    fun setUpData(values: JSONArray) {
        items = values
        notifyDataSetChanged()
    }

}
