/*
 * Holds a header row's week dates, summed total and week-type constant.
 */
package com.alvedex.sportsforall.ui.main.dashboard.details.adapter

data class DashboardDetailsHeaderItem(
        var startDate: String?,
        var endDate: String?,
        var total: Double,
        val weekType: Int
)
