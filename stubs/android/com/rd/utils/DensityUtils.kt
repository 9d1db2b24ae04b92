// Stand-in for the PageIndicatorView library's helper (the library is served only from JitPack).
package com.rd.utils

import android.content.res.Resources

object DensityUtils {
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

    @JvmStatic
    fun pxToDp(px: Float): Int = (px / Resources.getSystem().displayMetrics.density).toInt()

    @JvmStatic
    fun pxToDp(px: Int): Int = pxToDp(px.toFloat())
}
