package communities.search.tasks;

import com.alvedex.sportsforall.api.community.data.CommunitySearchModel;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The model and callback fields are not set in the constructor, so they start null.
 */
public final class SearchViewHolder extends RecyclerView.ViewHolder {
    public kotlin.jvm.functions.Function1 callback;
    public final androidx.fragment.app.ExitAction listener;
    public CommunitySearchModel model;
    public final android.support.v4.media.d_2 holder;

    public SearchViewHolder(android.support.v4.media.d_2 binding) {
        super(binding.f());
        this.holder = binding;
        this.listener = new androidx.fragment.app.ExitAction(this, 19);
    }
}
