/*
 * Runs in two stages inside one dialog. onCreate fills the header and the answer list, whose
 * adapter calls back into onAnswerClick, and a successful vote swaps that list for the result
 * list. The vote is sent in a coroutine on the main dispatcher tied to job, so dismiss cancels a
 * pending call and its later view updates. Both adapters get new lists holding the same PollAnswer
 * objects, so a selection flag cleared here is what the answer adapter redraws.
 */
package com.alvedex.sportsforall.ui.main.survey_poll

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.api.submitSurveyAnswer
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.databinding.LayoutSurveyPollDialogBinding
import com.alvedex.sportsforall.getStringOrNull
import com.alvedex.sportsforall.model.PollAnswer
import com.alvedex.sportsforall.ui.main.MainActivity
import com.alvedex.sportsforall.ui.main.survey_poll.adapter.SurveyPollAnswerAdapter
import com.alvedex.sportsforall.ui.main.survey_poll.adapter.SurveyPollResultAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The poll popup: the question and its answers; a tapped answer is sent to the server, then every
 * answer's share of the votes is shown (the user's own vote counted in). A refused vote shows the
 * server's message and leaves the answers open.
 */
class SurveyPollDialog(
    private val mainActivity: MainActivity?,
    context: Context,
    private val answers: ArrayList<PollAnswer>,
    private val question: String?,
    private val surveyId: Int?,
    private val totalResult: Int,
) : Dialog(context), SurveyPollAnswerAdapter.Callback {
    lateinit var binding: LayoutSurveyPollDialogBinding
    /**
     * The main dispatcher lets the coroutine update the binding right after the suspend call
     * returns; the job is the handle that dismiss cancels.
     */
    private val job = Job()
    private val scope = CoroutineScope(Dispatchers.Main + job)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutSurveyPollDialogBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        binding.clvSurveyPoll.layoutDirection = QsfaApplication.layoutDirection
        binding.tvPollTitle.text = QsfaApplication.getAppString(R.string.poll_title)
        binding.tvPollQuestionText.text = question ?: ""
        binding.ivClose.setOnClickListener { dismiss() }
        // The spinner and the results start hidden, leaving only the answer list.
        binding.pvContainer.root.visibility = View.GONE
        binding.llvPollResult.visibility = View.GONE
        binding.rvPollsResultList.visibility = View.GONE
        binding.rvPollsAnswerList.layoutManager = LinearLayoutManager(context)
        binding.rvPollsAnswerList.adapter = SurveyPollAnswerAdapter(ArrayList(answers), this)
    }

    override fun onAnswerClick(clickedItem: PollAnswer) {
        // The spinner stays up until the call returns, whatever the outcome.
        binding.pvContainer.root.visibility = View.VISIBLE
        scope.launch {
            val response = submitSurveyAnswer(surveyId, clickedItem.answer_id)
            binding.pvContainer.root.visibility = View.GONE
            val envelope = response.json?.optJSONObject("Response")
            // Only a status of true counts as success; a missing json, envelope or status is
            // handled as a refusal.
            if (envelope?.optBoolean("status") != true) {
                // Clearing the flag and redrawing lets the user pick again.
                clickedItem.isSelected = false
                binding.rvPollsAnswerList.adapter?.notifyDataSetChanged()
                // The server's message is shown when present, otherwise the generic error text.
                val message = envelope?.getStringOrNull("message") ?: QsfaApplication.getAppString(R.string.internal_server_error)
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                return@launch
            }
            showResults(clickedItem)
        }
    }

    private fun showResults(clickedItem: PollAnswer) {
        // totalResult does not yet include this vote, so one is added: 41 earlier votes give 42,
        // the value passed to the result adapter and shown as the total.
        val total = totalResult + 1
        binding.rvPollsAnswerList.visibility = View.GONE
        binding.llvPollResult.visibility = View.VISIBLE
        binding.rvPollsResultList.visibility = View.VISIBLE
        binding.rvPollsResultList.layoutManager = LinearLayoutManager(context)
        binding.rvPollsResultList.adapter = SurveyPollResultAdapter(ArrayList(answers), total, clickedItem.answer_id)
        binding.tvTotalVotesText.text = "$total ${QsfaApplication.getAppString(R.string.poll_votes)}"
    }

    override fun show() {
        super.show()
        // Applied on every show: a transparent background, full width, and height wrapped to the
        // content.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun dismiss() {
        // Cancelling first stops a pending vote from updating the views of a closed dialog.
        job.cancel()
        super.dismiss()
    }
}
