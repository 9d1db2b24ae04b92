/*
 * Watches vertical drags before this layout's children receive them, and reports an expand or
 * collapse action through actionCallback. A drag that starts inside the top expand region and
 * moves down fast and far enough reports ACTION_EXPAND. A drag that starts at or below that region
 * and moves up in the same way reports ACTION_COLLAPSE. ACTION_DOWN records the start point and
 * time, and each later ACTION_MOVE measures against them, so the order of events matters.
 */
package com.alvedex.sportsforall.ui.main.calendar2.calendarwidget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.math.abs

/**
 * Inheriting and overriding ConstraintLayout method so we can pick up swipe gestures for calendar animations
 */
class SwipeGestureDetectorConstraintLayout : ConstraintLayout {

    companion object {
        const val TAG = "SwipeGestureDetector"

        // Swipe expand / collapse thresholds
        const val MIN_VERTICAL_VELOCITY_DP_PER_MS = 0.036f
        const val MIN_VERTICAL_DISPLACEMENT_DP = 36.0f
        const val ACTION_EXPAND_Y_REGION_DP = 80.0f

        /**
         * Action codes passed to actionCallback. The value 0 in actionToDispatch means no action
         * has been reported yet for the current gesture.
         */
        const val ACTION_EXPAND : Int = 1
        const val ACTION_COLLAPSE : Int = 2
    }

    var actionCallback: ((action : Int) -> Unit)? = null

    private var initialYPos : Float = 0.0f
    private var initialTime : Long = 0L
    private var actionToDispatch : Int = 0

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Returning true takes the rest of the gesture away from the children, so this happens only
     * once the travel passes the displacement threshold.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (ev == null) {
            return false
        }

        val densityFactor : Float = resources.displayMetrics.density

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                initialTime = System.currentTimeMillis()
                actionToDispatch = 0
                initialYPos = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                val yDiff : Float = ev.y - initialYPos
                val timeDiff : Long = System.currentTimeMillis() - initialTime
                // Average velocity since ACTION_DOWN. If a move arrives in the same millisecond,
                // timeDiff is 0 and Float division gives infinity or NaN instead of throwing.
                val vDy : Float = yDiff.div(timeDiff)
                val minYVelocity : Float = MIN_VERTICAL_VELOCITY_DP_PER_MS * densityFactor
                val yTouchExpandBoundary : Float = ACTION_EXPAND_Y_REGION_DP * densityFactor
                val intercept : Boolean = abs(yDiff) > (MIN_VERTICAL_DISPLACEMENT_DP * densityFactor)
                // The latch stays set until the next ACTION_DOWN, so each gesture reports at most
                // one action.
                if (actionToDispatch == 0) {
                    if (vDy > minYVelocity && initialYPos <= yTouchExpandBoundary && intercept) {    //if the y-diff is positive - motion is downwards
                        actionToDispatch = ACTION_EXPAND
                        actionCallback?.invoke(ACTION_EXPAND)
                    }
                    if (vDy < -minYVelocity && initialYPos >= yTouchExpandBoundary && intercept) {   //if the y-diff is negative - motion is upwards
                        actionToDispatch = ACTION_COLLAPSE
                        actionCallback?.invoke(ACTION_COLLAPSE)
                    }
                }
                return intercept
            }
        }
        return false
    }
}
