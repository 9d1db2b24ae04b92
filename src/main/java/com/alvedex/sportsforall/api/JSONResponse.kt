/*
 * Holds one call's outcome: status or local code, message, body, exception.
 */
package com.alvedex.sportsforall.api

import org.json.JSONObject

data class JSONResponse(
    val code: Int,
    val message: String? = null,
    val json: JSONObject? = null,
    val exception: Exception? = null
)
