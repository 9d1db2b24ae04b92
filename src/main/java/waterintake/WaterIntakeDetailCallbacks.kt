/*
 * Handles several actions on the water intake detail screen through one Function1, with the action
 * chosen by actionId when the object is built. invoke casts its argument to the type that action
 * expects. Action 4 applies window insets to the layout, and actions 0 and 1 pop the navigation
 * back stack. Action 3 asks for confirmation before acting on a sip id. Action 5 shows progress
 * and runs IntakeDetailLoader. Action 2 and every id not listed above show progress and post a sip
 * amount with AddWaterIntake or AddWaterSip on the IO dispatcher. They then fetch sip data with
 * WaterSipFetcher and pass both results to WaterSipSaveCollector on the main dispatcher.
 */
package waterintake

import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.callbacks2.DispatchLambda
import com.alvedex.sportsforall.App
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.health.dashboard.WaterSipData
import com.alvedex.sportsforall.ui.waterintake.WaterIntakeDetailFragment
import com.bumptech.glide.JsonFieldReaders
import dialogs.DialogUtils
import kotlinx.coroutines.CoroutineScope
import app.events.NetworkResponse
import org.json.JSONObject
import locale.LocaleUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.water.sip.AddWaterIntake
import app.water.sip.AddWaterSip
import core.AppConfig
import core.ResourceText

/**
 * The type of value depends on actionId: WindowInsetsCompat for 4, String for 3, Int for 2 and 5
 * and the default branch, and ignored for 0 and 1. A mismatched type throws ClassCastException.
 */
class WaterIntakeDetailCallbacks(private val fragment: WaterIntakeDetailFragment, private val actionId: Int): Function1<Any, Unit> {
       public override fun invoke(value: Any) {
           when(actionId) {
               4 -> {
                   val windowInsets = value as WindowInsetsCompat;
                   val defaultSipIndex = WaterIntakeDetailFragment.DEFAULT_SIP_INDEX;
                   // system bars and display cutout
                   val insets = windowInsets.getInsets(135);

                   //Guideline top
                   fragment.binding.guideline.setGuidelineBegin(insets.top);

                   //Scrollview bottom
                   fragment.binding.scrollView.setPadding(0, 0, 0, insets.bottom);
                   // Turning off clipping to padding lets content scroll into the bottom padding
                   // while the last item can still scroll above the inset.
                   fragment.binding.scrollView.setClipToPadding(false);
               }
               2 -> {
                   val intValue = value as Int;
                   val defaultSipIndex = WaterIntakeDetailFragment.DEFAULT_SIP_INDEX;
                   val mainActivity = fragment.activity as MainActivity;
                   // This branch shows the progress indicator but never hides it itself.
                   mainActivity.showModalProgress();
                   fragment.lifecycleScope.launch {
                       val api_client = App.apiClient;
                       val client = LocaleUtils.appConfig();
                       // Only the posting call runs on the IO dispatcher. The fetch on the next
                       // line runs afterwards in the launching coroutine's context.
                       val result = withContext(Dispatchers.IO, AddWaterIntake(intValue, null, client) as suspend CoroutineScope.() -> NetworkResponse<JSONObject?>);
                       val waterSipData2 = app.water.sip.WaterSipFetcher().fetch();
                       withContext(Dispatchers.Main) {
                           WaterSipSaveCollector(result, fragment, waterSipData2, null).invoke(this, null);
                       }
                   };
               }
               // Both ids only navigate back, and value is not read.
               1, 0 -> {
                   val defaultSipIndex = WaterIntakeDetailFragment.DEFAULT_SIP_INDEX;
                   val navController = fragment.findNavController();
                   navController.popBackStack();
               }
               3 -> {
                   val sipId2 = value as String;
                   val defaultSipIndex = WaterIntakeDetailFragment.DEFAULT_SIP_INDEX;
                   // The positive action is a DispatchLambda with code 15 that carries the
                   // fragment and the sip id to delete.
                   DialogUtils.showConfirmDialog(fragment, ResourceText(R.string.delete_sip_item_title), ResourceText(R.string.delete_sip_item_message), ResourceText(R.string.key_Yes), ResourceText(R.string.default_cancel), DispatchLambda(15, fragment, sipId2));
               }
               5 -> {
                   val intValue = value as Int;
                   val defaultSipIndex = WaterIntakeDetailFragment.DEFAULT_SIP_INDEX;
                   val mainActivity = fragment.activity as MainActivity;
                   mainActivity.showModalProgress();
                   fragment.lifecycleScope.launch {
                       // The progress shown above is not hidden here.
                       IntakeDetailLoader(intValue, fragment).load();
                   };
               }
               else -> {
                   // Any actionId other than 0 to 5 reaches this branch, which matches action 2
                   // except that it posts through AddWaterSip instead of AddWaterIntake.
                   val intValue = value as Int;
                   val defaultSipIndex = WaterIntakeDetailFragment.DEFAULT_SIP_INDEX;
                   val mainActivity = fragment.activity as MainActivity;
                   mainActivity.showModalProgress();
                   fragment.lifecycleScope.launch {
                       val api_client = App.apiClient;
                       val client = LocaleUtils.appConfig();
                       val result = withContext(Dispatchers.IO, AddWaterSip(intValue, null, client) as suspend CoroutineScope.() -> NetworkResponse<JSONObject?>);
                       val waterSipData2 = app.water.sip.WaterSipFetcher().fetch();
                       withContext(Dispatchers.Main) {
                           WaterSipSaveCollector(result, fragment, waterSipData2, null).invoke(this, null);
                       }
                   };
               }

           }
       }
}
