/*
 * Wires up a selectable day cell. The four views of its binding are handed to a DayViewHolder that
 * CalendarAdapter refreshes on bind, and a tap on the cell forwards the cell's date token to the
 * adapter's onDateClick.
 */
package calendar;

import ai.DateFunction;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FourViewBinding;

import app.calendar.widget.DayViewHolder;

import calendar.widget.ui.CalendarWidgetFragment2;

import util.NullChecks;

import androidx.recyclerview.widget.RecyclerView;

public final class SelectableDayViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    
    public final CalendarAdapter adapter;
    
    public final DayViewHolder cellState;
    
    public SelectableDayViewHolder(CalendarWidgetFragment2 fragment, CalendarAdapter adapter, FourViewBinding binding) {
        // binding.e() becomes the item view and is also the click target set at the end of the
        // constructor.
        super(binding.e());
        
        NullChecks.requireNonNullParameter(fragment, "fragment");
        NullChecks.requireNonNullParameter(adapter, "adapter");
        this.adapter = adapter;
        
        // The cell's state object receives the views before setupOutline runs, so the outline is
        // set up on views that are already assigned.
        this.cellState = new DayViewHolder(fragment);
        DayViewHolder state = this.cellState;
        
        state.dateTextView = (AppCompatTextView) binding.d;
        state.currentDateIndicatorView = (View) binding.c;
        state.selectionIndicatorView = (View) binding.e;
        state.starImageView = (ImageView) binding.f;
        state.setupOutline();
        
        // The holder itself listens, so taps anywhere on the item view reach onClick.
        binding.e().setOnClickListener(this);
    }
    
    @Override
    public final void onClick(View v) {
        DayViewHolder state = this.cellState;
        long date = state.getDate();
        // A date of 0 is treated as unset, and the tap is ignored.
        if (date == 0L) {
            return;
        } else {
            kotlin.jvm.functions.Function1 onDateClick = adapter.onDateClick;
            
            // The callback is read at tap time, so the adapter's current callback is the one used.
            // When it is null, taps do nothing.
            if (onDateClick != null) {
                onDateClick.invoke(state.getDate());
            }
            
        }
    }
}
