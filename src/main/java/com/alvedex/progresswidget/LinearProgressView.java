/*
 * Draws a horizontal bar with rounded ends: a track across the full width and, over it, a fill
 * whose length follows progress clamped to [0, 1]. The constructor first sets defaults (progress
 * 0, gray track, blue fill) and then lets the XML attributes override them. onMeasure fixes the
 * height at 8 dp unless the parent gives an exact height. onDraw sizes both strokes to the view's
 * current height, so the bar fills the view vertically. The setters only store values, which show
 * on the next draw.
 */
package com.alvedex.progresswidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import app.resources.ResourceIds;

import util.NullChecks;

public final class LinearProgressView extends View {
    public final Paint trackPaint;
    public final Paint progressPaint;
    public final float density;
    public float progress;
    public int trackColor;
    public int progressColor;

    public LinearProgressView(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        NullChecks.requireNonNullParameter(context, "context");
        NullChecks.requireNonNullParameter(attrs, "attrs");
        // Pixels per dp, used only to turn the 8 dp default height into pixels in onMeasure.
        density = context.getResources().getDisplayMetrics().density;
        progress = 0f;
        trackColor = Color.GRAY;
        progressColor = Color.BLUE;

        {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(
                    attrs,
                    ResourceIds.LINEAR_PROGRESS_VIEW
            );
            NullChecks.requireNonNullMessage(
                    obtainStyledAttributes,
                    "obtainStyledAttributes(...)"
            );
            // Each read passes the current value as its fallback, so an attribute missing from the
            // XML keeps the default set above; index 0 is progress, 1 the fill color and 2 the
            // track color.
            this.setProgress(obtainStyledAttributes.getFloat(0, getProgress()));
            this.setTrackColor(
                    obtainStyledAttributes.getColor(2, getTrackColor())
            );
            this.setProgressColor(
                    obtainStyledAttributes.getColor(1, getProgressColor())
            );
            // Returns the array for reuse; it must not be read after this.
            obtainStyledAttributes.recycle();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the height's mode is consulted; the width is taken as given in every mode.
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        switch (mode) {
            // Case 0 is UNSPECIFIED. In it and in AT_MOST the height becomes 8 dp, e.g. 16 px at
            // density 2, even when AT_MOST would allow more.
            case 0, MeasureSpec.AT_MOST ->
                height = (int) ((8f * density));
            case MeasureSpec.EXACTLY -> {
            }
            default -> throw new IllegalStateException("Unknown mode: " + mode);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        NullChecks.requireNonNullParameter(canvas, "canvas");
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setColor(trackColor);
        trackPaint.setStrokeWidth(getHeight());
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setColor(progressColor);
        progressPaint.setStrokeWidth(getHeight());
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        // The line is inset by half the height at each end because a ROUND cap extends half the
        // stroke width past each endpoint. With width 200 and height 16 it runs from x 8 to 192,
        // and its caps reach 0 and 200.
        canvas.drawLine(getHeight() / 2f, getHeight() / 2f,
                getWidth() - getHeight() / 2f, getHeight() / 2f, this.trackPaint);
        // Length the fill can span between the two inset endpoints, 184 in the example above.
        float width = getWidth() - getHeight();
        // Clamp progress to [0, 1]; values outside that range, NaN included, that are not <= 0 become 1
        float clampedProgress = this.progress;
        if (Float.NEGATIVE_INFINITY <= clampedProgress && clampedProgress <= 0f) {
            clampedProgress = 0f;
        } else if (!(0f <= clampedProgress) || !(clampedProgress <= 1f)) {
            clampedProgress = 1f;
        }
        // Skipping the draw at zero keeps the fill color off the track when there is no progress.
        if (clampedProgress > 0f) {
            // The fill ends at its share of that length past the left inset: progress 0.25 gives
            // 184 × 0.25 + 8 = 54.
            canvas.drawLine(getHeight() / 2f, getHeight() / 2f,
                    (width * clampedProgress) + getHeight() / 2f, getHeight() / 2f, this.progressPaint);
        }
    }

    public final float getProgress() {
        return progress;
    }

    public final void setProgress(float progress) {
        this.progress = progress;
    }

    public final int getTrackColor() {
        return trackColor;
    }

    public final void setTrackColor(int trackColor) {
        this.trackColor = trackColor;
    }

    public final int getProgressColor() {
        return progressColor;
    }

    public final void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
    }
}
