package com.alvedex.sportsforall.ui.main.calendar2.monthselector

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alvedex.datelib.DateLib
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader
import com.alvedex.sportsforall.databinding.CalendarMonthBinding
import com.alvedex.sportsforall.ui.main.calendar2.util.Indexing
import java.util.Locale

/**
 * Contains the month indexed at [monthIndex]
 */
// ViewHolder holds the view that contains the month details
class MonthSelectorViewHolder(val adapter: MonthSelectorAdapter, val binding: CalendarMonthBinding) :
    RecyclerView.ViewHolder(binding.root), View.OnClickListener {
    //region Fields

    var monthIndex: Int = 0


    //endregion

    //region Methods

    fun bind(monthIndex: Int) {
        this.monthIndex = monthIndex

        // The listener is reset on every bind; onClick reads monthIndex, so it reports the latest
        // bound month.
        this.binding.root.setOnClickListener(this)

        // yearAndMonth is one array shared by all holders, filled as [year, month] and read at
        // once, so binds must not overlap across threads.
        Indexing.getYearAndMonthFromMonthIndex(monthIndex, yearAndMonth)

        // Throws if localeEvent has no value yet.
        val localeCode = QsfaApplication.localeEvent.value!!
        val resources = QsfaApplication.getResourcesForLocale(localeCode)

        val monthName = DateLib.getMonth(resources, yearAndMonth[1])

        this.binding.monthText.typeface = TypefaceLoader.boldFont(localeCode)
        // Locale.US keeps the year formatting fixed whatever the app locale.
        this.binding.monthText.text = String.format(Locale.US, "%s %d", monthName, yearAndMonth[0])
    }

    //endregion

    //region View.OnClickListener

    // Pass the clicked month index on to the adapter's callback
    override fun onClick(v: View?) {
        adapter.clickCallback?.invoke(monthIndex)
    }

    //endregion

    companion object {
        //region Fields

        val yearAndMonth = IntArray(2)

        //endregion
    }
}
