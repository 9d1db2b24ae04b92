/*
 * Builds ready-made view animations: a horizontal slide and a fade. Each takes a duration and a
 * fillAfter flag, which keeps the end state once the animation finishes.
 */
package com.alvedex.sportsforall.util

import android.view.animation.AlphaAnimation
import android.view.animation.TranslateAnimation

object AnimUtils {

    fun xDeltaTranslateAnimation(
        fromX: Int, toX: Int,
        durationMillis: Long,
        fillAfter: Boolean
    ): TranslateAnimation {
        // Y stays 0, so the view moves only by the horizontal offset in pixels.
        val anim = TranslateAnimation(fromX.toFloat(), toX.toFloat(), 0f, 0f)
        anim.duration = durationMillis
        anim.fillAfter = fillAfter
        return anim
    }

    fun alphaAnimation(fromAlpha: Float, toAlpha: Float, durationMillis: Long, fillAfter: Boolean): AlphaAnimation {
        val alphaAnimation = AlphaAnimation(fromAlpha, toAlpha)
        alphaAnimation.fillAfter = fillAfter
        alphaAnimation.duration = durationMillis
        return alphaAnimation
    }
}
