/*
 * A bottom sheet behaviour whose drag handling can be switched off at runtime.
 * setAllowUserDragging stores a flag that onInterceptTouchEvent checks on each event. While the
 * flag is false the behaviour never intercepts touches. Only interception is blocked, and all
 * other touch handling still comes from the parent class.
 */
package com.alvedex.sportsforall.util

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

class CustomBottomSheetBehaviour<V : View> : BottomSheetBehavior<V> {

    /**
     * Starts true, so dragging works until it is turned off.
     */
    private var mAllowUserDragging: Boolean = true

    /**
     * Default constructor for instantiating CustomBottomSheetBehaviors.
     */
    constructor() : super()

    /**
     * Default constructor for inflating CustomBottomSheetBehaviors from layout.
     *
     * @param context The [Context].
     * @param attrs   The [AttributeSet].
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    fun setAllowUserDragging(allowUserDragging: Boolean) {
        this.mAllowUserDragging = allowUserDragging
    }

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        return if (!mAllowUserDragging)
            false
        else
            super.onInterceptTouchEvent(parent, child, event)
    }
}
