/*
 * Binds a list of interest JSON objects to inflated interest rows, and each holder keeps its
 * binding and the adapter's context. Every bind reapplies layout and text direction from the
 * configured locale, sets the name and logo, and styles the row by whether the entry's "interest"
 * value is 1. Clicks go to a shared dispatch listener that receives the adapter and the holder.
 */
package app.interests

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FourViewBinding
import app.click.DispatchClickListener
import core.AppConfig
import locale.LocaleUtils
import v1.RecyclerAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder as RecyclerHolder
import typefaces.TypefaceHelper
import app.util.AppUtils
import com.alvedex.sportsforall.R
import com.bumptech.glide.UiHelpers
import org.json.JSONObject

class UserInterestBottomSheetAdapter(private val context: Context) : RecyclerAdapter() {
    var items: List<JSONObject?>? = null
    @JvmField var arabicFontHolder: ((Any?) -> Unit)? = null

    override fun getItemCount(): Int {
        // A null list counts as empty, which matches the early return in binding.
        return if (items == null) 0 else items!!.size
    }

    override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
        holder as ContextHolder
        if (items == null) {
            return
        }
        val jsonObject = items!![position]
        val adapter = holder.bindingAdapter as UserInterestBottomSheetAdapter

        val layoutDirection = LocaleUtils.getLayoutDirection(AppConfig.INSTANCE.locale)
        val textDirection = LocaleUtils.getTextDirection(AppConfig.INSTANCE.locale)
        holder.fragment.e<View>().layoutDirection = layoutDirection
        (holder.fragment.f as TextView).textDirection = textDirection

        (holder.fragment.f as TextView).text = jsonObject!!.getString("name")
        AppUtils.loadImage(
            holder.fragment.c as ImageView,
            UiHelpers.mediaUrl(jsonObject.getString("logo")), null, null, 30
        )

        // A value of 1 gets the locale typeface, the first tick background and a visible view. Any
        // other value gets a medium font, the second tick background and a hidden view.
        if (jsonObject.getInt("interest") == 1) {

            (holder.fragment.f as TextView).typeface =
                TypefaceHelper.getTypeface(AppConfig.INSTANCE.locale)

            (holder.fragment.d as View).background = ContextCompat.getDrawable(holder.context, R.drawable.tick_drawable)
            (holder.fragment.e as View).visibility = View.VISIBLE
        } else {

            // Only "en" and "ar" are handled; any other locale throws IllegalStateException during
            // binding.
            when (AppConfig.INSTANCE.locale) {
                "en" ->{
                    (holder.fragment.f as TextView)
                        .setTypeface(TypefaceHelper.englishMediumFont)}
                "ar"->{
                    (holder.fragment.f as TextView)
                        .setTypeface(TypefaceHelper.arabicMediumFont)}

                else ->throw IllegalStateException("Locale unregistered: " + AppConfig.INSTANCE.locale)
            }

            (holder.fragment.d as View).background = ContextCompat.getDrawable(holder.context, R.drawable.tick_drawable2)
            (holder.fragment.e as View).visibility = View.GONE
        }
        (holder.fragment.d as View).setOnClickListener(DispatchClickListener(13, adapter, holder))
    }



    override fun onCreateViewHolder(
        parent: RecyclerView,
        viewType: Int
    ): RecyclerHolder {
        val binding = FourViewBinding.inflateInterestRow(
            LayoutInflater.from(parent.context),
            parent
        )
        return ContextHolder(binding, context)
    }
}
