/*
 * Shows the weight step of registration as a horizontal ruler picker over 40 to 200 and writes the
 * chosen weight into the RegistrationModel taken from the arguments. The screen must be built with
 * newInstance so that the model is present in those arguments. onViewCreated activates the locale
 * delegate, reads the model, builds the picker and pads the toolbar and root for system insets.
 * Scrolling the ruler updates both the displayed value and the model, and Next hands the model on
 * to the height step.
 */
package com.alvedex.sportsforall.ui.register.weight

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alvedex.sportsforall.app.BaseFragment
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.databinding.FragmentWeightBinding
import com.alvedex.sportsforall.models.registeration.RegistrationModel
import com.alvedex.sportsforall.ui.register.RegistrationActivity
import com.alvedex.sportsforall.ui.register.height.HeightFragment
import com.alvedex.sportsforall.utils.RulerLayoutManager
import com.alvedex.sportsforall.utils.ScreenUtils
import com.alvedex.sportsforall.utils.ViewUtils
import kotlin.math.roundToInt

class WeightFragment : BaseFragment(), View.OnClickListener{

    companion object{
        const val TAG = "WeightFragment"
        @JvmStatic
        fun newInstance(registrationModel: RegistrationModel): WeightFragment {
            val args = Bundle()
            val fragment = WeightFragment()
            args.putParcelable("arg_userData", registrationModel)
            fragment.arguments = args
            return fragment
        }
    }

    private var screenWidth = 0
    private var screenHeight = 0
    /**
     * cellWidth and leftAndRightMargin are computed in setWeightPicker from the display width.
     */
    private var cellWidth = 0
    private var leftAndRightMargin = 0
    lateinit var binding: FragmentWeightBinding
    private val delegate = WeightDelegate(this)
    /**
     * The starting weight must be a value in weights because its index drives the first scroll; 60
     * sits at index 20.
     */
    private var selectedWeight = 60
    private lateinit var registrationModel: RegistrationModel
    /**
     * Holds 40 through 200 inclusive, 161 entries. Ruler positions index this list directly, so
     * position p means weight 40 + p.
     */
    private val weights = ArrayList((40..200).toList())


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWeightBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Initialize any necessary views or data
        delegate.activate()
        // The !! throws if the fragment was created without newInstance. The model must be read
        // before configUI because setWeightPicker writes to it.
        registrationModel = arguments?.getParcelable("arg_userData")!!

        configUI()

        // Two observers share the inset event: this one pads the toolbar by the top stable inset,
        // and the next pads the root by the bottom inset. Both are bound to the view lifecycle, so
        // they stop when the view is destroyed.
        QsfaApplication.windowInsetEvent.observe(viewLifecycleOwner){ windowInsetsCompat ->
            binding.toolbar.clAppbar.setPadding(0, windowInsetsCompat.stableInsetTop, 0, 0)
        }
        QsfaApplication.windowInsetEvent.observe(viewLifecycleOwner){ windowInsetsCompat ->
            binding.clFragmentWeight.setPadding(0, 0, 0, windowInsetsCompat.stableInsetBottom)
        }
    }

    /**
     * Dispatches by comparing the clicked view with binding views. Next passes the model, which
     * already holds the selected weight, on to the height step, and the toolbar icon goes back.
     */
    override fun onClick(v: View?) {
        val activity = requireActivity() as RegistrationActivity
        when(v){
            binding.btnNext -> {
                val activity = this.activity
                if (activity is RegistrationActivity) {
                    activity.navigateToFragment(
                        HeightFragment.newInstance(registrationModel), "HeightFragment")
                }

            }
            binding.toolbar.ivMenu ->{
                requireActivity().onBackPressed()
            }
        }
    }

    private fun configUI() {
        setWeightPicker()
        binding.btnNext.setOnClickListener(this)
        binding.toolbar.ivMenu.setOnClickListener(this)
    }

    private fun setWeightPicker() {
        screenHeight = QsfaApplication.displayMetrics.heightPixels
        screenWidth = QsfaApplication.displayMetrics.widthPixels

        cellWidth= calculateCellWidth(screenWidth)
        leftAndRightMargin = calculateLeftAndRightMargin(cellWidth, screenWidth)
            binding.rvPickerWeight.let {
            // The side padding equals half the screen minus half a cell, so the first and last
            // cells can scroll to the middle of the screen.
            it.setPadding(leftAndRightMargin - 10, 0, leftAndRightMargin, 0)
            val rvRulerLayoutManager = RulerLayoutManager(it.context)
            rvRulerLayoutManager.orientation = RecyclerView.HORIZONTAL
            // position indexes weights directly, so each selection during scrolling keeps the
            // label and the model's weight string in step.
            rvRulerLayoutManager.onItemSelected = { position ->
                binding.tvWeightValue.text = weights[position].toString()
                registrationModel.weight = weights[position].toString()
            }
            it.layoutManager = rvRulerLayoutManager
            val weightRulerAdapter = WeightRulerAdapter()
            weightRulerAdapter.adapterDataWeights = weights
            // A tap on a cell scrolls the ruler to it rather than setting the value directly.
            weightRulerAdapter.onItemClick = { position ->
                binding.rvPickerWeight.smoothScrollToPosition(position)
            }
            it.adapter = weightRulerAdapter
            it.elevation = ScreenUtils.dpToPx(4).toFloat()
            ViewUtils.setOutline(it, 8, 0, false)
            // Jumps without animation to the default weight and writes it to both the label and
            // the model, so the model holds 60 even if the ruler is never touched.
            val selectedItemPos = weights.indexOf(selectedWeight)
                binding.rvPickerWeight.scrollToPosition(selectedItemPos)
                binding.tvWeightValue.text = selectedWeight.toString()
            registrationModel.weight = selectedWeight.toString()
        }

    }


    /**
     * Five cells span the screen width. Integer division truncates before roundToInt, so 1082 px
     * gives 216.
     */
    private fun calculateCellWidth(screenWidth: Int): Int {
            val fiveCellsWidth = screenWidth
            val cellWidth = fiveCellsWidth / 5
            return cellWidth.toDouble().roundToInt()
    }

    /**
     * Half the screen minus half a cell is the inset that puts a cell's centre at the screen's
     * centre; for 1080 px and 216 px cells this gives 540 - 108 = 432.
     */
    private fun calculateLeftAndRightMargin(cellWidth: Int, screenWidth: Int): Int {
        val halfWidth = (screenWidth / 2).toDouble().roundToInt()
        val halfCellWidth = (cellWidth / 2).toDouble().roundToInt()
        return halfWidth - halfCellWidth
    }


}
