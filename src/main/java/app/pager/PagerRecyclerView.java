/*
 * RecyclerView hosted by a ViewPager2 that gates touch handling on the pager's D flag and reports
 * accessibility events at the pager's d index.
 */
package app.pager;

import android.content.Context;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerRecyclerView extends RecyclerView
{
    public final ViewPager2 viewPager;

    public PagerRecyclerView(ViewPager2 vp, Context context)
    {
        super(context, null);
        this.viewPager = vp;
    }

    @Override
    public final CharSequence getAccessibilityClassName()
    {
        // Dereferences F, so a null F throws before the name is returned.
        viewPager.F.getClass();
        return super.getAccessibilityClassName();
    }

    @Override
    public final void onInitializeAccessibilityEvent(AccessibilityEvent event)
    {
        super.onInitializeAccessibilityEvent(event);
        final ViewPager2 vp = viewPager;
        // From and to are both d, so each event describes a single position before F adds its own
        // details.
        event.setFromIndex(vp.d);
        event.setToIndex(vp.d);
        vp.F.initializeEvent(event);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev)
    {
        // With D false, && skips super entirely, so gestures are neither intercepted nor consumed.
        return viewPager.D && super.onInterceptTouchEvent(ev);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev)
    {
        return viewPager.D && super.onTouchEvent(ev);
    }
}
