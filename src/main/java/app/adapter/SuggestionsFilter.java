/*
 * Runs suggestion queries through Filter and hands the resulting cursor to the owning adapter.
 * performFiltering queries only while the anchor view and its window are both visible, and turns a
 * thrown query into an empty result. publishResults replaces the adapter's cursor only when a
 * non-null cursor different from the current one came back. owner must be set before filtering and
 * must be both a TicketSuggestionsAdapter and a CursorHolder, or the casts throw.
 */
package app.adapter;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

import app.ui.tickets.TicketSuggestionsAdapter;

public final class SuggestionsFilter extends Filter {
    public SuggestionOwner owner;

    @Override
    public CharSequence convertResultToString(Object obj) {
        Cursor cursor = (Cursor) obj;
        TicketSuggestionsAdapter adapter = (TicketSuggestionsAdapter) owner;
        return adapter.convertToString(cursor);
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        TicketSuggestionsAdapter adapter = (TicketSuggestionsAdapter) owner;
        String query;
        // A null constraint is queried as the empty string.
        if (constraint == null) {
            query = "";
        } else {
            adapter.getClass();
            query = constraint.toString();
        }
        View view = adapter.anchorView;
        Cursor c = null;
        // While the view or its window is hidden, no query runs and the result count is 0.
        if (view.getVisibility() == View.VISIBLE && view.getWindowVisibility() == View.VISIBLE) {
            try {
                c = adapter.runQuery(adapter.queryTarget, query);
                if (c != null) {
                    // Reading the count makes the cursor run its query now, inside the try, so a
                    // failing query is caught and logged here.
                    c.getCount();
                }
            } catch (RuntimeException e) {
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                c = null;
            }
        }
        FilterResults results = new FilterResults();
        if (c != null) {
            results.count = c.getCount();
            results.values = c;
        } else {
            results.count = 0;
            results.values = null;
        }
        return results;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        SuggestionOwner owner = this.owner;
        Cursor current = ((CursorHolder) owner).cursor;
        Object obj = results.values;
        // A null result or the same cursor leaves the adapter untouched, so an empty or failed
        // query keeps the old suggestions on screen.
        if (obj != null && obj != current) {
            Cursor cursor = (Cursor) obj;
            ((TicketSuggestionsAdapter) owner).changeCursor(cursor);
        }
    }
}
