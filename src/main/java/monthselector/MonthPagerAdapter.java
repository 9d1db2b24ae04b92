/*
 * Supplies the month selector's pager with one centred TextView per position, labelled with a
 * month name in the app's language and a year, as ArrayUtils.fillYearMonth maps that position. The
 * selected index, held under several getter and setter names, only decides which label is bold.
 * Setting it redraws nothing until refreshItem is called for the affected positions. Taps are
 * passed to the click callback with the tapped position.
 */
package monthselector;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.DateFormatSymbols;
import java.util.Locale;

import core.AppConfig;
import typefaces.TypefaceHelper;
import util.ArrayUtils;

/**
 * The month selector's pages: one "Month year" label per month page (ArrayUtils' month pages),
 * the selected one in bold. A tap on a label moves the selector to it.
 */
public final class MonthPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private int selectedIndex;
    public ViewPageClick click;

    /** What a tap on a month label does (the delegate moves its pager). */
    public interface ViewPageClick {
        void onMonthClicked(int monthPage);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    public int getPosition() {
        return selectedIndex;
    }

    public void setPosition(int index) {
        selectedIndex = index;
    }

    public void setSelectedPosition(int index) {
        selectedIndex = index;
    }

    public void refreshItem(int position) {
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        // The count has no practical end, so the pager can scroll through months without reaching
        // a last page; each position goes to ArrayUtils.fillYearMonth unchanged.
        return Integer.MAX_VALUE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView label = new TextView(parent.getContext());
        label.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        label.setGravity(Gravity.CENTER);
        return new RecyclerView.ViewHolder(label) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] yearMonth = new int[2];
        ArrayUtils.fillYearMonth(yearMonth, position);
        // yearMonth[1] is a zero-based index into the locale's month names, so 0 gives January's
        // name; the year comes from yearMonth[0].
        String month = DateFormatSymbols.getInstance(new Locale(AppConfig.language)).getMonths()[yearMonth[1]];
        TextView label = (TextView) holder.itemView;
        label.setText(String.format(Locale.US, "%s %d", month, yearMonth[0]));
        label.setTypeface(TypefaceHelper.getTypeface(AppConfig.language), position == selectedIndex ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
        label.setOnClickListener(v -> {
            if (click != null) {
                click.onMonthClicked(position);
            }
        });
    }
}
