/*
 * Binds a JSON array of discover entries into RecyclerView cells, using one of two cell layouts
 * fixed by the constructor's viewType: 0 selects the featured cell, and any other value selects
 * the newest-events cell. onCreateViewHolder inflates that layout and looks up each required child
 * view, throwing a NullPointerException that names the first absent ID. onBindViewHolder reads the
 * JSONObject at the position from items and applies layout direction and typefaces from
 * AppConfig.locale. It then formats the date, loads the image with Glide and installs a click
 * handler. items, listener and domainUrl are set from outside before binding, and domainUrl also
 * picks the event cell text colors.
 */
package app.discover3

import android.content.res.ColorStateList
import android.graphics.Color
import android.support.v4.media.SevenViewBinding
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.base.ClickHandler
import licenses.LicensesBinding
import app.callbacks2.HealthState
import core.AppConfig
import dialogs.DialogUtils
import app.layout.GlobalLayoutHandler
import locale.LocaleUtils
import app.syvitor.SyviTorViewHolder
import androidx.recyclerview.widget.RecyclerView.ViewHolder as BaseViewHolder
import v1.RecyclerAdapter
import typefaces.TypefaceHelper
import views.density
import app.util.setOutlineRadius
import app.views.ViewFinder
import com.alvedex.sportsforall.R
import com.bumptech.glide.Glide
import com.bumptech.glide.UiHelpers
import com.bumptech.glide.JsonFieldReaders
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

/**
 * Each instance serves a single cell kind, and the viewType that RecyclerView passes to
 * onCreateViewHolder is ignored in favor of this property.
 */
