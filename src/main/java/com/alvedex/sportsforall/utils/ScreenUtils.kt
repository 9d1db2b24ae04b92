/*
 * Converts density-independent pixel values to physical pixels with the application's display
 * metrics, truncating the float result to an integer.
 */
package com.alvedex.sportsforall.utils

import android.util.TypedValue

import com.alvedex.sportsforall.app.QsfaApplication

class ScreenUtils {
    companion object {
        fun dpToPx(value: Int): Int {
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                value.toFloat(),
                    QsfaApplication.displayMetrics
            ).toInt()
        }
    }
}
