/*
 * Keeps the video card binding for kind 0 rows of MultiTypeAdapter and sends card clicks to a
 * DispatchClickListener built with code 0, the adapter and this holder.
 */
package app.click;

import binding.CellVideoHealthItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class TelvaRaViewHolder extends RecyclerView.ViewHolder {
    public final CellVideoHealthItemBinding binding;

    public TelvaRaViewHolder(MultiTypeAdapter adapter, CellVideoHealthItemBinding binding) {
        super(binding.root);
        this.binding = binding;

        binding.constraintLayout.setOnClickListener(new DispatchClickListener(0, adapter, this));
    }
}
