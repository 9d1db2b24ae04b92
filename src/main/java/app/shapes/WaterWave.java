package app.shapes;

import android.graphics.Path;

/**
 * The water in a box of the configured size: a sine wave at fillPercent of the height from the
 * bottom (0 empty, 1 full), amplitude high, one wavelength across, shifted by the phase in degrees,
 * closed along the bottom.
 */
public final class WaterWave {
    public float fillPercent;
    public float amplitude;
    public final Path path = new Path();
    private float phaseDegrees;

    public void configure(float width, float height, float phaseDegrees) {
        this.phaseDegrees = phaseDegrees;
    }

    public void buildPath(float width, float height) {
        float level = height * (1f - fillPercent);
        double phase = Math.toRadians(phaseDegrees);
        path.reset();
        path.moveTo(0f, height);
        for (int x = 0; x <= (int) width; x += 4) {
            float y = level + (float) (amplitude / 2f * Math.sin(2 * Math.PI * x / width + phase));
            path.lineTo(x, y);
        }
        path.lineTo(width, height);
        path.close();
    }
}
