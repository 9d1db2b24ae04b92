/*
 * RecyclerView item holder that passes binding.f() to the ViewHolder constructor as its item view
 * and keeps the binding in a public field.
 */
package app.viewholder2;

import android.support.v4.media.SevenViewBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class TokenHolder extends RecyclerView.ViewHolder {
    public final SevenViewBinding binding;

    public TokenHolder(SevenViewBinding binding) {
        super(binding.f());
        this.binding = binding;
    }
}
