/*
 * Binds a list of Instagram-style media items into feed rows, each showing the profile picture and
 * name, a cover image, a like or view count, a caption that starts with the bolded name, and three
 * action icons. The list and user fields are read on every bind, so they must be set before the
 * adapter is notified. onBindViewHolder and onViewAttachedToWindow both call setLayoutVisibility,
 * which decides per media type whether the video view, the cover and the sound icon show.
 * Exceptions during binding are caught and printed, not passed on.
 */
package com.alvedex.sportsforall.ui.main.instafeed

import android.graphics.Typeface
import android.media.MediaPlayer
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.alvedex.sportsforall.app.FontTypeface
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.databinding.ListItemInstafeedBinding
import com.alvedex.sportsforall.models.common.IGMedia
import com.alvedex.sportsforall.utils.AppCommonUtils.setImageWithStyle
import com.alvedex.sportsforall.utils.ViewUtils.changeLayoutDirection
import com.alvedex.sportsforall.utils.ViewUtils.setTextAndVisibility
import com.alvedex.sportsforall.utils.ViewUtils.setViewVisibility

/**
 * Instafeed Recycler View Adapter class
 * Contains logic for handling video display transition
 */
class InstafeedRecyclerAdapter : RecyclerView.Adapter<InstafeedRecyclerAdapter.InstafeedViewHolder>() {

    /**
     * Holds the type of the most recently bound item, not of any particular row, because each
     * onBindViewHolder call overwrites it.
     */
    internal var currentMediaType: String? = null

    var userName: String? = ""
    var userProfilePicUrl: Any? = ""
    /**
     * While this is null the adapter reports zero items, so nothing is bound.
     */
    var igFeedMediaList: ArrayList<IGMedia>? = null
    /**
     * Shared by the like, comment and share icons of every row, and always called with that row's
     * media item.
     */
    var onItemClick: ((IGMedia) -> Unit)? = null

    class InstafeedViewHolder(val binding: ListItemInstafeedBinding) : RecyclerView.ViewHolder(binding.root)

    internal var mediaPlayer: MediaPlayer? = null
    internal var isAudioEnabled: Boolean = true
    /**
     * Compared with a row's layoutPosition when it reattaches, so that row's layout can be reset
     * to its cover.
     */
    internal var playingMediaIndex: Int? = null
    internal var mediaAudioIndicator: ImageView? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstafeedViewHolder {
        val view = ListItemInstafeedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InstafeedViewHolder(view)
    }

    override fun getItemCount(): Int = igFeedMediaList?.size ?: 0

    override fun onViewAttachedToWindow(holder: InstafeedViewHolder) {
        super.onViewAttachedToWindow(holder)

        try {
            // When a row reattaches at playingMediaIndex, it is switched back to its initial
            // state. For VIDEO that means cover shown and video view hidden, and the thumbnail is
            // reloaded. Other rows are left as bound.
            playingMediaIndex?.let {
                if (it == holder.layoutPosition) {
                    igFeedMediaList?.get(it)?.let { media ->
                        setLayoutVisibility(holder.binding, media.mediaType)

                        if (media.mediaType == "VIDEO") {
                            holder.binding.ivInstaContentCover.setImageWithStyle(
                                media.thumbnailUrl
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // An index beyond the list size lands here and is only printed.
            e.printStackTrace()
        }
    }

    override fun onBindViewHolder(holder: InstafeedViewHolder, position: Int) {
        igFeedMediaList?.get(position)?.let { media ->
            try {
                // Falls back to "en" when no locale has been published yet.
                holder.binding.clItemInstafeed.changeLayoutDirection(
                    QsfaApplication.localeEvent.value ?: "en"
                )

                // Overall layout
                holder.binding.ivInstaProfilePic.setImageWithStyle(
                    userProfilePicUrl,
                    QsfaApplication.vop_circle
                )

                holder.binding.tvInstaProfileName.setTextAndVisibility(
                    userName,
                    typeface = FontTypeface.BOLD
                )
                // Uses the default initial = true, so a VIDEO row always starts with its cover
                // showing rather than the video view.
                setLayoutVisibility(holder.binding, media.mediaType)

                // Load the cover image for the media type
                when (media.mediaType.also { currentMediaType = it }) {
                    "IMAGE", "CAROUSEL_ALBUM" -> {
                        holder.binding.ivInstaContentCover.setImageWithStyle(
                            media.mediaUrl
                        )
                    }
                    "VIDEO" -> {
                        holder.binding.ivInstaContentCover.setImageWithStyle(
                            media.thumbnailUrl
                        )
                    }
                    else -> throw IllegalStateException("Non compatible media type")
                }

                // A null likeCount yields null text. Otherwise, for example, 12 on a VIDEO gives
                // "12 views" and 12 on an IMAGE gives "12 likes".
                val instaLikeCountText = media.likeCount?.let {
                    val likeCountType = when (media.mediaType) {
                        "IMAGE", "CAROUSEL_ALBUM" -> "likes"
                        "VIDEO" -> "views"
                        else -> throw IllegalStateException("Non compatible media type")
                    }

                    "%d %s".format(
                        it,
                        likeCountType
                    )
                }
                holder.binding.tvInstaLike.setTextAndVisibility(
                    instaLikeCountText,
                    typeface = FontTypeface.BOLD
                )
                // The bold span runs from 0 to the name length plus one, covering the name and its
                // following space. For example, userName "ana" gives "ana Nice", bold over indices
                // 0 to 4, which is "ana ". A null name gives a bold range of 0 to 1, the leading
                // space.
                holder.binding.tvInstaCaption.setTextAndVisibility(
                    SpannableStringBuilder("%s %s".format(userName ?: "", media.caption)).also {
                        it.setSpan(
                            StyleSpan(Typeface.BOLD),
                            0,
                            (userName?.count() ?: 0) + 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                )

                // Rebinding replaces these listeners, so a recycled row never calls back with its
                // old item.
                holder.binding.ivInstaLike.setOnClickListener {
                    onItemClick?.invoke(media)
                }
                holder.binding.ivInstaComment.setOnClickListener {
                    onItemClick?.invoke(media)
                }
                holder.binding.ivInstaShare.setOnClickListener {
                    onItemClick?.invoke(media)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * With initial true, a VIDEO row shows its cover and hides the video view, and false reverses
     * that. The sound icon shows in both cases. Image types show the cover and call the helper
     * with no argument for the other two views. An explicit null or unknown type throws, is caught
     * here, and leaves visibility unchanged.
     */
    private fun setLayoutVisibility(
        binding: ListItemInstafeedBinding,
        mediaType: String? = "IMAGE",
        initial: Boolean = true
    ) {
        try {
            when (mediaType) {
                "IMAGE", "CAROUSEL_ALBUM" -> {
                    binding.vvInstaContent.setViewVisibility()
                    binding.ivInstaContentCover.setViewVisibility(true)
                    binding.ivInstaContentSound.setViewVisibility()
                }
                "VIDEO" -> {
                    binding.vvInstaContent.setViewVisibility(!initial)
                    binding.ivInstaContentCover.setViewVisibility(initial)
                    binding.ivInstaContentSound.setViewVisibility(true)

                }
                else -> throw IllegalStateException("Non compatible media type")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
