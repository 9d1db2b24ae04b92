/*
 * Draws a horizontal track with two round knobs that mark a start and an end value inside
 * minValue..maxValue, and lets the user drag either knob. The constructor reads sizes, colors and
 * the range from styled attributes, and both knobs start at the ends of the range. valueToPosition
 * and positionToValue convert between values and x pixels, both mirrored under right-to-left
 * layout, and onDraw and onTouchEvent share them. A touch-down stores the held knob in touchStart,
 * moves update that knob's value while keeping start below end, and touch-up announces the new
 * value and refreshes the accessibility helper, which also receives hover, key and focus events.
 */
package com.alvedex.sportsforall.ui.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.accessibility.DualSliderAccessHelper;
import app.accessibility.OnValueChangedListener;

import com.alvedex.sportsforall.R;

import java.util.Arrays;

import androidx.core.view.ViewCompat;

import app.callbacks.SwitchCallback;

import core.AppConfig;

import app.callbacks2.AttributeIds;

import androidx.customview.widget.ExploreByTouchHelper;

/**
 * Dual slider with two knobs for selecting a start and end value within a range.
 */
public final class DualSlider extends View {
    /**
     * When changed by dragging, startValue stays at least one below endValue; the setters further
     * down apply no such check.
     */
    public int startValue;
    public int endValue;
    public int minValue, maxValue;
    public float trackWidth;
    public int trackColor;
    public float progressWidth;
    public int progressColor;
    public float knobRadius;
    public int knobColor;
    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint whiteKnobPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint startSmallKnobPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint endSmallKnobPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public final Paint filledKnobPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint ringKnobPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint arrowStartPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint arrowEndPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final PointF arrowPivot = new PointF();
    public final PointF arrowTop = new PointF();
    public final PointF arrowBottom = new PointF();
    /**
     * Holds the canvas passed to the most recent onDraw; it is null until the first draw.
     */
    public Canvas mCanvas;
    public OnValueChangedListener onValueChangedListener;
    /**
     * Which knob the current gesture holds: 0 for none, 1 for the start knob, 2 for the end knob.
     * It is set on touch-down and reset to 0 on touch-up.
     */
    public int touchStart;
    /**
     * Built around this view, registered as its accessibility delegate in the constructor, and
     * given hover, key and focus events by the overrides below.
     */
    public final DualSliderAccessHelper accessibilityHelper = new DualSliderAccessHelper(this);

    /**
     * Constructor for the DualSlider view.
     */
    public DualSlider(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Registering the helper and making the view focusable, including in touch mode, lets the
        // helper's virtual views take keyboard and accessibility focus.
        ViewCompat.setAccessibilityDelegate(this, accessibilityHelper);
        setFocusable(true);
        setFocusableInTouchMode(true);
        // Attributes are read by index into the attributeIds array, so each index below must match
        // that array's order.
        TypedArray a = context.obtainStyledAttributes(attrs, AttributeIds.attributeIds);

        // Each size falls back to a dp default converted with dpToPx; for example 8dp at density
        // 2.0 gives 16px.
        trackWidth = a.getDimension(7, dpToPx(context, 8f));
        trackColor = a.getColor(6, Color.parseColor("#A3063C"));
        progressWidth = a.getDimension(5, dpToPx(context, 8f));
        progressColor = a.getColor(4, Color.parseColor("#D5D5D5"));
        knobRadius = a.getDimension(1, dpToPx(context, 16f));
        knobColor = a.getColor(0, Color.RED);
        // The range defaults to 0..100, and valueToPosition divides by maxValue - minValue, so the
        // range must not be empty.
        minValue = a.getInt(3, 0);
        maxValue = a.getInt(2, 100);
        // The TypedArray goes back for reuse here and must not be read after this call.
        a.recycle();

        // Both knobs start at the ends of the range, so the whole range starts selected.
        startValue = minValue;
        endValue = maxValue;

        // Round caps make the drawn track reach half a stroke width beyond its end points.
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setColor(trackColor);
        trackPaint.setStrokeWidth(trackWidth);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);


        // Each knob is drawn as a large disc in this paint with a smaller dot on top, and the
        // start and end dots use different paints.
        whiteKnobPaint.setStyle(Paint.Style.FILL);
        whiteKnobPaint.setColor(Color.parseColor("#f5f5f5"));

        startSmallKnobPaint.setStyle(Paint.Style.FILL);
        startSmallKnobPaint.setColor(Color.parseColor("#F8A41E"));

        endSmallKnobPaint.setStyle(Paint.Style.FILL);
        endSmallKnobPaint.setColor(Color.parseColor("#A5073D"));


