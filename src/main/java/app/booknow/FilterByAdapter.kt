/*
 * Lists applied filters as removable chips in a RecyclerView. Each bind sets the layout direction
 * and an extra-bold typeface for AppConfig.language, then shows the item's displayValue. A tap on
 * the close icon reports the chip's current position to onItemClick, which must be assigned before
 * any chip is tapped.
 */
package app.booknow

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.CellMoreLayoutBinding
import app.booknow.FilterItemViewHolder as FilterByViewHolder
import core.AppConfig
import typefaces.TypefaceHelper
import locale.LocaleUtils
import com.alvedex.sportsforall.R
import org.json.JSONObject

class FilterByAdapter : RecyclerView.Adapter<FilterByViewHolder>() {
    /**
     * A null list counts as zero items.
     */
    @JvmField var items: MutableList<JSONObject>? = null
    lateinit var onItemClick: (Int) -> Unit
    override fun getItemCount() = items?.size ?: 0
    override fun onBindViewHolder(holder: FilterByViewHolder, position: Int) {
        // If items is null at bind time, the cell is left unchanged.
        val data = items?.get(position) ?: return
        val adapter = holder.bindingAdapter as FilterByAdapter

        val langDirection = LocaleUtils.layoutDirectionFor(AppConfig.language)
        val textDirection = LocaleUtils.textDirectionFor(AppConfig.language)
        LocaleUtils.resourcesFor(AppConfig.language)
        val temp = holder.binding

        temp.root.apply {
            layoutDirection = langDirection
        }

        temp.filterTitle.apply {
            // Only "en" and "ar" have fonts here; any other language makes error throw
            // IllegalStateException during bind.
            typeface = when (AppConfig.language) {
                "en" -> TypefaceHelper.englishExtraBoldFont
                "ar" -> TypefaceHelper.arabicExtraBoldFont
                else -> error("Locale unregistered: ${AppConfig.language}")
            }
            this.textDirection = textDirection
            // Each item must hold a displayValue string; otherwise getString throws JSONException.
            text = data.getString("displayValue")
        }

        temp.closeIcon.apply {
            layoutDirection = langDirection
            setOnClickListener {
                // Only the close icon triggers the callback. The position is read at click time
                // and is RecyclerView.NO_POSITION (-1) if the holder is no longer bound.
                adapter.onItemClick(holder.bindingAdapterPosition)
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterByViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_item_by_filter, parent, false)
        // missingId tracks the lookup in progress, so the exception names the first absent view:
        // closeIcon, then filterTitle.
        var missingId = R.id.closeIcon
        val closeIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.closeIcon)
        if (closeIcon != null) {
            missingId = R.id.filterTitle
            val filterTitle = ViewBindings.findChildViewById<TextView>(view, R.id.filterTitle)
            if (filterTitle != null) {
                // The holder is built only when both closeIcon and filterTitle exist in
                // cell_item_by_filter.
                return FilterByViewHolder(CellMoreLayoutBinding(view as ConstraintLayout, closeIcon, filterTitle, 0))
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        // A layout lacking either ID fails here when the view holder is created, not later during
        // bind.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
