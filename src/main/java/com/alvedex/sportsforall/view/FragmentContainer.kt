/*
 * Lets touches be swallowed on demand. While blocksTouchEvent is true, no event reaches the
 * children and each finger lift calls onTouchCallback; otherwise events pass through as in a
 * normal FrameLayout.
 */
package com.alvedex.sportsforall.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class FragmentContainer
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0,
    ) : FrameLayout(context, attrs, defStyle) {
        var onTouchCallback: (() -> Unit)? = null
        var blocksTouchEvent = false

        override fun dispatchTouchEvent(ev: MotionEvent?): Boolean =
            if (blocksTouchEvent) {
                if (ev?.action == MotionEvent.ACTION_UP) {
                    onTouchCallback?.invoke()
                }
                // This branch always returns true, so the event counts as consumed here.
                blocksTouchEvent
            } else {
                super.dispatchTouchEvent(ev)
            }
    }
