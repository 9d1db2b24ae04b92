/*
 * Shows category JSON objects as selectable cells in a RecyclerView. Each bind lays the cell out
 * for AppConfig.language: it sets layout and text direction, the typeface and the localized name,
 * then loads the logo with Glide. It picks the selected or unselected circle background from the
 * item's activityStatus flag, and the tick view is shown only when selected. Taps are forwarded as
 * positions to onItemClick, which the owner must assign before any cell is tapped.
 */
package app.booknow

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FourViewBinding
import app.booknow.HeaderViewHolder as CategoryViewHolder
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import core.AppConfig
import typefaces.TypefaceHelper
import locale.LocaleUtils
import com.alvedex.sportsforall.R
import com.bumptech.glide.Glide
import org.json.JSONObject

class CategoryListAdapter : RecyclerView.Adapter<CategoryViewHolder>() {
    /**
     * A null list counts as zero items, so the list can be assigned after the adapter is attached.
     */
    @JvmField var items: MutableList<JSONObject>? = null
    /**
     * Tapping a cell before this is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var onItemClick: (Int) -> Unit
    override fun getItemCount() = items?.size ?: 0
    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        // items is non-null here whenever a bind happens, because getItemCount reports 0 while it
        // is null.
        val data = items!![position]

        // Direction, resources and typeface are all resolved on every bind, so a language change
        // takes effect on the next rebind.
        val localeLayoutDirection = LocaleUtils.layoutDirectionFor(AppConfig.language)
        val textDirection = LocaleUtils.textDirectionFor(AppConfig.language)
        val localeResources = LocaleUtils.resourcesFor(AppConfig.language)
        // The callback is read from the adapter the holder is currently bound to, not captured
        // from the outer instance.
        val adapter = holder.bindingAdapter as CategoryListAdapter
        val temp = holder.binding

        temp.e<View>().layoutDirection = localeLayoutDirection

        with(temp.d as TextView) {
            typeface = TypefaceHelper.fontFor(AppConfig.language)
            this.textDirection = textDirection
            // English reads name_en; any other language value reads name_ar.
            text = com.bumptech.glide.JsonFieldReaders.readString(data, if (AppConfig.language == "en") "name_en" else "name_ar", false)
        }

        // Category logo
        Glide.with(temp.c as AppCompatImageView)
            .load(com.bumptech.glide.UiHelpers.mediaUrl(data.getString("logo")))
            .placeholder(R.drawable.placeholder).error(R.drawable.placeholder)
            .into(temp.c as AppCompatImageView)

        // Toggle category based background shape
        if (data.getBoolean("activityStatus")) {
            (temp.e as ConstraintLayout).background = ResourcesCompat.getDrawable(localeResources, R.drawable.drawable_sports_category_circle_selected, null)
            (temp.f as AppCompatImageView).visibility = View.VISIBLE
        } else {
            (temp.e as ConstraintLayout).background = ResourcesCompat.getDrawable(localeResources, R.drawable.drawable_sports_category_circle_unselected, null)
            (temp.f as AppCompatImageView).visibility = View.GONE
        }

        // On item selections
        temp.e<View>().setOnClickListener {
            // The position is read at click time rather than captured at bind, so it stays correct
            // after moves. It is RecyclerView.NO_POSITION (-1) if the holder is no longer bound.
            adapter.onItemClick(holder.bindingAdapterPosition)
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_category, parent, false)
        // missingId is updated before each lookup, so the exception names the first view that is
        // absent. For example, if categoryTitle is missing, the error reports categoryTitle.
        var missingId = R.id.categoryImage
        val categoryImage = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.categoryImage)
        if (categoryImage != null) {
            missingId = R.id.categoryTitle
            val categoryTitle = ViewBindings.findChildViewById<TextView>(view, R.id.categoryTitle)
            if (categoryTitle != null) {
                missingId = R.id.cellLayout
                val cellLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cellLayout)
                if (cellLayout != null) {
                    missingId = R.id.selectorTick
                    val selectorTick = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.selectorTick)
                    if (selectorTick != null) {
                        // The holder is created only when all four child views were found in
                        // cell_category.
                        return CategoryViewHolder(FourViewBinding(view as ConstraintLayout, categoryImage, categoryTitle, cellLayout, selectorTick, 5))
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        // Reaching this means the inflated layout lacks one of the required IDs, and it fails fast
        // at creation rather than at bind.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
