/*
 * Binds one month page. It fills the header row with short weekday names from Sunday to Saturday
 * in the current locale's resources and bold typeface. It then attaches its own MonthCellAdapter
 * to a seven-column grid and loads the month for the given index. Each page keeps its cell adapter
 * across rebinds, and MonthPagerAdapter sets that adapter's callbacks and tokens just before bind
 * runs.
 */
package com.alvedex.sportsforall.ui.main.calendar2.calendarwidget.month

import android.content.res.Resources
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvedex.datelib.DateLib
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader
import com.alvedex.sportsforall.databinding.CalendarMonthLayoutBinding
import java.util.Calendar

class MonthPagerViewHolder(val binding: CalendarMonthLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

    val adapter = MonthCellAdapter()

    fun bind(monthIndex: Int) {
        // Requires that a locale has already been published, because the !! throws when the value
        // is null.
        val locale : String = QsfaApplication.localeEvent.value!!
        val localizedResources : Resources = QsfaApplication.getResourcesForLocale(locale)

        //TODO - Fix this to support RTL displays
        binding.root.layoutDirection = View.LAYOUT_DIRECTION_LTR

        binding.weekSundayText.text = DateLib.getShortDay(localizedResources, Calendar.SUNDAY)
        binding.weekSundayText.typeface = TypefaceLoader.boldFont(locale)
        binding.weekMondayText.text = DateLib.getShortDay(localizedResources, Calendar.MONDAY)
        binding.weekMondayText.typeface = TypefaceLoader.boldFont(locale)
        binding.weekTuesdayText.text = DateLib.getShortDay(localizedResources, Calendar.TUESDAY)
        binding.weekTuesdayText.typeface = TypefaceLoader.boldFont(locale)
        binding.weekWednesdayText.text = DateLib.getShortDay(localizedResources, Calendar.WEDNESDAY)
        binding.weekWednesdayText.typeface = TypefaceLoader.boldFont(locale)
        binding.weekThursdayText.text = DateLib.getShortDay(localizedResources, Calendar.THURSDAY)
        binding.weekThursdayText.typeface = TypefaceLoader.boldFont(locale)
        binding.weekFridayText.text = DateLib.getShortDay(localizedResources, Calendar.FRIDAY)
        binding.weekFridayText.typeface = TypefaceLoader.boldFont(locale)
        binding.weekSaturdayText.text = DateLib.getShortDay(localizedResources, Calendar.SATURDAY)
        binding.weekSaturdayText.typeface = TypefaceLoader.boldFont(locale)

        binding.monthView.adapter = adapter
        // Seven columns match the week padding, so each date falls under its weekday header.
        binding.monthView.layoutManager = GridLayoutManager(binding.root.context, 7, RecyclerView.VERTICAL, false)

        adapter.setMonthIndex(monthIndex)
    }
}
