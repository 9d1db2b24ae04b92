/*
 * Binds one of two row kinds into a RecyclerView, fixed per adapter by the constructor's viewType:
 * leaderboard rows from a JSONArray of JSONObjects, or expo event cards from a list of
 * ExpoBooking. That same viewType decides the runtime type of items, the holder built in
 * onCreateViewHolder and the branch taken in onBindViewHolder, so items must hold the matching
 * type before rows are bound. Leaderboard binding also reads theme as a string tag that picks the
 * steps text color. Layout direction, text direction and typefaces come from AppConfig and
 * LocaleUtils and are applied again on every bind.
 */
package app.ui.bindings

import android.graphics.Color
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.base.ClickHandler
import app.binding.CellExpoEventsBinding
import app.ui.tickets.ApiCall
import app.callbacks2.HealthState
import app.model3.ExpoBooking
import app.model3.Location2
import app.ui.card.CardViewHolder
import app.util.AppUtils
import com.alvedex.sportsforall.R
import com.bumptech.glide.Glide
import com.bumptech.glide.UiHelpers
import com.bumptech.glide.JsonFieldReaders
import core.AppConfig
import typefaces.TypefaceHelper
import java.text.Format
import java.text.SimpleDateFormat
import java.util.Locale
import locale.LocaleUtils
import org.json.JSONArray
import org.json.JSONObject
import androidx.recyclerview.widget.RecyclerView.ViewHolder as BaseViewHolder
import v1.RecyclerAdapter

// viewType 0 shows the leaderboard, any other value shows expo events
class CardAdapter(val viewType: Int) : RecyclerAdapter() {

    /**
     * The initial value follows viewType, and getItemCount and onBindViewHolder cast items to that
     * same type, so assigning a value of the other type makes those casts throw.
     */
    var items: Any? = if (viewType == 0) JSONArray() else ArrayList<ExpoBooking>()

    /**
     * Only the leaderboard branch reads this, and it casts it with !! to String, so a null or
     * non-string value there throws while binding.
     */
    @JvmField
    var theme: Any? = null

    /** Called with the expo event's id when its register button is pressed. */
    var onCardClick: ((Int) -> Unit)? = null

    /**
     * Only viewType 1 keeps theme null; every other value starts with an empty string, so the
     * leaderboard branch's !! cast does not fail before a caller sets a tag.
     */
    init {
        if (viewType != 1) {
            theme = ""
        }
    }

