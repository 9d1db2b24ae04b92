/*
 * Detects fast vertical swipes while intercepting touch events and reports them through
 * actionCallback: 1 for a downward swipe that started near the top, and 2 for an upward swipe that
 * started lower down. ACTION_DOWN records the start point and resets gestureState. Each later
 * ACTION_MOVE checks distance and velocity against density-scaled thresholds, and child views keep
 * the events until the finger has moved far enough.
 */
package com.alvedex.calendar.calendarwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

import functions.Invokable;

import util.NullChecks;

public final class SwipeGestureDetectorConstraintLayout extends ConstraintLayout {
    /**
     * These thresholds are in dp and are multiplied by display density on each event; the velocity
     * threshold is in dp per millisecond.
     */
    private static final float DISTANCE_THRESHOLD_DP = 36.0f;
    private static final float VELOCITY_THRESHOLD_DP = 0.036f;
    private static final float MIN_Y_THRESHOLD_DP = 80.0f;
    public Invokable actionCallback;
    public boolean gestureEnabled = true;
    public long lastDownTime;
    public float downY;
    /**
     * Stays 0 until a swipe is reported in the current gesture, then becomes 1 for down or 2 for
     * up; every ACTION_DOWN resets it.
     */
    public int gestureState;

    public final Invokable getActionCallback() {
        return this.actionCallback;
    }

    public final void setActionCallback(Invokable callback) {
        this.actionCallback = callback;
    }

    public SwipeGestureDetectorConstraintLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        NullChecks.requireNonNullParameter(context, "context");
        // A null AttributeSet fails here, so construction succeeds only when attributes are
        // supplied, as in layout inflation.
        NullChecks.requireNonNullParameter(attributeSet, "attrs");
    }

    @Override // android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        boolean intercept;
        // When disabled, ConstraintLayout's default interception applies and no swipe is detected.
        if (!this.gestureEnabled) return super.onInterceptTouchEvent(motionEvent);
        if (motionEvent != null) {
            float density = getResources().getDisplayMetrics().density;
            int action = motionEvent.getAction();
            // Action 0 is ACTION_DOWN and action 2 is ACTION_MOVE; any other action returns false
            // and leaves the state untouched.
            if (action != 0) {
                if (action != 2) return false;

                float dy = motionEvent.getY() - this.downY;
                long currentTimeMillis = System.currentTimeMillis();

                // Velocity is in pixels per millisecond since the down event. A move in the same
                // millisecond divides by zero, giving an infinite value with dy's sign, or NaN
                // when dy is 0, which fails both tests.
                float velocity = dy / (currentTimeMillis - this.lastDownTime);
                float velocityThreshold = VELOCITY_THRESHOLD_DP * density;
                float topZone = MIN_Y_THRESHOLD_DP * density;
                float distanceThreshold = DISTANCE_THRESHOLD_DP * density;
                // Returning passedDistance makes the layout take the gesture from its children
                // once the finger has moved past the threshold, whether or not a swipe is
                // reported.
                boolean passedDistance = Math.abs(dy) > distanceThreshold;

                // Only the first qualifying swipe of a gesture is reported
                if (this.gestureState != 0) return passedDistance;
                // At density 2 the thresholds are 0.072 px/ms, a 160 px top zone and a 72 px
                // distance. A down at y 100 followed by a move to y 200 after 500 ms gives dy 100
                // and velocity 0.2, which sets state 1 and invokes the callback with 1.
                if (velocity > velocityThreshold && this.downY <= topZone && passedDistance) {
                    this.gestureState = 1;

                    Invokable callback = this.actionCallback;
                    if (callback != null) {
                        callback.invoke(1);
                        return passedDistance;
                    }
                    return passedDistance;
                }
                // An upward swipe needs velocity below the negative threshold and a start at or
                // below the top zone.
                if (!(velocity < -velocityThreshold) || this.downY < topZone || !passedDistance) {
                    return passedDistance;
                }
                this.gestureState = 2;

                Invokable callback2 = this.actionCallback;
                if (callback2 != null) {
                    callback2.invoke(2);
                    return passedDistance;
                }
                return passedDistance;
            }
            this.lastDownTime = System.currentTimeMillis();
            this.downY = motionEvent.getY();
            intercept = false;
            this.gestureState = 0;
            return intercept;
        }
        return false;
    }

    public final void setVerticalSwipeToExpandCollapseGestureEnabled(boolean enabled) {
        this.gestureEnabled = enabled;
    }
}
