/*
 * Snap helper that finds no snap target while the pager's layout manager has snapping suppressed.
 */
package app.pager;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import recycler.RecyclerLayoutManager;
import recycler.SnapHelperBase;

public final class PagerSnapHelper extends SnapHelperBase
{
    public final ViewPager2 pager;

    public PagerSnapHelper(ViewPager2 vp)
    {
        this.pager = vp;
    }

    @Override
    public final View findSnapView(RecyclerLayoutManager manager)
    {
        // z.c must be a PagerLayoutManager or this cast throws; returning null leaves the list
        // without a snap target.
        if (((PagerLayoutManager) pager.z.c).snapSuppressed)
            return null;
        return super.findSnapView(manager);
    }
}
