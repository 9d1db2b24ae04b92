/*
 * Handles a tap on a calendar date cell by passing the item id captured at construction to the
 * adapter's date listener, read at click time so a listener set later still receives it.
 */
package app.dashboard.calendar;

import android.view.View;

import app.callbacks.SwitchCallback;
import calendar.DateListener;
import util.NullChecks;

public final class ItemClickListener implements View.OnClickListener {
   public final CalendarDateAdapter adapter;

   public final long itemId;

   public ItemClickListener(CalendarDateAdapter adapter, long itemId) {
      this.adapter = adapter;
      this.itemId = itemId;
   }

   @Override
   public final void onClick(View view) {
   	CalendarDateAdapter dateAdapter = this.adapter;
   	NullChecks.requireNonNullParameter(dateAdapter, "$adapter");
   	DateListener callback = dateAdapter.dateListener;
   	// With no listener the click is ignored; a listener that isn't a SwitchCallback throws
   	// ClassCastException.
   	if(callback != null) {
   		((SwitchCallback) callback).onProgress(itemId);
   	}
   }
}
