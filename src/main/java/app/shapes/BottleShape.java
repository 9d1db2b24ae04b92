package app.shapes;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * The paths of a water bottle drawn in a box of the set size: a cap on a neck, shoulders and a
 * rounded body (outlinePath), a label band (highlightPath), a narrow reflection strip on the
 * left (shinePath) and a small gloss under the cap (glossPath).
 */
public final class BottleShape {
    public float capWidth, capHeight, capInset, cornerRadius, shoulderHeight, labelHeight, labelTop,
            highlightWidth, highlightTop;
    public final Path outlinePath = new Path();
    public final Path highlightPath = new Path();
    public final Path shinePath = new Path();
    public final Path glossPath = new Path();
    private float width, height;

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public void buildPaths(float width, float height) {
        setSize(width, height);
        float capLeft = (width - capWidth) / 2f;
        float bodyTop = capHeight + shoulderHeight;
        outlinePath.reset();
        outlinePath.addRoundRect(new RectF(capLeft, 0f, capLeft + capWidth, capHeight + cornerRadius), cornerRadius, cornerRadius, Path.Direction.CW);
        outlinePath.moveTo(capLeft + capInset, capHeight);
        outlinePath.lineTo(0f, bodyTop);
        outlinePath.lineTo(0f, height - cornerRadius);
        outlinePath.quadTo(0f, height, cornerRadius, height);
        outlinePath.lineTo(width - cornerRadius, height);
        outlinePath.quadTo(width, height, width, height - cornerRadius);
        outlinePath.lineTo(width, bodyTop);
        outlinePath.lineTo(capLeft + capWidth - capInset, capHeight);
        outlinePath.close();
        highlightPath.reset();
        float labelY = bodyTop + labelTop;
        highlightPath.addRect(0f, labelY, width, Math.min(height, labelY + labelHeight), Path.Direction.CW);
        shinePath.reset();
        shinePath.addRoundRect(new RectF(highlightWidth, bodyTop + highlightTop, 2f * highlightWidth, height - highlightTop), highlightWidth / 2f, highlightWidth / 2f, Path.Direction.CW);
        glossPath.reset();
        glossPath.addOval(new RectF(capLeft, capHeight, capLeft + capWidth / 2f, capHeight + highlightWidth), Path.Direction.CW);
    }
}
