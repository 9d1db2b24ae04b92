/*
 * Maps animation progress onto evenly spaced keyframe values, which must number at least two, and
 * returns exactly 0 or 1 for input at or beyond the ends.
 */
package app.interpolation;

import android.view.animation.Interpolator;

import coroutine.context.NavigationUtils;

public abstract class KeyframeInterpolator implements Interpolator {

    public final float[] values;
    public final float step;

    public KeyframeInterpolator(float[] keyframes) {
        values = keyframes;
        step = 1f / (keyframes.length - 1);
    }

    @Override
    public final float getInterpolation(float t) {
        if (t >= 1f) return 1f;
        if (t <= 0f) return 0f;
        // With 5 keyframes, step is 0.25; t = 0.6 gives segment 2 and a local fraction of (0.6 -
        // 0.5) / 0.25 = 0.4, and min keeps the index within the last segment.
        int idx = Math.min((int) (t * (values.length - 1)), values.length - 2);
        return NavigationUtils.lerp(values[idx + 1], values[idx], (t - idx * step) / step, values[idx]);
    }
}
