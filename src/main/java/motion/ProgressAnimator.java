/*
 * Drives a value between 0 and 1 over time for a host's animation, feeding each step to an
 * AnimationDriver and redrawing the host MotionLayout. The constructor registers the animator in
 * the host's animations list and runs the first update. Each later update measures the time since
 * the previous frame and advances or rewinds progress. When an end is reached, it sets view tags
 * and adds itself to the host's finishedAnimations. startReverse flips the direction for
 * subsequent updates.
 */
package motion;

import android.graphics.Rect;
import android.view.animation.Interpolator;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.lifecycle.h0_2;

import app.ui.tickets.ApiCall;

import java.util.ArrayList;

public final class ProgressAnimator {
    public final ApiCall host;
    public final int startTag;
    public final int endTag;

    public final AnimationDriver controller;
    public boolean infinite;

    /**
     * Progress per millisecond; 1 divided by the cycle length, or Float.MAX_VALUE so that a
     * zero-length cycle completes on the first step.
     */
    public float speed;
    public float progress;
    public final int duration;
    /**
     * Nanosecond timestamp of the previous update; each update both reads and resets it, so steps
     * never overlap.
     */
    public long lastFrameTime;
    public final Interpolator interpolator;

    public final h0_2 tempVars = new h0_2(0);
    public boolean playingBackward = false;
    public final Rect bounds = new Rect();

    public ProgressAnimator(ApiCall host, AnimationDriver com_controller, int cycleDurationMs, int minFrameRateFps, int pixelFormat, Interpolator interpolator, int startTag, int endTag) {
        infinite = false;
        this.host = host;
        this.controller = com_controller;
        this.duration = minFrameRateFps;
        lastFrameTime = System.nanoTime();
        // The host's list is created lazily, so the first animator on a host allocates it.
        if (host.animations == null) {
            host.animations = new ArrayList();
        }
        ArrayList animatedFrames = (ArrayList) host.animations;
        animatedFrames.add(this);
        this.interpolator = interpolator;
        this.startTag = startTag;
        this.endTag = endTag;
        // A pixelFormat of 3 marks the animation as infinite, so reaching the end does not add it
        // to finishedAnimations.
        if (pixelFormat == 3) {
            infinite = true;
        }

        speed = Float.MAX_VALUE;
        if (cycleDurationMs != 0) {
            // For example, a 400 ms cycle gives speed 0.0025, so a 16 ms frame advances progress
            // by 0.04.
            speed = 1f / cycleDurationMs;
        }

        // The first update runs at once, but lastFrameTime was set moments earlier, so the first
        // step is close to zero.
        this.update();
    }

    // Moves the progress by the elapsed time, forward or backward, and redraws the layout while it runs
    public final void update() {
        long nanoTime = System.nanoTime();
        if (playingBackward) {
            long elapsed = nanoTime - lastFrameTime;
            lastFrameTime = nanoTime;
            // Nanoseconds are scaled by 1e-6 to milliseconds, matching the per-millisecond speed.
            float dt = (float) (elapsed * 1.0E-6);

            float strokeLength = this.progress;
            float step = dt * speed;

            progress = strokeLength - step;
            if (progress < 0) {
                progress = 0;
            }

            strokeLength = progress;
            if (interpolator != null) {
                strokeLength = interpolator.getInterpolation(progress);
            }

            // The driver receives the interpolated value, while the clamped raw progress decides
            // whether the run has ended.
            boolean needsRedraw = controller.interpolate(strokeLength, nanoTime, controller.view, tempVars);
            if (progress <= 0) {
                if (startTag != -1) {
                    controller.view.setTag(startTag, Long.valueOf(System.nanoTime()));
                }
                if (endTag != -1) {
                    controller.view.setTag(endTag, null);
                }
                ((ArrayList) host.finishedAnimations).add(this);
            }
            // The layout keeps redrawing while progress is above 0, or while the driver still
            // reports a change.
            if (progress > 0 || needsRedraw) {
                ((MotionLayout) host.layout).invalidate();
            }
        } else {
            long elapsed = nanoTime - lastFrameTime;
            lastFrameTime = nanoTime;
            float dt = (float) (elapsed * 1.0E-6);


            float strokeLength = this.progress;
            float step = dt * this.speed;

              progress = strokeLength +  step;
            // Clamping keeps progress at exactly 1, so the end checks below fire even when the
            // step overshoots.
            if (progress >= 1) {
                progress = 1;
            }

            strokeLength = progress;
            if (interpolator != null) {
                strokeLength = interpolator.getInterpolation(progress);
            }

            boolean needsRedraw = controller.interpolate(strokeLength, nanoTime, controller.view, tempVars);
            if (progress >= 1) {
                if (startTag != -1) {
                    controller.view.setTag(startTag, Long.valueOf(System.nanoTime()));
                }

                if (endTag != -1) {
                    controller.view.setTag(endTag, null);
                }

                // An infinite animation stays at 1 without being marked finished, so it stays out
                // of finishedAnimations.
                if (!infinite) {
                    ((ArrayList) host.finishedAnimations).add(this);
                }
            }

            if (progress < 1 || needsRedraw) {
                ((MotionLayout) host.layout).invalidate();
            }
        }

    }

    public final void startReverse() {
        playingBackward = true;
        // A duration of -1 keeps the current forward speed; otherwise the reverse speed is 1
        // divided by duration.
        if (duration != -1) {
            speed = Float.MAX_VALUE;
            if (duration != 0) {
                 speed = 1f / duration;
            }
        }

        ((MotionLayout) host.layout).invalidate();
        // The clock is reset so the first reverse step does not include the time spent idle before
        // reversing.
        lastFrameTime = System.nanoTime();
    }
}
