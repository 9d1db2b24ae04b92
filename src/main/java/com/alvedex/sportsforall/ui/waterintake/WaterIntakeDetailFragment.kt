package com.alvedex.sportsforall.ui.waterintake

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.base.BaseFragment
import com.alvedex.sportsforall.databinding.FragmentWaterIntakeDetailBinding
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.health.dashboard.WaterSipData
import core.AppConfig
import java.util.Locale
import waterintake.AddWaterIntakeDialog
import waterintake.WaterIntakeAdapter
import waterintake.WaterIntakeDetailCallbacks
import waterintake.WaterIntakeDetailClickListener
import waterintake.WaterIntakeDetailFlowCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.challenge.SwitchAction
import waterintake.WaterIntakeDetailFragmentArgs

class WaterIntakeDetailFragment : BaseFragment() {
    @JvmField
    var dailyGoal: Int = 0
    @JvmField var remainingQuantity: Int = 0
    @JvmField
    var completionPercent: Float = 0f
    private val viewModel: WaterIntakeDetailFragmentArgs by navArgs()

    // Shows the screen's texts and figures in the language it is given (LocaleUpdateCallback's water history screen)
    @JvmField val eventTracker = app.locale.ui.LocaleUpdateCallback(22, this)

    // View binding for fragment_water_intake_detail
    lateinit var binding: FragmentWaterIntakeDetailBinding

    // RecyclerView Adapter - Handles the display of data in a list
    private val sipsAdapter = WaterIntakeAdapter()
    @JvmField val stepAdapter = AddWaterIntakeDialog()
    @JvmField var waterSipData: WaterSipData? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout file and initialize view binding
        binding = FragmentWaterIntakeDetailBinding.bind(
            layoutInflater.inflate(
                R.layout.fragment_water_intake_detail,
                container,
                false
            )
        )

        if (viewModel.waterSipData != null) {
            waterSipData = viewModel.waterSipData
        } else {
            // The fetched value is stored but not displayed here. Display comes from the fetch in
            // onViewCreated.
            lifecycleScope.launchWhenStarted {
                // No data was passed as an argument, so fetch it
                waterSipData = app.water.sip.WaterSipFetcher().fetch()
            }
        }

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.backButton.setOnClickListener {
            // Handle back button click
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().popBackStack()
        }

        // Callbacks added later run first, so this one handles the first back press: it disables
        // itself for good and re-dispatches so the press reaches the pop-back-stack callback
        // above.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            isEnabled = false
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // Set up RecyclerView with LinearLayoutManager for vertical scrolling
        binding.rvAvailableSips.apply {
            // Attach adapter to recycler view
            adapter = sipsAdapter

            layoutManager = LinearLayoutManager(
                this@WaterIntakeDetailFragment.requireContext(),
                RecyclerView.VERTICAL,
                false
            )
        }

        updateWaterData(viewModel.waterSipData)

        sipsAdapter.host = SwitchAction(this, 4)
        sipsAdapter.subtitles = WaterIntakeDetailCallbacks(this, 7)
        sipsAdapter.icons = WaterIntakeDetailCallbacks(this, 3)

        // Set up the same RecyclerView again, now scrolling horizontally
        binding.rvAvailableSips.apply {
            // Attach adapter to recycler view
            adapter = sipsAdapter

            // This replaces the vertical layout manager set earlier, so the list scrolls
            // horizontally.
            layoutManager = LinearLayoutManager(
                this@WaterIntakeDetailFragment.requireContext(),
                RecyclerView.HORIZONTAL,
                false
            )
        }

        binding.etInputGoal.setOnClickListener(WaterIntakeDetailClickListener(this, 1))

        (requireActivity() as BaseActivity).responseData.observe(viewLifecycleOwner) {
            (activity as MainActivity).showModalProgress()
        }

        lifecycleScope.launchWhenStarted {
            updateWaterData(app.water.sip.WaterSipFetcher().fetch())
        }
        viewLifecycleOwner.lifecycleScope.launch(block = WaterIntakeDetailFlowCollector(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Hides the progress dialog that the sip loads show, and shows the sips they fetched.
     */
    fun updateWaterData(waterSipData: WaterSipData?) {
        (activity as MainActivity).hideModalProgress()
        this.waterSipData = waterSipData

        // Update RecyclerView with fetched data
        waterSipData?.availableSips?.let { availableSips ->
            sipsAdapter.items = availableSips
            sipsAdapter.notifyDataSetChanged()
        }

        // Falls back to 2000 when no goal is set. With no goal but some consumption, remaining is
        // this fallback minus consumption.
        dailyGoal = waterSipData?.waterDailyGoal ?: 2_000

        // Calculate remaining water quantity to reach daily goal
        val remainingQuantity = waterSipData?.waterConsumption?.quantity?.let {
            // remaining = daily goal - amount consumed
            dailyGoal - it
        } ?: dailyGoal
        // Kept in fields so the goal sheet receives the latest values. E.g. goal 2000 and 500
        // consumed gives 1500 remaining and a percentage of 25.0. Locale.US keeps a dot in "25.00"
        // so toFloat can parse it. Remaining goes negative once consumption passes the goal.
        this.remainingQuantity = remainingQuantity

        // Calculate daily completion percentage for water goal
        // completion = (amount consumed / daily goal) * 100, rounded to two decimals
        this.completionPercent = String.format(Locale.US, "%.2f", (waterSipData?.waterConsumption?.quantity?.toFloat()?.div((waterSipData?.waterDailyGoal ?: 2_000))
            ?: 0f).times(100)).toFloat()

        eventTracker.onChanged(AppConfig.requestKey)
    }

    companion object {
        /** Sip position the detail callbacks start from. */
        const val DEFAULT_SIP_INDEX = 0
    }
}
