/*
 * Holds a video health cell's binding and sends clicks on its constraint layout to a
 * DispatchClickListener built with code 3, the adapter and this holder.
 */
package app.click;

import app.adapters.MultiViewAdapter;

import binding.CellVideoHealthItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class MoreViewHolder extends RecyclerView.ViewHolder {
    public static final int TYPE = 0;
    
    public final CellVideoHealthItemBinding binding;
    
    public MoreViewHolder(MultiViewAdapter parent, CellVideoHealthItemBinding binding) {
        super(binding.root);
        this.binding = binding;

        binding.constraintLayout.setOnClickListener(new DispatchClickListener(3, parent, this));
    }
}
