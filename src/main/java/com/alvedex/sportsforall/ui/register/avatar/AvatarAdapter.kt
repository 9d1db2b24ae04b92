/*
 * Shows avatar images in a RecyclerView, loading each picture with Glide and marking the selected
 * one with a grey box and a visible tick. The list and its selection state come only through
 * setUpData. Selection is read from each AvatarModel's is_selected flag, so to move the highlight
 * the caller changes the models and calls setUpData again. Taps are passed to the listener as the
 * row's position.
 */
package com.alvedex.sportsforall.ui.register.avatar

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.models.registeration.AvatarModel
import com.bumptech.glide.Glide

class AvatarAdapter(
    val context: Context,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<AvatarAdapter.ViewHolder>() {
    /**
     * Starts empty, so getItemCount returns 0 until setUpData runs; setUpData swaps in the
     * caller's list reference.
     */
    private var items: List<AvatarModel> = mutableListOf()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.raw_avatar, parent, false)
        return ViewHolder(view)
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Glide.with(context)
            .load(items[position].image)
            .into(holder.userIv)

        // Both branches set the background and the tick because holders are reused; setting only
        // one would leave a previous row's highlight on a recycled view.
        if (items[position].is_selected) {
            holder.userIvBg.setBackgroundResource(R.drawable.bg_box_grey)
            holder.tick.visibility = View.VISIBLE
        } else {
            holder.userIvBg.setBackgroundResource(R.drawable.gray_boarder)
            holder.tick.visibility = View.GONE

        }
        // Sends the position captured at bind time, an index into items rather than the model
        // itself.
        holder.itemView.setOnClickListener {
            listener.onItemClick(position)
        }
    }
    override fun getItemCount(): Int {
        return items.size
    }
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var userIv: ImageView = view.findViewById(R.id.avatar)
        var userIvBg: ConstraintLayout = view.findViewById(R.id.avatarSelectorRaw)
        var tick: ImageView = view.findViewById(R.id.gender_tick_img)

    }
    interface OnItemClickListener {
        fun onItemClick(item: Int)
    }
    fun setUpData(values: List<AvatarModel>) {
        items = values
        // Rebinds every row, so any selection change redraws all avatars.
        notifyDataSetChanged()
    }
}
