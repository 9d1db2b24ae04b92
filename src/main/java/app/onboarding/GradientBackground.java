/*
 * Drawable that fills its bounds with a vertical gradient. darkPaint and primaryPaint only carry
 * the two end colours, and the private paint does the drawing and takes the alpha and colour
 * filter.
 */
package app.onboarding;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/** The onboarding background: a vertical gradient from darkPaint's colour (top) to primaryPaint's (bottom). */
public final class GradientBackground extends Drawable {
    public final Paint darkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint primaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // The shader is rebuilt on every draw from the current bounds and colours, so a resize or
        // a new colour on either paint shows on the next draw.
        paint.setShader(new LinearGradient(0, bounds.top, 0, bounds.bottom, darkPaint.getColor(), primaryPaint.getColor(), Shader.TileMode.CLAMP));
        canvas.drawRect(bounds, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }
}
