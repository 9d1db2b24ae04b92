/*
 * Holds a venue's id, featured flag, name and map coordinates.
 */
package com.alvedex.sportsforall.model

data class BookingVenueListModel(
    val id: Int?,
    val featured: Int?,
    val name: String?,
    val latitude: Double?,
    val longitude: Double?)
