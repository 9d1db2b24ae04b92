/*
 * Shows one selectable row per JSON object in items and styles each row as selected or not from
 * its "eventStatus" flag. onCreateViewHolder inflates the row, looks up its four child views once
 * and wraps them in a FourViewBinding held by a FragmentHostViewHolder. onBindViewHolder reads
 * that binding on each bind to set direction, typeface, title text, selection styling and a
 * ClickHandler. Directions and strings come from AppConfig.localeUtils resolved against
 * AppConfig.context, while drawables use the holder's context.
 */
package app.booknow

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FourViewBinding
import androidx.recyclerview.widget.RecyclerView
import v1.RecyclerAdapter
import app.base.ClickHandler
import core.AppConfig
import typefaces.TypefaceHelper
import com.alvedex.sportsforall.R
import org.json.JSONObject

class BookListAdapter(val context: Context) : RecyclerAdapter() {

    @JvmField var listener: ((Int) -> Unit)? = null
    /**
     * A null list counts as empty in getItemCount, but onBindViewHolder dereferences it with !!,
     * so it must not be null while rows are shown.
     */
    @JvmField var items: List<JSONObject>? = null

    override fun getItemCount(): Int {
        if (items != null) {
            return items!!.size
        } else {
            return 0
        }
    }


    override fun onBindViewHolder(parent: RecyclerView.ViewHolder, position: Int) {


        val viewHolder: FragmentHostViewHolder = parent as FragmentHostViewHolder
        val item = items!![position]

        // The adapter that bound this holder is passed with the holder into the ClickHandler
        // below.
        val viewAdapter = viewHolder.bindingAdapter as BookListAdapter

        val cardViewBinding = viewHolder.binding
        val localeUtils = AppConfig.localeUtils
        val layoutDirection = localeUtils.getLayoutDirection(AppConfig.context)
        val textDirection = localeUtils.getTextDirection(AppConfig.context)
        val resources = localeUtils.getResources(AppConfig.context)
        // The title text depends only on the holder's position: position 0 shows the events string
        // and any other position the venues string, whatever the item holds. The regular typeface
        // set here is replaced with bold below when the item is selected.
        cardViewBinding.e<View>().layoutDirection = layoutDirection
        (cardViewBinding.f as TextView).textDirection = textDirection
        (cardViewBinding.f as TextView).typeface = TypefaceHelper.regular(AppConfig.context)
        (cardViewBinding.f as TextView).text =
            if (viewHolder.bindingAdapterPosition == 0) resources.getString(R.string.txt_events) else resources.getString(
                R.string.txt_venues
            )

        // A new listener is attached on each bind and replaces the one from the holder's previous
        // row.
        viewHolder.binding.e<View>().setOnClickListener(ClickHandler(1, viewAdapter, viewHolder))

        // update view
        val eventStatus = item.getBoolean("eventStatus")
        // This is the adapter's constructor context, which onCreateViewHolder handed to the
        // holder.
        val context = viewHolder.context


        // Both branches set icon visibility, image, background and typeface, so a recycled holder
        // shows only the current item's state. For example, a holder last bound with eventStatus
        // true and then reused for false ends with the tick hidden, the default background and the
        // regular typeface. getBoolean throws if "eventStatus" is missing.
        if (eventStatus) {
            (cardViewBinding.e as AppCompatImageView).visibility = View.VISIBLE
            (cardViewBinding.e as AppCompatImageView).setImageResource(R.drawable.ic_check)
            (cardViewBinding.d as ConstraintLayout).background =
                ContextCompat.getDrawable(context, R.drawable.ic_tick_select_bg)
            (cardViewBinding.f as TextView).typeface = TypefaceHelper.bold(AppConfig.context)

        } else {
            (cardViewBinding.e as AppCompatImageView).visibility = View.GONE
            (cardViewBinding.e as AppCompatImageView).setImageResource(R.drawable.ic_check)
            (cardViewBinding.d as ConstraintLayout).background =
                ContextCompat.getDrawable(context, R.drawable.ic_default_tick_bg)
            (cardViewBinding.f as TextView).typeface =
                TypefaceHelper.regular(AppConfig.context)

        }
    }

    /**
     * Inflates without attaching to parent, because RecyclerView attaches the row itself. Each
     * lookup throws a NullPointerException naming the missing id, so a layout mismatch fails when
     * the holder is created, not when it is bound. The layout root must be a ConstraintLayout for
     * the cast below.
     */
    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.cell_commen_filter_item, parent, false)
        val id = R.id.mainDivider
        val mainDivider = view.findViewById<View>(id)
            ?: throw NullPointerException(
                """
          Missing required view with ID: ${view.resources.getResourceName(id)}
        """.trimIndent()
            )
        val id_selectionBG = R.id.selectionBG
        val selectionBG = view.findViewById<ConstraintLayout>(id_selectionBG)
            ?: throw NullPointerException(
                """
          Missing required view with ID: ${view.resources.getResourceName(id_selectionBG)}
        """.trimIndent()
            )
        val id_tick = R.id.tick
        val tick = view.findViewById<AppCompatImageView>(id_tick)

            ?: throw NullPointerException(
                """
          Missing required view with ID: ${view.resources.getResourceName(id_tick)}
        """.trimIndent()
            )
        val id_title = R.id.title
        val title = view.findViewById<TextView>(id_title)

            ?: throw NullPointerException(
                """
          Missing required view with ID: ${view.resources.getResourceName(id_title)}
        """.trimIndent()
            )
        val binding =
            FourViewBinding(
                view as ConstraintLayout,
                mainDivider,
                selectionBG,
                tick,
                title,
                6
            )
        return FragmentHostViewHolder(binding, this.context)

    }
}
