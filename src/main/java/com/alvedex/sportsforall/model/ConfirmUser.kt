/*
 * Holds a booking confirmation's user names, mobile, price, booked and id values, and timestamps,
 * all nullable.
 */
package com.alvedex.sportsforall.model

data class ConfirmUser(
    val booked:Long?,
    val bookedUser:String?,
    val createdAt:String?,
    val fname:String?,
    val id:Long?,
    val ipaddress:String?,
    val lname:String?,
    val mobile:String?,
    val price:String?,
    val updatedAt:String?
)
