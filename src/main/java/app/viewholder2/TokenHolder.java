package app.viewholder2;

import android.support.v4.media.d_2;

import androidx.recyclerview.widget.RecyclerView;

public final class TokenHolder extends RecyclerView.ViewHolder {
    public final d_2 binding;

    /**
     * Passes binding.f() up as the holder's view and keeps the binding for later use.
     */
    public TokenHolder(d_2 binding) {
        super(binding.f());
        this.binding = binding;
    }
}
