/*
 * Draws a ring with a full track circle and a progress arc that starts at the top and sweeps
 * clockwise by progress times 360°, with progress clamped to 0..1 only at draw time. Values come
 * from layout attributes or the setters, and onDraw rebuilds both paints from the fields each
 * time. animateProgress animates only upward moves.
 */
package com.alvedex.progresswidget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.resources.ResourceIds;
import app.resources.ViewAnimatorUpdateListener;

import util.NullChecks;

    public final class CircularProgressView extends View {

        public static final int initialIndex = 0;
        public float trackWidth;
        public int trackColor;
        public int progressColor;
        public float progress;
        public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public CircularProgressView(Context context, AttributeSet attrs) {
            super(context, attrs);
            this.trackWidth = 8f * context.getResources().getDisplayMetrics().density;
            this.trackColor = Color.GRAY;
            this.progressColor = Color.BLUE;
            // Indices are positions in ResourceIds.primaryIds: 0 progress, 1 progress colour, 2
            // track colour, 3 track width. Each second argument is the fallback, for example the
            // 8dp width.
            TypedArray ta = context.obtainStyledAttributes(attrs, ResourceIds.primaryIds);
            NullChecks.requireNonNullMessage(ta, "obtainStyledAttributes(...)");
            this.progress = ta.getFloat(0, this.progress);
            this.trackWidth = ta.getDimension(3, this.trackWidth);
            this.trackColor = ta.getColor(2, this.trackColor);
            this.progressColor = ta.getColor(1, this.progressColor);
            ta.recycle();
        }

        public final float getProgress() {
            return this.progress;
        }

        /**
         * The setters only store the value, so it shows at the next onDraw.
         */
        public final void setProgress(float progress) {
            this.progress = progress;
        }

        public final float getTrackWidth() {
            return this.trackWidth;
        }

        public final void setTrackWidth(float trackWidth) {
            this.trackWidth = trackWidth;
        }

        public final int getTrackColor() {
            return this.trackColor;
        }

        public final void setTrackColor(int trackColor) {
            this.trackColor = trackColor;
        }

        public final int getProgressColor() {
            return this.progressColor;
        }

        public final void setProgressColor(int progressColor) {
            this.progressColor = progressColor;
        }

        @Override // android.view.View
        public final void onDraw(Canvas canvas) {
            NullChecks.requireNonNullParameter(canvas, "canvas");
            this.trackPaint.setStyle(Paint.Style.STROKE);
            this.trackPaint.setColor(this.trackColor);
            this.trackPaint.setStrokeWidth(this.trackWidth);
            this.trackPaint.setStrokeCap(Paint.Cap.ROUND);
            this.progressPaint.setStyle(Paint.Style.STROKE);
            this.progressPaint.setColor(this.progressColor);
            this.progressPaint.setStrokeWidth(this.trackWidth);
            this.progressPaint.setStrokeCap(Paint.Cap.ROUND);
            // The radius keeps half the stroke inside the smaller side. For a 200x100px view with
            // an 8px stroke, the radius is 46 and the rectangle is 54, 4, 146, 96.
            float halfSize = java.lang.Math.min(getWidth(), getHeight()) / 2.0f;
            float radius = halfSize - (this.trackPaint.getStrokeWidth() / 2);
            float width = getWidth() / 2.0f;
            float height = getHeight() / 2.0f;
            float left = width - radius;
            float top = height - radius;
            float right = width + radius;
            float bottom = height + radius;
            canvas.drawArc(left, top, right, bottom, 0.0f, 360.0f, false, this.trackPaint);
            float progress = this.progress;
            // Clamp the progress to 0..1
            if (!(Float.NEGATIVE_INFINITY <= progress && progress <= 0.0f)) {
                // Values above 1 and NaN fail both tests and become 1, and anything at or below 0
                // becomes 0.
                if (!(0.0f <= progress && progress <= 1.0f)) {
                    progress = 1.0f;
                }
            } else {
                progress = 0.0f;
            }
            // 270° is the top in Android's clockwise angles, so 0.25 sweeps to the right-hand
            // side.
            canvas.drawArc(left, top, right, bottom, 270.0f, 360.0f * progress, false, this.progressPaint);
        }

        /**
         * A target at or below the current value is set at once and redrawn. A larger target runs
         * a 500ms ValueAnimator from the current value, with a ViewAnimatorUpdateListener built
         * from this view and 0.
         */
        public final void animateProgress(float targetProgress) {
            float value = this.progress;
            if (value >= targetProgress) {
                this.progress = targetProgress;
                invalidate();
                return;
            }

            ValueAnimator animator = ValueAnimator.ofFloat(value, targetProgress);

            animator.addUpdateListener(new ViewAnimatorUpdateListener(this, 0));

            animator.setDuration(500L);
            animator.start();
        }
    }
