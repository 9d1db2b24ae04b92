/*
 * Draws a square ring indicator where progress 1 is one turn and values above 1 run on into
 * further laps. onDraw rotates the canvas so 0° is at the top, then draws in order a faint ring,
 * the white track, the progress arc, a shadow, the extra-lap arc, the dots, a white border, a
 * leading cap and a notch. Every helper builds its shape in the one shared path. Several helpers
 * change progressPaint's shader or colour, so the call order in onDraw decides what each layer
 * looks like.
 */
package com.alvedex.progresswidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import util.NullChecks;

public final class ActivityProgressView extends View {

    // Path used for drawing arcs and outlines
    public final Path pathField = new Path();

    // Sweep gradient colors
    public final int[] sweepColorsField = new int[]{0xfff0980b, 0xfff0980b, 0xffa9ce0f};

    /**
     * The first two colours match, so the arc stays orange up to 0.75 of a turn and then blends to
     * green at the full turn.
     */
    public final float[] sweepPositionsField = new float[]{0f, 0.75f, 1f};

    // Radial gradient for notch
    public final int[] notchColorsField = new int[]{0x44000000, 0x66000000};

    /**
     * Inside 40% of the notch radius the lighter alpha holds; beyond that it darkens toward the
     * rim.
     */
    public final float[] notchStopsField = new float[]{0.4f, 1f};

    // Screen density
    public final float density;

    // Paints
    public final Paint ringPaint;

    public final Paint progressPaint;

    public final Paint extraProgressPaint;

    public final Paint trackPaint;

    public final Paint shadowPaint;

    public final Paint fakeBorderPaint;

    public final Paint notchPaint;

    // Progress; 1f is one full turn
    public float progress;

    public ActivityProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.density = context.getResources().getDisplayMetrics().density;

        // Ring
        Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(24f * density);
        ring.setStrokeCap(Paint.Cap.ROUND);
        ring.setStrokeJoin(Paint.Join.ROUND);
        ring.setColor(Color.argb(8, 0, 0, 0));
        this.ringPaint = ring;

        // Primary progress
        Paint progress = new Paint(Paint.ANTI_ALIAS_FLAG);
        progress.setStyle(Paint.Style.STROKE);
        progress.setStrokeWidth(20f * density);
        progress.setStrokeCap(Paint.Cap.ROUND);
        progress.setStrokeJoin(Paint.Join.ROUND);
        this.progressPaint = progress;

        // Extra progress
        Paint extraProgress = new Paint(Paint.ANTI_ALIAS_FLAG);
        extraProgress.setStyle(Paint.Style.STROKE);
        extraProgress.setStrokeWidth(20f * density);
        extraProgress.setStrokeCap(Paint.Cap.ROUND);
        extraProgress.setStrokeJoin(Paint.Join.ROUND);
        extraProgress.setColor(0xffa9ce0f);
        this.extraProgressPaint = extraProgress;

        // Track
        Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
        track.setStyle(Paint.Style.STROKE);
        track.setStrokeWidth(24f * density);
        track.setStrokeCap(Paint.Cap.ROUND);
        track.setStrokeJoin(Paint.Join.ROUND);
        track.setColor(0xffffffff);
        this.trackPaint = track;

        // Shadow
        Paint shadowColor = new Paint(Paint.ANTI_ALIAS_FLAG);
        shadowColor.setStyle(Paint.Style.FILL);
        shadowColor.setColor(0xff000000);
        this.shadowPaint = shadowColor;

        // Fake border (outline)
        Paint fakeBorder = new Paint(Paint.ANTI_ALIAS_FLAG);
        fakeBorder.setStyle(Paint.Style.STROKE);
        fakeBorder.setColor(0xffffffff);
        // (24dp - 20dp) / 2 is 2dp, the band of track left on each side of the progress stroke, so
        // the border from drawOutline fills that band exactly.
        fakeBorder.setStrokeWidth((trackPaint.getStrokeWidth() - progressPaint.getStrokeWidth()) / 2f);
        this.fakeBorderPaint = fakeBorder;

