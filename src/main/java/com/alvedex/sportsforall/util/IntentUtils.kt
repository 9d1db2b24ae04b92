/*
 * Logs each extra of an Intent as "key - value" between begin and end markers, or logs an error
 * line when the Intent has no extras.
 */
package com.alvedex.sportsforall.util

import android.content.Intent
import android.os.Bundle
import com.calleza.Log

object IntentUtils {
    const val TAG = "IntentUtils"

    fun dumpIntentExtras(intent: Intent) {
        Log.d(TAG, "--- Begin Intent Dump ---")
        val bundle: Bundle? = intent.extras
        if (bundle != null) {
            val keys = bundle.keySet()
            for (key in keys) {
                Log.d(TAG, "$key - ${bundle[key]}")
            }
        } else {
            Log.e(TAG, "--- Intent doesn't have extras ---")
        }
        Log.d(TAG, "--- End Intent Dump ---")
    }
}
