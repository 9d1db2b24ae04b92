/*
 * Supplies a view outline equal to the view's measured rectangle, trimmed by top pixels at the top
 * edge and bottom pixels at the bottom edge; both variants compute it the same way.
 */
package app.calendar.widget;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class OutlineInset extends ViewOutlineProvider {
    public final int variant;
    public int bottom;
    public int top;

    public OutlineInset(int i) {
        this.variant = i;
    }

    @Override // android.view.ViewOutlineProvider
    public final void getOutline(View view, Outline outline) {
        switch (this.variant) {
            case 0:
                if (view != null && outline != null) {
                    // With a measured height of 100, top 10 and bottom 20, the rectangle spans y
                    // 10 to 80; both insets default to 0, which gives the full view.
                    outline.setRect(0, this.top, view.getMeasuredWidth(), view.getMeasuredHeight() - this.bottom);
                    return;
                }
                return;
            default:
                if (view != null && outline != null) {
                    outline.setRect(0, this.top, view.getMeasuredWidth(), view.getMeasuredHeight() - this.bottom);
                    return;
                }
                return;
        }
    }
}
