/*
 * Draws a horizontal rounded bar for progress 0..1: a filled track, a gradient fill whose right
 * edge moves with progress, and a stroked outline drawn over both. Colours, corner radius and
 * outline width come from layout attributes, with the field values as fallbacks. All three paints
 * are reset from the fields in every onDraw, so setter changes appear at the next draw.
 */
package com.alvedex.progresswidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import app.resources.ResourceIds;

import coroutine.context.NavigationUtils;

import util.NullChecks;

public final class GradientLinearProgressView extends View {

        public final float density;

        public float progress;

        public int startColor = 0xfff0980b;

        public int endColor = 0xffa9ce0f;

        public float cornerRadius;

        public int trackColor = 0xffe8e8e8;

        public int outlineColor = 0xffffffff;

        public float outlineWidth;

        public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public GradientLinearProgressView(Context context, AttributeSet attrs) {
            super(context, attrs);
            this.density = context.getResources().getDisplayMetrics().density;
            this.cornerRadius = 4f * density;
            this.outlineWidth = 2f * density;

            // Indices are positions in ResourceIds.allIds: 0 corner radius, 1 end colour, 2
            // outline colour, 3 outline width, 4 progress, 5 start colour, 6 track colour. The
            // density values set just above are the fallbacks, so corners are 4dp and the outline
            // 2dp unless the layout overrides them.
            TypedArray ta = context.obtainStyledAttributes(attrs, ResourceIds.allIds);
            NullChecks.requireNonNullMessage(ta, "obtainStyledAttributes(...)");

            this.progress = ta.getFloat(4, this.progress);
            this.startColor = ta.getColor(5, this.startColor);
            this.endColor = ta.getColor(1, this.endColor);
            this.cornerRadius = ta.getDimension(0, this.cornerRadius);
            this.trackColor = ta.getColor(6, this.trackColor);
            this.outlineColor = ta.getColor(2, this.outlineColor);
            this.outlineWidth = ta.getDimension(3, this.outlineWidth);

            ta.recycle();
        }

        public final float getProgress() {
            return this.progress;
        }

        public final void setProgress(float progress) {
            this.progress = progress;
        }

        public final int getStartColor() {
            return this.startColor;
        }

        public final void setStartColor(int startColor) {
            this.startColor = startColor;
        }

        public final int getEndColor() {
            return this.endColor;
        }

        public final void setEndColor(int endColor) {
            this.endColor = endColor;
        }

        public final float getCornerRadius() {
            return this.cornerRadius;
        }

        public final void setCornerRadius(float cornerRadius) {
            this.cornerRadius = cornerRadius;
        }

        public final int getTrackColor() {
            return this.trackColor;
        }

        public final void setTrackColor(int trackColor) {
            this.trackColor = trackColor;
        }

        public final int getOutlineColor() {
            return this.outlineColor;
        }

        public final void setOutlineColor(int outlineColor) {
            this.outlineColor = outlineColor;
        }

        public final float getOutlineWidth() {
            return this.outlineWidth;
        }

        public final void setOutlineWidth(float outlineWidth) {
            this.outlineWidth = outlineWidth;
        }

        @Override
        public final void onMeasure(int widthSpec, int heightSpec) {
            // The width is the spec size in every mode.
            int width = MeasureSpec.getSize(widthSpec);
            int height = MeasureSpec.getSize(heightSpec);
            int desiredHeight = (int) (16f * density);

            int heightMode = MeasureSpec.getMode(heightSpec);
            // Under AT_MOST and UNSPECIFIED the height is always 16dp (32px at density 2), whatever
            // the limit; EXACTLY takes the spec size.
            if (heightMode == MeasureSpec.EXACTLY) {
                desiredHeight = height;
            }
            setMeasuredDimension(width, desiredHeight);
        }

        @Override
        public final void onDraw(Canvas canvas) {
            NullChecks.requireNonNullParameter(canvas, "canvas");

            float w = getWidth();
            float h = getHeight();

            trackPaint.setStyle(Paint.Style.FILL);
            trackPaint.setColor(trackColor);

            outlinePaint.setStyle(Paint.Style.STROKE);
            outlinePaint.setStrokeWidth(outlineWidth);
            outlinePaint.setColor(outlineColor);

            progressPaint.setStyle(Paint.Style.FILL);
            // The gradient spans the whole inner area diagonally, not just the filled part. At 0.5
            // the fill only reaches the middle colour, and the colour also shifts from top to
            // bottom.
            progressPaint.setShader(new LinearGradient(outlineWidth, outlineWidth, w - outlineWidth, h - outlineWidth, startColor, endColor, Shader.TileMode.MIRROR));

            // One corner radius is used for all three shapes, reduced by half the outline width
            // and never negative. 8px with a 4px outline gives 6px, and 4px with a 10px outline
            // gives 0.
            float radius = Math.max(cornerRadius - (outlineWidth / 2f), 0f);

            float clampedProgress;
            // NaN fails every test and ends at 1. Zero takes the first branch, which gives the
            // same 0.
            if (Float.NEGATIVE_INFINITY <= progress && progress <= 0f) {
                clampedProgress = 0f;
            } else if (0f <= progress && progress <= 1f) {
                clampedProgress = progress;
            } else {
                clampedProgress = 1f;
            }

            // The track and fill are inset by the full outline width on every side, leaving a
            // frame for the outline.
            canvas.drawRoundRect(outlineWidth, outlineWidth, w - outlineWidth, h - outlineWidth, radius, radius, trackPaint);

            // With w 200, outline 4 and progress 0.5, the right edge is 4 + 0.5 * 192 = 100. At 0
            // the rectangle has no width.
            canvas.drawRoundRect(
                    outlineWidth,
                    outlineWidth,
                    outlineWidth + clampedProgress * (w - 2f * outlineWidth),
                    h - outlineWidth,
                    radius, radius, progressPaint
            );

            // Inset by half its width, the outline stroke runs from the view edge to the inner
            // shapes' edge. It is drawn last, over both.
            canvas.drawRoundRect(
                    outlineWidth / 2f,
                    outlineWidth / 2f,
                    w - outlineWidth / 2f,
                    h - outlineWidth / 2f, radius, radius, outlinePaint
            );

        }
    }
