/*
 * Sends a logout request with the given token through the application's HTTP client and only
 * writes the response code, message and JSON to the debug log.
 */
package com.alvedex.sportsforall.ui.main

import com.alvedex.sportsforall.api.logout
import com.alvedex.sportsforall.app.QsfaApplication
import com.calleza.Log

/**
 * Logs out user
 */
internal suspend fun logoutFromMenu(token:String) {
    val qsfaHttp = QsfaApplication.http
    val response = qsfaHttp.logout(token)
    Log.d("MainActivity", "Logout API response: ${response.code} ${response.message} ${response.json}")
}
