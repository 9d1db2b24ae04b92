/*
 * Handles the plus and minus taps on a ticket card. Each instance serves one button, with its
 * direction fixed by which constructor made it; it changes the TicketAdapter's shared ticketCount,
 * writes the new value into the card's priceText view, reports it as a string through the
 * adapter's callback and redraws all rows. Lowering stops once the shown value is 1 and dims the
 * icon instead.
 */
package app.adapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.binding.CardLayoutBinding;
import util.NullChecks;

/**
 * Raises (mode 0) or lowers (mode 1) the ticket count shown in the card.
 */
public final class QuantityClickListener implements View.OnClickListener {

    /**
     * 0 raises the count; any other value lowers it. It is set only by the constructors.
     */
    public final int mode;
    public final CardLayoutBinding binding;
    public final TicketAdapter holder;

    /**
     * Binding first, then adapter, gives mode 1, the lowering button.
     */
    public QuantityClickListener(CardLayoutBinding cardLayoutBinding, TicketAdapter ticketAdapter) {
        this.mode = 1;
        this.binding = cardLayoutBinding;
        this.holder = ticketAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                TicketAdapter ticketAdapter = this.holder;
                CardLayoutBinding cardLayoutBinding = this.binding;
                // Increments the adapter's shared count before showing it, so 2 becomes 3 on
                // screen and in the callback; nothing caps the count.
                int count = ++ticketAdapter.ticketCount;
                ((AppCompatTextView) cardLayoutBinding.priceText).setText(String.valueOf(count));
                ticketAdapter.callback.updateTicketCount(String.valueOf(ticketAdapter.ticketCount));
                ticketAdapter.notifyDataSetChanged();
                return;
            }
            default: {
                CardLayoutBinding cardLayoutBinding2 = this.binding;
                TicketAdapter ticketAdapter2 = this.holder;
                AppCompatTextView appCompatTextView = (AppCompatTextView) cardLayoutBinding2.priceText;
                // The floor is read from the shown text, not from ticketCount: at "1" nothing
                // changes and the icon is dimmed to alpha 63 of 255, so while the text matches the
                // count it never drops below 1.
                if (!NullChecks.equal(appCompatTextView.getText(), "1")) {
                    appCompatTextView.setText(String.valueOf(--ticketAdapter2.ticketCount));
                    ticketAdapter2.callback.updateTicketCount(String.valueOf(ticketAdapter2.ticketCount));
                    ticketAdapter2.notifyDataSetChanged();
                } else {
                    ((AppCompatImageView) cardLayoutBinding2.iconImage).setImageAlpha(63);
                }
                return;
            }
        }
    }

    /**
     * Adapter first, then binding, gives mode 0, the raising button.
     */
    public QuantityClickListener(TicketAdapter ticketAdapter, CardLayoutBinding cardLayoutBinding) {
        this.mode = 0;
        this.holder = ticketAdapter;
        this.binding = cardLayoutBinding;
    }
}
