// Stand-in for the ScrollingPagerIndicator library (not served here): a row of dots, one per page,
// the current one drawn larger. Only what the app calls.
package ru.tinkoff.scrollingpagerindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Draws every page's dot, white and fixed-size, ignoring attributes, unlike the library, which
 * takes dot colours, sizes and a visible-dot limit from its attributes.
 */
class ScrollingPagerIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    var dotCount = 0
        private set
    var currentPosition = 0
        private set

    fun attachToPager(pager: ViewPager2) {
        dotCount = pager.adapter?.itemCount ?: 0
        currentPosition = pager.currentItem
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPosition = position
                dotCount = pager.adapter?.itemCount ?: 0
                invalidate()
            }
        })
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val d = resources.displayMetrics.density
        setMeasuredDimension((dotCount * 12 * d).toInt(), (12 * d).toInt())
    }

    override fun onDraw(canvas: Canvas) {
        val d = resources.displayMetrics.density
        for (i in 0 until dotCount) {
            canvas.drawCircle((6 + 12 * i) * d, 6 * d, (if (i == currentPosition) 4f else 2.5f) * d, paint)
        }
    }
}
