/*
 * Lists poll answers as tappable rows and reports taps to the owner through Callback. A tap marks
 * that item selected in the shared list, calls onAnswerClick, then refreshes the row so bind draws
 * the selected style. loadNewData replaces the entire contents and redraws every row. Each holder
 * records the row's original elevation, background and text colors when it is created, so binding
 * an unselected item can restore them on a recycled view.
 */
package com.alvedex.sportsforall.ui.main.survey_poll.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader
import com.alvedex.sportsforall.databinding.LayoutPollAnswerItemBinding
import com.alvedex.sportsforall.model.PollAnswer
import com.alvedex.sportsforall.utils.setOnSafeClickListener

class SurveyPollAnswerAdapter(
    var list: ArrayList<PollAnswer>,
    private val callback: Callback
) : RecyclerView.Adapter<SurveyPollAnswerAdapter.SurveyPollAnswerViewHolder>() {


    /**
     * Clears and refills the same list instance, so the ArrayList given to the constructor changes
     * as well.
     */
    fun loadNewData(items: List<PollAnswer>) {
        this.list.clear()
        this.list.addAll(items)
        this.notifyDataSetChanged()
    }

    inner class SurveyPollAnswerViewHolder(private val binding: LayoutPollAnswerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val defaultElevation = binding.clvPollAnswerItem.elevation
        private val defaultBackground = binding.clvPollAnswerItem.background
        private val defaultTextColors = binding.tvAnswerText.textColors

        init {
            binding.clvPollAnswerItem.setOnSafeClickListener {
                val pos = adapterPosition
                // NO_POSITION means the row is no longer bound to an adapter position, for example
                // while it is being removed, so the tap is ignored.
                if (pos == RecyclerView.NO_POSITION) return@setOnSafeClickListener
                // The flag is set before the callback runs, so the item passed to onAnswerClick
                // already reports isSelected as true.
                list[pos].isSelected = true
                callback.onAnswerClick(list[pos])
                this@SurveyPollAnswerAdapter.notifyItemChanged(pos)

            }
        }

        fun bind(item: PollAnswer) {
            // A null answer leaves the text a recycled row showed before.
            item.answer?.let {
                binding.tvAnswerText.text = it
                binding.tvAnswerText.typeface = TypefaceLoader.mediumFont(QsfaApplication.locale)
            }
            // Selected rows get the selector, elevation, active background and white text; the
            // other branch hides the selector and restores the row's original look.
            if (item.isSelected) {
                binding.rlvSelector.visibility = View.VISIBLE
                binding.clvPollAnswerItem.elevation = 5f
                binding.tvAnswerText.typeface = TypefaceLoader.mediumFont(QsfaApplication.locale)
                binding.clvPollAnswerItem.setBackgroundResource(R.drawable.bg_poll_answer_active)
                binding.tvAnswerText.setTextColor(QsfaApplication.getAppColor(R.color.white))
            } else {
                binding.rlvSelector.visibility = View.GONE
                binding.clvPollAnswerItem.elevation = defaultElevation
                binding.clvPollAnswerItem.background = defaultBackground
                binding.tvAnswerText.setTextColor(defaultTextColors)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SurveyPollAnswerViewHolder {
        val binding = LayoutPollAnswerItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SurveyPollAnswerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SurveyPollAnswerViewHolder, position: Int) {
        list[position].let { item ->
            holder.bind(item)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    interface Callback {
        fun onAnswerClick(clickedItem: PollAnswer)
    }
}
