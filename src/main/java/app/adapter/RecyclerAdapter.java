package app.adapter;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.Adapter whose subclasses take the parent as the RecyclerView itself (the list hands
 * itself in as the parent, so the cast holds).
 */
public abstract class RecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }

    public abstract RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType);
}
