/*
 * Holds one detail row's display date, display value and raw number.
 */
package com.alvedex.sportsforall.ui.main.dashboard.details.adapter

data class DashboardDetailsItem(
        var displayDate: String? = null,
        var displayValue: String? = null,
        var value: Double = 0.0
)
