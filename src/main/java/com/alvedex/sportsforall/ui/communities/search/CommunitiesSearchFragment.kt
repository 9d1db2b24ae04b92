/*
 * Shows a searchable community list with swipe-to-refresh and a filter bottom sheet. The adapter,
 * SearchController, query and item list are fields, so they survive view recreation while each
 * onViewCreated rebinds them. onViewCreated points the controller at the fragment's
 * lifecycleScope, adds a listener, finds the child progress fragment, launches three coroutines,
 * resets the controller and runs a first search with searchQuery and communityItems, then installs
 * the adapter callbacks and the input listeners. onDestroyView clears the controller's listeners,
 * which pairs with the add in onViewCreated. showFilterBottomSheet builds a new sheet from the
 * current filterList.
 */
package com.alvedex.sportsforall.ui.communities.search

import app.challenge.SwitchAction
import app.adapter2.CommunityListAdapter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.base.BaseActivity
import app.base.BaseFragment
import app.binding.ListItemViews
import app.calendar.widget.CallbackAdapter
import app.calendar.widget.CallbackForwarder
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.util.ModalProgressIndicatorFragment
import communities.search.tasks.ClickHandler
import communities.search.tasks.FetchCommunitiesCoroutine
import communities.search.tasks.LaunchHandler
import communities.search.tasks.LoadAdapterCoroutine
import communities.search.tasks.SearchFragmentArgs as SearchArgs
import communities.search.tasks.SearchController
import communities.search.tasks.SelectionHandler
import communities.search.tasks.StateObserver

import app.filter.ui.FilterBottomSheet
import utils.scope
import kotlinx.coroutines.launch
import app.callbacks2.DispatchLambda
import app.callbacks.SwitchCallback
import app.googlefit.GoogleFitTask
import views.setOutlineRadius
import watchers.TextChangeWatcher

class CommunitiesSearchFragment : BaseFragment() {

    @JvmField val filterCallback = androidx.fragment.app.ExitAction(this, 18)
    lateinit var progressFragment: ModalProgressIndicatorFragment
    /**
     * Created once per fragment with argument 1; it is reattached to the new RecyclerView on each
     * onViewCreated.
     */
    @JvmField val resultsAdapter = CommunityListAdapter(1)
    /**
     * Replaced as a whole rather than edited; the sheet receives this reference when it opens.
     */
    var filterList: List<Any> = ArrayList()
    @JvmField val communityItems = ArrayList<Any>()
    @JvmField val searchController = SearchController()
    /**
     * Starts empty, so the first search in onViewCreated uses an empty query unless something sets
     * it before then.
     */
    @JvmField var searchQuery: String = ""
    val viewModel by navArgs<SearchArgs>()
    lateinit var binding: ListItemViews
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_search_community, container, false)
        binding = ListItemViews.bind(view)

        return binding?.root!!
    }

    override fun onDestroyView() {
        // Without this, every view recreation would leave one more listener in the controller,
        // because onViewCreated adds one each time.
        searchController.listeners.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as BaseActivity).viewModel.observe(
            viewLifecycleOwner, CallbackForwarder(18, SelectionHandler(this, 1))
        )
        // Uses the fragment's scope, not the view's, so work the controller launches can outlive
        // the view; it is set before reset() and search() are called below.
        searchController.scope = lifecycleScope
        searchController.listeners.add(CallbackAdapter(this, 8))
        // Looks up the child fragment by the container's id; the cast throws ClassCastException if
        // a different fragment sits there, and !! throws if the view is missing.
        progressFragment = childFragmentManager.findFragmentById(
            binding?.modalProgressFragment!!.id
        ) as ModalProgressIndicatorFragment
        // The corner radius is 8 scaled by the value from getDensity.
        binding?.clSearch?.setOutlineRadius(dialogs.DialogUtils.getDensity(this) * 8.0F)

        requireActivity().scope().setVisible(false)
        // These two are bound to the view lifecycle, wait for STARTED and are cancelled when the
        // view is destroyed; FetchCommunitiesCoroutine below starts at once without waiting.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted(StateObserver(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { LoadAdapterCoroutine(this@CommunitiesSearchFragment) }
        viewLifecycleOwner.lifecycleScope.launch { FetchCommunitiesCoroutine(this@CommunitiesSearchFragment) }
        searchController.reset()
        searchController.search(searchQuery, communityItems)
        val launchHandler = LaunchHandler(this, 0)
        // Both branches of each when assign the same handler, so the three callbacks do not depend
        // on viewType.
        when(resultsAdapter.viewType) {
            0 -> resultsAdapter.onFooterClick = launchHandler
            else -> resultsAdapter.onFooterClick = launchHandler
        }
        val selectionHandler = SelectionHandler(this, 0)
        when(resultsAdapter.viewType) {
            0 -> resultsAdapter.onLocationSelected = selectionHandler
            else -> resultsAdapter.onLocationSelected = selectionHandler
        }
        val loadMoreHandler = LaunchHandler(this, 1)
        when(resultsAdapter.viewType) {
            0 -> resultsAdapter.onLoadMore = loadMoreHandler
            else -> resultsAdapter.onLoadMore = loadMoreHandler
        }

        binding?.rvCommunitiesListView?.adapter = resultsAdapter
        binding?.swipeRefresh?.apply {
            setColorSchemeResources(
                R.color.primary_dark
            )
            setOnRefreshListener(SwitchCallback(this@CommunitiesSearchFragment, 7))

            // post defers this until the view is attached and the current layout pass has run on
            // the UI thread.
            post(
                androidx.activity.PostedViewAction(binding, 8)
            )
        }
        binding?.edtSearch?.addTextChangedListener(
            TextChangeWatcher(
                DispatchLambda(
                    5,
                    binding,
                    this@CommunitiesSearchFragment
                ), 4
            )
        )

        // Both buttons use ClickHandler and differ only in the index passed with the fragment.
        binding?.closeBtn?.setOnClickListener(ClickHandler(this, 0))
        binding?.ivFilter?.setOnClickListener(
            ClickHandler(this, 1)
        )

    }

    /**
     * Builds a new sheet on each call and shows it on childFragmentManager under the tag
     * "BottomSheetFilter", so it belongs to this fragment; the filter list is logged at error
     * level every time.
     */
    fun showFilterBottomSheet() {
        val bottomSheetFragment = FilterBottomSheet()
        bottomSheetFragment.filters = filterList
        Log.e("onViewCreated: ", filterList.toString())
        bottomSheetFragment.closeListener = SwitchAction(bottomSheetFragment, 2)
        // The apply listener gets both this fragment and the sheet, while the close listener gets
        // only the sheet.
        bottomSheetFragment.applyListener = GoogleFitTask(1, this, bottomSheetFragment)
        bottomSheetFragment.show(childFragmentManager, "BottomSheetFilter")

    }

    companion object { const val defaultFlag = 0 }
}