    /**
     * A null leaderboard array counts as zero rows, while the event list is cast without a null
     * check.
     */
    override fun getItemCount(): Int = when (viewType) {
        0 -> {
            (items as JSONArray?)?.length() ?: 0
        }
        else -> (items as ArrayList<*>).size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                (holder as ViewBindingHolder).apply {
                    // position indexes the array directly; JSONArray.get throws JSONException for
                    // an index past its end.
                    val item = (items as JSONArray).get(position) as JSONObject
                    val stateTag = theme!! as String

                    val context = AppConfig.context
                    val localeUtils = AppConfig.localeUtils
                    // Resources and both directions are fetched once per bind and reused for every
                    // view in the row.
                    val localizedResources = LocaleUtils.localizedResources(context)
                    val layoutDirection = LocaleUtils.layoutDirection(context)
                    val textDirection = LocaleUtils.textDirection(context)

                    val cellBinding = binding

                    with(cellBinding.root) {
                        setLayoutDirection(layoutDirection)
                    }

                    with(cellBinding.currentUserIndicator) {
                        // Only the key's presence is checked and its value is never read, so an
                        // item holding "__current_user": false still shows the indicator.
                        visibility =
                            if (item.has("__current_user")) android.view.View.VISIBLE else android.view.View.GONE
                    }

                    with(cellBinding.rankImage) {
                        // Positions 0 and 1 each get their own image and every later position
                        // shares a third, so the image follows list order rather than any rank
                        // field in the item.
                        setImageResource(
                            when (position) {
                                0 -> 2131231072

                                1 -> 2131231073

                                else -> 2131231074
                            }
                        )
                    }

                    with(cellBinding.profilePictureImage) {

                        AppUtils.setOutlineRadius(this, Float.MAX_VALUE)

                        // When the lookup yields null, a pending load of a recycled row is
                        // cleared and the placeholder is set directly.
                        JsonFieldReaders.readString(item, "profile_image", false)?.let { UiHelpers.mediaUrl(it) }?.apply {
                            // The placeholder shows while the remote image loads.
                            Glide.with(cellBinding.root).load(this@apply)
                                .placeholder(R.drawable.placeholder).into(this@with)
                        } ?: run {
                            Glide.with(cellBinding.root).clear(this@with)
                            setImageResource(R.drawable.placeholder)
                        }

                    }

                    with(cellBinding.stepsCountText) {
                        typeface = TypefaceHelper.semiBold(context)
                        // A missing steps field counts as 0; exactly 1 picks the singular
                        // template, while 0 or 5 pick the plural one.
                        val steps = JsonFieldReaders.readInt(item, "steps") ?: 0
                        text = if (steps == 1) {
                            // Locale.US fixes number formatting, so the count uses Western digits
                            // whatever language the localized template is in.
                            String.format(
                                Locale.US,
                                localizedResources.getString(R.string.steps_template_singular),
                                steps
                            )
                        } else {
                            String.format(
                                Locale.US,
                                localizedResources.getString(R.string.steps_template_plural),
                                steps
                            )
                        }
                        setTextDirection(textDirection)
                    }

                    with(cellBinding.nameText) {
                        typeface = TypefaceHelper.medium(context)
                        text = JsonFieldReaders.readString(item, "user_name", false)
                        setTextDirection(textDirection)
                    }

                    // Each of the five tags sets a fixed color; a tag matching none of them leaves
                    // the color the view already had, from the layout or from an earlier bind of a
                    // recycled row.
                    when (stateTag) {
                        HealthState.stateTagOne -> {
                            cellBinding.stepsCountText.setTextColor(Color.parseColor("#A4044B"))
                        }
                        HealthState.stateTagTwo -> {
                            cellBinding.stepsCountText.setTextColor(Color.parseColor("#FEB731"))
                        }
                        HealthState.stateTagThree -> {
                            cellBinding.stepsCountText.setTextColor(Color.parseColor("#29ABE2"))
                        }
                        HealthState.stateTagFour -> {
                            cellBinding.stepsCountText.setTextColor(Color.parseColor("#1D1D1D"))
                        }
                        HealthState.stateTagFive -> {
                            cellBinding.stepsCountText.setTextColor(Color.parseColor("#F8A41E"))
                        }
                    }
                }
            }
            else -> {
                (holder as CardViewHolder).apply {
                    val item = (items as ArrayList<*>)[position] as ExpoBooking

                    // The two single quotes print a literal apostrophe, so the year appears as an
                    // apostrophe followed by four digits; Locale.US keeps day and month names in
                    // English. A new formatter is built on every bind.
                    val dateFormat: Format = SimpleDateFormat("EEE, MMM d, ''yyyy", Locale.US)

                    val binding = binding

                    with(binding.bannerImage) {
                        // The placeholder is used both while loading and when the load fails.
                        Glide.with(context).load(UiHelpers.mediaUrl(item.mainImage))
                            .placeholder(R.drawable.placeholder).error(R.drawable.placeholder)
                            .into(this)
                    }

                    with(binding.cardView) {
                        layoutDirection = LocaleUtils.layoutDirection(AppConfig.context)
                    }

                    with(binding.dateString) {
                        // Format.format throws IllegalArgumentException when item.date is not a
                        // type it can format; the exception is only printed, and the text is not
                        // reset in that case.
                        try {
                            textDirection = LocaleUtils.textDirection(AppConfig.context)
                            text = dateFormat.format(item.date)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    with(binding.eventTitle) {
                        textDirection = LocaleUtils.textDirection(AppConfig.context)
                        text = item.name
                        typeface = TypefaceHelper.regular(AppConfig.context)
                    }

                    with(binding.expoDescriptionText) {
                        text = item.description
                        textDirection = LocaleUtils.textDirection(AppConfig.context)
                        typeface = TypefaceHelper.light(AppConfig.context)
                    }

                    with(binding.locationText) {
                        textDirection = LocaleUtils.textDirection(AppConfig.context)
                        // Only the first location's venue name is shown; a null list yields null
                        // text.
                        text = (item.locationList?.get(0) as Location2?)?.venueName
                        typeface = TypefaceHelper.light(AppConfig.context)
                    }

                    with(binding.readMoreButton) {
                        // The listener is replaced on every bind, so a recycled button acts on the
                        // booking bound most recently.
                        setOnClickListener(ClickHandler(27, owner, item))
                        text = AppConfig.localeUtils.localizedString(R.string.expo_register)
                        textDirection = LocaleUtils.textDirection(AppConfig.context)
                        typeface = TypefaceHelper.regular(AppConfig.context)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): BaseViewHolder {
        // This reads the adapter's own viewType and not the parameter, so every row of one adapter
        // gets the same layout.
        return when (this.viewType) {
            0 -> {
                // attachToRoot is false because RecyclerView adds the row itself, while parent
                // still supplies the layout params.
                val row = LayoutInflater.from(parent.context)
                    .inflate(R.layout.cell_discover_leaderboard, parent, false)
                // The child views are looked up once here and held by ApiCall, so binding reaches
                // them through the holder without searching the row again.
                ViewBindingHolder(
                    ApiCall(
                        row, row.findViewById(R.id.currentUserIndicator), row.findViewById(R.id.rankImage),
                        row.findViewById(R.id.profilePictureImage), row.findViewById(R.id.stepsCountText),
                        row.findViewById(R.id.nameText), 11
                    )
                )
            }
            else -> {
                val inflater: LayoutInflater = LayoutInflater.from(parent.context)

                // The holder is given this adapter along with the inflated binding.
                CardViewHolder(
                    this,
                    CellExpoEventsBinding.bind(
                        inflater.inflate(
                            R.layout.cell_expo_events, parent, false
                        )
                    )
                )
            }
        }
    }
}
