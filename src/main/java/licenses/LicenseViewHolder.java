/*
 * Binds one licence row: the binding's root becomes the item view, and clicks are read from the
 * owning adapter.
 */
package licenses;

import androidx.recyclerview.widget.RecyclerView;

import app.communities.SuggestedCommunityAndLicenseAdapter;
import kotlin.jvm.functions.Function1;

/**
 * Row of the expired licenses list. Clicks go to the adapter's click listener.
 */
public final class LicenseViewHolder extends RecyclerView.ViewHolder {
    public final SuggestedCommunityAndLicenseAdapter adapter;
    public final LicensesBinding binding;

    public LicenseViewHolder(SuggestedCommunityAndLicenseAdapter adapter, LicensesBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }

    /**
     * Fetches the adapter's click listener on every call, so a listener that was replaced after
     * this holder was built is still the one used.
     */
    public final Function1 getListener() {
        return adapter.getClickListener();
    }
}
