/*
 * Shows exercise programs as image tiles in a RecyclerView. It keeps a mutable list, which
 * loadNewData empties and refills in place, and on each tap it passes the tapped item's category
 * to the callback given at construction. Each holder sets its click listener once and resolves the
 * item at the moment of the tap.
 */
package com.alvedex.sportsforall.ui.main.dashboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.databinding.ViewholderDashboardExerciseBinding
import com.alvedex.sportsforall.model.ExerciseProgramModel
import com.alvedex.sportsforall.util.ImageUtil
import com.bumptech.glide.Glide

class DashboardExerciseAdapter(
    private var list: ArrayList<ExerciseProgramModel>,
    private val onWorkoutClickListener: (Int?) -> Unit,
) :
    RecyclerView.Adapter<DashboardExerciseAdapter.DashboardExerciseViewHolder>() {

    inner class DashboardExerciseViewHolder(private val binding: ViewholderDashboardExerciseBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ExerciseProgramModel) {
            if (item.bgImage != null) {
                Glide.with(binding.root)
                    .load(ImageUtil.getServerImageUrl(item.bgImage))
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(binding.ivExercise)
            } else {
                // A recycled holder may still show a previous item's image or have a pending load;
                // clearing removes it when this item has no background image.
                Glide.with(binding.root).clear(binding.ivExercise)
            }

        }

        init {

            binding.root.setOnClickListener {
                // adapterPosition is NO_POSITION while the item is being removed or the data is
                // waiting for layout, and the tap is ignored then.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    onWorkoutClickListener(list[adapterPosition].category)
                }
            }
        }


    }

    /**
     * Mutates the same ArrayList instance that was passed to the constructor, so the caller's list
     * changes as well. If items is that same list, clear() empties it before addAll runs.
     */
    fun loadNewData(items: List<ExerciseProgramModel>) {
        list.clear()
        list.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DashboardExerciseViewHolder {

        val binding = ViewholderDashboardExerciseBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DashboardExerciseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DashboardExerciseViewHolder, position: Int) {
        val item = list[position]
        holder.bind(item)

    }

    override fun getItemCount(): Int {
        return list.size
    }
}
