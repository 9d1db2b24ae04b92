/*
 * Binds each height to one ruler row: every row gets a minor tick, values divisible by 5 also get
 * a number and a major tick, and a tap reports the row's position through onItemClick. The
 * fragment supplies both the list and the callback before the adapter is attached.
 */
package com.alvedex.sportsforall.ui.register.height

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.databinding.RawRulerHeightBinding

class HeightRulerAdapter : RecyclerView.Adapter<HeightRulerAdapter.HeightRulerItemViewHolder>() {
    var onItemClick: ((Int) -> Unit)? = null
    var adapterDataHeights: ArrayList<Int> = ArrayList()
    /**
     * Overwritten by every onCreateViewHolder call; each holder keeps its own binding, so this
     * field only ever holds the most recently inflated one.
     */
    private lateinit var itemBinding: RawRulerHeightBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeightRulerItemViewHolder {
        itemBinding = RawRulerHeightBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return HeightRulerItemViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return adapterDataHeights.size
    }

    override fun onBindViewHolder(holder: HeightRulerItemViewHolder, position: Int) {
        holder.bind(item = adapterDataHeights[position])
    }


    /**
     * Inner, so that bind can read adapterDataHeights and onItemClick from the adapter.
     */
    inner class HeightRulerItemViewHolder(itemView: RawRulerHeightBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        val rawRulerHeightBinding: RawRulerHeightBinding = itemView
        fun bind(item: Int) {
            // Label and tick are reset first because recycled holders may still show a major tick
            // from another value.
            rawRulerHeightBinding.tvHeightRuler.text = ""
            rawRulerHeightBinding.ivHeightRuler.setImageDrawable(
                QsfaApplication.getAppDrawable(
                    R.drawable.ruler_scale_htl_1
                )
            )
            // For example, 160 gets a label and the major tick, while 161 shows only the minor
            // tick.
            if ((adapterDataHeights[adapterPosition] % 5) == 0) {
                rawRulerHeightBinding.tvHeightRuler.text = item.toString()
                rawRulerHeightBinding.ivHeightRuler.setImageDrawable(
                    QsfaApplication.getAppDrawable(
                        R.drawable.ruler_scale_htl
                    )
                )
            }
            // The listener is set again on every bind and reads adapterPosition when tapped, so it
            // reports the row's current position.
            rawRulerHeightBinding.clHeightRuler.setOnClickListener {
                onItemClick?.invoke(adapterPosition)
            }
        }
    }
}
