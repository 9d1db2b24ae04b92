/*
 * Routes clicks from many screens through one listener: the constructor fixes an integer kind, a
 * target and a payload, and onClick casts both to the types that kind expects before acting. Most
 * kinds pass an adapter position or a bound item to a callback stored on the target. Others
 * navigate, open a menu, start coroutines on a fragment's lifecycle scope or send platform
 * intents. The three constructor values are the only state here, so each caller must pair a kind
 * with matching target and payload types, or the casts throw when the view is clicked.
 */
package app.base

import org.json.JSONObject
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.api.community.data.CommunityEventsModel
import com.alvedex.sportsforall.api.community.data.CommunityPostsModel
import com.alvedex.sportsforall.api.community.data.SportsData
import com.alvedex.sportsforall.ui.communities.communityDetailsNew.CommunityDetailsFragmentNew
import com.alvedex.sportsforall.ui.communities.new_community.FragmentNewCommunity
import com.alvedex.sportsforall.ui.dashboard.DashboardFragment
import com.alvedex.sportsforall.ui.discover.instagrampost.InstagramLinksData
import app.instagram.adapter.InstagramPostAdapter
import app.instagram.adapter.InstagramPostViewHolder
import com.alvedex.sportsforall.ui.discover.ongoingchallenges.Challenge
import com.alvedex.sportsforall.ui.events.booking.EventTicketVerifyFragment
import com.alvedex.sportsforall.ui.events.booking.EventTicketsFragment
import com.alvedex.sportsforall.ui.events.detail.EventDetailFragment
import com.alvedex.sportsforall.ui.health_video.HealthDetailFragment
import com.google.android.exoplayer2.ui.StyledPlayerView

import app.binding.NewCommunityBinding
import app.binding.EventTicketsBinding
import app.binding.ProgressBinding

import app.discover2.ActionToHeadToHeadChallenge

import app.model3.ExpoBooking
import app.model3.DiscoverList
import app.model3.EventTicketItem

import app.booknow.FilterTypeAdapter
import app.booknow.FilterTypeViewHolder
import app.booknow.BookNowEventAdapter
import app.booknow.EventCardViewHolder
import app.booknow.CategoryListAdapter
import app.booknow.HeaderViewHolder
import app.booknow.FilterByAdapter
import app.booknow.FilterItemViewHolder
import app.booknow.BookListAdapter
import app.booknow.FragmentHostViewHolder

import app.ui.bindings.CardAdapter

import app.syvitor.SyviTorViewHolder

import app.challenge2.DistanceTarget
import app.challenge2.DistanceTargetAdapter

import app.communities.SectionHolder

import app.challenges.ChallengeProgressFragment

import app.discover.actions.DiscoverAdapter

import app.util.AppUtils

import util.ArrayUtils

import app.adapter2.CommunitiesViewHolder

import app.adapters.EventTimingViewHolder
import app.adapters.MultiViewAdapter
import app.eventbooking.EventTicketsFragmentHolder
import app.adapters.TicketViewHolder
import app.adapters.TicketAdapter

import app.community2.ActionCommunityDetailsToChallengeDetailsFragment
import app.community2.ActionCommunityDetailsToEventDetailFragment
import app.community2.CommunityEventsAdapter
import app.community2.CommunityPostsAdapter

import app.eventbooking.loadTicketsCoroutine
import app.eventbooking.ticketVerifyCountdown

import app.community3.CommunitySubmitter

import app.calendar.model.EventDates

import app.calendar.ui2.MultiCellAdapter

import app.model.CommunityModel
import app.model.ChallengeModel

import core.AppConfig

import app.settings.AppSettings

import app.dashboard.cards.openWebUrl

import app.discover3.BookListViewHolder

import app.menu.MenuClickHandler

import kotlinx.coroutines.launch

