package com.alvedex.sportsforall.ui.main.calendar2

import androidx.recyclerview.widget.RecyclerView

/**
 * The scroll delegate class allows you to capture scroll events from the calendar scroll
 * view. It can collapse and expand the view based on the scroll directions.
 *
 */
class CalendarScrollDelegate(val fragment: CalendarFragment) :
    RecyclerView.OnScrollListener() {

  var expansionThreshold = 0

  var collapsingThreshold = 0

  var totalYScroll = 0

  var collapseYScroll = 0

  var direction = 0

  companion object {

    const val SCROLL_DIRECTION_UP = 1

    const val SCROLL_DIRECTION_DOWN = 2
  }

  /**
   * Delegate method to initialize scrolling operations
   */
  fun initialize() {
    // Thresholds are pixels converted from dp; with a dp of 2.0 they are 8 and 16.
    expansionThreshold = (fragment.dp * 4.0f).toInt()
    collapsingThreshold = (fragment.dp * 8.0f).toInt()

    fragment.binding.contentView.addOnScrollListener(this)
  }

  /**
   * Callback method to be invoked when RecyclerView's scroll state changes.
   *
   * @param newState The new scroll state for RecyclerView.
   */
  override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
    when (newState) {
      RecyclerView.SCROLL_STATE_IDLE -> {
        // Expand the calendar view only if we're sufficiently scrolled to the top
        if (totalYScroll <= expansionThreshold) {
          fragment.calendarWidgetFragment.animateExpandOrCollapse(true)
        }
      }
    }
  }

  /**
   * Callback method to be invoked when the RecyclerView has been scrolled. This will be
   * called after the scroll has completed.
   */
  override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    // Summed over every scroll and never reset, so it tracks the offset since the listener was
    // attached.
    totalYScroll += dy

    // A zero dy counts as down, so it also resets collapseYScroll.
    direction =
        if (dy > 0) {
          SCROLL_DIRECTION_UP
        } else {
          SCROLL_DIRECTION_DOWN
        }

    if (direction == SCROLL_DIRECTION_UP) {
      collapseYScroll += dy

      // Collapse the calendar view if we're sufficiently down the dates
      if (collapseYScroll > collapsingThreshold) {
        fragment.calendarWidgetFragment.animateExpandOrCollapse(false)
        // Reset so that another collapse needs a fresh run of more than collapsingThreshold
        // pixels.
        collapseYScroll = 0
      }
    } else {
      collapseYScroll = 0
    }
  }
}
