/*
 * Holds one event card row's views together with the context and date formats used when binding
 * it.
 */
package app.booknow;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import app.binding.CardItemViews;

import androidx.recyclerview.widget.RecyclerView;

import util.NullChecks;

public final class EventCardViewHolder extends RecyclerView.ViewHolder {

    public static final int STABILITY = 0;
    public final Context context;
    public final java.text.SimpleDateFormat dateFormat;
    public final java.text.SimpleDateFormat displayDateFormat;
    public final CardItemViews binding;

    public EventCardViewHolder(@NonNull CardItemViews binding, @NonNull Context context) {
        super((CardView) binding.cardContainer);
        NullChecks.requireNonNullParameter(context, "context");
        this.binding = binding;
        this.context = context;
        // Both formats use Locale.US, so day and month names stay English on any device. The
        // doubled quote in the display pattern prints a literal apostrophe before the year.
        this.dateFormat = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US);
        this.displayDateFormat = new java.text.SimpleDateFormat("EEE, MMM d, ''yyyy", java.util.Locale.US);
    }
}
