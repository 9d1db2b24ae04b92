package com.alvedex.sportsforall.ui.communities.communityDetailsNew

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.ExitAction
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.about.ui.UiCallback
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.util.ModalProgressIndicatorFragment
import app.community2.AppBarOffsetListener
import app.community2.CommunityClickListener
import app.community2.CommunityDetailsFragmentNewArgs
import app.community2.CommunityDetailsLoader
import app.community2.CommunityEventsAdapter
import app.community2.CommunityEventsLoader
import app.community2.CommunityFragmentHolder
import app.community2.CommunityPostsAdapter
import app.community2.CommunityPostsLoader
import app.community2.CommunityScrollListener
import app.community2.CommunityStateCollector
import core.AppConfig
import app.binding.ItemDetailBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import app.model.CommunityModel
import app.util.AppUtils

// =============================================================================
// Community Details
// =============================================================================

class CommunityDetailsFragmentNew : BaseFragment() {
    // region Properties

    /** View binding of the community details layout. Set in onCreateView. */
    lateinit var binding: ItemDetailBinding

    /** Reference to the modal progress indicator fragment hosted in the layout. */
    lateinit var modalProgressFragment: ModalProgressIndicatorFragment

    /** The community data. */
    var community: CommunityModel? = null

    /** Scroll listener for the events recycler. */
    var eventsDecoration: CommunityScrollListener? = null

    /** Scroll listener for the feeds recycler. */
    var feedsDecoration: CommunityScrollListener? = null

    /** Adapter for the events carousel. */
    @JvmField var eventsAdapter: CommunityEventsAdapter? = null

    /** Adapter for the feed list. */
    @JvmField var feedsAdapter: CommunityPostsAdapter? = null

    /**
     * Join state of the community. When `true` the join button image and
     * the badge are shown by [refreshJoinUi].
     */
    var isJoined: Boolean = false
    var isAdmin: Boolean = false

    var isLoading: Boolean = false

    /** Receives the config message in [refreshJoinUi]. */
    private val toaster: ExitAction = ExitAction(this, 15)
    /** The same observer, under the name CommunityStateCollector hands the shared language value to. */
    @JvmField val updateObserver: ExitAction = toaster

    /** Job of [scope2]; its coroutines are cancelled in onDestroyView. */
    private val job = SupervisorJob()

    /** Main-dispatcher scope for the events and posts loaders, cancelled together with [job]. */
    @JvmField val scope2 = CoroutineScope(Dispatchers.Main + job)

    /** Current events page, starting at 1. */
    @JvmField var eventsPage: Int = 1

    /** Current feeds page, starting at 1. */
    @JvmField var feedsPage: Int = 1

    /** The community ID extracted from navigation args. Set in onViewCreated. */
    lateinit var communityId: String

    /**
     * Resolved lazily from the fragment's arguments on first access. navArgs throws if the
     * fragment was started without arguments.
     */
    private val viewModel by navArgs<CommunityDetailsFragmentNewArgs>()

    //  endregion

    // region Lifecycle

    /** Inflates the layout and keeps its binding. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = ItemDetailBinding.inflate(inflater, container, false)
        return binding.inputField
    }

    /**
     * Cancels the coroutines of [scope2] (the children of [job]), then lets the super call teardown.
     */
    override fun onDestroyView() {
        // Cancel before super so events and posts loaders on scope2 stop while the binding they
        // update still belongs to a live view. scope2 is not tied to viewLifecycleOwner, so
        // nothing else stops them.
        job.cancelChildren()
        super.onDestroyView()
    }

