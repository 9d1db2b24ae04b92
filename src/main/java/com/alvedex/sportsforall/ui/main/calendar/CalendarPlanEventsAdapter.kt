/*
 * Shows a mixed calendar list of section headings, plans, events and two kinds of empty
 * placeholder in one RecyclerView. getItemViewType maps each item's class to one of the
 * companion's view-type ids. onCreateViewHolder inflates the matching binding and holder, and
 * onBindViewHolder casts the item at that position back to the type that holder expects. The items
 * list and the isSingleDate flag are adapter state that the inner holders read at bind time and at
 * click time; setNewItems swaps both and redraws every row. User actions leave through
 * OnItemClickListener and the optional onExtraPaymentClick callback.
 */
package com.alvedex.sportsforall.ui.main.calendar

import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.color
import androidx.recyclerview.widget.RecyclerView
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.FontTypeface
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.databinding.ListItemCalendarEventBinding
import com.alvedex.sportsforall.databinding.ViewholderCalendarEventEmptyBinding
import com.alvedex.sportsforall.databinding.ViewholderCalendarPlanEmptyBinding
import com.alvedex.sportsforall.databinding.ViewholderCalendarPlanEventsHeadingBinding
import com.alvedex.sportsforall.models.common.CalendarEvent
import com.alvedex.sportsforall.models.common.CalendarPlan
import com.alvedex.sportsforall.utils.ViewUtils

/**
 * Adapter for the calendar list. Handles [PlanEventHeaderItem], [CalendarPlan], [CalendarEvent],
 * [PlanEmptyItem] and [EventEmptyItem] items
 */
