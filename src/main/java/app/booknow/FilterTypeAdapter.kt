/*
 * Shows a fixed list of four text labels, with each label's text taken from the holder's
 * filterTypes by position rather than from any data list. onCreateViewHolder inflates one label
 * per holder into an ItemFilterTypeBinding. onBindViewHolder resolves the label's string and
 * applies locale layout and text direction and a semi-bold typeface. It also attaches a
 * ClickHandler built with this adapter and the holder.
 */
package app.booknow

import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import v1.RecyclerAdapter
import app.base.ClickHandler
import app.binding.ItemFilterTypeBinding
import core.AppConfig
import typefaces.TypefaceHelper
import com.alvedex.sportsforall.R

class FilterTypeAdapter : RecyclerAdapter() {

    @JvmField var listener: ((Int) -> Unit)? = null

    override fun getItemCount(): Int {
        // The count is fixed at 4, so filterTypes must hold at least four entries for positions 0
        // to 3 to index it.
        return 4

    }


    override fun onBindViewHolder(parent: RecyclerView.ViewHolder, position: Int) {

        val viewHolder: FilterTypeViewHolder = parent as FilterTypeViewHolder

        val localeUtils = AppConfig.localeUtils
        val layoutDirection = localeUtils.getLayoutDirection(AppConfig.context)
        val textDirection = localeUtils.getTextDirection(AppConfig.context)
        val resources = localeUtils.getResources(AppConfig.context)


        val viewAdapter = viewHolder.bindingAdapter as FilterTypeAdapter
        val cardViewBinding = viewHolder.binding
        cardViewBinding.filterType.setOnClickListener(ClickHandler(5, viewAdapter, viewHolder))
        cardViewBinding.root.layoutDirection = layoutDirection

        // Each entry is passed to getString, so each must be a string resource id.
        val item = resources.getString(viewHolder.filterTypes[viewHolder.bindingAdapterPosition])

        cardViewBinding.filterType.text = item
        cardViewBinding.filterType.textDirection = textDirection
        cardViewBinding.filterType.typeface = TypefaceHelper.semiBold(AppConfig.context)
    }

    /**
     * A layout without the filterType view throws a NullPointerException naming the id when the
     * holder is created. The root must be a ConstraintLayout for the cast below.
     */
    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_filter_type, parent, false)
        val id = R.id.filterType
        val textView = view.findViewById<TextView>(id)
            ?: throw NullPointerException(
                """
          Missing required view with ID: ${view.resources.getResourceName(id)}
        """.trimIndent()
            )
        val binding =
            ItemFilterTypeBinding(view as ConstraintLayout, textView, 3)
        return FilterTypeViewHolder(binding)

    }
}
