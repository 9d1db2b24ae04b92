package com.alvedex.sportsforall.ui.main.calendar

import com.alvedex.sportsforall.localization.Localizable

/**
 * Item header when showing plan's events.
 */
data class PlanEventHeaderItem(val name: Localizable<out CharSequence>)
