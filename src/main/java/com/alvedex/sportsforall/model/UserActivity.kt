/*
 * Holds one activity's metrics and route. It keeps either parsed path points or the unparsed
 * pathRaw text, as jsonToUserActivity chooses.
 */
package com.alvedex.sportsforall.model

import com.google.android.gms.maps.model.LatLng
import java.io.Serializable

data class UserActivity(val type:String?,
                        val steps:Int?,
                        val distance:Double?,
                        val calories:Double?,
                        val duration:Long?,
                        val speed: Double?,
                        val startTime:String?,
                        val path: List<LatLng>?,
                        val pathRaw:String? = null): Serializable
