/*
 * View holder for one community search result row; it keeps the bound model so a later tap can
 * pass it on.
 */
package communities.search.tasks;

import com.alvedex.sportsforall.api.community.data.CommunitySearchModel;

import androidx.recyclerview.widget.RecyclerView;

public final class SearchViewHolder extends RecyclerView.ViewHolder {
    public kotlin.jvm.functions.Function1 callback;
    public final androidx.fragment.app.ExitAction listener;
    /**
     * Replaced on each bind because holders are reused for other rows, so it matches the row
     * currently shown.
     */
    public CommunitySearchModel model;
    public final android.support.v4.media.SevenViewBinding holder;

    public SearchViewHolder(android.support.v4.media.SevenViewBinding binding) {
        super(binding.f());
        this.holder = binding;
        this.listener = new androidx.fragment.app.ExitAction(this, 19);
    }

    /**
     * Shows one search result (name, location, member count, image); a tap hands the result's model
     * to the callback (NavClickListener kind 12).
     */
    public final void bind(CommunitySearchModel model) {
        // Stored before the views are filled; the member count below is shown as plain decimal
        // text.
        this.model = model;
        ((android.widget.TextView) holder.h).setText(model.getName());
        ((android.widget.TextView) holder.g).setText(model.getLocation());
        ((android.widget.TextView) holder.i).setText(String.valueOf(model.getMembers_count()));
        // Glide ties the request to the view, so loading into a recycled row replaces the earlier
        // request for that image view.
        com.bumptech.glide.Glide.with(holder.d).load(model.getImage()).into((android.widget.ImageView) holder.d);
        // A new click listener is set on every bind, replacing the one from the previous row.
        itemView.setOnClickListener(new app.ui.callbacks.NavClickListener(this, 12));
    }
}
