/*
 * Lays out one month as a seven-column grid of day cells for a RecyclerView page.
 * CalendarPagesAdapter fills cells and the selection fields (selectedDate, selectedDates,
 * dateSelectable, onDateClick) before each bind. Each cell's type picks its view holder: 0 gives a
 * blank DateCellViewHolder, and 1 gives a SelectableDayViewHolder whose DayViewHolder state is
 * refreshed from those fields. Dates move through the adapter as packed longs of year * 10000 +
 * zero-based month * 100 + day.
 */
package calendar;

import ai.DateFunction;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FourViewBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.widget.DayViewHolder;

import licenses.LicensesBinding;

import calendar.widget.ui.CalendarWidgetFragment2;

import com.alvedex.sportsforall.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import scopes.LifecycleScopes;

import util.NullChecks;

import v1.RecyclerAdapter;

public final class CalendarAdapter extends RecyclerAdapter {
    
    /**
     * Two-slot buffer that CalendarPagesAdapter reads as year, then month, of the page. It is
     * created empty and nothing in this class writes it.
     */
    public final int[] yearMonth = new int[2];
    
    /**
     * MonthCell list for the grid. It is null until the pages adapter assigns it, and while null
     * the item count is 0 and every cell type reads as 0.
     */
    public ArrayList cells;
    
    /**
     * Packed date token compared against each cell's token to mark the cell flagged as today.
     */
    public long selectedDate;
    
    /**
     * Tokens of the selected days. A cell counts as selected when this list contains its token as
     * a Long.
     */
    public List selectedDates;
    
    /**
     * Predicate on a token whose Boolean result sets the cell's star. When null, every star stays
     * off.
     */
    public kotlin.jvm.functions.Function1 dateSelectable;
    
    /**
     * Callback given a token when a selectable day is tapped. SelectableDayViewHolder.onClick
     * reads it at tap time.
     */
    public kotlin.jvm.functions.Function1 onDateClick;
    
    public final CalendarWidgetFragment2 fragment;
    
    public CalendarAdapter(CalendarWidgetFragment2 fragment) {
        super();
        
        NullChecks.requireNonNullParameter(fragment, "fragment");
        
        this.fragment = fragment;
    }

    @Override
    public final int getItemCount() {
        ArrayList cells = this.cells;
        return cells != null ? cells.size() : 0;
    }

