package com.alvedex.sportsforall.ui.splash

import android.view.animation.Interpolator
import kotlin.math.cos
import kotlin.math.exp

/**
 * A bounce that overshoots and settles: [amplitude] sets how fast the swing dies down and
 * [frequency] how many swings there are.
 */
class MyBounceInterpolator(private val amplitude: Double, private val frequency: Double) : Interpolator {
    override fun getInterpolation(time: Float): Float =
        (-1 * exp(-time / amplitude) * cos(frequency * time) + 1).toFloat()
}
