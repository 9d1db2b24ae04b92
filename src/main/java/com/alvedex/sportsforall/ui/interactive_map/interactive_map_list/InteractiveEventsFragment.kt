/*
 * Shows a pull-to-refresh list of events for one point, driven by an EventsPager whose listeners
 * update the screen when it changes. onViewCreated runs first: it gives the pager the lifecycle
 * scope, registers its listeners and copies the point id from the navigation arguments. onStart
 * then resets the pager, launches an EventListLoader and attaches scrollHandler as the list
 * adapter. A swipe repeats the reset and load.
 */
package com.alvedex.sportsforall.ui.interactive_map.interactive_map_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import app.adapters.MultiViewAdapter
import app.base.BaseActivity
import app.base.BaseFragment
import app.calendar.widget.CallbackAdapter
import app.click.MultiTypeAdapter
import app.interactive.events.DelayedRefreshCoroutine
import app.interactive.events.EventsPager
import app.interactive.events.EventListLoader
import app.interactive.events.InteractiveEventsFragmentArgs

import com.alvedex.sportsforall.databinding.FragmentInteractiveListBinding
import com.alvedex.sportsforall.util.ModalProgressIndicatorFragment

import core.AppConfig

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import scopes.LifecycleScopes

class InteractiveEventsFragment : BaseFragment() {
    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentInteractiveListBinding

    lateinit var eventAdapter: MultiViewAdapter

    /**
     * Ignores the emitted value, so any change of the global menu status just stops the refresh
     * spinner.
     */
    private val refreshCallback: Observer<Boolean> = Observer { binding.swipeRefresh.isRefreshing = false }
    private val uiScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job())
    val loader: EventsPager = EventsPager()
    @JvmField val scrollHandler: MultiTypeAdapter = MultiTypeAdapter()

    var pointId: String = ""

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentInteractiveListBinding.inflate(inflater, parent, false)
            .apply { binding = this }
            .root

    override fun onDestroyView() {
        // The listeners read binding of the view being destroyed; without clearing, each recreated
        // view would add two more listeners.
        loader.listeners.clear()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Drops the loaded pages, notifies the listeners and starts over from the first page
        loader.reset()
        // launchWhenStarted suspends the block while the fragment is below STARTED.
        lifecycleScope.launchWhenStarted { EventListLoader(this@InteractiveEventsFragment).load() }
        lifecycleScope.launchWhenStarted {
            binding.rvInteractiveList.adapter = scrollHandler
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as BaseActivity).reloadEvent.observe(viewLifecycleOwner) { loader.load() }

        loader.scope = lifecycleScope
        // Registered before onStart's reset, which hands the pager's rows to the list's adapter through it.
        loader.listeners.add(CallbackAdapter(this, 10) as (EventsPager) -> Unit)
        loader.listeners.add { pager ->
            binding.swipeRefresh.isRefreshing = false
            // Example: if pager.items is empty the no-data message shows; one item hides it again.
            binding.noDataMessage.visibility = if (pager.items.isEmpty()) View.VISIBLE else View.GONE
        }

        binding.swipeRefresh.setOnRefreshListener {
            loader.reset()
            lifecycleScope.launchWhenStarted { EventListLoader(this@InteractiveEventsFragment).load() }
        }
        val modalProgress = childFragmentManager.findFragmentById(binding.modalProgressFragment.id)
            as ModalProgressIndicatorFragment
        LifecycleScopes.getActionBarController(requireActivity()).setHomeButtonEnabled(false)

        scrollHandler.onScroll = { }
        scrollHandler.themeTagger = { }
        // Each bottom reach launches a new coroutine in lifecycleScope, cancelled when the
        // fragment is destroyed.
        scrollHandler.bottomReachCallback = { lifecycleScope.launch { DelayedRefreshCoroutine(this@InteractiveEventsFragment).run() } }

        binding.backButton.setOnClickListener { findNavController().popBackStack() }
        binding.titleText.setOnClickListener { }

        arguments?.let {
            val args = InteractiveEventsFragmentArgs.fromBundle(it)
            pointId = args.iPoint
            // toInt throws NumberFormatException unless iPoint is a decimal integer; with no
            // arguments, pointId stays empty.
            loader.pointId = pointId.toInt()
        }

        AppConfig.globalMenuStatus.observe(viewLifecycleOwner, refreshCallback)
    }

    companion object {
        @JvmField val zero: Int = 0
        @JvmField val DEFAULT_VALUE: Int = 0
    }

}
