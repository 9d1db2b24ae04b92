// Stand-in for the PageIndicatorView library (served only from JitPack): a row of dots, one per
// page, the selected one dark.
package com.rd

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Ignores the library's piv_ XML attributes, so count and selection must be set in code.
 */
class PageIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val radius = 4 * resources.displayMetrics.density

    var count: Int = 0
        set(value) { field = value; requestLayout(); invalidate() }

    var selection: Int = 0
        set(value) { field = value; invalidate() }

    fun setSelected(position: Int) {
        selection = position
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) =
        setMeasuredDimension((count * radius * 4).toInt(), (radius * 4).toInt())

    override fun onDraw(canvas: Canvas) {
        for (i in 0 until count) {
            paint.color = if (i == selection) 0xFF1E6FB8.toInt() else 0xFFB0B7C3.toInt()
            canvas.drawCircle(radius * (2 + 4 * i), radius * 2, radius, paint)
        }
    }
}
