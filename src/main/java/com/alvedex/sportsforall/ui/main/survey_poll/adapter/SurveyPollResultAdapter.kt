/*
 * Shows each poll answer's share of the total votes as a percentage label and an animated progress
 * bar. loadNewData replaces the answers, the total and the chosen answer id together and then
 * redraws every row. bind works out each row's share from those three values, counting one extra
 * vote for the chosen answer.
 */
package com.alvedex.sportsforall.ui.main.survey_poll.adapter

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader
import com.alvedex.sportsforall.databinding.LayoutPollResultItemBinding
import com.alvedex.sportsforall.model.PollAnswer
import java.text.DecimalFormat

class SurveyPollResultAdapter(
    private var list: ArrayList<PollAnswer>,
    private var totalResult: Int?,
    private var selectedAnswerId: Int?
) : RecyclerView.Adapter<SurveyPollResultAdapter.SurveyPollResultViewHolder>() {


    /**
     * Clears and refills the same list instance that was passed to the constructor.
     */
    fun loadNewData(items: List<PollAnswer>, total: Int?, clickedId: Int?) {
        this.list.clear()
        this.list.addAll(items)
        this.totalResult = total
        this.selectedAnswerId = clickedId
        this.notifyDataSetChanged()
    }

    inner class SurveyPollResultViewHolder(private val binding: LayoutPollResultItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PollAnswer) {
            item.answer?.let {
                binding.tvAnswerText.text = it
                binding.tvAnswerText.typeface = TypefaceLoader.mediumFont(QsfaApplication.locale)
            }
            // the selected answer counts one extra vote
            var result = item.result
            if (selectedAnswerId == item.answer_id) {
                result = result!!.plus(1)
            }

            // result and totalResult must be non-null here. Example: a result of 2 on the chosen
            // answer becomes 3, and 3 / 8 * 100 gives 37.5.
            val percentage = result!!.toDouble()/totalResult!!*100
            // The pattern keeps at most one decimal digit, so 40.0 shows as "40" and 33.333 shows
            // as "33.3".
            val df = DecimalFormat("#.#")
            val percentageFormat = df.format(percentage)

            binding.pollProgressBar.progress = percentage.toInt()

            // Runs from 0 up to the truncated percent, for example 37, over one second on every
            // bind, so the bar refills each time a row is recycled.
            val progressAnimator =
                ObjectAnimator.ofInt(binding.pollProgressBar, "progress",0, percentage.toInt())
            progressAnimator.duration = 1000
            progressAnimator.start()

            binding.tvPercentageText.text = "$percentageFormat %"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SurveyPollResultViewHolder {
        val binding = LayoutPollResultItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SurveyPollResultViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SurveyPollResultViewHolder, position: Int) {
        list[position].let { item ->
            holder.bind(item)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
