/*
 * Log tag shared by the Fitbit authorization classes in this package.
 */
package com.alvedex.sportsforall.fitbit

internal const val TAG = "FitbitAuth"
