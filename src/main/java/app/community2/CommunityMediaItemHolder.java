package app.community2;

import android.support.v4.media.d_2;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder for a CommunityPostsAdapter item. Its item view is whatever mediaItem.f() returns.
 */
public final class CommunityMediaItemHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_FLAGS = 0;

    public final CommunityPostsAdapter parent;

    public final d_2 mediaItem;

    public CommunityMediaItemHolder(CommunityPostsAdapter communityPostsAdapter, d_2 mediaItem) {
        super(mediaItem.f());
        this.parent = communityPostsAdapter;
        this.mediaItem = mediaItem;
    }
}
