/*
 * Binds community feed posts into a RecyclerView. Null entries in items become placeholder rows,
 * and every other entry is cast to CommunityPostsModel. Binding sets the title, author and body
 * with typefaces chosen by AppConfig.language, turns the post timestamp into a relative or
 * absolute label, and shows or hides the post image. Tapping the image passes its string to the
 * listener callback. The date label depends on the device clock at bind time, so it only changes
 * when the row is bound again.
 */
package app.community2

import app.util.AppUtils
import dialogs.DialogUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.api.community.data.CommunityPostsModel
import com.alvedex.sportsforall.databinding.CellCommunityFeedBinding
import androidx.viewbinding.ViewBindings
import core.AppConfig
import app.filechooser.ItemViewHolder
import locale.LocaleUtils
import typefaces.TypefaceHelper
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

class CommunityPostsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Receives the post image string when that image is tapped.
     */
    var listener: ((String?) -> Any?)? = null
    @JvmField internal var items: ArrayList<Any?> = ArrayList<Any?>()
    @JvmField internal var hasMoreItems: Boolean = false

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return if ((items[position] == null)) 3 else 2
    }

    override fun onBindViewHolder(rvHolder: RecyclerView.ViewHolder, pos: Int) {
        // Placeholder holders return here, so the cast below never meets a null entry.
        if (rvHolder !is CommunityMediaItemHolder) return

        val posts: CommunityPostsModel = items[pos] as CommunityPostsModel
        val mediaItem = rvHolder.mediaItem
        mediaItem.tvFeedTitle.text = posts.title
        mediaItem.tvFeedTitle.typeface = TypefaceHelper.getTitleTypeface(AppConfig.language)
        mediaItem.tvFeedProfileName.text = posts.created_by
        mediaItem.tvFeedProfileName.typeface = TypefaceHelper.getTextTypeface(AppConfig.language)
        mediaItem.tvFeedDescription.text = posts.body

        mediaItem.tvFeedDescription.typeface = TypefaceHelper.getTextTypeface(AppConfig.language)
        val date = posts.date
        // A missing date skips all parsing and yields an empty label.
        val timestampSrc: String? = if (date != null) {
            try {
                val resources = LocaleUtils.getLocalizedResources(AppConfig.language)
                // Original format
                val originalFormat =
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                // Only the full timestamp pattern is accepted here; a date-only string throws and
                // ends in the catch below.
                val originalDate = originalFormat.parse(date)!!

                val calendar = Calendar.getInstance(Locale.US)
                // today is read from the current time before the calendar is moved back one day
                // for yesterday. The calendar is then reset to the post's time, so every field
                // read below (hour, minute, AM_PM) belongs to the post, not to now.
                val today = util.NullChecks.millisToDateNumber(calendar.timeInMillis)
                calendar.add(Calendar.DAY_OF_MONTH, -1)
                val yesterday = util.NullChecks.millisToDateNumber(calendar.timeInMillis)
                calendar.timeInMillis = originalDate.time
                val creationTimestamp = util.NullChecks.millisToDateNumber(calendar.timeInMillis)

                // Posts from today get an elapsed-time label, posts from yesterday get a
                // yesterday-plus-time label, and all others get a full date with time.
                when (creationTimestamp) {
                    today -> {
                        // The ranges are inclusive and checked in order. 45000 ms gives 45
                        // seconds, exactly 60000 ms still lands in the seconds branch as 60, and
                        // exactly 3600000 ms lands in the minutes branch as 60. A negative diff
                        // matches neither range and falls to the hours branch.
                        val diff = System.currentTimeMillis() - originalDate.time

                        when {
                            // Second
                            diff in 0..TimeUnit.MINUTES.toMillis(1) -> {
                                val seconds = TimeUnit.MILLISECONDS.toSeconds(diff)
                                String.format(
                                    Locale.US,
                                    AppConfig.localeUtils.getString(
                                        if (seconds == 1L) R.string.second_ago_singular else R.string.seconds_ago_plural
                                    ),
                                    *arrayOf<Any>(seconds)
                                )
                            }

                            diff in TimeUnit.MINUTES.toMillis(1)..TimeUnit.HOURS.toMillis(1) -> {
                                val minutes = TimeUnit.MILLISECONDS.toMinutes(diff)
                                String.format(
                                    Locale.US,
                                    AppConfig.localeUtils.getString(
                                        if (minutes == 1L) R.string.minutes_ago_singular else R.string.minutes_ago_plural
                                    ),
                                    *arrayOf<Any>(minutes)
                                )
                            }

                            else -> {
                                // Whole hours are truncated: 7199999 ms gives 1 hour and picks the
                                // singular string.
                                val hours = TimeUnit.MILLISECONDS.toHours(diff)
                                String.format(
                                    Locale.US,
                                    AppConfig.localeUtils.getString(
                                        if (hours == 1L) R.string.hour_ago_singular else R.string.hours_ago_plural
                                    ),
                                    *arrayOf<Any>(hours)
                                )
                            }
                        }
                    }

                    yesterday -> {
                        // Time of the day (12 hour format)
                        var hour = calendar[Calendar.HOUR_OF_DAY]
                        // Converts 24-hour time to 12-hour time: 0 becomes 12, 13 to 23 drop by 12
                        // (15 becomes 3), and 1 to 12 stay as they are, so noon shows as 12 with
                        // the PM label.
                        if (hour == 0) hour = 12 else if (hour !in 1..12) hour -= 12
                        // Arguments are positional: the yesterday label, the zero-padded hour and
                        // minute, then the AM or PM string. An AM_PM value other than AM or PM
                        // throws, is caught below and leaves the label empty.
                        String.format(
                            Locale.US,
                            "%1\$s, %2\$02d:%3\$02d %4\$s",
                            *arrayOf<Any>(
                                AppConfig.localeUtils.getString(R.string.label_yesterday),
                                hour,
                                calendar[Calendar.MINUTE],
                                when (calendar[Calendar.AM_PM]) {
                                    Calendar.AM -> resources.getString(R.string.datelib_am)
                                    Calendar.PM -> resources.getString(R.string.datelib_pm)
                                    else -> throw datelib.DateLibException(
                                        "Illegal value " + calendar[Calendar.AM_PM] + ", should be one of 0 (Calendar.AM) or 1 (Calendar.PM)"
                                    )
                                }
                            )
                        )
                    }

                    else -> {
                        // Time of the day (12 hour format)
                        var hour = calendar[Calendar.HOUR_OF_DAY]
                        if (hour == 0) hour = 12 else if (hour !in 1..12) hour -= 12
                        // Produces the zero-padded day, the short month name, the year and then
                        // the same 12-hour time. For example, day 5 at 09:07 in the morning gives
                        // 05, the month name, the year, 09:07 and the AM label.
                        String.format(
                            Locale.US,
                            "%1\$02d %2\$s %3\$d, %4\$02d:%5\$02d %6\$s",
                            *arrayOf<Any>(
                                calendar[Calendar.DAY_OF_MONTH],
                                DialogUtils.getMonthShortName(resources, calendar[Calendar.MONTH]),
                                calendar[Calendar.YEAR],
                                hour,
                                calendar[Calendar.MINUTE],
                                DialogUtils.getAmPmLabel(resources, calendar[Calendar.AM_PM])
                            )
                        )
                    }
                }
            } catch (exception: Exception) {
                // Any parse or formatting exception is logged and becomes a null label, which is
                // shown as empty text below.
                exception.printStackTrace()
                null
            }
        } else {
            null
        }

        mediaItem.tvFeedDate.setText(timestampSrc ?: "")
        // Only en and ar have a light typeface here; any other language throws during binding.
        mediaItem.tvFeedDate.typeface = when (AppConfig.language) {
            "en" -> TypefaceHelper.englishLightFont
            "ar" -> TypefaceHelper.arabicLightFont
            else -> throw IllegalStateException("Locale unregistered: " + AppConfig.language)
        }

        if (!posts.image.isNullOrEmpty()) {
            mediaItem.ivFeed.visibility = View.VISIBLE
            // Set the feed image
            AppUtils.loadImage(mediaItem.ivFeed, posts.image, null, null, 30)
            AppUtils.setOutlineRadius(mediaItem.ivFeed, 16f)

            // The listener is read through the holder's parent at tap time, and the safe call
            // means the tap has no effect while it is null.
            mediaItem.ivFeed.setOnClickListener { rvHolder.parent.listener?.invoke(posts.image) }

        } else {
            mediaItem.ivFeed.visibility = View.GONE
            // Recycled holders keep their last click handler, so the handler from the image branch
            // is replaced with a no-op when the post has no image.
            mediaItem.ivFeed.setOnClickListener { }
        }

        // Set the user's profile image
        AppUtils.loadImage(mediaItem.ivProfileFeed, posts.user_image, null, null, 30)
        AppUtils.setOutlineRadius(mediaItem.ivProfileFeed, Float.MAX_VALUE) // Round image (circle shape)

    }

    /** Called when RecyclerView needs a new [RecyclerView.ViewHolder] of the given type to represent
     * an item.
     *
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 2 inflates a feed cell without attaching it, since RecyclerView adds the view
        // itself. Type 3 wraps the placeholder's root FrameLayout. Any other type throws.
        val fixType = when (viewType) {
            2 -> {
                CommunityMediaItemHolder(
                    this, CellCommunityFeedBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )


            }

            3 -> placeholder.CellPlaceholderBinding.inflate(LayoutInflater.from(parent.getContext()), parent)
                .let {
                    ItemViewHolder(it.root as FrameLayout)
                }

            else -> {
                throw IllegalStateException("")
            }
        }

        return fixType
    }
}
