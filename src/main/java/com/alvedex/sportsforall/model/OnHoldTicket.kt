/*
 * Holds one on-hold ticket record in nullable fields, so a missing value stays null instead of
 * stopping construction.
 */
package com.alvedex.sportsforall.model

data class OnHoldTicket(
    val amount: String?,
    val bookedId: String?,
    val createdAt: String?,
    val event: Long?,
    val id: Long?,
    val reserve: String?,
    val splitAmount: String?,
    val splitService: String?,
    val status: Int?,
    val ticket: String?,
    val updatedAt: String?,
    val user: Long?
)
