/*
 * Drives a RecyclerView of weight marks. Each Int in adapterDataWeights becomes one row that shows
 * the number over a ruler scale image. Tapping a row passes that row's adapter position to
 * onItemClick.
 */
package com.alvedex.sportsforall.ui.register.weight

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.databinding.RawWeightRulerBinding

class WeightRulerAdapter : RecyclerView.Adapter<WeightRulerAdapter.WeightRulerItemViewHolder>() {

    /**
     * Replacing or changing this list does not notify the adapter, so the caller must call a
     * notify method before the change shows.
     */
    var adapterDataWeights : ArrayList<Int> = ArrayList()
    var onItemClick: ((Int) -> Unit)? = null

    inner class WeightRulerItemViewHolder(private val itemBinding: RawWeightRulerBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(item : Int) {
            itemBinding.tvWeightRuler.text   = item.toString()
            itemBinding.ivWeightRuler.setImageResource(R.drawable.ruler_scale)

            // This passes the position, not the weight, so the receiver looks the value up in
            // adapterDataWeights. adapterPosition is NO_POSITION (-1) while an update is pending.
            itemBinding.root.setOnClickListener { onItemClick?.invoke(adapterPosition) }
        }
    }

    override fun getItemCount(): Int {
        return adapterDataWeights.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeightRulerItemViewHolder {
        val itemBinding = RawWeightRulerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WeightRulerItemViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: WeightRulerItemViewHolder, position: Int) {
        val data = adapterDataWeights[position]
        holder.bind(data)
    }
}
