/*
 * Shows a list of ActivityLevel rows in a RecyclerView, each with a coloured label, a description,
 * a progress widget and an image. The row whose id equals activeId is marked with a selected icon.
 * setMovieList replaces the data and redraws every row. A tap on a row is passed to the Callback
 * with the item and its adapter position.
 */
package com.alvedex.sportsforall.ui.register.active

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader
import com.alvedex.sportsforall.databinding.ItemActiveListBinding
import com.alvedex.sportsforall.models.registeration.ActivityLevel
import com.alvedex.sportsforall.utils.UiUtils
import com.bumptech.glide.Glide

class ActiveAdapter(
        activeId: Int,
        private val callback: Callback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives row taps. The adapter does not change activeId on a click, so the receiver decides
     * what becomes selected.
     */
    interface Callback {
        fun onActivityLevelClick(clickedItem: ActivityLevel, position: Int)
    }

    /**
     * Id of the selected level. Assigning it redraws nothing; rows only pick up the new value when
     * they are bound again, for example after notifyDataSetChanged.
     */
    var activeId = 0

    init {
        this.activeId = activeId
    }

    private var list: MutableList<ActivityLevel> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = ItemActiveListBinding.inflate(layoutInflater, parent, false)
        return ActiveListViewHolder(view)
    }

    override fun getItemCount(): Int = list.size

    /**
     * Only one view type is ever created, so the cast to ActiveListViewHolder holds. Both
     * visibility branches are needed because a recycled holder keeps the icon state from the row
     * it showed last.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val movieViewHolder = viewHolder as ActiveListViewHolder
        movieViewHolder.bindView(list[position])
        if (list[position].id == activeId){
            movieViewHolder.binding.imgSelectedIcon.visibility = View.VISIBLE
        } else {
            movieViewHolder.binding.imgSelectedIcon.visibility = View.GONE
        }
        // The listener reads list[position] at tap time, so it reports whatever item sits at that
        // index in the list held then.
        movieViewHolder.itemView.setOnClickListener {
            callback.onActivityLevelClick(list[position],position)

        }
    }

    fun setMovieList(listOfMovies: List<ActivityLevel>) {
        // toMutableList makes a new list, so later edits to the caller's list do not reach the
        // adapter.
        this.list = listOfMovies.toMutableList()
        notifyDataSetChanged()
    }

    class ActiveListViewHolder(
        val binding: ItemActiveListBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindView(model: ActivityLevel) {
            with(binding) {

                tvActivityLevelLabel.text = model.label
                tvActivityLevelLabel.typeface = TypefaceLoader.boldFont(QsfaApplication.locale)
                // The label text and the progress colour both come from the colour resource in
                // model.color.
                tvActivityLevelLabel.setTextColor(UiUtils.getResourceCompatColor(itemView.context, model.color))

                tvActivityLevelDescription.text = model.description
                tvActivityLevelDescription.typeface = TypefaceLoader.mediumFont(QsfaApplication.locale)

                cpbActivityLevel.setProgressWidth(10)
                cpbActivityLevel.setProgress(model.progress)
                cpbActivityLevel.setProgressColor(UiUtils.getResourceCompatColor(itemView.context, model.color))

                ivActivityLevel.setImageDrawable(UiUtils.getResourceCompatDrawable(itemView.context, model.imageId))
                Glide.with(itemView.context)
                    .load(model.imageId)
                    .into(ivActivityLevel)
            }
        }
    }
}
