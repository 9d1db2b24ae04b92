package app.discover2;

import android.util.Log;
import android.view.View;
import androidx.constraintlayout.motion.widget.MotionLayout;

import app.binding.ScreenLayoutBinding;
import com.alvedex.sportsforall.ui.discover.DiscoverFragment;

/**
 * Reacts to progress values and toggles the end views by comparing each value with the one seen
 * before it.
 */
public final class DiscoverTransitionListener implements MotionLayout.TransitionListener {
    public final DiscoverFragment fragment;
    public final ScreenLayoutBinding binding;

    public DiscoverTransitionListener(DiscoverFragment discoverFragment, ScreenLayoutBinding screenLayoutBinding) {
        this.fragment = discoverFragment;
        this.binding = screenLayoutBinding;
    }

    // Hides the end views while the progress grows and shows them again when it goes back.
    public final void a(float progress) {
        Log.d("DiscoverFragment", "onTransitionChange: " + progress);
        // bannerRadius holds the previous progress, so only a strict rise hides the views; an
        // equal or lower value shows them.
        if (progress > this.fragment.bannerRadius) {
            this.binding.layoutEnd.setVisibility(View.GONE);
            this.binding.iconEnd.setVisibility(View.GONE);
        } else {
            this.binding.layoutEnd.setVisibility(View.VISIBLE);
            this.binding.iconEnd.setVisibility(View.VISIBLE);
        }
        // Stored after the comparison so the next call compares against this value.
        this.fragment.bannerRadius = progress;
    }

    @Override
    public void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {
        a(progress);
    }

    @Override
    public void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {
    }

    @Override
    public void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
    }

    @Override
    public void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {
    }
}
