/*
 * Shows a vertical ruler of heights from 300 down to 50 cm, lets the user pick one, stores it as a
 * string in the registration model passed in the arguments and then moves on to the activity-level
 * step. The picker opens at 160, and the number above it follows whatever index the layout manager
 * reports as selected. On every scroll, a posted pass recolours the visible tick labels so the one
 * under the picker's centre stands out. The model must be in the arguments before onViewCreated
 * runs, since both the picker setup and the next button read it.
 */
package com.alvedex.sportsforall.ui.register.height

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.BaseFragment
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.databinding.FragmentHeightBinding
import com.alvedex.sportsforall.models.registeration.RegistrationModel
import com.alvedex.sportsforall.ui.register.RegistrationActivity
import com.alvedex.sportsforall.ui.register.active.ActiveFragment
import com.alvedex.sportsforall.utils.RulerLayoutManager
import com.alvedex.sportsforall.utils.ScreenUtils
import com.alvedex.sportsforall.utils.UiUtils
import com.alvedex.sportsforall.utils.ViewUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.collections.ArrayList
import kotlin.jvm.JvmStatic

class HeightFragment : BaseFragment(), View.OnClickListener {
    lateinit var binding: FragmentHeightBinding
    private lateinit var registrationModel: RegistrationModel
    private val delegate = HightDelegate(this)
    private lateinit var rulerLayoutManager: RulerLayoutManager
    /**
     * Default shown before any scrolling; it must be one of the values in heights, or indexOf
     * returns -1.
     */
    private var selectedHeight: Int = 160
    /**
     * 251 values in descending order, so index 0 is 300 and index 250 is 50, and index i holds 300
     * - i.
     */
    private val heights: ArrayList<Int> = ArrayList((300 downTo 50).map { it })


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHeightBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.activate()
        val bnd = binding
        // The toolbar takes the top inset and the root layout takes the bottom inset, so content
        // clears both the status bar and the navigation bar.
        QsfaApplication.windowInsetEvent.observe(viewLifecycleOwner) { values ->
            val insets = values.getInsets(
                WindowInsetsCompat.Type.statusBars() or
                        WindowInsetsCompat.Type.systemBars() or
                        WindowInsetsCompat.Type.navigationBars() or
                        WindowInsetsCompat.Type.displayCutout()
            )
            bnd.toolbar.clAppbar.setPadding(0, insets.top, 0, 0)
            bnd.clFragmentHeight.setPadding(0, 0, 0, insets.bottom)

        }
        // Throws if the fragment was created without the model argument; newInstance is what
        // supplies it.
        registrationModel = arguments?.getParcelable(RegistrationActivity.ARG_USERDATA)!!
        configUI()
    }
    override fun onClick(view: View?) {
        val activity = requireActivity() as RegistrationActivity

        when (view) {
            binding.nextButton -> {
                UiUtils.logee("registrationModel", registrationModel)
                // The cast is checked here before navigating, so a different host activity makes
                // the next button do nothing.
                if (this@HeightFragment.activity is RegistrationActivity)
                    (this@HeightFragment.activity as RegistrationActivity).navigateToFragment(
                        ActiveFragment.newInstance(
                            registrationModel
                        ), "ActiveFragment"
                    )

            }

            binding.toolbar.ivMenu -> {
                requireActivity().onBackPressed()
            }


        }
    }

    private fun configUI() {
        setHeightPicker()
        binding.nextButton.setOnClickListener(this)
        binding.toolbar.apply { ivMenu.setOnClickListener(this@HeightFragment) }

    }

    private fun setHeightPicker() {
        binding.tvHeightValue.text = selectedHeight.toString()
        rulerLayoutManager = RulerLayoutManager(requireContext()).apply {
            this.orientation = RecyclerView.VERTICAL
            this.addPadding = true
            this.itemDimension = HeightFragment.ITEM_DIMENSION
            // The callback gets an index into heights, so the label and the model are both updated
            // from the same list entry.
            this.onItemSelected = { i ->
                binding.tvHeightValue.text = heights[i].toString()
                registrationModel.height = heights[i].toString()
            }
        }
        binding.rvPickerHeight.apply {
            this.layoutManager = rulerLayoutManager
            // Tapping a row scrolls it into the middle; the selection callback and the recolouring
            // then follow from the scroll itself.
            var heightRulerAdapter = HeightRulerAdapter().apply {
                adapterDataHeights = heights
                onItemClick = { i ->
                    this@HeightFragment.binding.rvPickerHeight.smoothScrollToPosition(i)

                }

            }
            this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Posting defers the recolouring until the views for this scroll step have
                    // been laid out, so their screen positions are current.
                    recyclerView.post { this@HeightFragment.selectMiddleItem() }
                }
            })

            this.adapter = heightRulerAdapter
            ViewUtils.setOutline(this, 8, 0, false)
            this.elevation = ScreenUtils.dpToPx(4).toFloat()

            val selectedPosition = heights.indexOf(selectedHeight)
            // Writing the default here means the model has a height even if the user never moves
            // the ruler.
            registrationModel.height = selectedHeight.toString()
            binding.tvHeightValue.text = selectedHeight.toString()
            // The value group stays hidden while the ruler is still moving to its starting
            // position.
            binding.gValue.visibility = View.GONE
            // Jumps to the last entry (50 cm), so the next smooth scroll runs up to 160 at index
            // 140, which gives the opening animation.
            this.scrollToPosition(250)
            this.post {
                val smoothDuration = 100L

                // Start the smooth scroll
                this.smoothScrollToPosition(selectedPosition)

                // This runs after the smooth scroll has started; if the target row isn't laid out
                // yet, findViewByPosition returns null and no snap correction happens.
                this.post {
                    val targetView = rulerLayoutManager.findViewByPosition(selectedPosition)
                    if (targetView != null) {
                        val snapHelper = rulerLayoutManager.snapHelper
                        // The snap helper returns the x and y offsets still needed to line the
                        // target view up with its snap point, or null.
                        val distanceToFinalSnap = snapHelper.calculateDistanceToFinalSnap(
                            rulerLayoutManager,
                            targetView
                        )
                        if (distanceToFinalSnap != null) {
                            if (distanceToFinalSnap[0] != 0 || distanceToFinalSnap[1] != 0) {
                                binding.rvPickerHeight.scrollBy(
                                    distanceToFinalSnap[0],
                                    distanceToFinalSnap[1]
                                )
                            }
                        }
                    }
                    // Shows the value group 100 ms after the correction step.
                    lifecycleScope.launch {
                        delay(smoothDuration)
                        binding.gValue.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
    /**
     * Walks the visible rows from top to bottom and highlights the first row whose vertical span
     * contains the picker's centre. Rows above it are dimmed, and the loop stops at the match, so
     * rows below it keep their earlier colour. For example, a row 32 px tall whose top is at y=400
     * spans 400 to 432, so a picker centre at 420 selects it.
     */
    private fun selectMiddleItem() {
        val firstItemIndex = (binding.rvPickerHeight.layoutManager as LinearLayoutManager)
            .findFirstVisibleItemPosition()
        val lastVisibleItemIndex = (binding.rvPickerHeight.layoutManager as LinearLayoutManager)
            .findLastVisibleItemPosition()
        val iterator = IntProgression.fromClosedRange(
            firstItemIndex,
            lastVisibleItemIndex,
            1
        ).iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            val view = binding.rvPickerHeight.findViewHolderForLayoutPosition(item)
            if ((view != null) && (view.itemView != null)) {
                val viewLocations = IntArray(2)
                view.itemView.getLocationOnScreen(viewLocations)
                view.itemView.height
                val viewCentre = 0.5 * view.itemView.height
                val itemCentre = viewLocations[1] + viewCentre
                // The indicator sits at the vertical centre of the picker, not of the screen.
                val pickerLocation = IntArray(2)
                binding.rvPickerHeight.getLocationOnScreen(pickerLocation)
                val progressIndicatorCentre = pickerLocation[1] + 0.5 * binding.rvPickerHeight.height
                if ((progressIndicatorCentre >= (itemCentre - viewCentre)) &&
                    (progressIndicatorCentre <= (itemCentre + viewCentre))
                ) {
                    // Selected view is the view with a location which contains the progress indicator center
                    (view as HeightRulerAdapter.HeightRulerItemViewHolder).rawRulerHeightBinding.apply {
                        this.tvHeightRuler.setTextColor(
                            QsfaApplication.getAppColor(
                                R.color.default_color
                            )
                        )
                    }

                    break
                } else {

                    (view as HeightRulerAdapter.HeightRulerItemViewHolder).rawRulerHeightBinding.apply {
                        this.tvHeightRuler.setTextColor(
                            QsfaApplication.getAppColor(
                                R.color.arc_progress_bar_stroke_color
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * The tag and the item dimension are shared constants; ITEM_DIMENSION is handed to the ruler
     * layout manager as its item size.
     */
    companion object {
        const val TAG = "HeightFragment"
        const val ITEM_DIMENSION = 16
        @JvmStatic
        fun newInstance(registrationModel: RegistrationModel): HeightFragment {
            return HeightFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(RegistrationActivity.ARG_USERDATA, registrationModel)
                }
            }
        }
    }


}
