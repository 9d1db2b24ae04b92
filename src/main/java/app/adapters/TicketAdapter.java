/*
 * Builds and fills ticket rows for a RecyclerView, one per EventTicketItem in the list given to
 * the constructor. onCreateViewHolder looks up each required child of the inflated ticket card and
 * packs them into a CardLayoutBinding. It saves the card's original background in a view tag and
 * wraps it all in a TicketViewHolder that keeps a reference back to this adapter. onBindViewHolder
 * localizes the row for AppConfig.language and shows the item's price, title and type color. It
 * reads the shared fields ticketCount, selectedPosition and visibleFlag for the counter text and
 * for whether the extra content shows, so every row shows the same count and only the row at
 * selectedPosition can expand.
 */
package app.adapters;

import a9.ArgumentChecks;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardLayoutBinding;

import androidx.core.content.res.ResourcesCompat;

import core.AppConfig;

import app.eventbooking.TicketCountUpdater;

import typefaces.TypefaceHelper;

import scopes.LifecycleScopes;

import locale.LocaleUtils;

import app.model3.EventTicketItem;

import v1.RecyclerAdapter;

import f.HashUtils;

import com.alvedex.sportsforall.R;

import java.util.ArrayList;

import util.NullChecks;

public final class TicketAdapter extends RecyclerAdapter {

    /**
     * Read by position in onBindViewHolder and sized in getItemCount; the adapter keeps the
     * caller's list itself, so changes to it appear only after the caller notifies the adapter.
     */
    public final ArrayList<EventTicketItem> tickets;
    public final TicketCountUpdater callback;
    public String language;
    /**
     * Position of the row whose content layout is shown; the starting -1 matches no row position,
     * since those are 0 or more, so every row starts collapsed.
     */
    public int selectedPosition;
    /**
     * Compared with the HealthState tags when each TicketViewHolder is built, so a change reaches
     * only holders created afterwards, not rows already on screen.
     */
    public String themeColor;
    /**
     * Shown in every row's counter label; it starts at 1 and is one value for the whole adapter,
     * not one per ticket.
     */
    public int ticketCount;
    /**
     * When this is 1 the content layout stays hidden even on the selected row; the default 0 does
     * not hide it.
     */
    public int visibleFlag;

