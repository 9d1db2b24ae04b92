/*
 * Holds a banner row's view binding and a reference back to its adapter. The bind step reads the
 * adapter's theme through this holder and passes the adapter to the click listener.
 */
package app.discover.actions;

import androidx.cardview.widget.CardView;

import app.ui.tickets.ApiCall;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder for one banner of the discover screen.
 */
public final class DiscoverBannerViewHolder extends RecyclerView.ViewHolder {

    public final ApiCall binding;

    public final DiscoverAdapter adapter;

    public static final int VIEW_TYPE_BANNER = 0;

    /**
     * Both branches cast the binding's root to CardView, so any variant works only if its root is
     * a CardView; any other root type fails with ClassCastException.
     */
    private static CardView cardViewOf(ApiCall viewBinding) {
        switch (viewBinding.variant) {
            default:
                CardView root = (CardView) viewBinding.root;
                return root;
            case 6:
                CardView root2 = (CardView) viewBinding.root;
                return root2;
        }
    }

    public DiscoverBannerViewHolder(DiscoverAdapter adapter, ApiCall binding) {
        // The static helper runs inside the super call because the root must be passed as the item
        // view before any field is set.
        super(cardViewOf(binding));
        this.adapter = adapter;
        this.binding = binding;
    }
}
