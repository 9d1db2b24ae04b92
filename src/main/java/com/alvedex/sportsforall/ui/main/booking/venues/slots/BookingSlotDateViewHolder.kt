/*
 * Draws one date tile and handles taps on it. bind fills the day-of-month, weekday and month
 * labels from a Calendar and takes fonts and layout direction from QsfaApplication. It styles the
 * tile as selected when its date equals the adapter's selectedDate. A tap stores the date as the
 * adapter's selectedDate and redraws every row, so only the new tile shows as selected. It then
 * passes the date to onClick.
 */
package com.alvedex.sportsforall.ui.main.booking.venues.slots

import android.util.TypedValue
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader
import com.alvedex.sportsforall.databinding.ItemBookingSlotDateBinding
import com.alvedex.sportsforall.getThreeLetterDayString
import com.alvedex.sportsforall.getThreeLetterMonthString

import java.util.Calendar
import java.util.Date
import java.util.Locale

class BookingSlotDateViewHolder(val binding: ItemBookingSlotDateBinding, val adapter:BookingSlotDateAdapter) :
    RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    var date: Date? = null
    var onClick: ((Date) -> Unit)? = null
    /**
     * Captured once at construction, in pixels as textSize returns them. Later binds use them to
     * restore the layout's sizes after the "ar" branch has changed them on a recycled view.
     */
    private val defaultDateTextSize = binding.lblSlotTicketDate.textSize
    private val defaultDayTextSize = binding.lblSlotTicketDateDay.textSize

    init {
        binding.root.setOnClickListener(this)
    }

    fun bind(date: Date) {
        this.date = date
        val cal = Calendar.getInstance()
        cal.time = date
        val language = QsfaApplication.locale
        binding.llvBookingSlotDateRoot.layoutDirection = QsfaApplication.layoutDirection
        // Locale.US keeps the formatted digits Western whatever the default locale is, and %02d
        // pads single digits, so day 5 becomes "05".
        binding.lblSlotTicketDate.text = String.format(Locale.US, "%02d", cal[Calendar.DAY_OF_MONTH])
        binding.lblSlotTicketDate.typeface = TypefaceLoader.regularFont(language)
        binding.lblSlotTicketDateDay.text =
            getThreeLetterDayString(cal[Calendar.DAY_OF_WEEK])
        binding.lblSlotTicketDateDay.typeface = TypefaceLoader.regularFont(language)
        binding.lblEventTicketDateMonth.text =
            getThreeLetterMonthString(cal[Calendar.MONTH])
        binding.lblEventTicketDateMonth.typeface = TypefaceLoader.regularFont(language)

        val colorWhite = this.binding.root.context.getColor(R.color.white)
        val colorBlack = this.binding.root.context.getColor(R.color.black)
        val colorDefault = this.binding.root.context.getColor(R.color.default_color)

        // Date equality compares the instant to the millisecond, so a tile only matches
        // selectedDate if both dates carry the same time of day.
        if (adapter.selectedDate == date) {
            binding.llvBookingSlotDateRoot.setBackgroundResource(R.drawable.raised_button)
            binding.lblSlotTicketDate.setTextColor(colorWhite)
            binding.lblSlotTicketDateDay.setTextColor(colorWhite)
            binding.lblEventTicketDateMonth.setTextColor(colorWhite)
        } else {
            binding.llvBookingSlotDateRoot.setBackgroundResource(R.drawable.outline_button)
            binding.lblSlotTicketDate.setTextColor(colorBlack)
            binding.lblSlotTicketDateDay.setTextColor(colorDefault)
            binding.lblEventTicketDateMonth.setTextColor(colorDefault)
        }

        // Only "ar" changes the text sizes. Other languages use the layout's sizes.
        if(language == "ar"){
            // The one-argument setTextSize takes scaled pixels, unlike the raw pixel values
            // restored in the else branch.
            binding.lblSlotTicketDate.textSize = 18F
            binding.lblSlotTicketDateDay.textSize = 8F
        } else {
            binding.lblSlotTicketDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultDateTextSize)
            binding.lblSlotTicketDateDay.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultDayTextSize)
        }

    }

    override fun onClick(view: View?) {
        val date = date
        val onClick = onClick
        if (date != null && onClick != null) {
            // Selection is stored before the redraw so that each bind sees the new date, and the
            // callback runs last.
            adapter.selectedDate = date
            adapter.notifyDataSetChanged()
            onClick(date)
        }
    }

}
