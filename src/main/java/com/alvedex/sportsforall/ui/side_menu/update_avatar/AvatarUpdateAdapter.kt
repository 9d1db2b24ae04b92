/*
 * Shows a list of avatar images loaded with Glide. The chosen avatar gets a grey box background
 * and a visible tick, and every other row gets a grey border with no tick. The caller fills the
 * rows through setUpData, keeps selectedAvatarName current, and receives taps as row indices
 * through OnItemClickListener.
 */
package com.alvedex.sportsforall.ui.side_menu.update_avatar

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

class AvatarUpdateAdapter(
    val context: Context,
    var selectedAvatarName: String,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<AvatarUpdateAdapter.ViewHolder>() {
    /**
     * Empty until setUpData is called, so getItemCount returns zero and no rows are drawn before
     * then.
     */
    private var items: List<AvatarModel> = ArrayList()

    /**
     * Looks up the avatar image, its background container and the tick once per inflated row, so
     * rebinding does not search the view tree again.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var userIv: ImageView = view.findViewById<ImageView>(R.id.avatar)
        var userIvBg: ConstraintLayout = view.findViewById<ConstraintLayout>(R.id.avatarSelectorRaw)
        var tick: ImageView = view.findViewById<ImageView>(R.id.gender_tick_img)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.raw_avatar, parent, false)
        return ViewHolder(v)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Glide.with(context).load(items[position].image)
            .into(holder.userIv)
        if (items[position].is_selected) {
            holder.userIvBg.setBackgroundResource(R.drawable.bg_box_grey)
            holder.tick.visibility = View.VISIBLE
        } else {
            holder.userIvBg.setBackgroundResource(R.drawable.gray_boarder)
            holder.tick.visibility = View.GONE

        }

        // The currently chosen avatar overrides the item's own selection flag
        if (null != selectedAvatarName)
            when {
                // Matching is exact, case-sensitive string equality between the chosen name and
                // the item's name.
                selectedAvatarName!! == items[position].name -> {
                    holder.userIvBg.setBackgroundResource(R.drawable.bg_box_grey)
                    holder.tick.visibility = View.VISIBLE
                }
                else -> {
                    holder.userIvBg.setBackgroundResource(R.drawable.gray_boarder)
                    holder.tick.visibility = View.GONE

                }
            }

        // Reports the position the row was bound at, which the listener uses as an index into the
        // list given to setUpData.
        holder.itemView.setOnClickListener {
            listener.onItemClick(position)

        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setUpData(values: List<AvatarModel>) {
        // Keeps the given list and redraws every row. Changing selectedAvatarName alone shows no
        // new tick until the caller notifies the adapter in a similar way.
        items = values
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onItemClick(item: Int)
    }
}
