/*
 * Holds one venue's details and position; values built by jsonToVenue may be NaN or 0.
 */
package com.alvedex.sportsforall.model

data class Venue(val description: String?,
                 val distance: Double?,
                 val latitude: Double?,
                 val longitude: Double?,
                 val logo: String?,
                 val name: String?,
                 val venueId: Int?)
