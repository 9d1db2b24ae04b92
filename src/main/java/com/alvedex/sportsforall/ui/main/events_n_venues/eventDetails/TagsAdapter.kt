/*
 * Shows each JSON object of the set array as a hashtag chip, taking its text from tag_name or,
 * failing that, from name. setUpData swaps in the array and redraws the list.
 */
package com.alvedex.sportsforall.ui.main.events_n_venues.eventDetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alvedex.sportsforall.R

import org.json.JSONArray

class TagsAdapter : RecyclerView.Adapter<TagsAdapter.ViewHolder>() {

    private var items = JSONArray()
    private var itemsActivity = JSONArray()

    class ViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        var name: TextView

        init {
            name = item.findViewById(R.id.tag)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.raw_tags, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // optString gives an empty string when tag_name is absent, which the blank check catches;
        // for example, {"name":"Football"} shows "#Football".
        val tagvalue = items.getJSONObject(position).optString("tag_name")
        // Falls back to "name" when the item has no tag name
        if (tagvalue == null || tagvalue.isBlank()) {
            holder.name.text =
                "#" + items.getJSONObject(position).getString("name")
        } else {
            holder.name.text =
                "#" + items.getJSONObject(position).getString("tag_name")
        }

    }

    override fun getItemCount(): Int {
        // itemsActivity is only ever the empty array it starts as, so the count equals the number
        // of tags.
        return items.length() + itemsActivity.length()
    }

    fun setUpData(values: JSONArray) {
        items = values
        notifyDataSetChanged()
    }
}