        // Notch
        Paint notch = new Paint(Paint.ANTI_ALIAS_FLAG);
        notch.setStyle(Paint.Style.FILL);
        this.notchPaint = notch;
    }

    /**
     * Strokes a clockwise arc from 0° with arcPaint, inset by half of outerPaint's width plus an
     * 8dp margin, so arcs that pass the track paint share its centre line. The sweep is capped at
     * 359.99°, so a target of 450 draws an almost closed circle, and the extra lap is drawn
     * separately.
     */
    public final void drawArcSegment(Canvas canvas, Paint outerPaint, Paint arcPaint, float progressDegrees) {
        pathField.reset();
        float inset = outerPaint.getStrokeWidth() / 2f + (8f * density);
        pathField.arcTo(inset, inset, getWidth() - inset, getHeight() - inset, 0f, Math.min(progressDegrees, 359.99f), false);
        canvas.drawPath(pathField, arcPaint);
    }

    /**
     * Paints the half turn that ends at angle in solid green on the track's centre line. The angle
     * need not be reduced: 800 gives an arc from 620° to 800°, the same spot as 260° to 80°. The
     * colour stays on progressPaint until another helper changes it.
     */
    public final void drawLeadingCap(Canvas canvas, float angle) {
        Path path = this.pathField;
        path.reset();

        Paint tp = this.trackPaint;
        if (tp == null) NullChecks.throwUninitialized("trackPaint");
        float inset = tp.getStrokeWidth() / 2f + (8f * density);

        path.arcTo(inset, inset, getWidth() - inset, getHeight() - inset, angle - 180f, 180f, false);

        Paint pp = this.progressPaint;
        if (pp == null) NullChecks.throwUninitialized("progressPaint");
        pp.setColor(0xffa9ce0f);

        pp = this.progressPaint;
        if (pp == null) NullChecks.throwUninitialized("progressPaint");
        canvas.drawPath(path, pp);
    }

    /**
     * Traces a border around the last half turn before the leading tip. It runs along the inner
     * edge forward, goes round the tip in a semicircle, then runs back along the outer edge.
     * Because forceMoveTo is false, each arc joins the previous one with a line, so all three are
     * stroked as one path.
     */
    public final void drawOutline(Canvas canvas, float angle) {
        float startAngle;
        // Angles of 180 or less draw no border. Larger ones are reduced into one turn, so 450
        // becomes 90.
        if (angle <= 180f) return;

        startAngle = angle % 360f;

        Path path = this.pathField;
        path.reset();

        // At density 1 this is 8 + 24 - 1 = 31. That is the middle of the 2px band between the
        // progress stroke's inner edge (30) and the track's inner edge (32).
        float left = (8f * density) + trackPaint.getStrokeWidth() - fakeBorderPaint.getStrokeWidth() / 2f;
        float top = (8f * density) + trackPaint.getStrokeWidth() - fakeBorderPaint.getStrokeWidth() / 2f;
        float right = (getWidth() - (8f * density)) - trackPaint.getStrokeWidth() + fakeBorderPaint.getStrokeWidth() / 2f;
        float bottom = (getHeight() - (8f * density)) - trackPaint.getStrokeWidth() + fakeBorderPaint.getStrokeWidth() / 2f;

        path.arcTo(left, top, right, bottom, startAngle - 180f, 180f, false);

        // Both axes use min(width, height) / 2, which is the true centre because onMeasure makes
        // the view square. The radius lands on the track's centre line.
        float x = Math.min(getWidth(), getHeight()) / 2f;
        float radius = x - (8f * density) - trackPaint.getStrokeWidth() / 2f;

        float cx = (float) (x + (Math.cos(Math.toRadians(startAngle)) * radius));
        float cy = (float) (x + (Math.sin(Math.toRadians(startAngle)) * radius));

        // The tip circle has a radius of 10 + 1 = 11dp, so the border hugs the round cap. Sweeping
        // -180° from angle + 180 goes from the inner side, past the forward tip, to the outer
        // side.
        float capSize = (progressPaint.getStrokeWidth() / 2f) + (fakeBorderPaint.getStrokeWidth() / 2f);

        path.arcTo(cx - capSize, cy - capSize, cx + capSize, cy + capSize, startAngle + 180f, -180f, false);

        // The outer edge sits at 8 + 1 = 9dp, the middle of the band outside the progress stroke,
        // and is drawn half a turn backwards.
        left = (8f * density) + fakeBorderPaint.getStrokeWidth() / 2f;
        top = (8f * density) + fakeBorderPaint.getStrokeWidth() / 2f;
        right = (getWidth() - (8f * density)) - fakeBorderPaint.getStrokeWidth() / 2f;
        bottom = (getHeight() - (8f * density)) - fakeBorderPaint.getStrokeWidth() / 2f;

        path.arcTo(left, top, right, bottom, startAngle, -180f, false);

        Paint fb = this.fakeBorderPaint;
        if (fb == null) NullChecks.throwUninitialized("fakeBorderPaint");
        canvas.drawPath(path, fb);
    }

    /**
     * A point drawn with the 20dp round-capped paint is a 20dp disc. An orange disc covers the
     * arc's start for angles 0 to 358, and a green disc covers the leading end for 350 to 360.
     * Between 350 and 358 both are drawn. Angles outside 0 to 360 draw neither. The shader is
     * cleared first so the plain colour is used.
     */
    public final void drawStartDot(Canvas canvas, float angle) {
        float x;
        float y;
        if (0f <= angle && angle <= 358f) {
            // The start cap reaches just behind 0°, where the sweep gradient has its green last
            // stop; this disc paints that spot orange.
            x = (getWidth() - (8f * density)) - (trackPaint.getStrokeWidth() / 2f);
            y = getHeight() / 2f;

            Paint pp = this.progressPaint;
            if (pp == null) NullChecks.throwUninitialized("progressPaint");
            pp.setShader(null);
            pp = this.progressPaint;
            if (pp == null) NullChecks.throwUninitialized("progressPaint");
            pp.setColor(0xfff0980b);

            pp = this.progressPaint;
            if (pp == null) NullChecks.throwUninitialized("progressPaint");
            canvas.drawPoint(x, y, pp);
        }

        if (350f <= angle && angle <= 360f) {
            float cx = getWidth() / 2f;
            float radius = (cx - (8f * density)) - (trackPaint.getStrokeWidth() / 2f);
            double rx = cx + (Math.cos(Math.toRadians(angle)) * radius);
            double ry = (getHeight() / 2f) + (Math.sin(Math.toRadians(angle)) * radius);

            float finalX = (float) rx;
            float finalY = (float) ry;

            Paint pp = this.progressPaint;
            if (pp == null) NullChecks.throwUninitialized("progressPaint");
            pp.setShader(null);
            pp = this.progressPaint;
            if (pp == null) NullChecks.throwUninitialized("progressPaint");
            pp.setColor(0xffa9ce0f);

            pp = this.progressPaint;
            if (pp == null) NullChecks.throwUninitialized("progressPaint");
            canvas.drawPoint(finalX, finalY, pp);
        }
    }


    /**
     * Draws a 5dp disc at the leading end, shaded by a radial gradient of the same radius, so the
     * MIRROR tiling never shows. The gradient is rebuilt each call because its centre moves with
     * angle.
     */
    public final void drawNotch(Canvas canvas, float angle) {
        float cx = getWidth() / 2f;
        float radius = (cx - (8f * density)) - (trackPaint.getStrokeWidth() / 2f);
        double x = (double) cx + (Math.cos(Math.toRadians(angle)) * radius);
        double y = (double) (getHeight() / 2f) + (Math.sin(Math.toRadians(angle)) * radius);

        RadialGradient gradient = new RadialGradient((float) x, (float) y, 5f * density,
                notchColorsField, notchStopsField, Shader.TileMode.MIRROR);
        Paint np = this.notchPaint;
        if (np == null) NullChecks.throwUninitialized("notchPaint");
        np.setShader(gradient);

        np = this.notchPaint;
        if (np == null) NullChecks.throwUninitialized("notchPaint");
        canvas.drawCircle((float) x, (float) y, 5f * density, np);
    }

    /**
     * Draws a dark spot centred on the leading end, fading from alpha 80 black to transparent at
     * its radius. onDraw calls it before drawing the extra-lap arc, so that arc paints over it.
     */
    public final void drawShadow(Canvas canvas, float progressDegrees) {
        float shadowBlurRadius;
        float halfStroke = (trackPaint.getStrokeWidth() / 2f) + (8f * density);

        float stroke = (trackPaint.getStrokeWidth() / 2f) + (8f * density);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) - stroke;

        double x = (double) cx + (Math.cos(Math.toRadians(progressDegrees)) * radius);
        double y = (double) cy + (Math.sin(Math.toRadians(progressDegrees)) * radius);

        // The shadow grows during the first 20 degrees of the second turn
        if (progressDegrees < 360f) {
            shadowBlurRadius = 1f;
        } else if (360f <= progressDegrees && progressDegrees <= 380f) {
            // The radius grows linearly from 360 to 380. At density 2, halfStroke is 24 + 16 =
            // 40px, so 370 gives 10 * 40 / 20 = 20px. The max keeps 360 itself at 1px instead of
            // 0.
            shadowBlurRadius = Math.max(((progressDegrees - 360f) * halfStroke) / 20f, 1f);
        } else {
            shadowBlurRadius = halfStroke;
        }

        Paint sp = this.shadowPaint;
        if (sp == null) NullChecks.throwUninitialized("shadowPaint");

        RadialGradient shader = new RadialGradient((float) x, (float) y, shadowBlurRadius,
                Color.argb(80, 0, 0, 0), 0, Shader.TileMode.MIRROR);
        sp.setShader(shader);

        sp = this.shadowPaint;
        if (sp == null) NullChecks.throwUninitialized("shadowPaint");
        canvas.drawCircle((float) x, (float) y, shadowBlurRadius, sp);
    }

    public final float getProgress() {
        return progress;
    }

    public final void setProgress(float progress) {
        this.progress = progress;
    }

    /**
     * Height is taken from the width, so the view is always square and the height spec is ignored.
     */
    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec);
        setMeasuredDimension(width, width);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        NullChecks.requireNonNullParameter(canvas, "canvas");

        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;

        // Restoring to the saved count in finally undoes the rotation even if a helper throws.
        int saveCount = canvas.save();
        // Start all arcs at the top of the view
        canvas.rotate(-90f, cx, cy);

        try {
            // For progress 1.25: target is 450, fractionalProgressDegrees is 90 and fullTurns is
            // 1. The cast applies before the division, so a target of -180 gives 0.
            float target = progress * 360f;
            float fractionalProgressDegrees = target % 360f;
            int fullTurns = (int) target / 360;

            Paint ringPaint = this.ringPaint;
            if (ringPaint == null) NullChecks.throwUninitialized("ringPaint");
            drawArcSegment(canvas, ringPaint, ringPaint, 359.999f);

            Paint trackPaint = this.trackPaint;
            if (trackPaint == null) NullChecks.throwUninitialized("trackPaint");
            drawArcSegment(canvas, trackPaint, trackPaint, target);

            // Laps one and two get the sweep gradient. From the third lap on, and for targets
            // below -360 where fullTurns is negative, the arc is plain green.
            if (fullTurns >= 0 && fullTurns < 2) {
                Paint pp = this.progressPaint;
                if (pp == null) NullChecks.throwUninitialized("progressPaint");
                SweepGradient shader = new SweepGradient(canvas.getWidth() / 2f, canvas.getHeight() / 2f, sweepColorsField, sweepPositionsField);
                pp.setShader(shader);
            } else {
                Paint pp = this.progressPaint;
                if (pp == null) NullChecks.throwUninitialized("progressPaint");
                pp.setShader(null);
                pp = this.progressPaint;
                if (pp == null) NullChecks.throwUninitialized("progressPaint");
                pp.setColor(0xffa9ce0f);
            }

            trackPaint = this.trackPaint;
            if (trackPaint == null) NullChecks.throwUninitialized("trackPaint");
            Paint progressPaint = this.progressPaint;
            if (progressPaint == null) NullChecks.throwUninitialized("progressPaint");
            drawArcSegment(canvas, trackPaint, progressPaint, target);

            drawShadow(canvas, target);

            // From the second lap on, the remainder is drawn in green over the full circle, for
            // example 90° when the target is 450.
            if (fullTurns > 0) {
                trackPaint = this.trackPaint;
                if (trackPaint == null) NullChecks.throwUninitialized("trackPaint");
                Paint extraProgressPaint = this.extraProgressPaint;
                if (extraProgressPaint == null) NullChecks.throwUninitialized("extraProgressPaint");
                drawArcSegment(canvas, trackPaint, extraProgressPaint, fractionalProgressDegrees);
            }

            // These helpers receive the unreduced target, so above 360 no dot is drawn and the
            // border is drawn at target % 360.
            drawStartDot(canvas, target);
            drawOutline(canvas, target);

            if (fullTurns >= 2) {
                drawLeadingCap(canvas, target);
            }
            drawNotch(canvas, target);
        } finally {
            canvas.restoreToCount(saveCount);
        }
    }
}
