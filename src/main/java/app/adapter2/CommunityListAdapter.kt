/*
 * Drives one RecyclerView in one of two modes, fixed by the constructor argument: mode 0 lists
 * communities from CommunityListEntry items, and any other value lists search results from
 * SearchListItem items. Each item reports its own row type. onCreateViewHolder turns row types 0,
 * 1, 2 and 4 into a holder for the current mode, and onBindViewHolder passes the adapter's
 * callbacks and shared fields into whichever holder it gets. Binding a placeholder row calls
 * onLoadMore, so scrolling to the end of the list drives paging. A failed row gets onFooterClick
 * as its retry action. items must be set before the RecyclerView first asks for counts or types.
 */
package app.adapter2

import android.support.v4.media.SevenViewBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.FragmentForgotPasswordBinding
import app.binding.ItemBinding
import app.binding.ItemFilterTypeBinding
import app.binding.LoadFailedCellBinding
import communities.search.tasks.BindingViewHolder
import communities.search.tasks.SearchListItem
import communities.search.tasks.SearchResultItem
import communities.search.tasks.SearchViewHolder
import placeholder.CellPlaceholderBinding
import com.alvedex.sportsforall.R

/**
 * viewType picks the adapter's mode, not a row type; row types come from the items themselves.
 */
class CommunityListAdapter(val viewType: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The mode under the name Java callers read. */
    @JvmField val mode: Int = viewType

    /**
     * Handed to every failed row as its retry action in both modes.
     */
    var onFooterClick: (() -> Unit)? = null

    /**
     * Called every time a placeholder row is bound, so a placeholder that is rebound requests
     * another load.
     */
    var onLoadMore: (() -> Unit)? = null

    /**
     * Must be non-null whenever the RecyclerView queries the adapter, because every access uses
     * !!. In mode 0 each element must be a CommunityListEntry, otherwise a SearchListItem, or the
     * casts below throw ClassCastException.
     */
    @JvmField var items: List<Any>? = null

    /**
     * Shown by the count row in both modes: it goes to SuggestedCommunitiesViewHolder in mode 0
     * and to BindingViewHolder in search mode.
     */
    @JvmField var joinedCount: Int = 0

    /**
     * Typed Any because the two modes read it differently. In mode 0 it is cast to a one-argument
     * function and used as the join click. In search mode it is cast to String and shown in the
     * count row. A value of the wrong kind throws ClassCastException when that row binds.
     */
    @JvmField var searchKey: Any = ""

    /**
     * Given to community rows as their item click and to search rows as their callback.
     */
    var onLocationSelected: ((String) -> Unit)? = null

    /**
     * Both modes return the full list size, so placeholder, failed and count entries each take up
     * one row.
     */
    override fun getItemCount(): Int = when (viewType) {
        0 -> items!!.size
        else -> items!!.size
    }

    /**
     * The returned value must be 0, 1, 2 or 4, because onCreateViewHolder throws
     * IllegalStateException for any other type in either mode.
     */
    override fun getItemViewType(position: Int): Int = when (viewType) {
        0 -> (items!![position] as CommunityListEntry).viewType
        else -> (items!![position] as SearchListItem).viewType
    }

    /**
     * Dispatches on the holder's class rather than the row type, so a holder class not listed for
     * the current mode is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                when (holder) {
                    is CommunitiesViewHolder -> {
                        holder.onItemClick = onLocationSelected
                        // Fails with ClassCastException if searchKey is not a function, for
                        // example while it still holds a String.
                        holder.onJoinClick = searchKey as ((Any?) -> Unit)
                        // A row whose holder is CommunitiesViewHolder must be backed by a
                        // CommunityItem.
                        val community = (items!![position] as CommunityItem).communityData
                        holder.bind(community)
                    }

                    is SuggestedCommunitiesViewHolder -> {
                        holder.setJoinedCount(joinedCount)
                    }

                    is PlaceholderViewHolder -> {
                        // Binding the placeholder is the adapter's only trigger for loading the
                        // next page.
                        onLoadMore?.invoke()
                    }

                    is FailedViewHolder -> {
                        // The callback is set before showRetry so the retry control already has
                        // its action when it appears.
                        holder.callbacks = onFooterClick
                        holder.showRetry()
                    }
                }
            }

            else -> {
                when (holder) {
                    is SearchViewHolder -> {
                        holder.callback = onLocationSelected
                        holder.bind((items!![position] as SearchResultItem).search)
                    }

                    is BindingViewHolder -> {
                        // The count row gets both the joined count and the search key as text;
                        // searchKey must be a String here.
                        holder.bind(joinedCount, searchKey as String)
                    }

                    is PlaceholderViewHolder -> {
                        onLoadMore?.invoke()
                    }

                    is FailedViewHolder -> {
                        holder.callbacks = onFooterClick
                        holder.showRetry()
                    }
                }
            }
        }

    }

    /**
     * Chooses the layout from the adapter's mode first and then from the row type; the same row
     * type can mean different layouts in the two modes.
     */
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val inflater = LayoutInflater.from(parent.context)
                when (type) {
                    0 -> CommunitiesViewHolder(FragmentForgotPasswordBinding.inflate(inflater, parent))
                    1 -> PlaceholderViewHolder(CellPlaceholderBinding.inflate(inflater, parent).root)
                    // The parent is cast to RecyclerView, so this holder can only be created
                    // inside a RecyclerView.
                    2 -> FailedViewHolder(LoadFailedCellBinding.inflate(inflater, parent as RecyclerView))
                    // Builds the count-row binding by hand: it inflates without attaching, looks
                    // up the one required child, and fails with a NullPointerException that names
                    // the missing id.
                    4 -> {
                        val view = inflater.inflate(R.layout.cell_community_count, parent, false)
                        val countText = ViewBindings.findChildViewById<TextView>(view, R.id.communityCountText)
                        if (countText == null) {
                            // getResourceName gives the full resource name of the id, so the
                            // message identifies which child is absent from the layout.
                            val resourceName = view.resources.getResourceName(R.id.communityCountText)
                            throw NullPointerException("Missing required view with ID: " + resourceName)
                        }
                        SuggestedCommunitiesViewHolder(ItemFilterTypeBinding(view as ConstraintLayout, countText, 0))
                    }
                    else -> throw IllegalStateException("Invalid view type: $type")
                }
            }

            else -> {
                val inflater = LayoutInflater.from(parent.context)
                when (type) {
                    // Looks up each required child of the search row in turn. Before each lookup
                    // missingId is set to that child's id, so the exception names the first child
                    // not found. For example, if the layout lacks the flow helper, missingId holds
                    // R.id.flow when the chain stops.
                    0 -> {
                        val view = inflater.inflate(R.layout.cell_community_search_item, parent, false)
                        // Id reported when the next lookup finds no view
                        var missingId = R.id.clSearchCommunityDetails
                        val details = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.clSearchCommunityDetails)
                        if (details != null) {
                            missingId = R.id.communityImage
                            val communityImage = ViewBindings.findChildViewById<ImageView>(view, R.id.communityImage)
                            if (communityImage != null) {
                                missingId = R.id.flow
                                val flow = ViewBindings.findChildViewById<Flow>(view, R.id.flow)
                                if (flow != null) {
                                    missingId = R.id.ivIcon
                                    val ivIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.ivIcon)
                                    if (ivIcon != null) {
                                        missingId = R.id.locationText
                                        val locationText = ViewBindings.findChildViewById<TextView>(view, R.id.locationText)
                                        if (locationText != null) {
                                            missingId = R.id.titleText
                                            val titleText = ViewBindings.findChildViewById<TextView>(view, R.id.titleText)
                                            if (titleText != null) {
                                                missingId = R.id.tvCount
                                                val tvCount = ViewBindings.findChildViewById<TextView>(view, R.id.tvCount)
                                                if (tvCount != null) {
                                                    val binding = SevenViewBinding(
                                                        view as ConstraintLayout,
                                                        details, communityImage, flow, ivIcon, locationText, titleText, tvCount, 2
                                                    )
                                                    // Returns from onCreateViewHolder only when all
                                                    // seven children were found; every other path falls
                                                    // through to the throw below.
                                                    return SearchViewHolder(binding)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        val resourceName = view.resources.getResourceName(missingId)
                        throw NullPointerException("Missing required view with ID: " + resourceName)
                    }
                    // Types 1 and 2 build the same placeholder and failed holders as in mode 0.
                    1 -> PlaceholderViewHolder(CellPlaceholderBinding.inflate(inflater, parent).root)
                    2 -> FailedViewHolder(LoadFailedCellBinding.inflate(inflater, parent as RecyclerView))
                    4 -> {
                        // Builds the search count row with the same missingId scheme: the message
                        // names tvResult or tvResultDesc, whichever is missing first.
                        val view = inflater.inflate(R.layout.cell_community_search_count, parent, false)
                        // Id reported when the next lookup finds no view
                        var missingId = R.id.tvResult
                        val tvResult = ViewBindings.findChildViewById<TextView>(view, R.id.tvResult)
                        if (tvResult != null) {
                            missingId = R.id.tvResultDesc
                            val tvResultDesc = ViewBindings.findChildViewById<TextView>(view, R.id.tvResultDesc)
                            if (tvResultDesc != null) {
                                return BindingViewHolder(ItemBinding(view as ConstraintLayout, tvResult, tvResultDesc, 0))
                            }
                        }
                        val resourceName = view.resources.getResourceName(missingId)
                        throw NullPointerException("Missing required view with ID: " + resourceName)
                    }
                    else -> throw IllegalStateException("Invalid view type: $type")
                }

            }
        }
    }

}
