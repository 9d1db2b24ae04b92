/*
 * Strokes the outline of a rounded rectangle with a triangular point rising from the middle of its
 * top edge to the top of the bounds. draw rebuilds the path every time from the public size fields
 * and the current bounds, then strokes it with one reused paint.
 */
package app.tickets.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import util.NullChecks;

public final class TicketShapeDrawable extends Drawable {
    public int color;
    public float cornerRadius;
    /**
     * Height of the point; the body's top edge sits at this y.
     */
    public float notchDepth;
    public float notchWidth;
    public final Path path = new Path();
    public final Paint paint = new Paint(1);
    /**
     * Half of this is inset from each edge, so the stroke stays inside the bounds.
     */
    public float strokeWidth;

    @Override
    public final void draw(Canvas canvas) {
        NullChecks.requireNonNullParameter(canvas, "canvas");
        Paint outlinePaint = this.paint;
        // Style, width and color are set again on each draw, so changes to these fields show on
        // the next draw.
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(this.strokeWidth);
        outlinePaint.setColor(this.color);
        float width = (float) getBounds().width();
        float height = (float) getBounds().height();
        Path outline = this.path;
        // Clears the previous draw's segments; without this, each draw would add another outline
        // to the same path.
        outline.reset();
        // Horizontal centre, which is the x of the point's tip.
        float f = width / 2.0f;
        outline.moveTo(f, this.strokeWidth / 2.0f);
        // Example: width 200, notchWidth 20, notchDepth 10 and strokeWidth 2 put the tip at (100,
        // 1) and this right base corner at (110, 10).
        outline.lineTo(f + (this.notchWidth / 2.0f), this.notchDepth);
        // Top-right corner. At 270 degrees the arc starts at the top middle of its oval, and arcTo
        // with false joins it to the current point with a straight line, which draws the right
        // part of the top edge.
        outline.arcTo(((width - (this.cornerRadius * 2.0f)) - (this.strokeWidth / 2.0f)) - 0.0f, this.notchDepth, (width - (this.strokeWidth / 2.0f)) - 0.0f, (this.cornerRadius * 2.0f) + this.notchDepth + 0.0f, 270.0f, 90.0f, false);
        outline.lineTo(width - (this.strokeWidth / 2.0f), (height - this.cornerRadius) - (this.strokeWidth / 2.0f));
        // Each corner arc turns 90 degrees on from where the previous one ended (0, 90, 180), and
        // the lines between them draw the straight sides.
        outline.arcTo(((width - (this.cornerRadius * 2.0f)) - (this.strokeWidth / 2.0f)) - 0.0f, ((height - (this.cornerRadius * 2.0f)) - (this.strokeWidth / 2.0f)) - 0.0f, (width - (this.strokeWidth / 2.0f)) - 0.0f, (height - (this.strokeWidth / 2.0f)) - 0.0f, 0.0f, 90.0f, false);
        outline.lineTo(this.cornerRadius + (this.strokeWidth / 2.0f), height - (this.strokeWidth / 2.0f));
        outline.arcTo(this.strokeWidth / 2.0f, (height - (this.cornerRadius * 2.0f)) - (this.strokeWidth / 2.0f), ((this.cornerRadius * 2.0f) + (this.strokeWidth / 2.0f)) - 0.0f, height - (this.strokeWidth / 2.0f), 90.0f, 90.0f, false);
        outline.lineTo(this.strokeWidth / 2.0f, this.notchDepth + this.cornerRadius + (this.strokeWidth / 2.0f));
        outline.arcTo(this.strokeWidth / 2.0f, this.notchDepth, (this.cornerRadius * 2.0f) + (this.strokeWidth / 2.0f), (this.cornerRadius * 2.0f) + this.notchDepth, 180.0f, 90.0f, false);
        // Left base corner of the point, mirroring the right one, before the line back to the tip.
        outline.lineTo(f - (this.notchWidth / 2.0f), this.notchDepth);
        outline.lineTo(f, this.strokeWidth / 2.0f);
        outline.close();
        canvas.drawPath(outline, outlinePaint);
    }

    @Override
    public final int getOpacity() {
        return -3;
    }

    @Override
    public final void setAlpha(int i) {
        this.paint.setAlpha(i);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
