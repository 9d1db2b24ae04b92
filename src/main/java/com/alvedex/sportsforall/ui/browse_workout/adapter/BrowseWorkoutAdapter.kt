/*
 * Shows workouts in a RecyclerView list. The adapter keeps one mutable list, and both binding and
 * click handling index into it. Each holder sets its fonts once when it is created and fills the
 * image and texts on every bind. A tap passes the workout at the holder's current position to the
 * callback.
 */
package com.alvedex.sportsforall.ui.browse_workout.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader
import com.alvedex.sportsforall.databinding.ViewholderBrowseWorkoutBinding
import com.alvedex.sportsforall.model.Workout
import com.alvedex.sportsforall.util.ImageUtil
import com.alvedex.sportsforall.util.formatDouble
import com.bumptech.glide.Glide

class BrowseWorkoutAdapter(
        private val items: ArrayList<Workout>,
        private val onWorkoutClicked: (Workout) -> Unit
) : RecyclerView.Adapter<BrowseWorkoutAdapter.BrowseWorkoutViewHolder>() {

    /**
     * Replaces the contents in place rather than swapping the reference, so click listeners that
     * read items at tap time see the new data; notifyDataSetChanged then rebinds every visible
     * row.
     */
    fun addNewData(newItems: ArrayList<Workout>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrowseWorkoutViewHolder {
        val binding = ViewholderBrowseWorkoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BrowseWorkoutViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BrowseWorkoutViewHolder, position: Int) {
        val workout = items[position]
        holder.bind(workout)
    }

    override fun getItemCount() = items.size

    inner class BrowseWorkoutViewHolder(private val binding: ViewholderBrowseWorkoutBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Fonts use the locale current when the holder is created, so holders created before a
         * locale change keep the earlier font when reused.
         */
        init {
            binding.tvWorkoutTitle.typeface = TypefaceLoader.mediumFont(QsfaApplication.locale)
            binding.tvCalories.typeface = TypefaceLoader.mediumFont(QsfaApplication.locale)
            binding.tvDuration.typeface = TypefaceLoader.mediumFont(QsfaApplication.locale)

            binding.root.setOnClickListener {
                // The position is NO_POSITION while a row is being removed or the data has changed
                // before the next layout, so such taps are dropped instead of indexing the list.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    onWorkoutClicked(items[adapterPosition])
                }
            }
        }

        fun bind(item: Workout) {
            // Holders are recycled, so clearing on a null path keeps the previous workout's image
            // from staying visible.
            if (item.thumbPath != null)
                Glide.with(binding.root)
                        .load(ImageUtil.getServerImageUrl(item.thumbPath))
                        .into(binding.ivWorkoutImage)
            else
                Glide.with(binding.root).clear(binding.ivWorkoutImage)

            binding.tvDuration.text = item.duration
            binding.tvCalories.text = item.calorie.formatDouble()
            binding.tvWorkoutTitle.text = item.title
        }
    }
}
