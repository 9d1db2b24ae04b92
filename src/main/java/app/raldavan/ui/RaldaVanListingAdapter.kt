/*
 * Shows a list of JSON records as cards. onCreateViewHolder inflates one cell binding per row, and
 * onBindViewHolder hands the record at that position to ContextViewHolder.bind. bind reads the app
 * language for typefaces and text direction, then fills the title, description, tag and sold-out
 * label, and loads the cover image with Glide. A click on a card passes its record to the
 * adapter's listener.
 */
package app.raldavan.ui

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.databinding.CellQsfaSummerBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.UiHelpers
import core.AppConfig
import locale.LocaleUtils
import org.json.JSONObject
import typefaces.TypefaceHelper

class RaldaVanListingAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null list counts as zero rows. Assigning a new list does not notify the RecyclerView in
     * this class.
     */
    var items: List<JSONObject>? = null
    /**
     * Read when a card is clicked, not when it is bound, so a listener set later also works for
     * rows already on screen.
     */
    @JvmField var listener: ((JSONObject) -> Unit)? = null

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RaldaVanListingAdapter.ContextViewHolder).bind(items!![position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RaldaVanListingAdapter.ContextViewHolder(
            CellQsfaSummerBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            context
        )
    }

    /**
     * context is the adapter's own context, and Glide uses it to load images.
     */
    class ContextViewHolder(val binding: CellQsfaSummerBinding, val context: Context) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: JSONObject) {

            val language = AppConfig.language
            val direction = LocaleUtils.getTextDirection(language)
            LocaleUtils.getTextDirection(language)

            val resource = LocaleUtils.getLocalizedResources(language)

            // bindingAdapter is the adapter this holder is bound to. The cast holds because only
            // this adapter creates these holders.
            val adapter = bindingAdapter as RaldaVanListingAdapter

            binding.run {

                root.setOnClickListener { adapter.listener?.invoke(item) }

                Log.d("RaldaVanViewHolder", "RaldaVanViewHolder: $item")
                titleSummerProgram.apply {
                    typeface = TypefaceHelper.getTypeface(language)
                    textDirection = direction
                    text = item.optString("name")
                }

                descriptionSummerProgram.apply {
                    typeface = TypefaceHelper.getDescriptionTypeface(language)
                    textDirection = direction
                    text = item.optString("description")
                    // The view is hidden when the text is empty or the literal word null. For
                    // example, a JSON null value gives optString the text "null", so the view
                    // becomes GONE.
                    visibility = if (item.optString("description")
                            .isNullOrEmpty() || item.optString("description") == "null"
                    ) View.GONE else View.VISIBLE
                }

                val imageUrl =
                    UiHelpers.mediaUrl(item.optString("mainImage"))
                // The placeholder shows while the image loads and again if loading fails.
                Glide.with(context)
                .load(imageUrl)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .into(coverImage)

                Log.d("imageUrl", "imageUrl: $imageUrl")

                buttonGenere.apply {
                    typeface = TypefaceHelper.getTagTypeface(language)
                    textDirection = direction
                    text = item.optString("tag")
                    visibility = if (item.optString("tag")
                            .isNullOrEmpty() || item.optString("tag") == "null"
                    ) View.GONE else View.VISIBLE
                }

                buttonSoldOut.apply {
                    typeface = TypefaceHelper.getTypeface(language)
                    textDirection = direction
                    text = resource.getString(R.string.summer_sport_sold_out)
                    // optBoolean gives false when the key is missing, so the label stays hidden
                    // unless the record sets it to true.
                    visibility = if (item.optBoolean("sold_out")) View.VISIBLE
                    else View.GONE
                }

            }
        }
    }
}