// Shared click listener; [kind] selects which screen's handler runs.
class ClickHandler(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : View.OnClickListener {
    /**
     * A statement such as target as AlertDialog smart-casts target for the rest of its branch, so
     * later lines call its members directly, while payload is cast into a local instead.
     */
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                target as AlertDialog
                val onResult = payload as ((Boolean) -> Unit)?
                target.dismiss()
                onResult?.invoke(true)
            }
            1 -> {
                target as BookListAdapter
                val holder = payload as FragmentHostViewHolder
                val listener = target.listener
                // The position is read at click time through getBindingAdapterPosition, not
                // captured at bind time, so it stays current after rows above are inserted or
                // removed; kinds 2 to 5 follow the same pattern.
                listener?.invoke(holder.getBindingAdapterPosition())
            }
            2 -> {
                target as BookNowEventAdapter
                val holder = payload as EventCardViewHolder
                val listener = target.listener
                listener?.invoke(holder.getBindingAdapterPosition())
            }
            3 -> {
                target as CategoryListAdapter
                val holder = payload as HeaderViewHolder
                // Kinds 3 and 4 call onItemClick instead of listener, but the value passed is
                // still the row's current position.
                target.onItemClick?.invoke(holder.getBindingAdapterPosition())
            }
            4 -> {
                target as FilterByAdapter
                val holder = payload as FilterItemViewHolder
                target.onItemClick?.invoke(holder.getBindingAdapterPosition())
            }
            5 -> {
                target as FilterTypeAdapter
                val holder = payload as FilterTypeViewHolder
                val listener = target.listener
                listener?.invoke(holder.getBindingAdapterPosition())
            }
            6 -> {
                target as MultiCellAdapter
                val targetItem = payload as EventDates
                val listener = target.listener
                // Kinds 6 and 13 both target MultiCellAdapter with different payload types,
                // EventDates here and SportsData there, and hand the item itself, not its
                // position, to the same listener.
                listener?.invoke(targetItem)
            }
            7 -> {
                target as DistanceTargetAdapter
                val targetItem = payload as DistanceTarget
                // Both indices come from the shared distanceTargets list and are read before
                // selectedTarget changes, so oldSelected still points at the previous choice.
                val oldSelected = DistanceTargetAdapter.distanceTargets.indexOf(target.selectedTarget)
                val newSelected = DistanceTargetAdapter.distanceTargets.indexOf(targetItem)
                target.selectedTarget = targetItem
                target.onTargetSelected?.invoke(targetItem)
                // Redrawing only the two affected rows is enough: moving the choice from index 1
                // to index 3 rebinds rows 1 and 3, clearing one highlight and drawing the other.
                target.notifyItemChanged(oldSelected)
                target.notifyItemChanged(newSelected)
            }
            8 -> {
                target as CommunitiesViewHolder
                val communityData = payload as CommunityModel
                val listener = target.onItemClick
                listener?.invoke(communityData)
            }
            9 -> {
                target as CommunityDetailsFragmentNew
                val communityData = payload as CommunityModel
                // The popup is anchored to the clicked view, which is asserted non-null.
                val popupMenu = PopupMenu(target.requireContext(), v!!)
                popupMenu.menuInflater
                val localizedStrings = AppConfig.strings
                val currentLanguage = AppConfig.language
                if (currentLanguage == "ar" || currentLanguage == "en") {
                    // same entries for both languages
                }
                val menu = popupMenu.menu
                // Items are rebuilt on every click: joined members get create-event and
                // create-challenge at orders 0 and 1, and everyone gets create-post at order 2, so
                // a non-member sees a single entry.
                menu.clear()
                if (communityData.joined == true) {
                    menu.add(0, R.id.newEvent, 0, localizedStrings.getString(R.string.create_new_event))
                    menu.add(0, R.id.newChallenge, 1, localizedStrings.getString(R.string.create_new_challenge))
                }
                menu.add(0, R.id.newPost, 2, localizedStrings.getString(R.string.create_new_post))
                popupMenu.show()
                // Menu choices are handled by MenuClickHandler, built with the fragment and kind
                // 6.
                popupMenu.setOnMenuItemClickListener(MenuClickHandler(target, 6))
            }
            10 -> {
                target as CommunityDetailsFragmentNew
                // Every navigation argument goes through toString, so the challenge id, name,
                // description and the fragment's community name all reach the destination as
                // strings.
                val challengeItem = payload as ChallengeModel?
                target.findNavController().navigate(
                    ActionCommunityDetailsToChallengeDetailsFragment(
                        challengeItem?.challenge_id.toString(),
                        challengeItem?.name.toString(),
                        challengeItem?.description.toString(),
                        target.community?.name.toString()
                    )
                )
            }
            11 -> {
                target as CommunityEventsAdapter
                val communityEventsModel = payload as CommunityEventsModel
                // The id is turned into a Long and back into a string, then passed with the
                // fragment's isAdmin flag; the other three booleans are fixed at true, false and
                // false for this route.
                val id = communityEventsModel.id?.toLong()
                val fragment = target.callback.fragment
                fragment.findNavController().navigate(
                    ActionCommunityDetailsToEventDetailFragment(
                        id!!.toString(),
                        true,
                        fragment.isAdmin,
                        false,
                        false
                    )
                )
            }
            12 -> {
                target as CommunityPostsAdapter
                val posts = payload as CommunityPostsModel
                val listener = target.listener
                // Only the post's image is passed on, not the whole post.
                listener?.invoke(posts.image)
            }
            13 -> {
                target as MultiCellAdapter
                val item = payload as SportsData
                val listener = target.listener
                listener?.invoke(item)
            }
            14 -> {
                target as FragmentNewCommunity
                val communityBinding = payload as NewCommunityBinding
                // launchWhenStarted runs submit only while the fragment is at least started and
                // suspends it while stopped; with makes the CommunitySubmitter the receiver of
                // submit.
                target.lifecycleScope.launchWhenStarted { with(CommunitySubmitter(target, communityBinding)) { submit() } }
            }
            15 -> {
                target as EventTicketsBinding
                val removeButton = payload as ImageView
                // Clearing ArrayUtils.pendingFile drops the attached image, so later code finds
                // nothing pending; the image view is then reset, its max size raised to
                // Int.MAX_VALUE, and hidden together with the remove button.
                ArrayUtils.pendingFile = null
                val imageView = target.ivNewPost as ImageView
                AppUtils.resetImage(imageView)
                AppUtils.setMaxSize(imageView, Int.MAX_VALUE)
                AppUtils.setViewVisible(imageView, false)
                AppUtils.setViewVisible(removeButton, false)
            }
            16 -> {
                target as DashboardFragment
                // openWebUrl runs inside the fragment's lifecycle scope, so it is cancelled when
                // that scope ends.
                target.lifecycleScope.launch { openWebUrl(v!!, payload!!, target) }
            }
            17 -> {
                target as BookListViewHolder
                val event = payload as JSONObject
                val callback = target.listener
                callback?.invoke(event)
            }
            18 -> {
                target as InstagramPostViewHolder
                val post = payload as InstagramLinksData
                // The callback is taken from the holder's current adapter through bindingAdapter,
                // and its fontLocale field is invoked with the post's link.
                val adapter = target.bindingAdapter as InstagramPostAdapter
                val onClick = adapter.fontLocale
                onClick?.invoke(post.link)
            }
            19 -> {
                target as SyviTorViewHolder
                val event = payload as JSONObject
                val onEventClick = target.onEventClick
                onEventClick?.invoke(event)
            }
            20 -> {
                target as ChallengeProgressFragment
                val challenge = payload as Challenge
                target.findNavController().navigate(ActionToHeadToHeadChallenge(challenge.id, challenge))
            }
            21 -> {
                target as SectionHolder
                val event = payload as JSONObject
                val listener = target.listener
                listener?.invoke(event)
            }
            22 -> {
                target as DiscoverAdapter
                val item = payload as DiscoverList
                // The adapter's context field is cast to a two-argument function, which, when
                // present, receives the item's external link and button link in that order.
                val onButtonClick = target.context as Function2<Any?, Any?, Any?>?
                val button = item.buttonLink
                onButtonClick?.invoke(item.externalLink, button)
                Log.d("DiscoverAppAdapter", "onButtonClicked: $button")
            }
            23 -> {
                target as MultiViewAdapter
                val timingHolder = payload as EventTimingViewHolder
                // selectedPosition uses the absolute position, while the time is read at the
                // binding position; a missing list or a null entry yields an empty time string.
                target.selectedPosition = timingHolder.getAbsoluteAdapterPosition()
                val fragmentHolder = target.listener as EventTicketsFragmentHolder
                val time = (target.items as List<*>?)?.get(timingHolder.getBindingAdapterPosition()) as String? ?: ""
                val fragment = fragmentHolder.fragment
                val qrCodeNo = fragment.getViewModel().eventId
                val binding = fragment.binding
                // Tickets for the event id and chosen time load in a coroutine tied to the
                // fragment's started state, while the ticket adapter is reset to no selection (-1)
                // and a count of 1.
                fragment.lifecycleScope.launchWhenStarted { loadTicketsCoroutine(fragment, qrCodeNo, time, binding) }
                val adapter = fragment.eventTicketsAdapter
                adapter.selectedPosition = -1
                adapter.ticketCount = 1
                adapter.language = AppSettings.language.value ?: AppSettings.defaultLanguage
                // A full redraw moves the selected state from the old timing row to the new one.
                target.notifyDataSetChanged()
            }
            24 -> {
                target as TicketAdapter
                val ticketHolder = payload as TicketViewHolder
                // Picking a ticket resets the count to 1 in the adapter, in the count label and in
                // the fragment, before the summary is recomputed.
                target.selectedPosition = ticketHolder.getAbsoluteAdapterPosition()
                val ticket = target.tickets[ticketHolder.getBindingAdapterPosition()] as EventTicketItem
                val updater = target.callback
                val fragment = updater.fragment
                val adapter = fragment.eventTicketsAdapter
                adapter.ticketCount = 1
                adapter.language = AppSettings.language.value ?: AppSettings.defaultLanguage
                val holder = updater.binding
                (holder.ticketCountText as AppCompatTextView).text = "1 ticket"
                val price = ticket.price
                fragment.ticketPrice = price ?: 0
                // A price of 0 shows the localized free text, and any other value, such as 50,
                // shows 50 QR; ticketPrice stores 0 when the price is null.
                holder.priceText.text = if (price == null || price != 0) "$price QR" else AppConfig.strings.getString(R.string.free_price)
                fragment.ticketId = ticket.id
                fragment.ticketCount = 1
                // The summary receives id and count as strings, so id 7 and count 1 become "7" and
                // "1".
                EventTicketsFragment.updateTicketSummary(fragment, fragment.ticketId.toString(), fragment.ticketCount.toString())
                target.notifyDataSetChanged()
            }
            25 -> {
                target as ProgressBinding
                val fragment = payload as EventTicketVerifyFragment
                val phone = (target.stepOneText as AppCompatEditText).text.toString()
                // Only an empty field is rejected; any non-empty text goes on to verification.
                if (phone.length == 0) {
                    Toast.makeText(fragment.requireContext(), "Please enter a valid mobile number to continue", Toast.LENGTH_SHORT).show()
                } else {
                    fragment.binding
                    // ticketVerifyCountdown runs with the entered number in a coroutine that
                    // proceeds only while the fragment is started.
                    fragment.lifecycleScope.launchWhenStarted { ticketVerifyCountdown(fragment, phone) }
                }
            }
            26 -> {
                target as EventDetailFragment
                val url = payload as String
                val activity = target.requireActivity()
                // The URL is encoded and then decoded before it is parsed into a Uri.
                val decoded = Uri.parse(Uri.decode(Uri.encode(url, "UTF-8")))
                // The constructor's first argument is the intent action, so CATEGORY_BROWSABLE
                // becomes the action here until ACTION_VIEW replaces it two lines below.
                val intent = Intent(Intent.CATEGORY_BROWSABLE, decoded)
                intent.flags = 335544320
                intent.action = Intent.ACTION_VIEW
                try {
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            27 -> {
                target as CardAdapter
                val card = payload as ExpoBooking
                val onCardClick = target.onCardClick
                // Only the booking id reaches the callback.
                onCardClick?.invoke(card.id)
            }
            28 -> {
                target as StyledPlayerView
                val fragment = payload as HealthDetailFragment
                // Controls are set to show automatically on every click, before playback state is
                // checked.
                target.setControllerAutoShow(true)
                val player = fragment.exoPlayer
                // The click toggles playback. If the video is playing, the player is paused and the
                // fragment is not asked to play.
                if (player.isPlaying) {
                    player.pause()
                    return
                }
                fragment.startPlayback()
            }
            else -> {
                // Every kind outside 0 to 28 lands here and shares the payload string as plain
                // text through a system chooser.
                target as HealthDetailFragment
                val url = payload as String
                try {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(Intent.EXTRA_TEXT, url)
                    target.startActivity(Intent.createChooser(shareIntent, "choose one"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