    @Override
    public final int getItemViewType(int idx) {
        MonthCell cell;
        
        ArrayList cells = this.cells;
        
        // Returns the stored cell type, so leading and trailing days map to 0 and days of the
        // shown month to 1, matching the branches of onCreateViewHolder.
        return(cells != null ? (cell = (MonthCell) cells.get(idx)) != null ? cell.type : 0 : 0
                );
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof DateCellViewHolder) {
            DateCellViewHolder dateCellViewHolder = (DateCellViewHolder) viewHolder;
            
            ArrayList cells = this.cells;
            
            NullChecks.requireNonNull(cells);
            
            MonthCell cell = (MonthCell) cells.get(position);
            
            NullChecks.requireNonNullParameter(cell, "monthCell");
            Locale localeUS = Locale.US;
            
            Calendar date = Calendar.getInstance(localeUS);
            
            // dateToken packs the date as year * 10000 + month * 100 + day
            
            long year = (cell.dateToken) / 10000;
            // Worked example for token 20240215: year is 2024, month_day is 215, month is 2 and
            // day is 15. Calendar.set reads this as 15 March, since Calendar months start at 0.
            long month_day = (cell.dateToken) - ((10000) * (year));
            long month = month_day / 100;
            long day = month_day - (( 100) * (month));
            
            Calendar time = Calendar.getInstance(localeUS);
            
            time.set((int) year, (int) month, (int) day, 0, 0, 0);
            // Without this the milliseconds from getInstance
            // would remain in the time.
            time.set(Calendar.MILLISECOND, 0);
            
            date.setTimeInMillis(time.getTimeInMillis());
            
            // cells outside the shown month are left blank
            
            LicensesBinding binding = dateCellViewHolder.binding;
            
            // Each indicator is hidden and the text cleared on every bind, because a recycled
            // holder may still show state from an earlier cell.
            binding.currentDateIndicatorView.setVisibility(View.INVISIBLE);
            binding.selectionIndicatorView.setVisibility(View.INVISIBLE);
            binding.starImageView.setVisibility(View.INVISIBLE);
            binding.dateTextView.setTypeface(dateCellViewHolder.fragment.touchState.getTypeface());
            
            binding.dateTextView.setAlpha(1.0f);
            binding.dateTextView.setText((CharSequence) null);
            binding.rangeView.setBackground(null);
            
        } else if (viewHolder instanceof SelectableDayViewHolder) {
            
            // Prints the selection count to standard output, or the text "null" when there is no
            // list.
            StringBuilder builder = (new StringBuilder("@SELECTIONTOCL")).append(
                    this.selectedDates != null ? this.selectedDates.size() : null);
            
            Object message = builder.toString();
            if (message == null) {
                message = 0;
            }
            
            System.out.println(message);
            ArrayList cells = this.cells;
            
            NullChecks.requireNonNull(cells);
            
            long dt = ((MonthCell) cells.get(position)).dateToken;
            
            DayViewHolder cellState = ((SelectableDayViewHolder) viewHolder).cellState;
            
            // The variant is read here and read again before the selection step. Both arms of each
            // switch store the same value.
            int mode = cellState.variant;
            switch(mode) {
                case 0:
                    cellState.date = dt;
                    break;
                default:
                    cellState.date = dt;
            }
            
            // The tokens must be equal, so selectedDate has to use the same packing as the cells.
            boolean isToday = dt == this.selectedDate;
            
            switch(mode) {
                case 0:
                    cellState.isToday = isToday;
                    break;
                default:
                    cellState.isToday = isToday;
            }
            
            List dates = this.selectedDates;
            // The long is boxed to Long for contains, so the list must hold Long tokens. Integer
            // values would never match.
            boolean isSelected = dates != null && dates.contains(dt);
            mode = cellState.variant;
            switch(mode) {
                case 0:
                    cellState.isSelected = isSelected;
                    break;
                default:
                    cellState.isSelected = isSelected;
            }
            
            kotlin.jvm.functions.Function1 selectable = this.dateSelectable;
            // A null result from the predicate would throw NullPointerException when unboxed to
            // boolean.
            boolean isStarred = selectable != null ? (Boolean) selectable.invoke(dt) : false;
            switch(mode) {
                case 0:
                    cellState.isStarred = isStarred;
                    break;
                default:
                    cellState.isStarred = isStarred;
            }
            
            // Called only after all four fields are set, so the cell is drawn from a complete
            // state.
            cellState.update();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        NullChecks.requireNonNullParameter(parent, "parent");
        
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Type 0 inflates the blank cell binding and type 1 the selectable cell layout. Any other
        // type throws.
        if (viewType != 0) {
            if (viewType != 1) {
                throw new IllegalStateException(("Illegal viewType = " + viewType).toString());
            } else {
                View view = layoutInflater.inflate(R.layout.calendar_events_date_cell, parent, false);
                // id tracks the lookup in progress, so when one of the four views is missing, the
                // exception names that view's resource.
                int id = R.id.current_date_indicator_view;
                View currentDateIndicator = LifecycleScopes.findView(view, R.id.current_date_indicator_view);
                if (currentDateIndicator != null) {
                    id = R.id.date_text;
                    AppCompatTextView dateText = (AppCompatTextView) LifecycleScopes.findView(view, R.id.date_text);
                    if (dateText != null) {
                        id = R.id.selection_view;
                        View selectionView = LifecycleScopes.findView(view, R.id.selection_view);
                        if (selectionView != null) {
                            id = R.id.star_image;
                            ImageView starImage = (ImageView) LifecycleScopes.findView(view, R.id.star_image);
                            if (starImage != null) {
                                // Reached only when all four views were found.
                                FourViewBinding viewBinding = new FourViewBinding((ConstraintLayout) view, currentDateIndicator, dateText, selectionView, starImage, 2);
                                return new SelectableDayViewHolder(this.fragment, this, viewBinding);
                            }
                        }
                    }
                }
                
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        } else {
            LicensesBinding binding = LicensesBinding.inflate(layoutInflater, parent);
            return new DateCellViewHolder(this.fragment, this, binding);
        }
    }
}