    /**
     * Bootstraps the fragment:
     * 1. Resolves the [ModalProgressIndicatorFragment].
     * 2. Creates the events [CommunityScrollListener] and [CommunityEventsAdapter].
     * 3. Creates the [CommunityPostsAdapter] and attaches the [UiCallback].
     * 4. Wires both lists with their adapters, layout managers, and scroll listeners.
     * 5. Extracts the communityId from navigation args.
     * 6. Launches all three data loaders.
     * 7. Adds the AppBar offset listener.
     * 8. Starts [CommunityStateCollector] for state observation.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // --- ModalProgress fragment resolution ---
        modalProgressFragment = childFragmentManager.findFragmentById(getBinding().fragmentContainer.id) as ModalProgressIndicatorFragment

        binding.apply {
            backButton.setOnClickListener(CommunityClickListener(this@CommunityDetailsFragmentNew, 0))
            descriptionView.text = getString(R.string.community_challenges)
            dateView.text = getString(R.string.community_events_title)
            authorView.text = getString(R.string.community_feed_title)
            memberLabel.text = getString(R.string.members)
            footerLabel.text = getString(R.string.key_Posts)
            labelView.text = getString(R.string.in_progress)
            ratingView.text = getString(R.string._50)
        }

        // --- Events carousel: horizontal RecyclerView ---
        val eventsLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // The last argument tells the shared listener which list it serves: 0 for events here, 1
        // for feeds below.
        eventsDecoration = CommunityScrollListener(eventsLayoutManager, this, 0)
        eventsAdapter = CommunityEventsAdapter(CommunityFragmentHolder(this))

        // --- Feeds list: vertical RecyclerView ---
        val feedsLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        feedsDecoration = CommunityScrollListener(feedsLayoutManager, this, 1)
        feedsAdapter = CommunityPostsAdapter().apply {
            // Starts as an empty list rather than null, so the adapter can be attached before any
            // post is loaded.
            items = ArrayList()
            listener = UiCallback(this@CommunityDetailsFragmentNew, 5)
        }

        getBinding().apply {
            (contentEleven as RecyclerView).adapter = eventsAdapter
            (contentEleven as RecyclerView).layoutManager = eventsLayoutManager
            // Both listeners were assigned a few lines above, so the non-null assertions here
            // cannot fail.
            (contentEleven as RecyclerView).addOnScrollListener(eventsDecoration!!)

            (scrollContent as RecyclerView).adapter = feedsAdapter
            (scrollContent as RecyclerView).layoutManager = feedsLayoutManager
            (scrollContent as RecyclerView).addOnScrollListener(feedsDecoration!!)
        }

        // Assigned before any loader is launched. communityId is lateinit, so reading
        // getCommunityId() before this line throws.
        this.communityId = viewModel.communityId

        // --- Initial data loads ---
        viewLifecycleOwner.lifecycleScope.launch { CommunityDetailsLoader(this@CommunityDetailsFragmentNew).load() }
        scope2.launch { CommunityEventsLoader(true, this@CommunityDetailsFragmentNew).load() }
        scope2.launch { CommunityPostsLoader(true, this@CommunityDetailsFragmentNew).load() }

        // --- AppBar offset listener ---
        binding.appbar.addOnOffsetChangedListener(AppBarOffsetListener(this))

        // --- Start state observation ---
        viewLifecycleOwner.lifecycleScope.launchWhenStarted(CommunityStateCollector(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }
    // endregion

    // region Getters

    /**
     * Returns the view binding of this screen.
     */
    @JvmName("bindingOf") fun getBinding(): ItemDetailBinding = binding

    /**
     * Returns the ID of the shown community.
     */
    @JvmName("communityIdOf") fun getCommunityId(): String {
        return communityId
    }

    /**
     * Shows or hides the join button image and the badge according to [isJoined],
     * then passes the config message to [toaster].
     */
    fun refreshJoinUi(): ItemDetailBinding {
        val b = getBinding()
        AppUtils.setViewVisible(b.joinButtonImage, isJoined)
        // isVisible switches between VISIBLE and GONE, so a hidden badge takes no layout space.
        b.badgeImage.isVisible = isJoined
        toaster.onChanged(AppConfig.message)
        // The binding is returned so a caller can keep working on the same views.
        return b
    }

    // endregion
    // region Companion object

    companion object {
        const val DEFAULT_INDEX = 0
    }

    // endregion
}
