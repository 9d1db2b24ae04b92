/*
 * Inflates the communities layout and builds its view binding by hand. It wires click handlers,
 * swipe-to-refresh and adapter callbacks, and drives a paged loader that restarts from the first
 * page on every resume. onCreateView must run before onViewCreated, because onViewCreated reads
 * the lateinit binding that onCreateView sets. The pager is a fragment field that outlives each
 * view: onViewCreated gives it a scope and a listener, onDestroyView removes the listeners, and
 * resetPager empties it, notifies listeners and starts it again. Two coroutines launched in
 * onViewCreated run only while the fragment is at least started.
 */
package com.alvedex.sportsforall.ui.communities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.PostedViewAction
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.ExitAction
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings

import app.adapter2.CollectCommunitiesFlows
import app.adapter2.CommunitiesCallback
import app.adapter2.CommunitiesClickListener
import app.adapter2.CommunitiesLaunchAction
import app.adapter2.resetPagerWithProgress
import app.adapter2.CommunityListAdapter
import app.adapter2.PagedLoader
import app.base.BaseActivity
import app.base.BaseFragment
import app.callbacks.SwitchCallback
import app.binding.CardLayoutBinding
import dialogs.DialogUtils
import views.density
import views.setOutlineRadius
import app.calendar.widget.CallbackAdapter
import app.calendar.widget.CallbackForwarder
import app.callbacks2.HealthState
import utils.scope
import app.about.ui.ThemeApplier

import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.util.ModalProgressIndicatorFragment
import com.alvedex.utils.AppBarImageView

class CommunitiesFragment: BaseFragment() {

    /**
     * Set only in onCreateView. Reading it earlier throws UninitializedPropertyAccessException,
     * and onViewCreated can use it because Android calls onCreateView first.
     */
    lateinit var binding: CardLayoutBinding
    /**
     * Assigned in onViewCreated from the child fragment manager rather than taken from the
     * inflated views.
     */
    lateinit var modalProgressFragment: ModalProgressIndicatorFragment
    @JvmField val communitiesAdapter = ThemeApplier(this)

    @JvmField val launcherHelper = ExitAction(this, 13)
    /**
     * Lives as long as the fragment, not its view, so its items, page and listeners survive view
     * destruction unless reset or cleared.
     */
    val pager = PagedLoader()
    @JvmField val filterState = CommunityListAdapter(0)
    companion object {
        // The page number resetPager restores, so each reset loads from page 0.
        const val DEFAULT_PAGE = 0
    }


    /**
     * Clears listeners before the super call. The pager outlives the view, and onViewCreated adds
     * a new listener each time a view is created. Without this clear, listeners tied to destroyed
     * views would pile up and be invoked on every later reset.
     */
    override fun onDestroyView() {
        pager.listeners.clear()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Set back to false on every resume, before the pager restarts.
        HealthState.bannerData.value = false
        // Every resume restarts paging from page 0, so coming back to the screen reloads the list
        // instead of keeping pages loaded earlier.
        resetPager()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The host activity must be a BaseActivity, or the cast on the next line throws
        // ClassCastException. The observer is bound to viewLifecycleOwner, so it stops receiving
        // updates once this view is destroyed.
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as BaseActivity).liveData.observe(viewLifecycleOwner, CallbackForwarder(15, CommunitiesCallback(this, 0)))
        // Pager work runs in the fragment's lifecycleScope, which is cancelled when the fragment
        // is destroyed. It is set here, before onResume reaches resetPager and start.
        pager.scope = lifecycleScope
        // Added once per view creation and removed again by the clear in onDestroyView. The cast
        // to a function type only checks the arity at runtime, because parameter types are erased.
        pager.listeners.add(CallbackAdapter(this, 7) as (PagedLoader) -> Unit)
        // Finds the child fragment hosted in the container whose id comes from the binding. The
        // cast throws if no fragment is attached there or if it has another type.
        modalProgressFragment = (childFragmentManager.findFragmentById(binding.subtitleText.id) as ModalProgressIndicatorFragment)
        (requireActivity().scope()).setVisible(false)

        // Set outline radius for the content
        binding.contentLayout.setOutlineRadius(binding.contentLayout.density() * 8.0f)

        // Set hint for search field
        (binding.titleText as TextView).apply {
            hint = resources.getString(R.string.key_Search)
            // A view keeps only its last click listener, so the titleText listener set further
            // down replaces this one.
            setOnClickListener(CommunitiesClickListener(this@CommunitiesFragment, 0))
        }

