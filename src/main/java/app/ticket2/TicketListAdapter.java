package app.ticket2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ActivityLevelBinding;

import app.callbacks2.HealthState;

import app.model3.MyTicket;

import app.ui.callbacks.ActionClickListener;

import app.util.AppUtils;

import com.alvedex.sportsforall.R;

import core.AppConfig;

import coroutine.context.NavigationUtils;

import typefaces.TypefaceHelper;

import f.HashUtils;

import scopes.LifecycleScopes;


import locale.LocaleUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import v1.RecyclerAdapter;

import util.NullChecks;

/**
 * Binds the tickets list to ticket cards. The tickets list must be set before the RecyclerView
 * asks for items, and ticketType selects the icon tint for every row at once.
 */
public final class TicketListAdapter extends RecyclerAdapter {

    public String ticketType;                   // e.g., based on state tags like stateTagOne, stateTagTwo
    public kotlin.jvm.functions.Function1 listener;
    public ArrayList<MyTicket> tickets;         // List of ticket data

    /**
     * Returns the total number of items in the data set.
     *
     * @return The total number of items in this adapter.
     */
    @Override
    public final int getItemCount() {
        // An empty list yields zero rows, and a null list throws here.
        return this.tickets.size();
    }

    /**
     * Called by RecyclerView to display the data at the specified position.
     * This method updates the contents of the ViewHolder to reflect the item at the given position.
     *
     * @param ticketViewHolder The ViewHolder which should be updated to represent the contents of the item at the given position.
     * @param position         The position of the item within the adapter's data set.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder ticketViewHolder, int position) {
        // Cast the generic ViewHolder to the specific type used in this adapter
        final TicketViewHolder holder = (TicketViewHolder) ticketViewHolder;

        // Get the ticket data for the given position
        Object t = this.tickets.get(position);
        // A null entry in tickets throws before any view of the row is touched.
        NullChecks.requireNonNullMessage(t, "get(...)");
        final MyTicket ticket = (MyTicket) t;

        LocaleUtils localeUtils = AppConfig.localeUtils;

        // Retrieve the current language setting from AppConfig
        String language = AppConfig.language;

        // Set layout direction based on the current language
        CardView rootView = (CardView) holder.binding.root;
        // The direction is set again on every bind because recycled rows keep the state of the row
        // they last showed.
        rootView.setLayoutDirection(LocaleUtils.getLayoutDirection(language));

        // Bind ticket date
        TextView dateTextView = holder.binding.tvDate;
        String ticketDate = ticket.date;

        // Cleared first, so a recycled row does not keep the date of the ticket it showed before.
        dateTextView.setText(null);
        // If the ticket date is not null, format and display it
        if (ticketDate != null) {
            // Parse the original date format ("yyyy-MM-dd") from the ticket
            Date originalDate;
            try {
                // The date must start with the yyyy-MM-dd pattern, and parse(String) ignores any
                // text after the matched part. No locale is given, so the default locale applies
                // here and in the display format.
                originalDate = new SimpleDateFormat("yyyy-MM-dd").parse(ticketDate);
            } catch (ParseException exception) {
                // The ParseException is rethrown unchanged, so a date that does not match aborts
                // the whole bind.
                throw rethrow(exception);
            }
            NullChecks.requireNonNullMessage(originalDate, "parse(...)");

            // Create a new format for displaying the date in a more readable form
            SimpleDateFormat newDateFormat = new SimpleDateFormat("EE, MMM dd, yyyy");
            // Weekday and month names follow the device's default locale.
            String newDate = newDateFormat.format(originalDate);

            // Set the formatted date to the TextView
            dateTextView.setText(newDate);
        }

        // Apply appropriate typeface for the date text
        dateTextView.setTypeface(TypefaceHelper.labelTypeface(language));

        // Bind the card view click listener
        CardView cardView = holder.binding.cardView;

        // Set a click listener on the card view to handle ticket item interactions
        cardView.setOnClickListener(new ActionClickListener(holder.adapter, holder, ticket, 2));

        // Bind ticket name
        TextView ticketNameTextView = holder.binding.tvTicketTitle;
        ticketNameTextView.setText(ticket.ticketName);
        ticketNameTextView.setTypeface(TypefaceHelper.bodyTypeface(language));

        // Bind ticket price
        TextView priceTextView = holder.binding.tvTicketPrice;
        priceTextView.setTypeface(TypefaceHelper.bodyTypeface(language));
        Integer price = ticket.price;
        String priceText;
        // The null check must come before the comparison, because unboxing a null Integer throws.
        // A price of exactly 0 shows the localized free label, a null price shows no text, and any
        // other value is shown as a number.
        if (price != null && price == 0) {
            priceText = localeUtils.getString(R.string.free_price);
        } else {
            priceText = (price != null) ? String.valueOf(price) : "";
        }
        priceTextView.setText(priceText);

        // Bind price title
        TextView priceLabel = holder.binding.tvTicketPriceTitle;
        priceLabel.setText(priceLabel.getResources().getString(R.string.ticket_price_title));
        priceLabel.setTypeface(TypefaceHelper.titleTypeface(language));

        // Bind the currency symbol for non-free tickets
        TextView currency = holder.binding.tvTicketCurrency;
        // The currency symbol is hidden when the price is 0 or null, so it never appears next to
        // the free label or an empty price.
        currency.setText(currency.getResources().getString(R.string.txt_currency));

        // Hide the currency if the ticket is free, otherwise display it
        currency.setVisibility((price != null && price != 0) ? AppCompatImageView.VISIBLE : AppCompatImageView.GONE);
        currency.setTypeface(TypefaceHelper.bodyTypeface(language));

        // Bind the quantity
        TextView quantityTextView = holder.binding.tvTicketQuantity;
        Integer quantity = ticket.quantity;
        // A null quantity is displayed as "0".
        String quantityText = (quantity != null) ? quantity.toString() : "0";
        quantityTextView.setText(quantityText);
        quantityTextView.setTypeface(TypefaceHelper.bodyTypeface(language));

        // Bind the quantity title
        TextView quantityLabel = holder.binding.tvTicketQuantityTitle;
        quantityLabel.setText(quantityLabel.getResources().getString(R.string.quantity_title));
        quantityLabel.setTypeface(TypefaceHelper.titleTypeface(language));

        // Bind ticket details label
        TextView descriptionLabel = holder.binding.btnTicketDetails;
        descriptionLabel.setText(descriptionLabel.getResources().getString(R.string.details_title));
        descriptionLabel.setTypeface(TypefaceHelper.bodyTypeface(language));

        // Setup ticket type text and styling
        TextView ticketTypeTextView = holder.binding.tvTicketType;
        ticketTypeTextView.setTypeface(TypefaceHelper.labelTypeface(language));

        // Apply outline radius to ticket type and card view
        AppUtils.setOutlineRadius(ticketTypeTextView, 20.0F);
        AppUtils.setOutlineRadius(cardView, 15.0F);

        // Handle ticket type display and styling
        String type = ticket.ticketType;
        // Only "Event" and "Venue" set the separator color and type label, and any other type
        // leaves both untouched. The match is exact and case-sensitive.
        View separatorView = holder.binding.viewSeparator;

        // Style event tickets and venue bookings with their own color and title
        if (NullChecks.equal(type, "Event")) {
            separatorView.setBackgroundResource(R.color.accent_blue);
            ticketTypeTextView.setText(ticketTypeTextView.getResources().getString(R.string.event_ticket_title));
            ticketTypeTextView.setBackgroundResource(R.color.accent_blue);
        } else if (NullChecks.equal(type, "Venue")) {
            separatorView.setBackgroundResource(R.color.accent);
            ticketTypeTextView.setText(ticketTypeTextView.getResources().getString(R.string.venue_booking));
            ticketTypeTextView.setBackgroundResource(R.color.accent);
        }

        View iconRight = holder.binding.ivCurveEnd;
        View iconLeft = holder.binding.ivCurveStart;

        // Pick the icon color based on the adapter's ticket type
        String iconColor;
        // The tint comes from the adapter's ticketType, not from this ticket, so all rows share
        // it. The tags are checked from Five down to One, and no match, including a null
        // ticketType, falls through to the last color.
        iconColor = NullChecks.equal(holder.adapter.ticketType, HealthState.stateTagFive)
                ? "#F8A41E"
                : NullChecks.equal(holder.adapter.ticketType, HealthState.stateTagFour)
                ? "#1D1D1D"
                : NullChecks.equal(holder.adapter.ticketType, HealthState.stateTagThree)
                ? "#29ABE2"
                : NullChecks.equal(holder.adapter.ticketType, HealthState.stateTagTwo)
                ? "#FEE630"
                : NullChecks.equal(holder.adapter.ticketType, HealthState.stateTagOne)
                ? "#F6F6F6"
                : "#A4044B";

        // Apply the color to the icons
        NavigationUtils.tintImage(iconColor, (AppCompatImageView) iconRight);
        NavigationUtils.tintImage(iconColor, (AppCompatImageView) iconLeft);
    }

    /**
     * Called by RecyclerView when it needs a new {@link ItemHolder}.
     * This inflates the layout for an individual list item and prepares a ViewHolder for it.
     *
     * @param parent   The RecyclerView into which the new View will be added after it is bound to an adapter position.
     * @param viewType The view type of the new View.
     * @return A new ViewHolder that holds the view for a list item.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        // Inflate the layout for the ticket list item view
        View itemView = HashUtils.inflate(parent, "parent", R.layout.cell_my_ticket_list_item, parent, false);

        // Find the "Ticket Details" button by its ID
        int viewId = R.id.btn_ticket_details;
        // Each required child is looked up in turn, and viewId is reassigned before every lookup.
        // When a lookup returns null the chain falls out, and viewId then still holds the id of
        // the first missing view for the exception below. Keep the assignment before each lookup.
        AppCompatTextView btnTicketDetails = (AppCompatTextView) LifecycleScopes.findChildViewById(itemView, viewId);

        // If the button is found, proceed to find other UI elements
        if (btnTicketDetails != null) {
            viewId = R.id.clv_date_layout;
            ConstraintLayout clvDateLayout = (ConstraintLayout) LifecycleScopes.findChildViewById(itemView, viewId);

            if (clvDateLayout != null) {
                viewId = R.id.clv_my_ticket_item;
                ConstraintLayout clvMyTicketItem = (ConstraintLayout) LifecycleScopes.findChildViewById(itemView, viewId);

                if (clvMyTicketItem != null) {
                    // The itemView is a CardView, so cast it accordingly
                    CardView cardView = (CardView) itemView;

                    // Find the ImageView for the end side curve of the ticket
                    viewId = R.id.iv_curve_end;
                    AppCompatImageView ivCurveEnd = (AppCompatImageView) LifecycleScopes.findChildViewById(itemView, viewId);

                    if (ivCurveEnd != null) {
                        // Find the ImageView for the start side curve of the ticket
                        viewId = R.id.iv_curve_start;
                        AppCompatImageView ivCurveStart = (AppCompatImageView) LifecycleScopes.findChildViewById(itemView, viewId);

                        if (ivCurveStart != null) {
                            // Find the ImageView for the date icon
                            viewId = R.id.iv_date;
                            AppCompatImageView ivDate = (AppCompatImageView) LifecycleScopes.findChildViewById(itemView, viewId);

                            if (ivDate != null) {
                                // Find the ImageView for the people icon
                                viewId = R.id.iv_people;
                                AppCompatImageView ivPeople = (AppCompatImageView) LifecycleScopes.findChildViewById(itemView, viewId);

                                if (ivPeople != null) {
                                    // Find the TextView for the ticket date
                                    viewId = R.id.tv_date;
                                    AppCompatTextView tvDate = (AppCompatTextView) LifecycleScopes.findChildViewById(itemView, viewId);

                                    if (tvDate != null) {
                                        // Find the TextView for the ticket currency
                                        viewId = R.id.tv_ticket_currency;
                                        AppCompatTextView tvTicketCurrency = (AppCompatTextView) LifecycleScopes.findChildViewById(itemView, viewId);

                                        if (tvTicketCurrency != null) {
                                            // Find the TextView for the ticket price
                                            viewId = R.id.tv_ticket_price;
                                            AppCompatTextView tvTicketPrice = (AppCompatTextView) LifecycleScopes.findChildViewById(itemView, viewId);

                                            if (tvTicketPrice != null) {
                                                // Find the TextView for the ticket price title
                                                viewId = R.id.tv_ticket_price_title;
                                                AppCompatTextView tvTicketPriceTitle = (AppCompatTextView) LifecycleScopes.findChildViewById(itemView, viewId);

                                                if (tvTicketPriceTitle != null) {
                                                    // Find the TextView for the ticket quantity
                                                    viewId = R.id.tv_ticket_quantity;
                                                    AppCompatTextView tvTicketQuantity = (AppCompatTextView) LifecycleScopes.findChildViewById(itemView, viewId);

                                                    if (tvTicketQuantity != null) {
                                                        // Find the TextView for the ticket quantity title
                                                        viewId = R.id.tv_ticket_quantity_title;
                                                        AppCompatTextView tvTicketQuantityTitle = (AppCompatTextView) LifecycleScopes.findChildViewById(itemView, viewId);

                                                        if (tvTicketQuantityTitle != null) {
                                                            // Find the TextView for the ticket title
                                                            viewId = R.id.tv_ticket_title;
                                                            AppCompatTextView tvTicketTitle = (AppCompatTextView) LifecycleScopes.findChildViewById(itemView, viewId);

                                                            if (tvTicketTitle != null) {
                                                                // Find the TextView for the ticket type
                                                                viewId = R.id.tv_ticket_type;
                                                                AppCompatTextView tvTicketType = (AppCompatTextView) LifecycleScopes.findChildViewById(itemView, viewId);

                                                                if (tvTicketType != null) {
                                                                    // Find the View for the separator
                                                                    viewId = R.id.view_separator;
                                                                    View viewSeparator = LifecycleScopes.findChildViewById(itemView, viewId);

                                                                    if (viewSeparator != null) {
                                                                        // Find the View for the ticket
                                                                        viewId = R.id.view_ticket;
                                                                        View viewTicket = LifecycleScopes.findChildViewById(itemView, viewId);

                                                                        if (viewTicket != null) {
                                                                            // All views are found, initialize the binding object and return the ViewHolder
                                                                            ActivityLevelBinding binding = new ActivityLevelBinding(
                                                                                    cardView,
                                                                                    btnTicketDetails,
                                                                                    clvDateLayout,
                                                                                    clvMyTicketItem,
                                                                                    cardView,
                                                                                    ivCurveEnd,
                                                                                    ivCurveStart,
                                                                                    ivDate,
                                                                                    ivPeople,
                                                                                    tvDate,
                                                                                    tvTicketCurrency,
                                                                                    tvTicketPrice,
                                                                                    tvTicketPriceTitle,
                                                                                    tvTicketQuantity,
                                                                                    tvTicketQuantityTitle,
                                                                                    tvTicketTitle,
                                                                                    tvTicketType,
                                                                                    viewSeparator,
                                                                                    viewTicket
                                                                            );

                                                                            // Return the ViewHolder which holds the binding and adapter
                                                                            return new TicketViewHolder(this, binding);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // If any of the views could not be found, throw an exception with the missing resource ID
        String resId = itemView.getResources().getResourceName(viewId);
        // Reached only when some child view is missing. The message names that view's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(resId));
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the checked exception is thrown as it is, without
        // wrapping. The RuntimeException return type exists only so callers can write "throw
        // rethrow(e)" and the compiler treats that path as ending. This method never returns
        // normally.
        throw (T) thrown;
    }
}
