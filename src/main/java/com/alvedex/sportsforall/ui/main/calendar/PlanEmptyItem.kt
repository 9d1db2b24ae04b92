package com.alvedex.sportsforall.ui.main.calendar

/**
 * Empty list item for plans.
 */
class PlanEmptyItem