        // Handle clicks on UI components
        binding.priceText.setOnClickListener(CommunitiesClickListener(this, 4))
        // This listener and the priceText one just above are replaced by later setOnClickListener
        // calls on the same views, so they never take effect after setup.
        binding.shareImage.setOnClickListener(CommunitiesClickListener(this, 5))
        // Replaced by the menuImage listener set a few lines below.
        binding.menuImage.setOnClickListener(CommunitiesClickListener(this, 6))

        // Handle actions from the adapter
        filterState.onFooterClick = CommunitiesLaunchAction(this, 0) as () -> Unit
        // The adapter stores these callbacks as plain function values. Each cast checks only the
        // function arity, so a wrong parameter type would fail only when the adapter invokes the
        // callback.
        filterState.onLocationSelected = CommunitiesCallback(this, 1) as (String) -> Unit
        filterState.searchKey = CommunitiesCallback(this, 2)
        filterState.onLoadMore = CommunitiesLaunchAction(this, 1) as () -> Unit

        // Set click listeners for buttons
        binding.menuImage.setOnClickListener(CommunitiesClickListener(this, 7))
        binding.iconImage.setOnClickListener(CommunitiesClickListener(this, 8))

        // Set outline radius again for content
        binding.contentLayout.setOutlineRadius(DialogUtils.dpToPx(binding.contentLayout, 8))

        // Click listeners for UI components
        binding.titleText.setOnClickListener(CommunitiesClickListener(this, 1))
        // These later calls set the listeners that stay in effect for titleText, priceText and
        // shareImage.
        binding.priceText.setOnClickListener(CommunitiesClickListener(this, 2))
        binding.shareImage.setOnClickListener(CommunitiesClickListener(this, 3))

        // Setup swipe refresh layout
        (binding.statusText as SwipeRefreshLayout).run {
            setColorSchemeResources(R.color.primary_dark)
            // Pulling to refresh calls back into this fragment through the listener object.
            setOnRefreshListener(SwitchCallback(this@CommunitiesFragment, 5))
            // View.post queues the action on the main thread, so it runs after onViewCreated
            // returns and not during this setup.
            post(PostedViewAction(binding, 7))
        }

        // Launch coroutine functions
        lifecycleScope.launchWhenStarted(CollectCommunitiesFlows(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)

        // launchWhenStarted runs each block only while the lifecycle is at least STARTED and
        // suspends it below that. Both coroutines are started on the fragment's lifecycleScope
        // each time a view is created.
        lifecycleScope.launchWhenStarted { resetPagerWithProgress(this@CommunitiesFragment) }

    }


    /**
     * Returns the pager itself, because apply returns its receiver. It cancels any running job
     * before clearing items and resetting the paging state. For example, after pages 0 to 2 have
     * loaded, page goes back to 0, items is empty and hasNext is true again, with loading and
     * error flags cleared.
     */
    fun resetPager() = pager.apply {
        // job is null when nothing has run yet, and the safe call then skips the cancel.
        pager.job?.cancel()
        pager.items.clear()

        pager.page = DEFAULT_PAGE
        pager.loading = false
        pager.hasError = false
        pager.hasNext = true
        // Listeners see the emptied state before start is called, so they can refresh from it
        // first.
        pager.listeners.forEach {
            it.invoke(pager)
        }
        pager.start()
    }


