/*
 * Shows a list of event tickets from a JSON array and reports the tapped ticket's id through the
 * constructor callback. setUpData swaps in a new array, and onBindViewHolder reads each row's
 * title, description, price, quantity and type from it. The type picks gold, normal or free
 * styling. The view holder reads the same array at click time, so a tap always uses the current
 * data.
 */
package com.alvedex.sportsforall.ui.main.events_n_venues.event_booking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader
import com.alvedex.sportsforall.dp
import com.alvedex.sportsforall.view.RoundedRectOutlineProvider
import org.json.JSONArray

class EventTicketsAdapter(private val onItemClick: (ticketId: String) -> Unit): RecyclerView.Adapter<EventTicketsAdapter.ViewHolder>() {
    /**
     * Ticket rows as JSON objects. This is the only array that onBindViewHolder and the click
     * handler read, and setUpData replaces it.
     */
    private var items = JSONArray()
    /**
     * Starts empty and is never reassigned here, so it adds nothing to the count unless it is
     * filled elsewhere.
     */
    private var itemsActivity = JSONArray()

    inner class ViewHolder(view: View): RecyclerView.ViewHolder(view){
        init{
            view.findViewById<ConstraintLayout>(R.id.clvEventTicketItem).setOnClickListener {
                // adapterPosition is NO_POSITION while the holder is detached or its row is
                // pending removal, so taps in that state are ignored.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    // optJSONObject returns null when the position holds no object, and then the
                    // tap is dropped. A missing ticket_id gives an empty string from optString,
                    // which is still passed to the callback.
                    onItemClick(items.optJSONObject(adapterPosition)?.optString("ticket_id") ?: return@setOnClickListener)
                }
            }
        }

        var ticketName: TextView = view.findViewById(R.id.lblTicketName)
        var mainLay: ConstraintLayout = view.findViewById(R.id.clvEventTicketItem)
        var ticketSideBar: AppCompatImageView = view.findViewById(R.id.viewTicketSideBar)
        var ticketDescription: TextView = view.findViewById(R.id.lblTicketDescription)
        var ticketAmount: TextView = view.findViewById(R.id.lblTicketAmount)
        var currency: TextView = view.findViewById(R.id.lblTicketAmountQar)
        var ticketType: AppCompatImageView = view.findViewById(R.id.imgTicketType)
        var soldOut: AppCompatImageView = view.findViewById(R.id.imgSoldOut)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.event_booking_ticket_item,parent,false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items.getJSONObject(position)

        // The outline and elevation are set again on each bind, so a recycled holder always has
        // the rounded, raised look.
        holder.mainLay.outlineProvider = RoundedRectOutlineProvider(6 * holder.mainLay.dp)
        holder.mainLay.clipToOutline = true
        holder.mainLay.elevation = 1 * holder.mainLay.dp

        holder.ticketName.text = item.optString("title") ?: ""
        // In org.json, optString renders a JSON null as the text "null", so such descriptions are
        // skipped. In that case the description view keeps the text it already had.
        if(item.optString("description") != "null") holder.ticketDescription.text = item.optString("description") ?: ""
        holder.ticketAmount.text = item.optString("price") ?: ""
        // A missing or non-numeric available_qty also yields 0 from optInt, which shows the
        // sold-out image.
        holder.soldOut.visibility = if(item.optInt("available_qty") == 0) View.VISIBLE else View.GONE

        holder.currency.typeface = TypefaceLoader.mediumFont(QsfaApplication.locale)
        holder.currency.text = QsfaApplication.getAppString(R.string.QAR_lbl)
        // The currency is made visible before the type branch because a recycled holder may still
        // have it hidden from an earlier free row.
        holder.currency.visibility = View.VISIBLE

        // getString throws if "type" is absent. Each branch sets the background, the text colours,
        // the bold fonts and both images, so nothing is left over from the holder's earlier row.
        if(item.getString("type") == "gold"){
            holder.mainLay.setBackgroundResource(R.drawable.bg_ticket_gold)
            holder.ticketName.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.gold_ticket_color))
            holder.ticketName.typeface = TypefaceLoader.boldFont(QsfaApplication.locale)
            holder.ticketDescription.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.gold_ticket_color))
            holder.ticketDescription.typeface = TypefaceLoader.boldFont(QsfaApplication.locale)
            holder.ticketAmount.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.gold_ticket_color))
            holder.ticketAmount.typeface = TypefaceLoader.boldFont(QsfaApplication.locale)
            holder.ticketType.setImageDrawable(ContextCompat.getDrawable(holder.itemView.context, R.drawable.ticket_gold))
            holder.ticketSideBar.setImageDrawable(ContextCompat.getDrawable(holder.itemView.context, R.drawable.sidebar_ticket_gold))
        }else if(item.getString("type") == "normal"){
            holder.mainLay.setBackgroundResource(R.drawable.bg_ticket_normal)
            holder.ticketName.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.normal_ticket_color))
            holder.ticketName.typeface = TypefaceLoader.boldFont(QsfaApplication.locale)
            holder.ticketDescription.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.normal_ticket_color))
            holder.ticketDescription.typeface = TypefaceLoader.boldFont(QsfaApplication.locale)
            holder.ticketAmount.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.normal_ticket_color))
            holder.ticketAmount.typeface = TypefaceLoader.boldFont(QsfaApplication.locale)
            holder.ticketType.setImageDrawable(ContextCompat.getDrawable(holder.itemView.context, R.drawable.ticket_normal))
            holder.ticketSideBar.setImageDrawable(ContextCompat.getDrawable(holder.itemView.context, R.drawable.sidebar_ticket_normal))
        }else{
            holder.mainLay.setBackgroundResource(R.drawable.bg_ticket_free)
            holder.ticketName.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.free_ticket_color))
            holder.ticketName.typeface = TypefaceLoader.boldFont(QsfaApplication.locale)
            holder.ticketDescription.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.free_ticket_color))
            holder.ticketDescription.typeface = TypefaceLoader.boldFont(QsfaApplication.locale)
            holder.ticketAmount.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.free_ticket_color))
            holder.ticketAmount.typeface = TypefaceLoader.boldFont(QsfaApplication.locale)
            // This replaces the price already set from "price", so free rows show the free label
            // whatever price they carry.
            holder.ticketAmount.text = QsfaApplication.getAppString(R.string.free)
            holder.ticketType.setImageDrawable(ContextCompat.getDrawable(holder.itemView.context, R.drawable.ticket_free))
            holder.ticketSideBar.setImageDrawable(ContextCompat.getDrawable(holder.itemView.context, R.drawable.sidebar_ticket_free))
            holder.currency.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        // Adds the lengths of both arrays. With 3 tickets and an empty activity array, the count
        // is 3.
        return items.length() + itemsActivity.length()
    }

    /**
     * Keeps a reference to the caller's array rather than a copy, so later changes to it show up
     * at the next bind. notifyDataSetChanged rebinds every visible row.
     */
    fun setUpData(values: JSONArray){
        items = values
        notifyDataSetChanged()
    }
}
