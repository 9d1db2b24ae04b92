/*
 * Static filter state shared by every user of the class: the last chosen FilterItem, the price
 * slider limits (0 until assigned), and three flags that start FALSE and are observed by the
 * filter screen.
 */
package app.booknow;

import androidx.lifecycle.MutableLiveData;

public abstract class FilterState {
    public static final MutableLiveData selectedRange = new MutableLiveData();
    public static int rangeMin;
    public static int rangeMax;
    public static final MutableLiveData isDataLoading = new MutableLiveData(Boolean.FALSE);
    public static final MutableLiveData isFilterApplied = new MutableLiveData(Boolean.FALSE);
    public static final MutableLiveData isRefreshing = new MutableLiveData(Boolean.FALSE);
}
