/*
 * Binds JSON objects to cards that show either an event or a venue, with the branch chosen by the
 * item's "type" field. onCreateViewHolder inflates the card once per holder and looks up its
 * sixteen views. It stores them by position in a CardItemViews, which the private extension
 * properties at the end of the file read back by name. onBindViewHolder then sets price and
 * book-button visibility, loads the banner through Glide, and fills either the venue location and
 * maintenance state or the formatted event date. It finishes by applying locale direction and
 * typefaces to the text views. Locale values come from AppConfig.localeUtils resolved against
 * AppConfig.context.
 */
package app.booknow

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import v1.RecyclerAdapter
import app.base.ClickHandler
import app.binding.CardItemViews
import core.AppConfig
import typefaces.TypefaceHelper
import com.alvedex.sportsforall.R
import com.bumptech.glide.Glide
import org.json.JSONObject

class BookNowEventAdapter(val context: Context) : RecyclerAdapter() {

    @JvmField var listener: ((Int) -> Unit)? = null
    /**
     * A null list counts as empty in getItemCount, but onBindViewHolder dereferences it with !!,
     * so it must be set while cards are shown.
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

        val viewHolder: EventCardViewHolder = parent as EventCardViewHolder

        val item: JSONObject = items!![position]
        val viewAdapter = viewHolder.bindingAdapter as BookNowEventAdapter

        val context = viewHolder.context
        val localeUtils = AppConfig.localeUtils
        val layoutDirection = localeUtils.getLayoutDirection(AppConfig.context)
        val textDirection = localeUtils.getTextDirection(AppConfig.context)
        val resources = localeUtils.getResources(AppConfig.context)

        val cardViewBinding: CardItemViews = viewHolder.binding
        // A missing "price" key gives an empty string. org.json's getString returns a JSON null as
        // the text "null", so the later checks treat "0", "" and "null" alike as no price.
        val price: String = if (item.has("price")) {
            item.getString("price").toString().also { Log.d("priceVenue", "bind: $it") }
        } else {
            ""
        }

        // setOnClickListener also makes the button clickable. It must therefore run before the
        // isClickable assignment in the venue branch, which it would otherwise undo. It also makes
        // a holder clickable again after a maintenance venue switched that off.
        cardViewBinding.bookNowBtn.setOnClickListener(
            ClickHandler(
                2, viewAdapter, viewHolder
            )
        )
        cardViewBinding.cardContainer.layoutDirection = layoutDirection
        cardViewBinding.bannerImage.layoutDirection = layoutDirection
        // Both titles are hidden on each bind, though their direction and typeface are still set
        // further down.
        cardViewBinding.mainTitle.visibility = View.GONE
        cardViewBinding.eventTitle.visibility = View.GONE


        // readInt's result is nullable. On null this block is skipped, and priceLayout keeps
        // whatever visibility and text a previous bind left. Only 1 shows the price: ticketable 1
        // with price "25" shows "25", and with "0" it shows the free-price string. Ticketable 0 or
        // 2 hides the layout.
        com.bumptech.glide.JsonFieldReaders.readInt(item, "ticketable")?.let {
            when {
                it == 1 -> {
                    (cardViewBinding.priceUnit as TextView).text =
                        if (price != "0" && price != "" && price != "null")
                            price
                        else localeUtils.getString(R.string.free_price)

                    cardViewBinding.priceLayout.visibility = View.VISIBLE
                }
                else -> {
                    cardViewBinding.priceLayout.visibility = View.GONE
                }
            }
        }
        // A value of 0 hides the button and any other number shows it. Null leaves the visibility
        // as a previous bind set it.
        com.bumptech.glide.JsonFieldReaders.readInt(item, "bookable")?.let {
            cardViewBinding.bookNowBtn.visibility =
                if (it == 0) View.GONE else View.VISIBLE
        }
        // Each item must carry "mainImage", because getString throws when it is absent. The same
        // placeholder is shown while loading and after a failed load.
        val url = item.getString("mainImage")

        Glide.with(context)
            .load(com.bumptech.glide.UiHelpers.mediaUrl(url))
            .placeholder(R.drawable.placeholder)
            .error(R.drawable.placeholder)
            .into(cardViewBinding.bannerImage)

        // This one value drives three venue settings with different tests. The maintenance text
        // appears for any non-zero value, the grey background only for exactly 1, and the button
        // is clickable only for null or 0. For example, 2 gives the maintenance text, the normal
        // button background and a button that cannot be clicked.
        val isMaintenance = com.bumptech.glide.JsonFieldReaders.readInt(item, "is_maintenance")
        // Only the exact, case-sensitive "Event" takes the event branch. Any other value, "event"
        // included, is handled as a venue, and a missing "type" throws.
        val isEvent = item.getString("type") == "Event"
        if (!isEvent) {
            cardViewBinding.locationLayout.visibility = View.VISIBLE
            cardViewBinding.dateLayout.visibility = View.GONE
            cardViewBinding.bookNowBtn.text =
                if (isMaintenance != null && isMaintenance != 0) resources.getString(R.string.book_now_venue_under_maintenance) else resources.getString(
                    R.string.Book_Now_text
                )
            cardViewBinding.bookNowBtn.background =
                ContextCompat.getDrawable(
                    context,
                    if (isMaintenance == 1) R.drawable.bg_under_maintenance_grey_radius_5 else R.drawable.book_now_btn_bg
                )
            cardViewBinding.bookNowBtn.isClickable =
                isMaintenance == null || isMaintenance == 0
            cardViewBinding.dateTitle.visibility = View.VISIBLE
            cardViewBinding.dateTitle.text = resources.getString(R.string.txt_venue)
            // When there is no "location" object, the description keeps its previous text. When
            // the object is present, "area_name" must exist or getString throws.
            if (item.has("location")) {
                item.optJSONObject("location")?.let {
                    cardViewBinding.locationDesc.text = it.getString("area_name")
                }
            }

        } else {
            // The event branch reuses bookNowBtn with the register text and ticket background. It
            // leaves clickability as setOnClickListener set it above.
            cardViewBinding.dateLayout.visibility = View.VISIBLE
            cardViewBinding.bookNowBtn.background = ContextCompat.getDrawable(context, R.drawable.buy_ticket_btn_bg)
            cardViewBinding.locationLayout.visibility = View.GONE
            cardViewBinding.bookNowBtn.text =
                resources.getString(R.string.register_now)
            cardViewBinding.dateTitle.text =
                resources.getString(R.string.txt_event)
            cardViewBinding.dateTitle.visibility = View.VISIBLE

            // Without a "date" key, dateString keeps the text from a previous bind. The holder's
            // dateFormat must match the incoming date text, or the catch below clears the field.
            if (item.has("date")) {
                // A parse or format failure is printed and swallowed, so one bad date does not
                // abort the rest of the bind. In that case dateString is cleared.
                try {
                    // Parse the original date
                    val originalDate =
                        viewHolder.dateFormat.parse(item.getString("date"))

                    // Format the date for display
                    val formattedDate = viewHolder.displayDateFormat.format(originalDate!!)
                    cardViewBinding.dateString.text = formattedDate
                } catch (e: Exception) {
                    e.printStackTrace()
                    cardViewBinding.dateString.text = ""
                }
            }
        }
        // The styling from here on runs for both branches, so it also reaches views the branch
        // above hid.
        cardViewBinding.dateTitle.textDirection = textDirection
        cardViewBinding.dateTitle.typeface = TypefaceHelper.bold(AppConfig.context)

        cardViewBinding.mainTitle.textDirection = textDirection
        cardViewBinding.mainTitle.typeface = TypefaceHelper.bold(AppConfig.context)

        cardViewBinding.eventTitle.textDirection = textDirection
        cardViewBinding.eventTitle.typeface = TypefaceHelper.regular(AppConfig.context)

        cardViewBinding.dateLayout.layoutDirection = layoutDirection
        cardViewBinding.calendarIcon.layoutDirection = layoutDirection

        cardViewBinding.dateString.textDirection = textDirection
        cardViewBinding.dateString.typeface = TypefaceHelper.regular(AppConfig.context)

        cardViewBinding.eventDetailsTitle.textDirection = textDirection
        cardViewBinding.eventDetailsTitle.typeface = TypefaceHelper.bold(AppConfig.context)
        // Each item must carry "name", because getString throws otherwise.
        cardViewBinding.eventDetailsTitle.text = item.getString("name")

        cardViewBinding.locationLayout.layoutDirection = layoutDirection
        cardViewBinding.locationIcon.layoutDirection = layoutDirection

        cardViewBinding.locationDesc.textDirection = textDirection
        cardViewBinding.locationDesc.typeface = TypefaceHelper.semiBold(AppConfig.context)

        cardViewBinding.bookNowBtn.textDirection = textDirection
        cardViewBinding.bookNowBtn.typeface = TypefaceHelper.bold(AppConfig.context)


        (cardViewBinding.priceTitle as TextView).text = resources.getString(R.string.txt_buy_price)
        (cardViewBinding.priceTitle as TextView).textDirection = textDirection
        (cardViewBinding.priceTitle as TextView).typeface = TypefaceHelper.semiBold(AppConfig.context)

        (cardViewBinding.priceValue as TextView).visibility =
            if (price != "0" && price != "" && price != "null") View.VISIBLE else View.GONE
        (cardViewBinding.priceValue as TextView).textDirection = textDirection
        (cardViewBinding.priceValue as TextView).typeface = TypefaceHelper.bold(AppConfig.context)

        (cardViewBinding.priceUnit as TextView).textDirection = textDirection
        (cardViewBinding.priceUnit as TextView).typeface = TypefaceHelper.bold(AppConfig.context)

    }


    /**
     * Each of the sixteen lookups throws a NullPointerException naming the missing id, so a layout
     * lacking any of them fails when the holder is created. The layout root must be a CardView for
     * the cast at the end.
     */
    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.cell_booknow_event_item, parent, false)
        val id_bannerImage = R.id.bannerImage

        val bannerImage = view.findViewById<AppCompatImageView>(id_bannerImage)
            ?: throw NullPointerException(
                """
          Missing required view with ID: ${view.resources.getResourceName(id_bannerImage)}
        """.trimIndent()
            )
        val id_book = R.id.bookNowBtn
        val bookNowBtn = view.findViewById<TextView>(id_book)

            ?: throw NullPointerException(
                """
          Missing required view with ID: ${view.resources.getResourceName(id_book)}
        """.trimIndent()
            )
        val id_calendarIcon = R.id.calendarIcon
        val calendarIcon = view.findViewById<AppCompatImageView>(id_calendarIcon)
            ?: throw NullPointerException(
                """
          Missing required view with ID: ${view.resources.getResourceName(id_calendarIcon)}
        """.trimIndent()
            )
        val id_dateLayout = R.id.dateLayout
        val dateLayout = view.findViewById<ConstraintLayout>(id_dateLayout)
            ?: throw NullPointerException(
                """
          Missing required view with ID: ${view.resources.getResourceName(id_dateLayout)}
        """.trimIndent()
            )
        val id_dateString = R.id.dateString
        val dateString = view.findViewById<TextView>(id_dateString)
            ?: throw NullPointerException(
                """
          Missing required view with ID: ${view.resources.getResourceName(id_dateString)}
        """.trimIndent()
            )
        val id_dateTitle = R.id.dateTitle
        val dateTitle = view.findViewById<TextView>(id_dateTitle)
            ?: throw NullPointerException(
                """
          Missing required view with ID: ${view.resources.getResourceName(id_dateTitle)}
        """.trimIndent()
            )
        val id_eventDetailsTitle = R.id.eventDetailsTitle
        val eventDetailsTitle = view.findViewById<TextView>(id_eventDetailsTitle)
            ?: throw NullPointerException(
                """
          Missing required view with ID: ${view.resources.getResourceName(id_eventDetailsTitle)}
        """.trimIndent()
            )
        val id_eventTitle = R.id.eventTitle
        val eventTitle = view.findViewById<TextView>(id_eventTitle)
            ?: throw NullPointerException(
                """
          Missing required view with ID: ${view.resources.getResourceName(id_eventTitle)}
        """.trimIndent()
            )
        val id_locationDesc = R.id.locationDesc
        val locationDesc = view.findViewById<TextView>(id_locationDesc)

            ?: throw NullPointerException(
                """
          Missing required view with ID: ${view.resources.getResourceName(id_locationDesc)}
        """.trimIndent()
            )
        val id_locationIcon = R.id.locationIcon
        val locationIcon = view.findViewById<AppCompatImageView>(id_locationIcon)
            ?: throw NullPointerException(
                """
          Missing required view with ID: ${view.resources.getResourceName(id_locationIcon)}
        """.trimIndent()
            )
        val id_locationLayout = R.id.locationLayout
        val locationLayout = view.findViewById<ConstraintLayout>(id_locationLayout)
            ?: throw NullPointerException(
                """
          Missing required view with ID: ${view.resources.getResourceName(id_locationLayout)}
        """.trimIndent()
            )
        val id_mainTitle = R.id.mainTitle
        val mainTitle = view.findViewById<TextView>(id_mainTitle)

            ?: throw NullPointerException(
                """
          Missing required view with ID: ${view.resources.getResourceName(id_mainTitle)}
        """.trimIndent()
            )
        val id_priceLayout = R.id.priceLayout
        val priceLayout = view.findViewById<ConstraintLayout>(id_priceLayout)
            ?: throw NullPointerException(
                """
          Missing required view with ID: ${view.resources.getResourceName(id_priceLayout)}
        """.trimIndent()
            )
        val id_priceTitle = R.id.priceTitle
        val priceTitle = view.findViewById<TextView>(id_priceTitle)
            ?: throw NullPointerException(
                """
          Missing required view with ID: ${view.resources.getResourceName(id_priceTitle)}
        """.trimIndent()
            )
        val id_priceUnit = R.id.priceUnit
        val priceUnit = view.findViewById<TextView>(id_priceUnit)
            ?: throw NullPointerException(
                """
          Missing required view with ID: ${view.resources.getResourceName(id_priceUnit)}
        """.trimIndent()
            )
        val id_priceValue = R.id.priceValue
        val priceValue = view.findViewById<TextView>(id_priceValue)
            ?: throw NullPointerException(
                """
          Missing required view with ID: ${view.resources.getResourceName(id_priceValue)}
        """.trimIndent()
            )
        // The arguments are positional, so their order must match the slot each extension getter
        // below reads. For example, swapping dateString and dateTitle here would make the bind
        // write the formatted date into the title view.
        val binding =
            CardItemViews(
                view as CardView, bannerImage, bookNowBtn, calendarIcon, dateLayout, dateString, dateTitle,
                eventDetailsTitle, eventTitle, locationDesc, locationIcon, locationLayout, mainTitle, priceLayout,
                priceTitle, priceUnit, priceValue
            )

        // The adapter's context goes into the holder, and the bind uses it for Glide and for
        // drawables.
        return EventCardViewHolder(binding, this.context)
    }
}

// CardItemViews keeps the card's views under slot names (first constructor's order); these are
// the names this card reads them by.
private val CardItemViews.bannerImage get() = imageView
private val CardItemViews.bookNowBtn get() = textView
private val CardItemViews.calendarIcon get() = imageView2
private val CardItemViews.dateLayout get() = constraintLayout
private val CardItemViews.dateString get() = textView2
private val CardItemViews.dateTitle get() = textView3
private val CardItemViews.eventDetailsTitle get() = textView4
private val CardItemViews.eventTitle get() = textView5
private val CardItemViews.locationDesc get() = textView6
private val CardItemViews.locationIcon get() = imageView3
private val CardItemViews.locationLayout get() = constraintLayout2
private val CardItemViews.mainTitle get() = textView7
private val CardItemViews.priceLayout get() = constraintLayout3
/**
 * onBindViewHolder casts each of these three to TextView before using it.
 */
private val CardItemViews.priceTitle get() = view
private val CardItemViews.priceUnit get() = view2
private val CardItemViews.priceValue get() = view3
