package com.alvedex.sportsforall.ui.main.calendar

/**
 * Empty list item for events.
 */
class EventEmptyItem
