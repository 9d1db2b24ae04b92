/*
 * Shows a dialog for adding or updating a water intake amount. The view binding is created in
 * onCreateView and must exist before onViewCreated uses it. onViewCreated makes the window
 * background transparent and routes the button to a DispatchClickListener with code 20. It also
 * rounds the corners by 16 dp and sets the width to 70% of the screen. It then launches
 * WaterIntakeHistoryFlowCollector in the fragment's lifecycleScope. Callers can set mode,
 * pendingValue and callback from outside, and dismissAction is built when the dialog is
 * constructed.
 */
package waterintake

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.click.DispatchClickListener
import com.alvedex.sportsforall.databinding.FragmentAddWaterIntakeDialogBinding
import dialogs.DialogUtils.getDensity as screenDensity
import kotlinx.coroutines.launch
import app.locale.ui.LocaleUpdateCallback
import app.util.setOutlineRadius
import kotlin.math.roundToInt

/**
 * Dialog that allows the user to add or update water
 * intake data.
 */
class AddWaterIntakeDialog : DialogFragment() {

    @JvmField
    var mode: SipAction = SipAction.AddSip;
    /**
     * This is assigned in onCreateView, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentAddWaterIntakeDialogBinding
    var callback : Function1<Any, Unit>? = null;

    @JvmField
    var pendingValue: Int? = null;

    companion object {
        const val DEFAULT_MODE = 0;
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the root view to the dialog machinery rather than to
        // container.
        return FragmentAddWaterIntakeDialogBinding.inflate(inflater, container, false).let {
            binding = it;
            binding.root
        };
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //transparent background
        dialog?.window?.setBackgroundDrawable(ContextCompat.getDrawable(
            requireContext(), android.R.color.transparent));

        //set onClickListener for button
        binding.btnAddOrUpdate.setOnClickListener(
            DispatchClickListener(20, binding, this));

        //set corner radius
        binding.root.setOutlineRadius(screenDensity(this) * 16.0f);

        //set width to 70% of screen width
        binding.root.layoutParams.width =
            (activity?.resources?.displayMetrics?.widthPixels!! * 0.7f).roundToInt();

        // The collector runs in the fragment's lifecycleScope, so it is cancelled when the
        // fragment is destroyed.
        lifecycleScope.launch(block = WaterIntakeHistoryFlowCollector(this@AddWaterIntakeDialog, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    @JvmField val dismissAction = LocaleUpdateCallback(21, this);
}
