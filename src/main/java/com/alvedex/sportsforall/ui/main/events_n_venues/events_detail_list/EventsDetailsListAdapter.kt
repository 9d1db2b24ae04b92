/*
 * Shows a JSON list of events or venues in a RecyclerView, with entries that carry a non-blank
 * "space_id" drawn as image-only rows. The row kind is worked out from each entry's data whenever
 * it is needed, so it always matches the entry. setUpData replaces the list and updateData appends
 * to it. Both also set eventType, which decides which JSON keys give the title, distance, status
 * and id for every row. Taps are passed to OnItemClickListener: image rows call onAddItemClick,
 * and ordinary rows call onItemClick.
 */
package com.alvedex.sportsforall.ui.main.events_n_venues.events_detail_list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.util.ImageUtil
import com.alvedex.sportsforall.util.ProportionalImageView
import com.alvedex.sportsforall.utils.UiUtils
import com.alvedex.sportsforall.utils.ViewUtils
import com.alvedex.sportsforall.utils.setOnSafeClickListener
import com.bumptech.glide.Glide
import android.widget.RelativeLayout
import android.widget.TextView
import org.json.JSONArray
import org.json.JSONObject

class EventsDetailsListAdapter(
    val context: Context,
    private val listener: OnItemClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items = JSONArray()
    // 1 = events, anything else = venues
    private var eventType = 0
    /**
     * ITEM_TYPE_ONE is for entries with a non-blank "space_id", which use the
     * raw_event_detail_list_add layout and AddViewHolder; ITEM_TYPE_TWO is for all other entries.
     */
    val ITEM_TYPE_ONE = 0
    val ITEM_TYPE_TWO = 1
    /**
     * onAddItemClick gets the type code from the click handler, "type_specify" and "title";
     * onItemClick gets an id and, only from the share button, a share URL, otherwise the default
     * is used.
     */
    interface OnItemClickListener {
        fun onAddItemClick(type:Int,typeUrl:String ="",addName:String)
        fun onItemClick(id:String,shareUrl:String="")
    }

    /**
     * Any viewType other than ITEM_TYPE_ONE gets a ViewHolder, which keeps the casts in
     * onBindViewHolder valid.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType == ITEM_TYPE_ONE) {
            val view =
                LayoutInflater.from(context)
                    .inflate(R.layout.raw_event_detail_list_add, parent, false)
            AddViewHolder(view)

        } else {
            val view =
                LayoutInflater.from(context).inflate(R.layout.raw_event_detail_list_item, parent, false)
            ViewHolder(view)
        }
    }

    /**
     * Every element must be a JSONObject or getJSONObject throws; a missing "space_id" reads as
     * blank and so gives ITEM_TYPE_TWO.
     */
    override fun getItemViewType(position: Int): Int {
        val name = items.getJSONObject(position).optString("space_id")

        return if(name.isBlank())
            ITEM_TYPE_TWO
        else
            ITEM_TYPE_ONE
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The type is read again from the data rather than from the holder; this holds only while
        // items doesn't change between creating and binding a row.
        val type = getItemViewType(position)
        val rawObject = items.getJSONObject(position)
        if (type == ITEM_TYPE_ONE) {
            val viewHolder = holder as AddViewHolder
            // getString throws if "space_image" is absent, so every entry with a "space_id" must
            // carry it.
            Glide.with(context)
                .load(ImageUtil.getServerImageUrl(rawObject.getString("space_image")))
                .placeholder(ContextCompat.getDrawable(context, R.drawable.placeholder))
                .into(viewHolder.addIv)

            viewHolder.addIv.visibility = View.VISIBLE

            // The animation starts on every bind, so it plays again each time a recycled row is
            // bound.
            val anim = AnimationUtils.loadAnimation(context, R.anim.anim_ad_banner_slide_down)
            viewHolder.addIv.startAnimation(anim)

            // The handler keeps the rawObject from this bind; a later bind replaces the handler.
            viewHolder.addIv.setOnClickListener {
                val name = rawObject.optString("title")
                val url = rawObject.optString("type_specify")
                // 1 = advertise, 2 = calendar, 3 = anything else
                val type = if(rawObject.optString("type") == "advertise") 1 else if(rawObject.optString("type") == "calendar") 2 else 3
                listener.onAddItemClick(type,url,name)
            }
        } else {
            val viewHolder = holder as ViewHolder
            bindData(viewHolder, rawObject)
            viewHolder.rawCell.visibility = View.VISIBLE
        }


    }

    override fun getItemCount(): Int = items.length()


    /**
     * Views are looked up once per inflated row and then reused for every entry bound to it.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var userIv = view.findViewById<AppCompatImageView>(R.id.imgBanner)
        var shareBtn = view.findViewById<AppCompatImageView>(R.id.imgShareIcon)
        var interestActive = view.findViewById<AppCompatImageView>(R.id.interestActive)
        var interestInActive = view.findViewById<AppCompatImageView>(R.id.interestInActive)
        var featuredlay = view.findViewById<RelativeLayout>(R.id.featured_section)
        var title = view.findViewById<AppCompatTextView>(R.id.lblEventTitle)
        var featuredTv = view.findViewById<TextView>(R.id.featured_text)
        var openTime = view.findViewById<AppCompatTextView>(R.id.lblOpenTime)
        var kmValue = view.findViewById<AppCompatTextView>(R.id.lblKmValue)
        var kmName = view.findViewById<AppCompatTextView>(R.id.lblKm)
        var tags = view.findViewById<AppCompatTextView>(R.id.lblTags)
        var rawCell = view.findViewById<ConstraintLayout>(R.id.clvEventRoot)
        var multipleVenues = view.findViewById<RelativeLayout>(R.id.multiple_venue_section)
        var multiple_text = view.findViewById<TextView>(R.id.multiple_text)

    }

    class AddViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var addIv = itemView.findViewById<ProportionalImageView>(R.id.add_image)

    }

    /**
     * Recycled rows keep their old state, so each visibility here is set in both branches.
     * getString throws if "mainImage" is missing.
     */
    private fun bindData(holder: ViewHolder, rawObject: JSONObject) {
        UiUtils.logee("daata ", rawObject)
        Glide.with(context)
            .load(ImageUtil.getServerImageUrl(rawObject.getString("mainImage")))
            .centerCrop()
            .placeholder(ContextCompat.getDrawable(context, R.drawable.placeholder))
            .into(holder.userIv)

            holder.tags.text = rawObject.optString("activity_tags")

        // The km label is shown for both events and venues; only the number beside it changes.
        ViewUtils.setTextAndVisibility(holder.kmName, R.string.km)

        // Events take distance from the first entry of "venues". If "venues" is absent or empty,
        // distance shows "0.0".
        if (eventType == 1) {
            holder.title.text = rawObject.optString("title")

            val firstVenue = rawObject.optJSONArray("venues")?.optJSONObject(0)
            if (firstVenue != null){
                val dis = firstVenue.optString("distance")
                // A JSON null in "distance" reads back as the text "null", so the row shows "0.0"
                // instead of a rounded number.
                if (dis!="null"){
                    holder.kmValue.text = UiUtils.roundOffDecimal(firstVenue.optDouble("distance")).toString()
                }else{
                    holder.kmValue.text ="0.0"

                }

            } else {
                holder.kmValue.text = "0.0"
            }
            holder.openTime.text = rawObject.optString("eventStatus")



        } else {
            // Venue entries keep distance at the top level rather than under "venues".
            holder.title.text = rawObject.optString("name")
            val dis = rawObject.optString("distance")
            if(dis!="null"){
                holder.kmValue.text = UiUtils.roundOffDecimal(rawObject.optDouble("distance")).toString()

            }else{
                holder.kmValue.text = "0.0"
            }


            holder.openTime.text = rawObject.optString("currentStatus")
        }

        // Any nonzero "interest" shows the active icon, and a missing key reads as 0; exactly one
        // of the two icons is left visible.
        if (rawObject.optInt("interest") != 0) {
            holder.interestInActive.visibility = View.GONE
            holder.interestActive.visibility = View.VISIBLE

        } else {
            holder.interestInActive.visibility = View.VISIBLE
            holder.interestActive.visibility = View.GONE
        }

        // The badge needs more than one entry in "venues". For example, with 2 venues it shows,
        // and with 1 venue or no "venues" key it is hidden.
        if (rawObject.optJSONArray("venues")!=null && rawObject.optJSONArray("venues").length()>1){
            ViewUtils.setTextAndVisibility(holder.multiple_text,R.string.multiple_venues)
            holder.multipleVenues.visibility = View.VISIBLE
        } else {
            holder.multipleVenues.visibility = View.GONE
        }




        // A missing "featured" reads as 0, so the featured section is hidden.
        if (rawObject.optInt("featured") != 0) {
            holder.featuredlay.visibility = View.VISIBLE
            ViewUtils.setTextAndVisibility(holder.featuredTv, R.string.featured)

        } else {
            holder.featuredlay.visibility = View.GONE
        }

        // eventType is read when the tap happens, not at bind time, so the id key follows the
        // list's current mode.
        holder.shareBtn.setOnSafeClickListener {
            if (eventType == 1) {

            val id = rawObject.optString("event_id")
                val shareUrl =  rawObject.optString("shareUrl")
                listener.onItemClick(id,shareUrl)
            } else {
                val id = rawObject.optString("venue_id")
                val shareUrl =  rawObject.optString("shareUrl")

                listener.onItemClick(id,shareUrl)
            }
        }
        // A tap on the row passes only the id, so shareUrl stays at its default.
        holder.itemView.setOnSafeClickListener {
            if (eventType == 1) {

                val id = rawObject.optString("event_id")
                listener.onItemClick(id)
            } else {
                val id = rawObject.optString("venue_id")
                listener.onItemClick(id)
            }
        }
    }

    /**
     * The given array becomes the list, and notifyDataSetChanged rebinds every visible row.
     */
    fun setUpData(values:JSONArray,event_type:Int) {
        this.items = values
        eventType = event_type
        notifyDataSetChanged()
    }
    /**
     * New entries are added after the current ones with UiUtils.concatArray. The new eventType
     * applies to old entries too, since it is one field for the whole list.
     */
    fun updateData(values:JSONArray,event_type: Int) {
        this.items = UiUtils.concatArray(this.items,values)
        eventType = event_type
        notifyDataSetChanged()
    }
}
