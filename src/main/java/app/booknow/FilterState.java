package app.booknow;

import androidx.lifecycle.i0_2;

/**
 * Static state shared by all fragments; rangeMin and rangeMax stay 0 until assigned.
 */
public abstract class FilterState {
    public static final i0_2 selectedRange = new i0_2();
    public static int rangeMin;
    public static int rangeMax;
    public static final i0_2 isDataLoading = new i0_2(Boolean.FALSE);
    public static final i0_2 isFilterApplied = new i0_2(Boolean.FALSE);
    public static final i0_2 isRefreshing = new i0_2(Boolean.FALSE);
}
