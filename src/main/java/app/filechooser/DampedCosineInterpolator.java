/*
 * Interpolator computing 1 − e^(−v/decay)·cos(frequency·v): at v = 0 it returns 0, and with a
 * positive decay it approaches 1 as v grows.
 */
package app.filechooser;

import android.view.animation.Interpolator;

public final class DampedCosineInterpolator implements Interpolator {
    public double frequency;
    public double decay;

    @Override
    public final float getInterpolation(float v) {
        return (float) ((-1.0d * Math.pow(2.718281828459045d, (-v) / this.decay)) * Math.cos(this.frequency * v) + 1);
    }

}
