package app.slots;

import android.view.View;

import androidx.fragment.app.FourViewBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.MultiViewAdapter;
import app.click.DispatchClickListener;

/** Row holder of the booking time slots; a click on the row selects its slot. */
public final class SlotViewHolder extends RecyclerView.ViewHolder {
    public final MultiViewAdapter owner;
    public final FourViewBinding binding;

    public SlotViewHolder(MultiViewAdapter owner, FourViewBinding binding) {
        super(binding.e());
        this.owner = owner;
        this.binding = binding;
        ((View) binding.c).setOnClickListener(new DispatchClickListener(19, owner, this));
    }
}