class DiscoverAdapter(val viewType: Int) :
    RecyclerAdapter() {

    /**
     * Copied into the holder on every bind, so a new value reaches each cell when it is next
     * rebound.
     */
    @JvmField var listener: ((JSONObject) -> Unit)? = null
    /**
     * Each entry is cast to JSONObject on bind, and binding while this is still null throws from
     * the !! dereference.
     */
    @JvmField var items: JSONArray? = null
    /**
     * Prefixed to the featured image path, and compared with the HealthState tags to choose event
     * cell colors.
     */
    @JvmField
    var domainUrl = ""

    /**
     * Both branches return the array length, or zero when items is null.
     */
    override fun getItemCount(): Int =
        when (viewType) {
            0 -> items?.length() ?: 0
            else -> items?.length() ?: 0
        }

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): BaseViewHolder {
        when (this.viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.cell_discover_featured, parent, false)
                // id of the first required view that is missing
                val missingId = run {
                    // Lookups run in order and stop at the first null, so when several views are
                    // absent only the earliest ID in this sequence is reported.
                    val barrier = ViewFinder.findById(view, R.id.barrier) as Barrier?
                        ?: return@run R.id.barrier
                    val contentLayout = ViewFinder.findById(view, R.id.contentLayout) as ConstraintLayout?
                        ?: return@run R.id.contentLayout
                    val dateIcon = ViewFinder.findById(view, R.id.dateIcon) as AppCompatImageView?
                        ?: return@run R.id.dateIcon
                    val dateText = ViewFinder.findById(view, R.id.dateText) as AppCompatTextView?
                        ?: return@run R.id.dateText
                    val featuredItemImage = ViewFinder.findById(view, R.id.featuredItemImage) as AppCompatImageView?
                        ?: return@run R.id.featuredItemImage
                    val locationText = ViewFinder.findById(view, R.id.locationText) as AppCompatTextView?
                        ?: return@run R.id.locationText
                    val titleText = ViewFinder.findById(view, R.id.titleText) as AppCompatTextView?
                        ?: return@run R.id.titleText
                    // run is inline, so this plain return exits onCreateViewHolder itself. The
                    // throw below is therefore reached only after a return@run with a missing ID.
                    return BookListViewHolder(
                        SevenViewBinding(
                            view as ConstraintLayout, barrier, contentLayout, dateIcon,
                            dateText, featuredItemImage, locationText, titleText, 4
                        )
                    )
                }
                // getResourceName turns the numeric ID into its full resource name for the
                // message.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
            else -> {
                // Uses the same lookup pattern as the featured branch, but with plain ImageView
                // and TextView casts, and an eventImage view in place of the featured image and
                // location text.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.cell_discover_newest_events, parent, false)
                // id of the first required view that is missing
                val missingId = run {
                    val barrier = ViewFinder.findById(view, R.id.barrier) as Barrier?
                        ?: return@run R.id.barrier
                    val contentLayout = ViewFinder.findById(view, R.id.contentLayout) as ConstraintLayout?
                        ?: return@run R.id.contentLayout
                    val dateIcon = ViewFinder.findById(view, R.id.dateIcon) as ImageView?
                        ?: return@run R.id.dateIcon
                    val dateText = ViewFinder.findById(view, R.id.dateText) as TextView?
                        ?: return@run R.id.dateText
                    val eventImage = ViewFinder.findById(view, R.id.eventImage) as ImageView?
                        ?: return@run R.id.eventImage
                    val titleText = ViewFinder.findById(view, R.id.titleText) as TextView?
                        ?: return@run R.id.titleText
                    return SyviTorViewHolder(
                        LicensesBinding(
                            view as ConstraintLayout, barrier, contentLayout, dateIcon,
                            dateText, eventImage, titleText, 4
                        )
                    )
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (viewType) {
            0 -> (holder as BookListViewHolder).let { featuredHolder ->
                featuredHolder.listener = listener
                // The cast throws ClassCastException if the entry at this index is not a
                // JSONObject.
                val item = items!![position] as JSONObject
                with(featuredHolder.root) {
                    // The direction comes from the app-wide locale and is applied to both the root
                    // and the content layout.
                    val direction = LocaleUtils.layoutDirection(AppConfig.locale)
                    // Density converts the 8-unit corner radius below into pixels, so at density
                    // 2.0 the radius is 16 px.
                    val density = f<View>().density

                    // root layout
                    f<View>().layoutDirection = direction

                    // content layout
                    (d as ConstraintLayout).layoutDirection = direction
                    (d as ConstraintLayout).setOutlineRadius(8f * density)

                    // date text view
                    (f as AppCompatTextView).typeface = TypefaceHelper.mediumTypeface(AppConfig.locale)

                    // location text view
                    (h as AppCompatTextView).typeface = TypefaceHelper.mediumTypeface(AppConfig.locale)

                    // title text view
                    (i as AppCompatTextView).typeface = TypefaceHelper.regularTypeface(AppConfig.locale)
                    (d as ConstraintLayout).setBackgroundColor(
                        when (featuredHolder.colorIndex() % 3) {
                            // The remainder cycles the background through three colors: a
                            // colorIndex of 4 gives 4 % 3 = 1 and the second color, while a
                            // negative index gives a negative remainder and falls to the else
                            // color. The literals are Long because they exceed Int range, and
                            // toInt keeps their 32-bit ARGB value.
                            0 -> 0xFF29ABE2
                            1 -> 0xFFF8A41E
                            else -> 0xFFA4044B
                        }.toInt()
                    )
                    (f as AppCompatTextView).text =
                        item.opt("banner_label")?.toString()
                            .takeIf { s -> s != "null" && !s.isNullOrEmpty() }
                            ?: (item.opt("date") as? String)
                                ?.let { date ->
                                    try {
                                        // Reached only when banner_label is missing, JSON null
                                        // (whose toString is "null") or empty. The date is parsed
                                        // as yyyy-MM-dd with US rules, while the weekday and month
                                        // names come from resources localized to AppConfig.locale.
                                        val resources = LocaleUtils.localizedResources(AppConfig.locale)
                                        SimpleDateFormat(
                                            "yyyy-MM-dd", Locale.US
                                        ).run {
                                            // DAY_OF_WEEK runs from 1 for Sunday to 7, and MONTH
                                            // starts at 0; both go to DialogUtils unchanged. The
                                            // text reads weekday, comma, month name, day of month,
                                            // comma, year.
                                            val calendar = Calendar.getInstance(Locale.US)
                                            calendar.time = parse(date)
                                            "${DialogUtils.weekdayName(resources, calendar[Calendar.DAY_OF_WEEK])}, ${
                                                DialogUtils.monthName(
                                                    resources,
                                                    calendar[Calendar.MONTH]
                                                )
                                            } ${calendar[Calendar.DAY_OF_MONTH]}, ${calendar[Calendar.YEAR]}"
                                        }
                                    } catch (e: Exception) {
                                        // Any parse failure, such as the text "soon", is logged
                                        // and the raw date string is shown instead. A missing or
                                        // non-string date leaves the text null.
                                        e.printStackTrace()
                                        date
                                    }
                                }
                    (i as AppCompatTextView).text = JsonFieldReaders.readString(item, "title", false)
                    (h as AppCompatTextView).text =
                        item.optJSONArray("location")?.run {
                            // Non-object entries become null and are dropped along with entries
                            // lacking a string name, so [{"name":"A"},{"name":"B"},5] shows "A,
                            // B". A missing array leaves the text null.
                            List(length()) { optJSONObject(it) }
                                .mapNotNull { l -> l?.opt("name") as? String }
                                .joinToString()
                        }
                    // The handler is rebuilt with the current item on each bind, replacing the one
                    // left from this cell's previous row.
                    f<View>().setOnClickListener(ClickHandler(17, featuredHolder, item))

                    // The URL is domainUrl joined directly to the mainImage field with no
                    // separator added, and the placeholder shows while the image loads.
                    Glide
                        .with(g as AppCompatImageView)
                        .load(domainUrl + JsonFieldReaders.readString(item, "mainImage", false))
                        .placeholder(R.drawable.placeholder)
                        .centerCrop()
                        .into(g as AppCompatImageView)
                    (g as AppCompatImageView).viewTreeObserver.let {
                        // Adding a listener to a dead ViewTreeObserver throws
                        // IllegalStateException, so the listener is attached only while the
                        // observer is alive. A new one is added on every bind.
                        if (it.isAlive) {
                            it.addOnGlobalLayoutListener(GlobalLayoutHandler(featuredHolder, 4))
                        }
                    }
                }
            }
            else -> (holder as SyviTorViewHolder).let { eventsHolder ->
                eventsHolder.onEventClick = listener
                // The cast throws ClassCastException if the entry at this index is not a
                // JSONObject.
                val item = items!![position] as JSONObject
                with(eventsHolder.binding) {
                    val direction = LocaleUtils.layoutDirection(AppConfig.locale)
                    // Same pixel scaling as the featured branch: the 8-unit radius becomes 8 ×
                    // density.
                    val density = root.density

                    // root layout
                    root.layoutDirection = direction

                    // content layout
                    (contentLayout as ConstraintLayout).layoutDirection = direction
                    (contentLayout as ConstraintLayout).setOutlineRadius(8f * density)

                    // date text view
                    (dateText as TextView).typeface = TypefaceHelper.mediumTypeface(AppConfig.locale)

                    // title text view
                    (titleText as TextView).typeface = TypefaceHelper.regularTypeface(AppConfig.locale)

                    (dateText as TextView).text = (item.opt("date") as? String)
                        ?.let { date ->
                            try {
                                // Same date formatting as the featured cell but without a banner
                                // fallback, so a missing or non-string date leaves the text null.
                                val resources = LocaleUtils.localizedResources(AppConfig.locale)
                                SimpleDateFormat(
                                    "yyyy-MM-dd", Locale.US
                                ).run {
                                    val calendar = Calendar.getInstance(Locale.US)
                                    calendar.time = parse(date)
                                    "${DialogUtils.weekdayName(resources, calendar[Calendar.DAY_OF_WEEK])}, ${
                                    DialogUtils.monthName(
                                        resources,
                                        calendar[Calendar.MONTH]
                                    )
                                    } ${calendar[Calendar.DAY_OF_MONTH]}, ${calendar[Calendar.YEAR]}"
                                }
                            } catch (e: Exception) {
                                // On a parse failure the unparsed date string is displayed.
                                e.printStackTrace()
                                date
                            }
                        }
                    (titleText as TextView).text = item.opt("title") as? String
                    (item.opt("mainImage") as? String)
                        ?.let { imageUrl ->
                            Glide
                                .with(root)
                                .load(UiHelpers.mediaUrl(imageUrl))
                                .error(R.drawable.placeholder)
                                .into(eventImage as ImageView)
                        } ?: run {
                            // With no mainImage string, any pending Glide load for this recycled
                            // view is cancelled before the placeholder is set. This stops a late
                            // result from an earlier row from replacing it.
                            Glide.with(root).clear(eventImage as ImageView)
                            (eventImage as ImageView).setImageResource(R.drawable.placeholder)
                        }
                    // The click handler is replaced with one built from this row's item.
                    root.setOnClickListener(ClickHandler(19, eventsHolder, item))
                    // text and icon color follow the theme
                    val hexColor = when {
                        // The first tag equal to domainUrl picks the color. With no match, the
                        // non-local return ends onBindViewHolder, and the date text, title and
                        // icon keep the colors they already had.
                        domainUrl == HealthState.stateTagTwo -> "#FEB731"
                        domainUrl == HealthState.stateTagThree -> "#29ABE2"
                        domainUrl == HealthState.stateTagFive -> "#F8A41E"
                        domainUrl == HealthState.stateTagFour -> "#1D1D1D"
                        domainUrl == HealthState.stateTagOne -> "#A4044B"
                        else -> return
                    }
                    (dateText as TextView).setTextColor(Color.parseColor(hexColor));
                    (titleText as TextView).setTextColor(Color.parseColor(hexColor));
                    (dateIcon as ImageView).imageTintList =
                        ColorStateList.valueOf(Color.parseColor(hexColor));

                }
            }
        }
    }
}
