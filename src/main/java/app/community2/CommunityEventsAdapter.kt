/*
 * Binds community event records into a RecyclerView list. Null entries in items stand for
 * placeholder rows, and every other entry is cast to CommunityEventsModel. getItemViewType maps
 * each position to type 2 or 3, onCreateViewHolder builds a matching holder for that type, and
 * onBindViewHolder fills only event rows, leaving placeholders untouched. Event binding loads the
 * image, rewrites the date text and attaches a click handler that carries the record; hasMoreItems
 * is held for callers and not read here.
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
import com.alvedex.sportsforall.api.community.data.CommunityEventsModel
import com.alvedex.sportsforall.databinding.CellCommunityEventsBinding
import androidx.viewbinding.ViewBindings
import core.AppConfig
import app.filechooser.ItemViewHolder
import locale.LocaleUtils
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CommunityEventsAdapter(val callback: CommunityFragmentHolder) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField internal var hasMoreItems: Boolean = false
    @JvmField internal var items: ArrayList<Any?> = ArrayList<Any?>()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * A null entry gives type 3 (placeholder) and any other entry gives type 2 (event); these two
     * are the only types onCreateViewHolder accepts.
     */
    override fun getItemViewType(position: Int): Int {
        return if ((items[position] == null)) 3 else 2
    }

    override fun onBindViewHolder(rvHolder: RecyclerView.ViewHolder, pos: Int) {
        // Placeholder holders return here, which keeps null entries away from the cast below.
        if (rvHolder !is CommunityItemHolder) return

        val r: CommunityEventsModel = items[pos] as CommunityEventsModel
        val b = rvHolder.binding


        b.btnBuyTickets.setVisibility(View.GONE)

        AppUtils.loadImage(b.featuredItemImage, r.image, null, null, 30)

        val dateStr = r.date
        // Tries the full timestamp pattern first, then the date-only one. Because the sequence is
        // lazy, firstOrNull stops at the first pattern that parses. A null date makes both
        // attempts throw inside the try, so date ends up null.
        val date: Date? = sequenceOf(
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US),
            SimpleDateFormat("yyyy-MM-dd", Locale.US)
        ).mapNotNull { fmt ->
            try {
                fmt.parse(dateStr!!)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }.firstOrNull()

        // If no pattern parses, the raw string is shown unchanged, or null text when the date is
        // null.
        var formattedDate = dateStr

        val v = b

        date?.let {
            val cal = Calendar.getInstance(Locale.US)
            cal.time = it
            val resources = LocaleUtils.getLocalizedResources(AppConfig.language)
            // Builds the day name, month name, day of month and year, using localized names but US
            // digits.
            formattedDate = "%s, %s %d, %d".format(
                Locale.US,
                DialogUtils.getDayName(resources, cal[Calendar.DAY_OF_WEEK]),
                DialogUtils.getMonthName(resources, cal[Calendar.MONTH]),
                cal[Calendar.DAY_OF_MONTH],
                cal[Calendar.YEAR]
            )
        }
        v.dateText.setText(formattedDate)

        v.titleText.setText(r.name)
        v.btnBuyTickets.setText(AppConfig.localeUtils.getString(R.string.txt_buy_ticket))
        v.tvPrice.text = AppConfig.localeUtils.getString(R.string.txt_buy_ticket)
        v.tvPrice.visibility = View.INVISIBLE
        v.tvPriceValue.visibility = View.INVISIBLE

        v.tvCurrency.visibility = View.INVISIBLE

        v.root.setOnClickListener(app.base.ClickHandler(11, this, r))

    }

    /** Called when RecyclerView needs a new [RecyclerView.ViewHolder] of the given type to represent
     * an item.
     *
     *  */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than 2 or 3 throws, and getItemViewType never produces one.
        val fixType = when (viewType) {
            2 -> {
                CommunityItemHolder(
                    this,
                    CellCommunityEventsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                )
            }

            3 -> {
                placeholder.CellPlaceholderBinding.inflate(LayoutInflater.from(parent.getContext()), parent)
                    .let {
                        ItemViewHolder(it.root as FrameLayout)
                    }
            }

            else -> {
                throw IllegalStateException("")
            }
        }

        return fixType
    }
}