    /**
     * Inflates without attaching to the container, because the fragment manager attaches the
     * returned view. Each required child is looked up in a fixed order, and the first missing one
     * throws NullPointerException with its resource name. For example, a layout that lacks only
     * swipeRefresh passes thirteen lookups and fails on the fourteenth.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_communities, container, false)
        val addButton = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.addButton)
        if (addButton != null) {
            val appbarTextureImage = ViewBindings.findChildViewById<AppBarImageView>(view, R.id.appbarTextureImage)
            if (appbarTextureImage != null) {
                val clSearch = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.clSearch)
                if (clSearch != null) {
                    val communitiesListView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.communitiesListView)
                    if (communitiesListView != null) {
                        val edtSearch = ViewBindings.findChildViewById<TextView>(view, R.id.edtSearch)
                        if (edtSearch != null) {
                            val ivFilter = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivFilter)
                            if (ivFilter != null) {
                                val ivSearchIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivSearchIcon)
                                if (ivSearchIcon != null) {
                                    val menuButton = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.menuButton)
                                    if (menuButton != null) {
                                        val modalProgressFragment = ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.modalProgressFragment)
                                        if (modalProgressFragment != null) {
                                            val myCommunitiesButton = ViewBindings.findChildViewById<TextView>(view, R.id.myCommunitiesButton)
                                            if (myCommunitiesButton != null) {
                                                val noDataMessage = ViewBindings.findChildViewById<TextView>(view, R.id.noDataMessage)
                                                if (noDataMessage != null) {
                                                    val safeTopGuideline = ViewBindings.findChildViewById<Guideline>(view, R.id.safeTopGuideline)
                                                    if (safeTopGuideline != null) {
                                                        val searchForNewButton = ViewBindings.findChildViewById<TextView>(view, R.id.searchForNewButton)
                                                        if (searchForNewButton != null) {
                                                            val swipeRefresh = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, R.id.swipeRefresh)
                                                            if (swipeRefresh != null) {
                                                                val tabGuide = ViewBindings.findChildViewById<Guideline>(view, R.id.tabGuide)
                                                                if (tabGuide != null) {
                                                                    val tabLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.tabLayout)
                                                                    if (tabLayout != null) {
                                                                        val titleText = ViewBindings.findChildViewById<TextView>(view, R.id.titleText)
                                                                        if (titleText != null) {
                                                                            // The root view must be a ConstraintLayout, or the
                                                                            // cast throws ClassCastException. The views are
                                                                            // passed by position in the order the binding
                                                                            // constructor takes them, so reordering the
                                                                            // arguments would bind the wrong views to its
                                                                            // fields.
                                                                            binding = CardLayoutBinding(view as ConstraintLayout, addButton, appbarTextureImage,
                                                                                    clSearch, communitiesListView, edtSearch, ivFilter, ivSearchIcon, menuButton,
                                                                                    modalProgressFragment, myCommunitiesButton, noDataMessage, safeTopGuideline,
                                                                                    searchForNewButton, swipeRefresh, tabGuide, tabLayout, titleText)
                                                                            // binding is assigned before returning, so
                                                                            // onViewCreated can read it.
                                                                            return binding.rootLayout
                                                                        } else {
                                                                            // getResourceName turns the missing id into its full
                                                                            // resource name for the exception message.
                                                                            throw NullPointerException("Missing required view with ID: ".plus(
                                                                                    view.resources.getResourceName(R.id.titleText)))
                                                                        }
                                                                    } else {
                                                                        throw NullPointerException("Missing required view with ID: ".plus(
                                                                                view.resources.getResourceName(R.id.tabLayout)))
                                                                    }
                                                                } else {
                                                                    throw NullPointerException("Missing required view with ID: ".plus(
                                                                            view.resources.getResourceName(R.id.tabGuide)))
                                                                }
                                                            } else {
                                                                throw NullPointerException("Missing required view with ID: ".plus(
                                                                        view.resources.getResourceName(R.id.swipeRefresh)))
                                                            }
                                                        } else {
                                                            throw NullPointerException("Missing required view with ID: ".plus(
                                                                    view.resources.getResourceName(R.id.searchForNewButton)))
                                                        }
                                                    } else {
                                                        throw NullPointerException("Missing required view with ID: ".plus(
                                                                view.resources.getResourceName(R.id.safeTopGuideline)))
                                                    }
                                                } else {
                                                    throw NullPointerException("Missing required view with ID: ".plus(
                                                            view.resources.getResourceName(R.id.noDataMessage)))
                                                }
                                            } else {
                                                throw NullPointerException("Missing required view with ID: ".plus(
                                                        view.resources.getResourceName(R.id.myCommunitiesButton)))
                                            }
                                        } else {
                                            throw NullPointerException("Missing required view with ID: ".plus(
                                                    view.resources.getResourceName(R.id.modalProgressFragment)))
                                        }
                                    } else {
                                        throw NullPointerException("Missing required view with ID: ".plus(
                                                view.resources.getResourceName(R.id.menuButton)))
                                    }
                                } else {
                                    throw NullPointerException("Missing required view with ID: ".plus(
                                            view.resources.getResourceName(R.id.ivSearchIcon)))
                                }
                            } else {
                                throw NullPointerException("Missing required view with ID: ".plus(
                                        view.resources.getResourceName(R.id.ivFilter)))
                            }
                        } else {
                            throw NullPointerException("Missing required view with ID: ".plus(
                                    view.resources.getResourceName(R.id.edtSearch)))
                        }
                    } else {
                        throw NullPointerException("Missing required view with ID: ".plus(
                                view.resources.getResourceName(R.id.communitiesListView)))
                    }
                } else {
                    throw NullPointerException("Missing required view with ID: ".plus(
                            view.resources.getResourceName(R.id.clSearch)))
                }
            } else {
                throw NullPointerException("Missing required view with ID: ".plus(
                        view.resources.getResourceName(R.id.appbarTextureImage)))
            }
        } else {
            throw NullPointerException("Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.addButton)))
        }
    }

}
