/*
 * Shows a list of title and value rows in a RecyclerView, each with an optional icon. The adapter
 * keeps the given list by reference and binds one item per position. Each holder sets its fonts
 * once when it is created, and bind then fills the text and turns the icon on or off.
 */
package com.alvedex.sportsforall.ui.workout_details.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader
import com.alvedex.sportsforall.databinding.ViewholderWorkoutDetailBinding

class WorkoutDetailsAdapter(
    private val items: ArrayList<WorkoutInfoItem>
) : RecyclerView.Adapter<WorkoutDetailsAdapter.WorkoutDetailsViewHolder>() {

    /**
     * attachToParent is false because RecyclerView adds the row view to its parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkoutDetailsViewHolder {
        val binding = ViewholderWorkoutDetailBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return WorkoutDetailsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WorkoutDetailsViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Reads the list size live, so changes to the list appear only after the adapter is notified.
     */
    override fun getItemCount(): Int = items.size

    inner class WorkoutDetailsViewHolder(
        private val binding: ViewholderWorkoutDetailBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.tvTitle.typeface = TypefaceLoader.mediumFont(QsfaApplication.locale)
            binding.tvValue.typeface = TypefaceLoader.mediumFont(QsfaApplication.locale)
        }

        fun bind(item: WorkoutInfoItem) {
            binding.tvTitle.text = item.title
            binding.tvValue.text = item.value

            // Holders are reused, so the no-icon branch clears the padding and drawable left from
            // an earlier item; otherwise a recycled row would still show the old icon.
            if (item.icon == null) {
                binding.tvValue.setPadding(0, 0, 0, 0)
                binding.ivIcon.setImageDrawable(null)
                binding.ivIcon.isVisible = false
            } else {
                binding.tvValue.setPadding(
                    10, 0, 0, 0
                )
                binding.ivIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        item.icon
                    )
                )
                binding.ivIcon.isVisible = true
            }
        }
    }

    data class WorkoutInfoItem(val title: String, val value: String?, @DrawableRes val icon: Int?)
}
