/*
 * Bottom sheet that shows a list of sport activities from the API: the preselected activity is
 * handed to the adapter, the list loads once the view's lifecycle has started, and the done button
 * gets a NavClickListener.
 */
package app.ui.callbacks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.events.NetworkResponse
import app.network2.ActivitiesLoader
import com.alvedex.sportsforall.App
import com.alvedex.sportsforall.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Sheet that lists the sport activities; the chosen one goes to [onActivitySelected] when the
 * done button is pressed, and the sheet closes.
 */
class ActivitiesBottomSheetFragment : BottomSheetDialogFragment() {
    /** The activity chosen before, shown selected when the list opens. */
    @JvmField
    var selectedActivity: JSONObject? = null

    @JvmField
    var onActivitySelected: ((Any?) -> Any?)? = null

    @JvmField
    val adapter = ItemAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_activities_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The selection is copied into the adapter before the adapter is attached, so the first
        // bind already marks it; no selection or a missing activity_id gives id 0.
        adapter.selectedItem = selectedActivity
        adapter.selectedActivityId = selectedActivity?.optInt("activity_id") ?: 0
        val list = view.findViewById<RecyclerView>(R.id.activitiesList)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        view.findViewById<View>(R.id.activitiesDoneButton).setOnClickListener(NavClickListener(this, 0))
        // launchWhenStarted holds the load back while the view is stopped and cancels it when the
        // view's lifecycle ends.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { loadItems() }
    }

    /** Loads the activities and shows them; a failed request leaves the list empty. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun loadItems() {
        // The loader runs as the block of withContext, so the request runs on the IO dispatcher
        // and the code below resumes on the lifecycle scope's main thread.
        val response = withContext(
            Dispatchers.IO,
            ActivitiesLoader(App.apiClient, null) as suspend CoroutineScope.() -> NetworkResponse<JSONObject?>
        )
        // A missing level at any step ends the load and leaves the list as it was.
        val array = response.data?.optJSONObject("Response")?.optJSONArray("result") ?: return
        // Entries that are not JSON objects are dropped, and the whole list is then rebound.
        adapter.items = (0 until array.length()).mapNotNull { array.optJSONObject(it) }
        adapter.notifyDataSetChanged()
    }
}
