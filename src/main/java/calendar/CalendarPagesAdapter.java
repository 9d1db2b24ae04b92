/*
 * Feeds an endless pager of calendar pages, each page holding its own inner adapter in a
 * seven-column grid. The viewType fixed at construction chooses the page kind for every item. With
 * 0, month pages are built and their CalendarAdapter gets a freshly computed list of MonthCells;
 * any other value builds pages whose MonthAdapter loads a week for the page position. On each
 * bind, the selected date, selected dates, star predicate and click callback held here are copied
 * into the inner adapter, so changes reach only pages bound afterwards. Weekday headers of month
 * pages follow AppConfig.languageCode.
 */
package calendar;

import ai.DateFunction;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.ui.MonthAdapter;

import app.listing.RecyclerItemViewHolder;

import calendar.widget.ui.CalendarWidgetFragment2;

import participants.ParticipantsBinding;

import holders.HolderRef;

import core.AppConfig;

import util.ArrayUtils;
import util.NullChecks;

import v1.RecyclerAdapter;

import locale.LocaleUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public final class CalendarPagesAdapter extends RecyclerAdapter {
    
    /**
     * Packed token of the highlighted date, copied into each inner adapter when a page is bound.
     */
    public long selectedDate;
    
    /**
     * Selected date tokens, handed by reference to each inner adapter on bind.
     */
    public List selectedDates;
    
    /**
     * Star predicate passed on to inner adapters; MonthAdapter receives it as dateFilter.
     */
    public kotlin.jvm.functions.Function1 dateSelectable;
    
    /**
     * Tap callback passed on to inner adapters, which call it with the tapped date token.
     */
    public kotlin.jvm.functions.Function1 onDateClick;
    
    public final CalendarWidgetFragment2 fragment;
    
    /**
     * Page kind for all items: 0 for month pages, anything else for week-loading pages.
     */
    public final int viewType;
    
    public CalendarPagesAdapter(CalendarWidgetFragment2 fragment, int type) {
        super();
        
        this.viewType = type;
        // Both branches keep the same fragment, so type only affects the stored viewType.
        if (type != 1) {
            NullChecks.requireNonNullParameter(fragment, "fragment");
           
            this.fragment = fragment;
        } else {
            NullChecks.requireNonNullParameter(fragment, "fragment");
            this.fragment = fragment;
        }
    }
    
    @Override
    public final int getItemCount() {
        // Integer.MAX_VALUE items make the pager practically endless. The position is passed on as
        // the page index.
        return Integer.MAX_VALUE;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (viewType) {
            case 0: {
                MonthViewHolder monthViewHolder = (MonthViewHolder) holder;
                
                long date = this.selectedDate;
                CalendarAdapter monthAdapter = monthViewHolder.monthAdapter;
                monthAdapter.selectedDate = date;
                monthAdapter.selectedDates = this.selectedDates;
                monthAdapter.dateSelectable = this.dateSelectable;
                monthAdapter.onDateClick = this.onDateClick;
                
                String languageCode = AppConfig.languageCode;
                // The locale is applied before the headers are written, so layout and text
                // direction follow the language.
                LocaleUtils.applyLocale(languageCode);
                ParticipantsBinding binding = monthViewHolder.binding;
                
                // week-day header labels in the current language
                
                binding.getRoot().setLayoutDirection(LocaleUtils.getLayoutDirection(languageCode));
                TextView textView = binding.sunday;
                
                // "en" gives single-letter labels, and any other language code gives the Arabic
                // day names.
                textView.setText(NullChecks.equal(AppConfig.languageCode, "en") ? "S" : "الاحد"
                        );
                textView.setTextDirection(LocaleUtils.getTextDirection(languageCode));
                textView.setTypeface(monthViewHolder.fragment.touchState.getSecondaryTypeface());
                TextView view = binding.monday;
                view.setText(NullChecks.equal(AppConfig.languageCode, "en") ? "M" : "الاثنين");
                view.setTextDirection(LocaleUtils.getTextDirection(languageCode));
                view.setTypeface(monthViewHolder.fragment.touchState.getSecondaryTypeface());
                TextView tuesdayText = binding.tuesday;
                tuesdayText.setText(NullChecks.equal(AppConfig.languageCode, "en") ? "T" : "الثلاثاء");
                tuesdayText.setTextDirection(LocaleUtils.getTextDirection(languageCode));
                tuesdayText.setTypeface(monthViewHolder.fragment.touchState.getSecondaryTypeface());
                TextView wednesdayText = binding.wednesday;
                wednesdayText.setText(NullChecks.equal(AppConfig.languageCode, "en") ? "W" : "الاربعاء");
                wednesdayText.setTextDirection(LocaleUtils.getTextDirection(languageCode));
                wednesdayText.setTypeface(monthViewHolder.fragment.touchState.getSecondaryTypeface());
                TextView thursdayText = binding.thursday;
                thursdayText.setText(NullChecks.equal(AppConfig.languageCode, "en") ? "T" : "الخميس");
                thursdayText.setTypeface(monthViewHolder.fragment.touchState.getSecondaryTypeface());
                thursdayText.setTextDirection(LocaleUtils.getTextDirection(languageCode));
                TextView fridayText = binding.friday;
                fridayText.setText(NullChecks.equal(AppConfig.languageCode, "en") ? "F" : "الجمعة");
                fridayText.setTypeface(monthViewHolder.fragment.touchState.getSecondaryTypeface());
                fridayText.setTextDirection(LocaleUtils.getTextDirection(languageCode));
                TextView saturdayText = binding.saturday;
                saturdayText.setText(NullChecks.equal(AppConfig.languageCode, "en") ? "S" : "السبت");
                saturdayText.setTypeface(monthViewHolder.fragment.touchState.getSecondaryTypeface());
                saturdayText.setTextDirection(LocaleUtils.getTextDirection(languageCode));
                binding.recyclerView.setAdapter(monthAdapter);
                RecyclerView recyclerView = binding.recyclerView;
                Context context = binding.getRoot().getContext();
                // Seven columns match the seven headers, one per weekday from Sunday to Saturday.
                recyclerView.setLayoutManager(new GridLayoutManager(context, 7));
                
                // fills yearMonth with the year and month shown on this page
                int[] yearMonth = monthAdapter.yearMonth;
                // position is passed along with yearMonth, and the two values read next depend on
                // that call.
                ArrayUtils.checkIndex(yearMonth, position);
                int shownYear = yearMonth[0];
                int shownMonth = yearMonth[1];
                
                ArrayList cells = new ArrayList();
                Calendar calendar = Calendar.getInstance(Locale.US);
                // The time of day left over from getInstance does not matter, because only date
                // fields are read afterwards.
                calendar.set(shownYear, shownMonth, 1);
                
                // step back to the Sunday that starts the first week
                while (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
                    // Adding -1 rolls back across month and year ends.
                    calendar.add(Calendar.DAY_OF_MONTH, -1);
                }
                
                // These are the previous month's days in the first week, as type
                // 0. A month starting on Sunday gets none.
                while (calendar.get(Calendar.MONTH) != shownMonth) {
                    // Example: for a month starting on Wednesday, the step back moved three days,
                    // so this loop adds three type 0 cells for Sunday to Tuesday.
                    int cellYear = calendar.get(Calendar.YEAR);
                    long leadingToken = (long)(calendar.get(Calendar.MONTH) * 100 + cellYear * 10000 + calendar.get(Calendar.DAY_OF_MONTH));
                    cells.add((new MonthCell(0, leadingToken)));
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                }
                
                // Adds one type 1 cell per day of the shown month and stops on the first day of
                // the next month.
                while (calendar.get(Calendar.YEAR) == shownYear && calendar.get(Calendar.MONTH) == shownMonth) {
                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH);
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    // Uses the same packing that CalendarAdapter decodes. For example, 1 March
                    // 2024 gives 2024 * 10000 + 2 * 100 + 1 = 20240201.
                    long dateToken = (long)(year * 10000 + month * 100 + day);
                    cells.add((new MonthCell(1, dateToken)));
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                }
                
                // Pads with the next month's days up to Saturday, so the list always covers whole
                // weeks. A 31-day month starting on Wednesday gives 3 leading, 31 and 1 trailing
                // cells, 35 in all; a month ending on Saturday gets no padding.
                while (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
                    int cellYear = calendar.get(Calendar.YEAR);
                    long trailingToken = (long)(calendar.get(Calendar.MONTH) * 100 + cellYear * 10000 + calendar.get(Calendar.DAY_OF_MONTH));
                    cells.add((new MonthCell(0, trailingToken)));
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                }
                
                // The list is replaced whole, so notifyDataSetChanged is needed to redraw every
                // cell.
                monthAdapter.cells = cells;
                monthAdapter.notifyDataSetChanged();
                break;
            }
                
            default: {
                RecyclerItemViewHolder selectableDayViewHolder = (RecyclerItemViewHolder) holder;
                
                long date = this.selectedDate;
                MonthAdapter adapter = selectableDayViewHolder.adapter;
                // Both arms assign the same value, whatever the adapter's kind.
                switch(adapter.kind) {
                    case 0:
                        adapter.selectedDate = date;
                        break;
                    default:
                        adapter.selectedDate = date;
                }
                
                List dates = this.selectedDates;
                switch(adapter.kind) {
                    case 0:
                        adapter.selectedDates = dates;
                        break;
                    default:
                        adapter.selectedDates = dates;
                }
                
                kotlin.jvm.functions.Function1 dateSelectable = this.dateSelectable;
                switch(adapter.kind) {
                    case 0:
                        adapter.dateFilter = dateSelectable;
                        break;
                    default:
                        adapter.dateFilter = dateSelectable;
                }
                
                kotlin.jvm.functions.Function1 onDateClick = this.onDateClick;
                switch(adapter.kind) {
                    case 0:
                        adapter.onDateClick = onDateClick;
                        break;
                    default:
                        adapter.onDateClick = onDateClick;
                        break;
                }
                
                HolderRef binding = selectableDayViewHolder.binding;
                
                // Week pages are forced left to right whatever the language, unlike month pages,
                // which take their direction from the locale.
                binding.recyclerView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                binding.recyclerView.setAdapter(adapter);
                RecyclerView recyclerView = binding.recyclerView;
                Context context = recyclerView.getContext();
                recyclerView.setLayoutManager(new GridLayoutManager(context, 7));
                
                // Filling the week is left to MonthAdapter.loadWeek, which gets the page position.
                adapter.loadWeek(position);
                break;
            }
        }
        
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Switches on the field and ignores the viewType argument, so every holder matches the
        // page kind chosen at construction.
        switch(this.viewType) {
            case 0: {
                NullChecks.requireNonNullParameter(parent, "parent");
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                
                ParticipantsBinding binding = ParticipantsBinding.inflate(inflater, parent);
                CalendarWidgetFragment2 fragment = this.fragment;
                
                viewHolder = new MonthViewHolder(fragment, binding);
                break;
            }
            default: {
                NullChecks.requireNonNullParameter(parent, "parent");
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                
                HolderRef binding = HolderRef.inflate(inflater, parent);
                CalendarWidgetFragment2 fragment = this.fragment;
                
                viewHolder = new RecyclerItemViewHolder(fragment, binding);
                break;
            }
        }
        
        return viewHolder;
    }
}
