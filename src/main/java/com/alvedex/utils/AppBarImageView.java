/*
 * Draws one drawable, scaled to the view's height and centered horizontally, and measures itself
 * to keep the drawable's aspect ratio. The drawable comes from index 0 of the AppBarImageView
 * styleable, or from setDrawable. A drawable with no positive intrinsic size is stretched over the
 * whole view and measured by the default View rules.
 */
package com.alvedex.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.alvedex.sportsforall.R;
import util.NullChecks;

public final class AppBarImageView extends View {
    public Drawable drawable;

    public AppBarImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        NullChecks.requireNonNullParameter(context, "context");
        NullChecks.requireNonNullParameter(attrs, "attrs");
        TypedArray typedArras = context.obtainStyledAttributes(attrs, R.styleable.AppBarImageView);
        NullChecks.requireNonNullMessage(typedArras, "obtainStyledAttributes(...)");
        // Null when the attribute is not set in XML, and onDraw then draws nothing.
        this.drawable = typedArras.getDrawable(0);
        typedArras.recycle();
    }

    public final Drawable getDrawable() {
        return drawable;
    }

    public final void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        // Both steps are needed: onMeasure depends on the drawable's intrinsic size and onDraw on
        // its bounds.
        requestLayout();
        invalidate();
    }
    
    @Override
    public void onDraw(Canvas canvas) {
        Drawable drawable = this.drawable;
        if (drawable == null || canvas == null) return;

        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            drawable.setBounds(0, 0, getWidth(), getHeight());
        } else {
            // Scale to the view height and center horizontally
            float scaleY = (float) getHeight() / drawable.getIntrinsicHeight();
            int scaledWidth = (int) (drawable.getIntrinsicWidth() * scaleY);
            // Example: a 400x100 view with a 200x100 drawable gives scaleY 1, scaledWidth 200 and
            // x 100, so the bounds are 100..300. When the scaled drawable is wider than the view,
            // x goes negative and the drawable overflows both sides equally.
            int x = (int) ((getWidth() - scaledWidth) / 2f);

            drawable.setBounds(x, 0, scaledWidth + x, getHeight());
        }
        drawable.draw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = this.drawable;
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        // Only the sizes of the specs are used; their modes are ignored.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        float scaleY = (float) height / drawable.getIntrinsicHeight();
        int scaledWidth = (int) (drawable.getIntrinsicWidth() * scaleY);

        // When the drawable fits the width at full height, the height follows the width instead
        if (scaledWidth <= width) {
           float scaleX = (float) width / drawable.getIntrinsicWidth();
           height = (int) (scaleX * drawable.getIntrinsicHeight());
        }

        setMeasuredDimension(width, height);
    }
}