        filledKnobPaint.setStyle(Paint.Style.FILL);
        filledKnobPaint.setColor(knobColor);

        ringKnobPaint.setStyle(Paint.Style.STROKE);
        ringKnobPaint.setColor(knobColor);
        ringKnobPaint.setStrokeWidth(dpToPx(context, 1f));

        arrowStartPaint.setStyle(Paint.Style.STROKE);
        arrowStartPaint.setColor(knobColor);
        arrowStartPaint.setStrokeWidth(dpToPx(context, 2f));
        arrowStartPaint.setStrokeCap(Paint.Cap.ROUND);

        arrowEndPaint.setStyle(Paint.Style.STROKE);
        arrowEndPaint.setColor(Color.WHITE);
        arrowEndPaint.setStrokeWidth(dpToPx(context, 2f));
        arrowEndPaint.setStrokeCap(Paint.Cap.ROUND);


    }


    /**
     * Maps a value to the x of a knob centre, keeping the knob inside the view: the span is width
     * - 2*knobRadius, offset by knobRadius. With width 232, radius 16, range 0..100 and value 25,
     * portion is 0.25, pos is 50 and the result 66; under RTL pos becomes 150 and the result 166.
     */
    public final float valueToPosition(int value) {
        float portion = (value - minValue) / (float) (maxValue - minValue);
        float pos = portion * (getWidth() - 2 * knobRadius);

        if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            pos = getWidth() - 2 * knobRadius - pos;
        }

        return pos + knobRadius;
    }

    /**
     * Works as the inverse of valueToPosition: it clamps x to the knob-centre span, so the result
     * always lies within minValue..maxValue, then measures from the left, or from the right under
     * RTL, and scales to the range. The int cast truncates, so with width 232, radius 16, range
     * 0..100 and x = 67, it computes 51/200*100 = 25.5 and returns 25.
     */
    public final int positionToValue(float pos) {
        // The usable width for the knob's center
        float minAccessiblePosition = knobRadius;
        float maxAccessiblePosition = getWidth() - knobRadius;

        // Clamp the position within the valid range
        if (pos < minAccessiblePosition) {
            pos = minAccessiblePosition;
        } else if (pos > maxAccessiblePosition) {
            pos = maxAccessiblePosition;
        }

        // Logic for LTR and RTL layouts
        float relativePos;
        if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            // For RTL, calculate position from the right
            relativePos = maxAccessiblePosition - pos;
        } else {
            // For LTR, calculate position from the left
            relativePos = pos - minAccessiblePosition;
        }

        // Calculate the percentage of the touch position within the accessible range
        float percentage = relativePos / (maxAccessiblePosition - minAccessiblePosition);

        // Map the percentage to the min/max value range
        return (int) (percentage * (maxValue - minValue) + minValue);
    }

    public final DualSliderAccessHelper getAccessibilityHelper() {
        return this.accessibilityHelper;
    }

    @Nullable
    public final OnValueChangedListener getOnValueChangedListener() {
        return this.onValueChangedListener;
    }

    /**
     * Draws the track first, then the start knob, then the end knob, so where the knobs overlap
     * the end knob is painted on top. The track runs from knobRadius to width - knobRadius, the
     * same span valueToPosition uses for knob centres.
     */
    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        // Keeps this canvas reachable through getMCanvas.
        setMCanvas(canvas);
        float startX = knobRadius;
        float endX = getWidth() - knobRadius;


        String loopedStr1 = "@STARTX" + startX + "----" + endX;
        System.out.println(loopedStr1);

        // Draw the slider track
        float trackY = getHeight() / 2f;
        canvas.drawLine(startX, trackY, endX, trackY, trackPaint);


        float startXPos = valueToPosition(startValue);
        canvas.drawCircle(startXPos, (float) getHeight() / 2f, knobRadius, whiteKnobPaint);
        // The inner dot is one third of the knob radius and shares the knob's centre.
        canvas.drawCircle(startXPos, (float) getHeight() / 2f, knobRadius / 3, startSmallKnobPaint);

        float endXPos = valueToPosition(endValue);
        canvas.drawCircle(endXPos, (float) getHeight() / 2f, knobRadius, whiteKnobPaint);
        canvas.drawCircle(endXPos, (float) getHeight() / 2f, knobRadius / 3, endSmallKnobPaint);
    }

    @Override
    public final void onFocusChanged(boolean focused, int direction, @Nullable Rect previouslyFocusedRect) {
        // Integer.MIN_VALUE means no virtual view holds keyboard focus. Any existing virtual focus
        // is cleared before focus moves.
        // Only gaining focus moves it into a virtual view, in the given direction.
        ExploreByTouchHelper helper = this.accessibilityHelper;
        helper.onFocusChanged(focused, direction, previouslyFocusedRect);

        // The helper is told first, then the superclass, so virtual focus is settled before the
        // view's own focus handling runs.
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
    }

    /**
     * Always returns true, so this view takes every touch stream, including ones that begin away
     * from both knobs. The raw getAction() codes are compared as numbers: 0 is
     * MotionEvent.ACTION_DOWN, 2 is ACTION_MOVE and 1 is ACTION_UP, and any other code falls
     * through with no change.
     */
    @Override
    public final boolean onTouchEvent(@Nullable MotionEvent event) {
        // A null event gives a null action, which matches none of the branches, so the method just
        // returns true.
        Integer action = event != null ? event.getAction() : null;
        if (action == null || action != 0) {
            if (action == null || action != 2) {
                // On lift, the held knob's final value is announced for accessibility and three of
                // the helper's virtual views are refreshed.
                if (action != null && action == 1) {
                    switch (this.touchStart) {
                        case 1:
                            // The string resource is formatted with the value as its only
                            // argument.
                            String message1 = String.format(AppConfig.instance.getString(R.string.dualslider_a11y_min_value), Arrays.copyOf(new Object[]{this.startValue}, 1));
                            this.announceForAccessibility(message1);
                            this.accessibilityHelper.invalidateVirtualView(100);
                            this.accessibilityHelper.invalidateVirtualView(102);
                            this.accessibilityHelper.invalidateVirtualView(103);
                            break;
                        case 2:
                            String message2 = String.format(AppConfig.instance.getString(R.string.dualslider_a11y_max_value), Arrays.copyOf(new Object[]{this.endValue}, 1));
                            this.announceForAccessibility(message2);
                            this.accessibilityHelper.invalidateVirtualView(100);
                            this.accessibilityHelper.invalidateVirtualView(102);
                            this.accessibilityHelper.invalidateVirtualView(103);
                    }

                    // This runs on every lift, even when no knob was held.
                    this.touchStart = 0;
                }
            } else {
                // While moving, the held knob follows the pointer's x. A move that would break the
                // order is dropped and the knob stays where it was.
                switch (this.touchStart) {
                    case 1:
                        int newStart = positionToValue(event != null ? event.getX() : 0.0F);
                        // Start must stay at least one below end: with endValue 60, a drag that
                        // maps to 60 or more is ignored, so the knobs never share a value.
                        if (newStart <= this.endValue - 1 && this.minValue <= newStart) {
                            this.startValue = newStart;
                            // invalidate schedules onDraw so the knob moves on screen.
                            this.invalidate();
                            // A non-null listener is cast to SwitchCallback, so any listener set
                            // on this view must also implement that type or the drag throws
                            // ClassCastException.
                            OnValueChangedListener listener = this.onValueChangedListener;
                            if (listener == null) {
                                return true;
                            }

                            ((SwitchCallback) listener).onRangeChanged(this.startValue, this.endValue);
                            return true;
                        }
                        // A rejected start move leaves the switch and reaches the final return
                        // true.
                        break;

                    case 2:
                        int newEnd = positionToValue(event != null ? event.getX() : 0.0F);
                        // End must stay at least one above start and no higher than maxValue.
                        if (newEnd <= this.maxValue && this.startValue + 1 <= newEnd) {
                            this.endValue = newEnd;
                            this.invalidate();
                            OnValueChangedListener listener = this.onValueChangedListener;
                            if (listener == null) {
                                return true;
                            }

                            ((SwitchCallback) listener).onRangeChanged(this.startValue, this.endValue);
                            return true;
                        }
                }
            }
        } else {
            // On touch-down the end knob is tested first, so where the two knobs' bands overlap
            // the end knob is chosen. Only x is compared: a touch at any height within knobRadius
            // of a knob centre grabs it, and a miss on both leaves touchStart unchanged.
            float endX = valueToPosition(this.endValue);
            if (endX - knobRadius <= event.getX() && event.getX() <= endX + knobRadius) {
                this.touchStart = 2;
            } else {
                float startX = valueToPosition(this.startValue);
                if (startX - knobRadius <= event.getX() && event.getX() <= startX + knobRadius) {
                    this.touchStart = 1;
                }
            }
        }

        return true;
    }

    /**
     * Passing null stops range callbacks, but dragging still updates the values.
     */
    public final void setOnValueChangedListener(@Nullable OnValueChangedListener listener) {
        this.onValueChangedListener = listener;
    }

    /**
     * The helper sees each hover event first and stops it if handled. An exception from the helper
     * is printed, and the event then goes to the default View handling.
     */
    @Override
    public final boolean dispatchHoverEvent(@NonNull MotionEvent event) {
        try {
            boolean handled = this.accessibilityHelper.dispatchHoverEvent(event);
            if (handled) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return super.dispatchHoverEvent(event) ? true : false;
    }

    /**
     * Each key event is logged, then offered to the helper first; only keys the helper does not
     * consume reach View's default handling.
     */
    @Override
    public final boolean dispatchKeyEvent(@NonNull KeyEvent event) {
        Log.d("DualSlider", "dispatchKeyEvent: " + event);
        return this.accessibilityHelper.dispatchKeyEvent(event) || super.dispatchKeyEvent(event);
    }

    @NonNull
    public final Paint getTrackPaint() {
        return this.trackPaint;
    }

    @NonNull
    public final Paint getProgressPaint() {
        return this.progressPaint;
    }

    @NonNull
    public final Paint getWhiteKnobPaint() {
        return this.whiteKnobPaint;
    }

    @NonNull
    public final Paint getStartSmallKnobPaint() {
        return this.startSmallKnobPaint;
    }

    @NonNull
    public final Paint getEndSmallKnobPaint() {
        return this.endSmallKnobPaint;
    }

    @NonNull
    public final Paint getFilledKnobPaint() {
        return this.filledKnobPaint;
    }

    @NonNull
    public final Paint getRingKnobPaint() {
        return this.ringKnobPaint;
    }

    @NonNull
    public final Paint getArrowStartPaint() {
        return this.arrowStartPaint;
    }

    @NonNull
    public final Paint getArrowEndPaint() {
        return this.arrowEndPaint;
    }

    @NonNull
    public final PointF getArrowPivot() {
        return this.arrowPivot;
    }

    @NonNull
    public final PointF getArrowTop() {
        return this.arrowTop;
    }

    @NonNull
    public final PointF getArrowBottom() {
        return this.arrowBottom;
    }

    /**
     * Returns the canvas from the last onDraw, or null before the first draw.
     */
    public final Canvas getMCanvas() {
        return this.mCanvas;
    }

    public final void setMCanvas(@NonNull Canvas mCanvas) {
        this.mCanvas = mCanvas;
    }

    public final int getStartValue() {
        return this.startValue;
    }

    /**
     * Stores the value with no range or order check and no redraw; call invalidate afterwards for
     * it to show.
     */
    public final void setStartValue(int startValue) {
        this.startValue = startValue;
    }

    public final int getEndValue() {
        return this.endValue;
    }

    public final void setEndValue(int endValue) {
        this.endValue = endValue;
    }

    public final int getMinValue() {
        return this.minValue;
    }

    /**
     * Changes the range both conversions use, without moving startValue or endValue.
     */
    public final void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    public final int getMaxValue() {
        return this.maxValue;
    }

    public final void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public final float getTrackWidth() {
        return this.trackWidth;
    }

    /**
     * Only stores the number: trackPaint keeps the stroke width set in the constructor, and the
     * color setters likewise leave the paints as they were.
     */
    public final void setTrackWidth(float trackWidth) {
        this.trackWidth = trackWidth;
    }

    public final int getTrackColor() {
        return this.trackColor;
    }

    public final void setTrackColor(int trackColor) {
        this.trackColor = trackColor;
    }

    public final float getProgressWidth() {
        return this.progressWidth;
    }

    public final void setProgressWidth(float progressWidth) {
        this.progressWidth = progressWidth;
    }

    public final int getProgressColor() {
        return this.progressColor;
    }

    public final void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
    }

    public final float getKnobRadius() {
        return this.knobRadius;
    }

    /**
     * Takes effect in positions, hit-testing and onMeasure on the next layout and draw.
     */
    public final void setKnobRadius(float knobRadius) {
        this.knobRadius = knobRadius;
    }

    public final int getKnobColor() {
        return this.knobColor;
    }

    public final void setKnobColor(int knobColor) {
        this.knobColor = knobColor;
    }

    public final int getTouchStart() {
        return this.touchStart;
    }

    public final void setTouchStart(int touchStart) {
        this.touchStart = touchStart;
    }

    /**
     * Uses the offered width but at least eight knob radii, and a fixed height of two radii so the
     * knobs just fit; the spec modes and the height spec are ignored. With radius 16px and 100px
     * offered, width becomes 128 and height 32.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        if ((float) desiredWidth < 8.0F * knobRadius) {
            desiredWidth = (int) (8.0F * knobRadius);
        }

        int desiredHeight = (int) (2.0F * knobRadius);
        this.setMeasuredDimension(desiredWidth, desiredHeight);
    }
    /**
     * Multiplies by the display density; for example 16dp at density 3.0 gives 48px.
     */
    public static final float dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return dp * density;
    }
}