    public TicketAdapter(FragmentActivity activity, ArrayList<EventTicketItem> tickets, TicketCountUpdater listener) {
        this.tickets = tickets;
        this.callback = listener;
        this.selectedPosition = -1;
        this.ticketCount = 1;
        this.themeColor = "";
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        // Creates the row view from cell_event_ticket_item under parent; every lookup below
        // searches this view.
        View view = HashUtils.inflate(parent, "parent", R.layout.cell_event_ticket_item,
                parent, false);
        // i always holds the id being looked up, so when a lookup fails the throw after the chain
        // can name the missing view.
        int i = R.id.clv_event_ticket_root;
        ConstraintLayout eventTicketRoot = (ConstraintLayout) LifecycleScopes.findChildView(view, R.id.clv_event_ticket_root);
        if (eventTicketRoot != null) {
            // The inflated view itself is cast to CardView, so the layout's top element must be a
            // CardView or this throws ClassCastException; it is passed to the binding both first
            // and third.
            CardView cardView = (CardView) view;
            i = R.id.clv_ticket_counter;
            ConstraintLayout ticketCounter = (ConstraintLayout) LifecycleScopes.findChildView(view, R.id.clv_ticket_counter);
            if (ticketCounter != null) {
                i = R.id.clv_ticket_price_details;
                ConstraintLayout ticketPriceDetails = (ConstraintLayout) LifecycleScopes.findChildView(view, R.id.clv_ticket_price_details);
                if (ticketPriceDetails != null) {
                    i = R.id.imgDecrementCount;
                    AppCompatImageView imgDecrementCount = (AppCompatImageView) LifecycleScopes.findChildView(view, R.id.imgDecrementCount);
                    if (imgDecrementCount != null) {
                        i = R.id.imgIncrementCount;
                        AppCompatImageView imgIncrementCount = (AppCompatImageView) LifecycleScopes.findChildView(view, R.id.imgIncrementCount);
                        if (imgIncrementCount != null) {
                            i = R.id.iv_app_logo;
                            AppCompatImageView appLogo = (AppCompatImageView) LifecycleScopes.findChildView(view, R.id.iv_app_logo);
                            if (appLogo != null) {
                                i =R.id.iv_curve_end;
                                AppCompatImageView curveEnd = (AppCompatImageView) LifecycleScopes.findChildView(view, R.id.iv_curve_end);
                                if (curveEnd != null) {
                                    i =R.id.iv_curve_start;
                                    AppCompatImageView curveStart = (AppCompatImageView) LifecycleScopes.findChildView(view, R.id.iv_curve_start);
                                    if (curveStart != null) {
                                        i = R.id.iv_people;
                                        AppCompatImageView people = (AppCompatImageView) LifecycleScopes.findChildView(view, R.id.iv_people);
                                        if (people != null) {
                                            i = R.id.iv_scissors;
                                            AppCompatImageView scissors = (AppCompatImageView) LifecycleScopes.findChildView(view, R.id.iv_scissors);
                                            if (scissors != null) {
                                                i = R.id.lblTicketCount;
                                                AppCompatTextView lblTicketCount = (AppCompatTextView) LifecycleScopes.findChildView(view, R.id.lblTicketCount);
                                                if (lblTicketCount != null) {
                                                    i = R.id.tv_ticket_currency;
                                                    AppCompatTextView ticketCurrency = (AppCompatTextView) LifecycleScopes.findChildView(view, R.id.tv_ticket_currency);
                                                    if (ticketCurrency != null) {
                                                        i = R.id.tv_ticket_price;
                                                        AppCompatTextView ticketPrice = (AppCompatTextView) LifecycleScopes.findChildView(view, R.id.tv_ticket_price);
                                                        if (ticketPrice != null) {
                                                            i = R.id.tv_ticket_price_title;
                                                            AppCompatTextView ticketPriceTitle = (AppCompatTextView) LifecycleScopes.findChildView(view, R.id.tv_ticket_price_title);
                                                            if (ticketPriceTitle != null) {
                                                                i = R.id.tv_ticket_type;
                                                                AppCompatTextView ticketType = (AppCompatTextView) LifecycleScopes.findChildView(view, R.id.tv_ticket_type);
                                                                if (ticketType != null) {
                                                                    i =R.id.view_separator;
                                                                    View viewSeparator = LifecycleScopes.findChildView(view, R.id.view_separator);
                                                                    // The separator is the last required view, so
                                                                    // reaching the body means all sixteen lookups
                                                                    // returned non-null views.
                                                                    if (viewSeparator != null){
                                                                        // Argument order must match the binding's
                                                                        // constructor; the views follow the lookup order,
                                                                        // with the card first and again third.
                                                                        CardLayoutBinding binding = new CardLayoutBinding(cardView, eventTicketRoot, cardView, ticketCounter, ticketPriceDetails, imgDecrementCount, imgIncrementCount, appLogo, curveEnd, curveStart, people, scissors, lblTicketCount, ticketCurrency, ticketPrice, ticketPriceTitle, ticketType, viewSeparator);
                                                                        Drawable rootBackground = binding.rootLayout.getBackground();
                                                                        // Stores the background's ConstantState rather than
                                                                        // the drawable so each bind can make a fresh copy
                                                                        // and undo a type color a recycled row was given; a
                                                                        // missing background is stored as null.
                                                                        binding.rootLayout.setTag(R.id.clv_event_ticket_root, rootBackground == null ? null : rootBackground.getConstantState());
                                                                        // The holder gets this adapter so its listeners and
                                                                        // constructor can reach the shared count, selection
                                                                        // and theme.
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
        // Reached only when a lookup returned null, and i still holds that id; a layout without
        // iv_scissors, for example, fails with that resource's full name.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only TicketViewHolder.
        TicketViewHolder viewHolder = (TicketViewHolder) holder;

        // The element passes a null check, whose message names the list get call, before it is
        // cast.
        Object tempObj = tickets.get(position);
        NullChecks.requireNonNullMessage(tempObj, "get(...)");

        EventTicketItem ticketItem = (EventTicketItem) tempObj;

        // Language, resources and layout direction come from AppConfig on every bind, so rows
        // rebound after a language change pick up the new one.
        LocaleUtils localeUtils = AppConfig.localeUtils;
        String appLang = AppConfig.language;
        Resources appResources = LocaleUtils.getResources(appLang);
        int direction = LocaleUtils.getLayoutDirection(appLang);

        // Each view below is reached through the binding's own field names, and each text view
        // gets the typeface for the current language.
        CardLayoutBinding binding = viewHolder.binding;

        ((CardView) binding.headerCard).setLayoutDirection(direction);
        ((AppCompatImageView) binding.favoriteImage).setRotationY(!NullChecks.equal(AppConfig.language, "en") ? 180.0f : 0.0f);
        AppCompatTextView tvNote = (AppCompatTextView) binding.noteText;
        tvNote.setTypeface(TypefaceHelper.getTypeface(appLang));

        // The price heading comes from the resources for the current language rather than the
        // default ones.
        ArgumentChecks.setLocalizedText(appResources, R.string.ticket_price_title, (AppCompatTextView) binding.statusText, appLang);

        AppCompatTextView tvPrice = (AppCompatTextView) binding.actionText;
        Integer ticketPrice = ticketItem.price;
        // A null price gives empty text, 0 gives the localized free label, and anything else gives
        // its digits: 250 shows "250", while 0 shows the free_price string.
        tvPrice.setText(ticketPrice == null ? "" : ticketPrice != 0 ? String.valueOf(ticketPrice) : localeUtils.getString(R.string.free_price));
        tvPrice.setTypeface(TypefaceHelper.getTypeface(appLang));

        AppCompatTextView tvCurrency = (AppCompatTextView) binding.detailText;
        tvCurrency.setText(appResources.getString(R.string.txt_currency));
        // The currency shows only beside a numeric price, never beside the free label or an empty
        // price.
        tvCurrency.setVisibility((ticketPrice != null && ticketPrice != 0) ? View.VISIBLE : View.GONE);
        tvCurrency.setTypeface(TypefaceHelper.getTypeface(appLang));

        AppCompatTextView tvCount = (AppCompatTextView) binding.priceText;
        // The count comes from the adapter, not from ticketItem, so after ticketCount changes each
        // rebound row shows the same number.
        tvCount.setText(String.valueOf(viewHolder.adapter.ticketCount));
        tvCount.setTypeface(TypefaceHelper.getTypeface(appLang));

        String ticketTitle = ticketItem.title;
        // A missing title shows as blank text, not as text left from the item this recycled row
        // showed before.
        if (ticketTitle == null) {
            ticketTitle = "";
        }
        tvNote.setText(ticketTitle);

        String productType = ticketItem.type;
        Drawable.ConstantState rootBackgroundState = (Drawable.ConstantState) binding.rootLayout.getTag(R.id.clv_event_ticket_root);
        // Puts back a fresh copy of the background saved at creation before any type color, so a
        // row recycled from a gold ticket does not keep gold for an item of another type.
        binding.rootLayout.setBackground(rootBackgroundState == null ? null : rootBackgroundState.newDrawable());
        if (productType != null) {
            // The hash only narrows the case, and equals confirms it, because different strings
            // can share a hash code. A null or unlisted type sets no color, so the row keeps
            // the layout's own background, restored above.
            switch (productType.hashCode()) {
                case 3151468: // free
                    if (productType.equals("free")) {
                        binding.rootLayout.setBackgroundColor(ResourcesCompat.getColor(appResources, R.color.ticket_type_free, null));
                    }
                    break;
                case 3178592: // gold
                    if (productType.equals("gold")) {
                        binding.rootLayout.setBackgroundColor(ResourcesCompat.getColor(appResources, R.color.ticket_type_gold, null));
                    }
                    break;
                case -1039745817: // normal
                    if (productType.equals("normal")) {
                        binding.rootLayout.setBackgroundColor(ResourcesCompat.getColor(appResources, R.color.ticket_type_normal, null));
                    }
                    break;
            }
        }

        ConstraintLayout contentLayout = (ConstraintLayout) binding.contentLayout;

        // Both branches set visibility because a recycled row keeps whatever it had before; with
        // selectedPosition 2 and visibleFlag 0, row 2 expands and every other row collapses.
        if (viewHolder.adapter.selectedPosition == viewHolder.getBindingAdapterPosition() && viewHolder.adapter.visibleFlag != 1) {
            contentLayout.setVisibility(View.VISIBLE);
        } else {
            contentLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // One row per list element; an empty list shows no rows.
        return tickets.size();
    }
}
