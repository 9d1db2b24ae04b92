/*
 * Animates a palette transition. On each animator update it mixes every color key found in either
 * the start or end palette at the current fraction. It writes the results into one reused map,
 * passes that map to the callback and records it as the owner's current palette.
 */
package app.callbacks2

import android.animation.ValueAnimator
import android.graphics.Color

class ColorPaletteAnimator(
    private val fromPalette: Map<String, Int?>,
    private val toPalette: Map<String, Int?>,
    private val transientPalette: LinkedHashMap<String, Int?>,
    private val applyPalette: PaletteCallback,
    private val owner: PaletteTransition
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast needs a float-valued animator, such as one built with ofFloat; any other value
        // type throws ClassCastException here.
        val fraction = animation.animatedValue as Float
        val keys = HashSet<String>()
        keys.addAll(fromPalette.keys)
        keys.addAll(toPalette.keys)
        for (key in keys) {
            // If a key is missing or null in one palette, the other palette's color is used at
            // both ends, so both ends carry the same color. If it is null in both,
            // Color.TRANSPARENT is used.
            val fromColor = fromPalette[key] ?: toPalette[key] ?: Color.TRANSPARENT
            val toColor = toPalette[key] ?: fromPalette[key] ?: Color.TRANSPARENT

            val fromA = Color.alpha(fromColor)
            val fromR = Color.red(fromColor)
            val fromG = Color.green(fromColor)
            val fromB = Color.blue(fromColor)

            val toA = Color.alpha(toColor)
            val toR = Color.red(toColor)
            val toG = Color.green(toColor)
            val toB = Color.blue(toColor)

            val newA = com.bumptech.glide.SharedHelpers.blendChannel(fromA, toA, fraction)
            val newR = com.bumptech.glide.SharedHelpers.blendChannel(fromR, toR, fraction)
            val newG = com.bumptech.glide.SharedHelpers.blendChannel(fromG, toG, fraction)
            val newB = com.bumptech.glide.SharedHelpers.blendChannel(fromB, toB, fraction)
            // Entries are overwritten in place, so keys already in the LinkedHashMap keep their
            // position across frames.
            transientPalette[key] = Color.argb(newA, newR, newG, newB)
        }
        applyPalette.apply2(transientPalette)
        owner.currentPalette = transientPalette
    }

}