class CalendarPlanEventsAdapter(
    var items: ArrayList<Any>,
    val onItemClickListener: OnItemClickListener,
    private var isSingleDate: Boolean,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Receives a plan's bookedId when the extra-payment icon or text is tapped on a BOOKED row. It
     * is called through a safe call, so while it is null those taps do nothing.
     */
    var onExtraPaymentClick: ((String) -> Unit)? = null

    /**
     * replaces the shown items and redraws the list
     * @param newItems items to be shown
     * @param isSingleDate if a single day was selected or multiple days selected
     * */
    @SuppressLint("NotifyDataSetChanged")
    fun setNewItems(newItems: ArrayList<Any>, isSingleDate: Boolean) {
        // The caller's list is kept by reference, not copied. The flag is replaced before the
        // redraw so that every rebound plan or event row formats its time text for the new
        // single-date or multi-date mode.
        items = newItems
        this.isSingleDate = isSingleDate
        notifyDataSetChanged()
    }

    /**
     * The five classes are checked by type, so a list may hold only these kinds. An item of any
     * other class yields -1, and onCreateViewHolder rejects -1 by throwing.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when {
            item is PlanEventHeaderItem -> ITEM_TYPE_HEADING
            item is CalendarPlan -> ITEM_TYPE_PLAN
            item is CalendarEvent -> ITEM_TYPE_EVENT
            item is PlanEmptyItem -> ITEM_TYPE_PLAN_EMPTY
            item is EventEmptyItem -> ITEM_TYPE_EVENT_EMPTY
            else -> -1
        }
    }

    /**
     * Plans and events inflate the same ListItemCalendarEventBinding layout but get different
     * holder classes. This lets onBindViewHolder tell them apart and lets each holder's click
     * listener report the right kind of item.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ITEM_TYPE_HEADING -> {
                val listItemBinding = ViewholderCalendarPlanEventsHeadingBinding.inflate(
                    inflater, parent, false
                )
                HeaderItemHolder(listItemBinding)
            }
            ITEM_TYPE_PLAN -> {
                val listItemBinding = ListItemCalendarEventBinding.inflate(
                    inflater, parent, false
                )
                PlanItemHolder(listItemBinding)
            }
            ITEM_TYPE_PLAN_EMPTY -> {
                val listItemBinding = ViewholderCalendarPlanEmptyBinding.inflate(
                    inflater, parent, false
                )
                PlanEmptyItemHolder(listItemBinding)
            }
            ITEM_TYPE_EVENT -> {
                val listItemBinding = ListItemCalendarEventBinding.inflate(
                    inflater, parent, false
                )
                EventItemHolder(listItemBinding)
            }
            ITEM_TYPE_EVENT_EMPTY -> {
                val listItemBinding = ViewholderCalendarEventEmptyBinding.inflate(
                    inflater, parent, false
                )
                EventEmptyItemHolder(listItemBinding)
            }
            else -> {
                // This branch is reached for the -1 that getItemViewType returns for unrecognised
                // items, so an unsupported item fails here, when its row is created.
                throw NotImplementedError("No other event type registered")
            }
        }
    }

    /**
     * The holder's class was chosen from the class of the item at this position, so each cast
     * matches as long as items is not changed without a notify. The two empty holders take no data
     * and only refresh their texts.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            holder is HeaderItemHolder -> {
                holder.bind(items[position] as PlanEventHeaderItem)
            }
            holder is PlanItemHolder -> {
                holder.bind(items[position] as CalendarPlan)
            }
            holder is EventItemHolder -> {
                holder.bind(items[position] as CalendarEvent)
            }
            holder is PlanEmptyItemHolder -> {
                holder.bind()
            }
            holder is EventEmptyItemHolder -> {
                holder.bind()
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * This holder is an inner class so its button can reach the adapter's onItemClickListener.
     * EventEmptyItemHolder and HeaderItemHolder need no adapter state, so they are nested classes
     * instead.
     */
    inner class PlanEmptyItemHolder(
        private val binding: ViewholderCalendarPlanEmptyBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The layout direction and the button listener do not depend on any bound item, so they
         * are set once when the holder is created, not on every bind.
         */
        init {
            ViewUtils.changeLayoutDirection(binding.root)

            with(binding) {
                noCalendarEventButton.setOnClickListener {
                    onItemClickListener.attendNowClicked()
                }
            }
        }

        /**
         * Both texts are looked up from app strings on every bind, not taken from list data, so
         * every plan placeholder row shows the same message and button label.
         */
        fun bind() {
            with(binding) {
                ViewUtils.setTextAndVisibility(
                    noPlansFound,
                    QsfaApplication.getAppString(R.string.dashbaord_myPlan_no_data_msg),
                    FontTypeface.BOLD
                )
                ViewUtils.setTextAndVisibility(
                    noCalendarEventButton,
                    QsfaApplication.getAppString(R.string.dashbaord_myPlan_no_data_btn),
                    FontTypeface.BOLD, 6
                )
            }
        }
    }

    class EventEmptyItemHolder(
        private val binding: ViewholderCalendarEventEmptyBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            ViewUtils.changeLayoutDirection(binding.root)
        }

        /**
         * The placeholder carries no data; its only content is the no-events app string, set again
         * on each bind.
         */
        fun bind() {
            with(binding) {
                ViewUtils.setTextAndVisibility(
                    tvNoEventsFound,
                    QsfaApplication.getAppString(R.string.event_calendar_no_event_lbl)
                )
            }
        }
    }

    /**
     * This holder is an inner class because its click handling reads items and its bind reads
     * isSingleDate from the adapter.
     */
    inner class EventItemHolder(
        private val binding: ListItemCalendarEventBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            ViewUtils.changeLayoutDirection(binding.root)
            binding.root.setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    val calendarPlan = items[adapterPosition] as CalendarPlan
                    onItemClickListener.calendarPlanClicked(calendarPlan.type, calendarPlan)
                }
            }
            // A tap on the row reports the CalendarEvent read from items at the holder's current
            // position when the tap happens, not one captured at bind time. NO_POSITION is
            // skipped, which is what adapterPosition returns while the holder has no place in the
            // adapter.
            binding.root.setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    onItemClickListener.calendarEventClicked(items[adapterPosition] as CalendarEvent)
                }
            }
        }

        fun bind(event: CalendarEvent) {
            with(binding) {
                // This is re-applied on every bind, so a recycled row follows
                // QsfaApplication.layoutDirection as it stands at bind time.
                root.layoutDirection = QsfaApplication.layoutDirection
                ViewUtils.setOutline(clCalendarEvent, cornerRadius = 8)
                ViewUtils.setOutline(vCalendarEventBar, QsfaApplication.vop_rounded_rectangle)
                ViewUtils.setTextAndVisibility(
                    tvCalendarEventTitle,
                    event.title,
                    FontTypeface.MEDIUM
                )
                ViewUtils.setTextAndVisibility(
                    tvCalendarTicketTitle,
                    event.ticketTitle
                )
                ViewUtils.setTextAndVisibility(
                    tvCalendarTicketType,
                    event.ticketType,
                    cornerRadius = QsfaApplication.vop_rounded_rectangle
                )
                // The background colour is picked by ticketType. "gold" and "normal" get their own
                // colours, and any other value, null included, gets free_ticket_color; for example
                // "vip" shows in the free colour.
                tvCalendarTicketType.setBackgroundColor(
                    QsfaApplication.getAppColor(
                        when (event.ticketType) {
                            "gold" -> R.color.gold_ticket_color
                            "normal" -> R.color.normal_ticket_color
                            else -> R.color.free_ticket_color
                        }
                    )
                )

                // For a single date the time view gets plain text: the label, a space, then
                // eventStatus. For several dates it gets a styled "<label> : <status>", with the
                // label and separator in redHint and the status in bg_title_head_color.
                if (isSingleDate) {
                    ViewUtils.setTextAndVisibility(
                        tvCalendarEventTime,
                        QsfaApplication.getAppString(R.string.starts_on_lbl) + " " + event.eventStatus
                    )
                } else {
                    ViewUtils.setTextAndVisibility(
                        tvCalendarEventTime,
                        SpannableStringBuilder().apply {
                            color(
                                QsfaApplication.getAppColor(R.color.redHint)
                            ) {
                                append(QsfaApplication.getAppString(R.string.starts_on_lbl))
                                append(" : ")
                            }
                            color(
                                QsfaApplication.getAppColor(R.color.bg_title_head_color)
                            ) {
                                append(event.eventStatus)
                            }
                        }
                    )
                }

                // Event rows never use the payment or status views. This call passes no visibility
                // flag, so ViewUtils' default applies; it is the same call the plan holder makes
                // for USER_EVENT and unrecognised types.
                ViewUtils.setMultipleViewVisibility(
                    arrayListOf(
                        ivCalendarEventExtraPaymentAmount,
                        tvCalendarEventExtraPaymentAmount,
                        clCalendarEventStatuses
                    )
                )

                // A new ActivityIconRecyclerAdapter is created on each bind and given this event's
                // activities for the nested rvActivityIcon list, so recycled rows never share one
                // icon list.
                val layoutListadapter = ActivityIconRecyclerAdapter()
                layoutListadapter.activitiesList = event.activities
                layoutListadapter.notifyDataSetChanged()
                rvActivityIcon.adapter = layoutListadapter
                ViewUtils.setViewVisibility(rvActivityIcon, true)
            }
        }
    }

    /**
     * This holder is an inner class because its click handling reads items and its bind reads
     * isSingleDate and onExtraPaymentClick from the adapter.
     */
    inner class PlanItemHolder(
        private val binding: ListItemCalendarEventBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            ViewUtils.changeLayoutDirection(binding.root)
            binding.root.setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    // The plan is read from items when the tap happens, and its type is passed on
                    // as it is, null included.
                    val calendarPlan = items[adapterPosition] as CalendarPlan
                    onItemClickListener.calendarPlanClicked(calendarPlan.type, calendarPlan)
                }
            }
        }

        /**
         * The shared fields are filled first, then the status views and attending colours are
         * reset to defaults, and last the type branch shows or hides the volunteering, attending
         * and payment views. Because holders are recycled, any view a branch leaves untouched
         * keeps whatever the previous row bound into it.
         */
        @SuppressLint("SetTextI18n")
        fun bind(calendarPlan: CalendarPlan) {
            with(binding) {
                ViewUtils.changeLayoutDirection(root)
                ViewUtils.setOutline(clCalendarEvent, cornerRadius = 8)
                ViewUtils.setOutline(vCalendarEventBar, QsfaApplication.vop_rounded_rectangle)
                ViewUtils.setTextAndVisibility(
                    tvCalendarEventTitle,
                    calendarPlan.title,
                    FontTypeface.MEDIUM
                )

                ViewUtils.setTextAndVisibility(
                    tvCalendarTicketTitle,
                    calendarPlan.ticketTitle
                )
                ViewUtils.setTextAndVisibility(
                    tvCalendarTicketType,
                    calendarPlan.ticketType,
                    cornerRadius = QsfaApplication.vop_rounded_rectangle
                )
                tvCalendarTicketType.setBackgroundColor(
                    QsfaApplication.getAppColor(
                        when (calendarPlan.ticketType) {
                            "gold" -> R.color.gold_ticket_color
                            "normal" -> R.color.normal_ticket_color
                            else -> R.color.free_ticket_color
                        }
                    )
                )

                // This time text follows the same two formats as the event holder: plain "label
                // status" for one date, coloured "<label> : <status>" for several.
                if (isSingleDate) {
                    ViewUtils.setTextAndVisibility(
                        tvCalendarEventTime,
                        QsfaApplication.getAppString(R.string.starts_on_lbl) + " " + calendarPlan.eventStatus
                    )
                } else {
                    ViewUtils.setTextAndVisibility(
                        tvCalendarEventTime,
                        SpannableStringBuilder().apply {
                            color(
                                QsfaApplication.getAppColor(R.color.redHint)
                            ) {
                                append(QsfaApplication.getAppString(R.string.starts_on_lbl))
                                append(" : ")
                            }
                            color(
                                QsfaApplication.getAppColor(R.color.bg_title_head_color)
                            ) {
                                append(calendarPlan.eventStatus)
                            }
                        }
                    )
                }

                // These defaults come before the type branch. The status container is shown, the
                // activity icons get ViewUtils' default visibility, and the attending label and
                // icon go back to dash_welcome, so a row last bound as BOOKED loses its
                // pacific_blue before the branch repaints it.
                ViewUtils.setViewVisibility(clCalendarEventStatuses, true)
                ViewUtils.setViewVisibility(rvActivityIcon)
                tvCalendarEventAttending.setBackgroundColor(
                    QsfaApplication.getAppColor(
                        R.color.dash_welcome
                    )
                )
                ivCalendarEventAttending.imageTintList = ContextCompat.getColorStateList(
                    ivCalendarEventAttending.context,
                    R.color.dash_welcome
                )

                // type is compared as an exact string. null or any value other than the three
                // listed falls to else, which gets the same call as USER_EVENT.
                when (calendarPlan.type) {
                    "USER_EVENT" -> {
                        ViewUtils.setMultipleViewVisibility(
                            arrayListOf(
                                tvCalendarEventAttending,
                                ivCalendarEventAttending,
                                tvCalendarEventVolunteering,
                                ivCalendarEventVolunteering,
                                ivCalendarEventExtraPaymentAmount,
                                tvCalendarEventExtraPaymentAmount,
                                clCalendarEventStatuses
                            )
                        )
                    }
                    "BOOKED" -> {
                        // A BOOKED row gives the volunteering views ViewUtils' default visibility,
                        // then shows the booked label on pacific_blue next to a round icon tinted
                        // the same colour.
                        ViewUtils.setMultipleViewVisibility(
                            arrayListOf(
                                ivCalendarEventVolunteering,
                                tvCalendarEventVolunteering
                            )
                        )
                        ViewUtils.setTextAndVisibility(
                            tvCalendarEventAttending,
                            R.string.booked_title,
                            cornerRadius = QsfaApplication.vop_rounded_rectangle
                        )
                        tvCalendarEventAttending.setBackgroundColor(
                            QsfaApplication.getAppColor(
                                R.color.pacific_blue
                            )
                        )
                        ViewUtils.setViewVisibility(ivCalendarEventAttending, true)
                        ViewUtils.setOutline(ivCalendarEventAttending, cornerRadius = QsfaApplication.vop_circle)
                        ivCalendarEventAttending.imageTintList = ContextCompat.getColorStateList(
                            ivCalendarEventAttending.context,
                            R.color.pacific_blue
                        )

                        ViewUtils.setTextAndVisibility(
                            tvCalendarEventExtraPaymentAmount,
                            R.string.pay_addntl_amount
                        )

                        // isPayExtra is nullable. Only true shows the payment icon and text; false
                        // and null both give them a false visibility flag.
                        ViewUtils.setMultipleViewVisibility(
                            arrayListOf(
                                ivCalendarEventExtraPaymentAmount,
                                tvCalendarEventExtraPaymentAmount
                            ),
                            isVisible = calendarPlan.isPayExtra == true
                        )
                        // Both listeners capture this calendarPlan. A null bookedId is replaced by
                        // "0", so the callback always receives a non-null string.
                        if (calendarPlan.isPayExtra == true) {
                            ivCalendarEventExtraPaymentAmount.setOnClickListener {
                                onExtraPaymentClick?.invoke(
                                    calendarPlan.bookedId ?: "0"
                                )
                            }
                            tvCalendarEventExtraPaymentAmount.setOnClickListener {
                                onExtraPaymentClick?.invoke(
                                    calendarPlan.bookedId ?: "0"
                                )
                            }
                        }
                    }
                    "EVENT" -> {
                        // The status container shows only when volunteering or attending equals
                        // exactly 1. For example, volunteering 0 with attending 1 shows the
                        // container with the attending label and icon, while the volunteering
                        // label gets null text and its icon is hidden; a value such as 2 counts as
                        // unset.
                        ViewUtils.setViewVisibility(
                            clCalendarEventStatuses,
                            calendarPlan.volunteering == 1 || calendarPlan.attending == 1
                        )

                        ViewUtils.setTextAndVisibility(
                            tvCalendarEventVolunteering,
                            if (calendarPlan.volunteering == 1) R.string.volunteering_text else null,
                            cornerRadius = QsfaApplication.vop_rounded_rectangle
                        )
                        ViewUtils.setViewVisibility(
                            ivCalendarEventVolunteering,
                            calendarPlan.volunteering == 1
                        )
                        ViewUtils.setOutline(
                            ivCalendarEventVolunteering,
                            cornerRadius = QsfaApplication.vop_circle
                        )

                        ViewUtils.setTextAndVisibility(
                            tvCalendarEventAttending,
                            if (calendarPlan.attending == 1) R.string.attending else null,
                            cornerRadius = QsfaApplication.vop_rounded_rectangle
                        )
                        ViewUtils.setViewVisibility(
                            ivCalendarEventAttending,
                            calendarPlan.attending == 1
                        )
                        ViewUtils.setOutline(
                            ivCalendarEventAttending,
                            cornerRadius = QsfaApplication.vop_circle
                        )
                        // The dash_welcome tint is set again for EVENT rows, matching the default
                        // applied before the branch.
                        ivCalendarEventAttending.imageTintList = ContextCompat.getColorStateList(
                            ivCalendarEventAttending.context,
                            R.color.dash_welcome
                        )

                        // Here the payment text and icon follow isPayExtra == true, as in BOOKED,
                        // but no payment callback is attached in this branch.
                        ViewUtils.setTextAndVisibility(
                            tvCalendarEventExtraPaymentAmount,
                            if (calendarPlan.isPayExtra == true) R.string.pay_addntl_amount else null
                        )
                        ViewUtils.setViewVisibility(
                            ivCalendarEventExtraPaymentAmount,
                            calendarPlan.isPayExtra == true
                        )
                        // A row last bound as BOOKED drops its payment listeners; unclickable
                        // again, the icon and text pass taps on to the row as on a new row.
                        ivCalendarEventExtraPaymentAmount.setOnClickListener(null)
                        tvCalendarEventExtraPaymentAmount.setOnClickListener(null)
                        ivCalendarEventExtraPaymentAmount.isClickable = false
                        tvCalendarEventExtraPaymentAmount.isClickable = false
                    }
                    else -> {
                        // USER_EVENT, null and unrecognised types all get this same call, which
                        // passes no visibility flag for the status, attending, volunteering and
                        // payment views.
                        ViewUtils.setMultipleViewVisibility(
                            arrayListOf(
                                tvCalendarEventAttending,
                                ivCalendarEventAttending,
                                tvCalendarEventVolunteering,
                                ivCalendarEventVolunteering,
                                ivCalendarEventExtraPaymentAmount,
                                tvCalendarEventExtraPaymentAmount,
                                clCalendarEventStatuses
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * This holder is a nested class because it uses only its binding and the app-wide locale,
     * never adapter state.
     */
    class HeaderItemHolder(
        private val binding: ViewholderCalendarPlanEventsHeadingBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            ViewUtils.changeLayoutDirection(binding.root)
        }

        fun bind(headerItem: PlanEventHeaderItem) {
            // The locale is the current value of QsfaApplication.localeEvent, or "en" when it
            // holds none. The header's name supplies the text for that locale, and the text is set
            // in bold.
            ViewUtils.setTextAndVisibility(
                binding.tvCalendarPlansTitle,
                headerItem.name.getValueForLocale(QsfaApplication.localeEvent.value ?: "en"),
                FontTypeface.BOLD
            )
        }
    }

    /**
     * Click listener used by the adapter's view holders to pass actions up to the caller
     */
    interface OnItemClickListener {
        /**
         * a [CalendarEvent] was clicked
         * */
        fun calendarEventClicked(calendarPlan: CalendarEvent)

        /**
         * a [CalendarPlan] was clicked
         * @param type plan type, e.g. "EVENT" or "BOOKED"
         * @param calendarPlan the plan
         * */
        fun calendarPlanClicked(type: String?, calendarPlan: CalendarPlan)

        /**
         * the button on [PlanEmptyItem] was clicked
         * */
        fun attendNowClicked()
    }

    /**
     * These are the view-type ids returned by getItemViewType. They are all positive, so they
     * never clash with the -1 that marks an unrecognised item.
     */
    companion object {
        const val ITEM_TYPE_HEADING = 1
        const val ITEM_TYPE_PLAN = 2
        const val ITEM_TYPE_PLAN_EMPTY = 3
        const val ITEM_TYPE_EVENT = 4
        const val ITEM_TYPE_EVENT_EMPTY = 5
    }
}
