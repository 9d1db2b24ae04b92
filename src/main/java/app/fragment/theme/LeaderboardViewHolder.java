package app.fragment.theme;

import android.content.Context;

import app.binding.ClientBuilder;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder for a leaderboard cell. It holds the cell's view binding
 * and the context used to load the profile pictures.
 */
public final class LeaderboardViewHolder extends RecyclerView.ViewHolder {

    public final ClientBuilder binding;
    public final Context context;

    /**
     * The base class receives the binding's host view as the item view. A null context is
     * rejected.
     */
    public LeaderboardViewHolder(ClientBuilder clientBuilder, Context context) {
        super(clientBuilder.getHost());
        Intrinsics.checkNotNullParameter(context, "context");
        this.binding = clientBuilder;
        this.context = context;
    }
}
