/*
 * Draws a faint track over the full arc and, on top of it, a white arc whose sweep follows the
 * percentage set through setCurrentValues, which clamps it to 0..100 and redraws at once.
 */
package com.alvedex.sportsforall.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** An open arc (270 degrees) filled to a percentage, 0 to 100. */
class ArcProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    var progress = 0f
        private set

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 12 * resources.displayMetrics.density
    }
    private val oval = RectF()

    fun setCurrentValues(percent: Float) {
        progress = percent.coerceIn(0f, 100f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // The stroke is centred on the oval's edge, so half its width is inset to keep it from
        // being clipped at the view's bounds.
        val inset = paint.strokeWidth / 2
        oval.set(inset, inset, width - inset, height - inset)
        paint.color = Color.argb(0x40, 0xFF, 0xFF, 0xFF)
        canvas.drawArc(oval, 135f, 270f, false, paint)
        paint.color = Color.WHITE
        // Both arcs start at 135 degrees (lower left) and run clockwise; 50 percent sweeps 135
        // degrees and ends straight up at the top.
        canvas.drawArc(oval, 135f, 270f * progress / 100f, false, paint)
    }
}
