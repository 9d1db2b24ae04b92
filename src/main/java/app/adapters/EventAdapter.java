/*
 * Backs a RecyclerView with one of two cell kinds, chosen once by the constructor's viewType: 0
 * shows event activity logos, and any other value shows event dates with opening hours. The mode
 * field, not the viewType argument RecyclerView passes in, drives creation, binding and counting,
 * so every row in one adapter has the same kind. Items live in the list handed to the constructor,
 * which replaceItems clears and refills in place before a full refresh. Holders built in
 * onCreateViewHolder are cast back to the same classes in onBindViewHolder. Layout direction and
 * typefaces come from the locale in AppConfig on every bind.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alvedex.sportsforall.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.binding.LoadFailedCellBinding;

import app.model3.EventActivity;
import app.model3.EventTimings;

import coroutine.context.NavigationUtils;

import app.layout.CellEventActivityItemBinding;
import f.HashUtils;

import scopes.LifecycleScopes;

import core.AppConfig;

import v1.RecyclerAdapter;

import locale.LocaleUtils;

import typefaces.TypefaceHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class EventAdapter extends RecyclerAdapter {

    /**
     * The caller's list object itself, so changes made here are visible to the caller and the
     * reverse. Elements must be EventActivity in mode 0 and EventTimings otherwise, or the casts
     * in onBindViewHolder fail.
     */
    public final ArrayList items;
    public final Context context;
    /**
     * A value of 0 selects activity-item cells, and any other value selects event-timing cells. It
     * is fixed for the adapter's lifetime.
     */
    public final int viewType;

    public EventAdapter(int viewType, FragmentActivity context, ArrayList items) {

        this.viewType = viewType;
        this.context = context;
        this.items = items;
    }

    /**
     * Both modes clear the list and then add all of the new items. A null list would therefore
     * throw only after the old items are gone. notifyDataSetChanged then redraws every row rather
     * than diffing.
     */
    public void replaceItems(List list) {
        switch (this.viewType) {
            case 0:
                items.clear();
                items.addAll(list);
                notifyDataSetChanged();
                break;
            default:
                items.clear();
                items.addAll(list);
                notifyDataSetChanged();
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {

        //----------------------------------------------------------//
        // Activity Item Holder
        //----------------------------------------------------------//
        switch (this.viewType) {
            case 0:
                View view = HashUtils.inflate(parent, "parent", R.layout.cell_event_activity_item, parent, false);
                // The inflated root is cast to ConstraintLayout, so the layout's root must be one.
                // The image view is the only child checked.
                ConstraintLayout layout = (ConstraintLayout) view;
                AppCompatImageView imageView = (AppCompatImageView) LifecycleScopes.findChildViewById(view, R.id.iv_activity_item);
                // A missing image view fails fast, with the resource name in the message, rather
                // than producing a holder with a null view.
                if (imageView == null) {
                    String resourceName = view.getResources().getResourceName(R.id.iv_activity_item);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                CellEventActivityItemBinding binding = new CellEventActivityItemBinding(layout, layout, imageView, 12, 0);
                return new ActivityItemViewHolder(this, binding);

            //----------------------------------------------------------//
            // Event Timing Holder
            //----------------------------------------------------------//
            default:
                View dateView = HashUtils.inflate(parent, "parent", R.layout.cell_event_timing_item, parent, false);
                // Id reported when a required child view is missing
                int missingId = R.id.tv_event_timing_date;
                AppCompatTextView dateText = (AppCompatTextView) LifecycleScopes.findChildViewById(dateView, R.id.tv_event_timing_date);
                if (dateText != null) {
                    // missingId advances only after the date view is found, so the error names the
                    // first absent child. For example, with the date view present and the time
                    // view absent, the message reports tv_event_timing_time.
                    missingId = R.id.tv_event_timing_time;
                    AppCompatTextView timeText = (AppCompatTextView) LifecycleScopes.findChildViewById(dateView, R.id.tv_event_timing_time);
                    if (timeText != null) {
                        LoadFailedCellBinding dateBinding = new LoadFailedCellBinding((ConstraintLayout) dateView, dateText, timeText, 0);
                        return new SimpleTicketViewHolder(dateBinding);
                    }
                }
                // Reached only when one of the two lookups returned null.
                String resourceName = dateView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        switch (this.viewType) {
            case 0:
                // This cast matches the holder type that onCreateViewHolder produces for mode 0.
                ActivityItemViewHolder holder1 = (ActivityItemViewHolder) holder;
                Object item = items.get(position);
                EventActivity eventActivity = (EventActivity) item;

                //----------------------------------------------------------//
                // Get the binding object
                //----------------------------------------------------------//
                int dir = LocaleUtils.getLayoutDirection(AppConfig.LOCALE);
                // Layout direction is reapplied on each bind so that recycled rows follow the
                // current locale. The logo is passed through UiHelpers.mediaUrl before loading,
                // and the placeholder drawable shows until Glide finishes. Glide is tied to the
                // adapter's stored context.
                CellEventActivityItemBinding binding = holder1.binding;

                //----------------------------------------------------------//
                // Bind the views and load the logo
                //----------------------------------------------------------//
                binding.getRoot().setLayoutDirection(dir);
                ((RequestBuilder) Glide.with(holder1.adapter.context).load(
                        com.bumptech.glide.UiHelpers.mediaUrl(String.valueOf(eventActivity.logo))
                ).placeholder(R.drawable.placeholder)).into(binding.imageView);
                break;

            //----------------------------------------------------------//
            // Bind the event timing cell
            //----------------------------------------------------------//
            default:
                // This cast matches the holder built in the default branch of onCreateViewHolder.
                SimpleTicketViewHolder subHolder = (SimpleTicketViewHolder) holder;
                Object obj = items.get(position);
                EventTimings item2 = (EventTimings) obj;

                //----------------------------------------------------------//
                // Get the binding object
                //----------------------------------------------------------//
                int dir2 = LocaleUtils.getLayoutDirection(AppConfig.LOCALE);
                LoadFailedCellBinding bind = subHolder.binding;
                int viewType = bind.viewType;

                //----------------------------------------------------------//
                // Bind the views
                //----------------------------------------------------------//
                bind.rootLayout.setLayoutDirection(dir2);
                // The view exposed as retryButton carries the formatted date, and titleText
                // carries the hours.
                TextView textView = bind.retryButton;
                String date = item2.eventDate;

                //----------------------------------------------------------//
                // Format the event date
                //----------------------------------------------------------//
                if (date != null) {
                    // Dates must arrive as yyyy-MM-dd. They are shown as abbreviated weekday,
                    // abbreviated month, two-digit day and year in the device's default locale. A
                    // null date skips this step and leaves the view's earlier text, which on a
                    // recycled row belongs to a previous item.
                    SimpleDateFormat from = new SimpleDateFormat("yyyy-MM-dd");
                    Date inputDate;
                    try {
                        // A malformed date escapes through sneakyThrow as an undeclared
                        // ParseException and is not caught anywhere in this adapter, so it
                        // propagates out of onBindViewHolder.
                        inputDate = from.parse(date);
                    } catch (ParseException e) {
                        throw sneakyThrow(e);
                    }
                    SimpleDateFormat to = new SimpleDateFormat("EEE, MMM dd, yyyy");
                    textView.setText(to.format(inputDate));
                }

                //----------------------------------------------------------//
                // Initialize Strings for the timing text
                //----------------------------------------------------------//
                String title = "";
                // Null open or close values fall back to empty strings, so the later length check
                // and join never see null.
                String openTime = "";

                //----------------------------------------------------------//
                // Obtain the opening time from the event-timing items
                //----------------------------------------------------------//
                String openValue = item2.open;
                if (openValue != null) {
                    openTime = openValue;
                }

                //----------------------------------------------------------//
                // Obtain the closing time from the event-timing items
                //----------------------------------------------------------//
                String closeTime = "";
                String closeValue = item2.close;
                if (closeValue != null) {
                    closeTime = closeValue;
                }

                // The separator is added only when a close time exists. With a null open time and
                // a present close time, the empty open string is joined to the close time. With
                // both null, the title is empty.
                if (closeTime.length() > 0) {
                    title = NavigationUtils.join(openTime, " - ", closeTime);
                } else {
                    title = openTime;
                }

                //----------------------------------------------------------//
                // Set the timing text and the typefaces
                //----------------------------------------------------------//
                bind.titleText.setText(title);
                // Both views get the locale's typeface on every bind, after their text is set.
                bind.retryButton.setTypeface(TypefaceHelper.getTypeface(AppConfig.LOCALE));
                bind.titleText.setTypeface(TypefaceHelper.getTypeface(AppConfig.LOCALE));
        }
    }

    @Override
    public int getItemCount() {
        // Both modes report the size of the shared list, so the count reflects any change made to
        // that list.
        int itemcount;
        switch (viewType) {
            case 0:
                itemcount = items.size();
                break;
            default:
                itemcount = items.size();
                break;
        }
        return itemcount;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception is thrown unchanged.
        // Because the compiler infers T as unchecked, no throws clause is needed. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
