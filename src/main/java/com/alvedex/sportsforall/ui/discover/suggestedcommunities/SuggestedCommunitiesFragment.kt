/*
 * Shows suggested communities in a horizontal list inside this fragment's view and starts
 * SuggestedCommunitiesObserver in a coroutine scope obtained from LifecycleScopes. setCommunities
 * fills the adapter, shows or hides the whole view, and publishes the list to
 * FragmentSuggestedCommunities. A tap on a community goes to IntentUtil.openUserProfile, and a
 * null item shows a retry snackbar. binding is assigned in onCreateView, so setCommunities and the
 * click handlers need the view to exist.
 */
package com.alvedex.sportsforall.ui.discover.suggestedcommunities

import kotlinx.coroutines.launch
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import app.base.BaseFragment
import app.binding.SyviTorBinding
import app.booknow.NavigationClickListener
import app.communities.SuggestedCommunitiesObserver
import app.communities.SuggestedCommunityAndLicenseAdapter

import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.ui.communities.FragmentSuggestedCommunities

import scopes.LifecycleScopes

import org.json.JSONArray
import org.json.JSONObject

class SuggestedCommunitiesFragment: BaseFragment() {

    companion object {
        const val DEFAULT_POSITION: Int = 0
    }

    lateinit var binding: SyviTorBinding

    private val communities: ArrayList<JSONObject> = arrayListOf()
    @JvmField val refreshAction: () -> Unit = { requireContext() }

    val adapter = SuggestedCommunityAndLicenseAdapter(app.communities.SuggestedCommunityViewType)

    /**
     * A null community shows a snackbar with a retry button wired to refreshAction.
     */
    val onCommunityClickListener: (JSONObject?) -> Unit = {
        it?.let { community ->
            IntentUtil.openUserProfile(this@SuggestedCommunitiesFragment, community)

        } ?: run {
            showActionSnackbar( binding.root, "", "", onClick = refreshAction, getString(R.string.buttonRetry))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SyviTorBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.listView.adapter = this.adapter

        val linearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.listView.layoutManager = linearLayoutManager

        // Non-null items are forwarded to onCommunityClickListener, and null items get the same
        // snackbar.
        adapter.clickListener = {
            it?.let { community ->
                onCommunityClickListener(community)

            } ?: run {
                showActionSnackbar( binding.root, "", "", onClick = refreshAction, getString(R.string.buttonRetry))
            }
        }

        LifecycleScopes.lifecycleScope(this).launch(block = SuggestedCommunitiesObserver(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)

        binding.viewAllButton.setOnClickListener(NavigationClickListener(2))
    }

    public fun setCommunities(e: JSONArray?) {
        // The list is cleared on every call, so repeated calls never accumulate duplicates.
        if(communities.isNotEmpty()) communities.clear()
        if(e !=null && e.length() > 0) {
            for (i in 0 until e.length()) {
                // Each array element must be a JSONObject, or the cast throws ClassCastException.
                val community = e.get(i) as JSONObject
                communities.add(community)
            }
            // Only a non-null, non-empty array shows the view. Null or an empty array hides it and
            // leaves the adapter's previous items.
            binding.root.visibility = View.VISIBLE
            this.adapter.items = e
            adapter.notifyDataSetChanged()
            if(communities.isNotEmpty())
                // FragmentSuggestedCommunities.communities receives this same list object, not a
                // copy, so the clear on the next call empties it too.
                FragmentSuggestedCommunities.communities = this.communities
        }
        else binding.root.visibility = View.GONE


    }

}
