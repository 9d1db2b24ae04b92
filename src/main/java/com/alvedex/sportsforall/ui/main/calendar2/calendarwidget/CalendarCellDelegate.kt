package com.alvedex.sportsforall.ui.main.calendar2.calendarwidget

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.alvedex.datelib.DateLib
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader
import com.alvedex.sportsforall.databinding.CalendarDateCellBinding
import com.alvedex.sportsforall.databinding.CalendarWeekCellBinding
import com.alvedex.sportsforall.ui.main.calendar2.util.DateToken
import com.alvedex.sportsforall.view.CircularOutlineProvider

import java.util.Calendar
import java.util.Locale

/**
 * The delegate class manages the shared functions between the static date calendar cell view and
 * the week view cell. It handles the state of the display based on the selection and present day.
 *
 */
class CalendarCellDelegate {

  /**
   * Variable stores the date token associated with the cell
   */
  var dateToken = 0L

  /**
   * Variable maps onto the TextView that is used to display the short day text
   */
  private var dayTextView: TextView? = null

  /**
   * Variable maps onto the TextView that is used to display the date text
   */
  private lateinit var dateTextView: TextView

  /**
   * Variable maps onto the View that sits behind the date text that displays the present day
   * state
   */
  private lateinit var currentDateIndicatorView: View

  /**
   * Variable maps onto the View that displays the selection state
   */
  private lateinit var selectionIndicatorView: View

  /**
   * Variable maps onto the ImageView that displays the star state
   */
  private lateinit var starImageView: ImageView

  /**
   * Variable signifies if the date cell is for the present day
   */
  var isPresentDay: Boolean = false

  /**
   * Variable signifies if the date cell is for the selected date
   */
  var isSelected: Boolean = false

  /**
   * Variable signifies if the date cell has been starred
   */
  var isStarred: Boolean = false

  /**
   * Initialization of the components of the delegate class using the component bindings of the
   * week view
   */
  fun initialize(binding: CalendarWeekCellBinding) {
    // Assignment of views
    dayTextView = binding.dayText as TextView
    // Calling bind before either initialize throws, since these lateinit views are still unset.
    dateTextView = binding.dateText as TextView
    currentDateIndicatorView = binding.currentDateIndicatorView
    selectionIndicatorView = binding.selectionView
    starImageView = binding.starImage

    // Must run after the views are assigned, because it reads the lateinit fields.
    setupViews()
  }

  /**
   * Initialization of the components of the delegate class using the component bindings of the
   * static date view
   */
  fun initialize(binding: CalendarDateCellBinding) {
    // Assignment of views
    dateTextView = binding.dateText as TextView
    currentDateIndicatorView = binding.currentDateIndicatorView
    selectionIndicatorView = binding.selectionView
    starImageView = binding.starImage

    setupViews()
  }

  /**
   * Apply outline providers & clipping to drawn views to provide the round visuals
   */
  private fun setupViews() {
    // Apply outline provider & clip to create circular view
    currentDateIndicatorView.outlineProvider = CircularOutlineProvider()
    // Without clipToOutline the outline only shapes shadows, and the view still draws as a
    // rectangle.
    currentDateIndicatorView.clipToOutline = true

    // Apply outline provider & clip to create circular view
    selectionIndicatorView.outlineProvider = CircularOutlineProvider()
    selectionIndicatorView.clipToOutline = true
  }

  /**
   * Method that manages the binding of the user interface based on the tracked state of the
   * component
   */
  fun bind() {
    // Throws if localeEvent has no value yet, so the locale must be set before bind.
    val defaultLocale = QsfaApplication.localeEvent.value!!

    val localeResources = QsfaApplication.getResourcesForLocale(defaultLocale)

    // Uses the device time zone; DAY_OF_WEEK gives 1 for Sunday through 7 for Saturday.
    val calendar = Calendar.getInstance(Locale.US)
    calendar.timeInMillis = DateToken.convertDateTokenToTimestamp(dateToken)

    // Get day of week
    val weekdayIndex = calendar.get(Calendar.DAY_OF_WEEK)

    // Only the week-cell initialize assigns dayTextView, so date cells skip the day label.
    if (dayTextView != null) {
      dayTextView!!.typeface = TypefaceLoader.boldFont(defaultLocale)
      dayTextView!!.text = DateLib.getShortDay(localeResources, weekdayIndex)
    }

    // Get day
    val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
    // Locale.US keeps ASCII digits in every app locale, so day 7 shows as "7".
    dateTextView.text = String.format(Locale.US, "%d", dayOfMonth)
    dateTextView.typeface = TypefaceLoader.regularFont(defaultLocale)

    // Setting for present day & selected visuals
    currentDateIndicatorView.visibility = if (isPresentDay) View.VISIBLE else View.INVISIBLE
    selectionIndicatorView.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
    starImageView.visibility = if (isStarred) View.VISIBLE else View.INVISIBLE

    // White whenever either indicator is shown behind the text, black otherwise.
    val textColor =
        if (isSelected || isPresentDay) {
          Color.WHITE
        } else {
          Color.BLACK
        }

    dateTextView.setTextColor(textColor)
  }
}
