package app.widget;

/**
 * A view's taps as OutsideTouchKeyboardHider (kind 3) reports them: onTap runs on each release,
 * and recentTap tells it whether the previous tap came within 300 ms.
 */
public abstract class TapTracker {
    public long lastTapTime;
    public boolean recentTap;

    public abstract void onTap();
}
