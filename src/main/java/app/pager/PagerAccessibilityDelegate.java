/*
 * Supplies accessibility behaviour for a ViewPager2: it lowers the inner RecyclerView's
 * accessibility importance, reports the pager as a collection whose axis follows its orientation,
 * and offers scroll and page actions only toward neighbours that exist. attachToRecyclerView
 * creates the adapter observer that registerAdapter and unregisterAdapter then use, and
 * registerAdapter refreshes the page actions first. Node info, performed scroll actions and
 * updateActions all read the pager's item count together with its D flag and d index.
 */
package app.pager;

import android.os.Bundle;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import accessibility.AccessibilityRole;
import animation.ViewAccessibilitySupport;
import animation.ViewCompatHelper;
import callbacks.ActionCallback;
import commands.ActionCommand;
import provider.PagerAccessibilityBase;
import v1.RecyclerAdapter;

import java.util.WeakHashMap;

public final class PagerAccessibilityDelegate extends PagerAccessibilityBase
{
    public final ViewPager2 pager;

    /**
     * Bound to the forward page actions in updateActions; backwardAction serves the backward ones.
     */
    public final ActionCallback forwardAction = new ActionCallback(this, 19);

    public final ActionCommand backwardAction = new ActionCommand(this, 18);

    /**
     * Null until attachToRecyclerView runs, so that call must come before registerAdapter or
     * unregisterAdapter.
     */
    public PagerDataObserver observer;

    public PagerAccessibilityDelegate(final ViewPager2 vp)
    {
        super(vp);
        this.pager = vp;
    }

    public final void registerAdapter(RecyclerAdapter adapter)
    {
        updateActions();
        if (adapter != null)
        {
            adapter.observable.registerObserver(observer);
        }
    }

    public final void unregisterAdapter(RecyclerAdapter adapter)
    {
        if (adapter != null)
        {
            adapter.observable.unregisterObserver(observer);
        }
    }

    public final void attachToRecyclerView(RecyclerView rv)
    {
        // Reading the map makes sure ViewCompatHelper is initialised first.
        WeakHashMap map = ViewCompatHelper.viewMap;
        // The inner list gets level 2, while the pager below is raised to 1 only if it still
        // reports 0, so a level set explicitly on the pager is kept.
        ViewAccessibilitySupport.setImportantForAccessibility(rv, 2);
        observer = new PagerDataObserver(this, 1);

        final ViewPager2 vp = pager;
        if (ViewAccessibilitySupport.getImportantForAccessibility(vp) == 0)
            ViewAccessibilitySupport.setImportantForAccessibility(vp, 1);
    }

    public final void populateNodeInfo(AccessibilityNodeInfo info)
    {
        final ViewPager2 vp = pager;
        int rowCount;
        int columnCount;
        if (vp.getAdapter() != null)
        {
            // Orientation 1 is vertical, so items count as rows, otherwise as columns; 5 items
            // laid out horizontally report 0 rows and 5 columns.
            if (vp.getOrientation() == 1)
            {
                rowCount = vp.getAdapter().getItemCount();
                columnCount = 0;
            }
            else
            {
                columnCount = vp.getAdapter().getItemCount();
                rowCount = 0;
            }
        }
        else
        {
            rowCount = 0;
            columnCount = 0;
        }
        info.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, 0));
        final RecyclerAdapter adapter = vp.getAdapter();
        if (adapter != null)
        {
            final int itemCount = adapter.getItemCount();
            // Scroll actions appear only when items exist and D is set; with 5 items, d 0 adds
            // only 4096 (forward), d 4 only 8192 (backward), and d 2 both.
            if (itemCount != 0 && vp.D)
            {
                if (vp.d > 0)
                    info.addAction(8192);
                if (vp.d < itemCount - 1)
                    info.addAction(4096);
                info.setScrollable(true);
            }
        }
    }

    public final void performPagerAction(int actionId, Bundle arguments)
    {
        // Only the two scroll actions that populateNodeInfo advertises are accepted; anything else
        // throws.
        if (actionId != AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD
            && actionId != AccessibilityNodeInfo.ACTION_SCROLL_FORWARD)
        {
            throw new IllegalStateException();
        }

        final ViewPager2 vp = pager;
        // Targets the neighbour of the current item, e.g. item 3 backward gives 2; nothing moves
        // when D is false.
        final int item = actionId == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD
            ? vp.getCurrentItem() - 1 : vp.getCurrentItem() + 1;
        if (vp.D)
            vp.d(item, true);
    }

    public final void initializeEvent(AccessibilityEvent event)
    {
        event.setSource(pager);
        // The class name is reported as ViewPager even though the source is a ViewPager2.
        event.setClassName("androidx.viewpager.widget.ViewPager");
    }

    public final void updateActions()
    {
        final int forwardId;
        final int backwardId;

        final ViewPager2 vp = pager;
        // All four page actions are removed before any early return, so a pager that has lost its
        // adapter, its items or its D flag keeps no stale actions.
        ViewCompatHelper.removeAction(vp, android.R.id.accessibilityActionPageLeft);
        ViewCompatHelper.clearActionTag(vp, 0);
        ViewCompatHelper.removeAction(vp, android.R.id.accessibilityActionPageRight);
        ViewCompatHelper.clearActionTag(vp, 0);
        ViewCompatHelper.removeAction(vp, android.R.id.accessibilityActionPageUp);
        ViewCompatHelper.clearActionTag(vp, 0);
        ViewCompatHelper.removeAction(vp, android.R.id.accessibilityActionPageDown);
        ViewCompatHelper.clearActionTag(vp, 0);

        if (vp.getAdapter() == null)
            return;
        final int itemCount = vp.getAdapter().getItemCount();
        if (itemCount == 0)
            return;
        if (!vp.D)
            return;

        if (vp.getOrientation() == 0)
        {
            // When vp.s.A() returns 1 the horizontal mapping flips and forward becomes page-left;
            // with 3 items, d 1 adds both directions and d 2 only backward.
            final boolean isRtl = vp.s.A() == 1;
            forwardId = isRtl ? android.R.id.accessibilityActionPageLeft : android.R.id.accessibilityActionPageRight;
            backwardId = isRtl ? android.R.id.accessibilityActionPageRight : android.R.id.accessibilityActionPageLeft;
            if (vp.d < itemCount - 1)
                ViewCompatHelper.addAction(vp, new AccessibilityRole(forwardId), forwardAction);
            if (vp.d > 0)
                ViewCompatHelper.addAction(vp, new AccessibilityRole(backwardId), backwardAction);
            return;
        }

        // Vertical pagers use page-down for forward and page-up for backward.
        if (vp.d < itemCount - 1)
            ViewCompatHelper.addAction(vp, new AccessibilityRole(android.R.id.accessibilityActionPageDown), forwardAction);
        if (vp.d > 0)
            ViewCompatHelper.addAction(vp, new AccessibilityRole(android.R.id.accessibilityActionPageUp), backwardAction);
    }
}
