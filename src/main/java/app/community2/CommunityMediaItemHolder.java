/*
 * RecyclerView view holder for a feed cell that keeps the cell binding and the
 * CommunityPostsAdapter that owns it.
 */
package app.community2;

import com.alvedex.sportsforall.databinding.CellCommunityFeedBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class CommunityMediaItemHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_FLAGS = 0;

    public final CommunityPostsAdapter parent;

    public final CellCommunityFeedBinding mediaItem;

    public CommunityMediaItemHolder(CommunityPostsAdapter communityPostsAdapter, CellCommunityFeedBinding mediaItem) {
        // The binding's root becomes the holder's itemView, which RecyclerView requires before any
        // binding happens.
        super(mediaItem.getRoot());
        this.parent = communityPostsAdapter;
        this.mediaItem = mediaItem;
    }
}
