package paging;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The "loading more" row at the end of a paged list; binding it asks for the next page. */
public final class LoadMoreViewHolder extends RecyclerView.ViewHolder {
    public LoadMoreViewHolder(View itemView) {
        super(itemView);
    }
}
