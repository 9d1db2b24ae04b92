package app.slots;

import android.view.View;

import androidx.fragment.app.f_2;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.MultiViewAdapter;
import app.click.DispatchClickListener;

/** Row holder of the booking time slots; a click on the row selects its slot. */
public final class SlotViewHolder extends RecyclerView.ViewHolder {
    public final MultiViewAdapter owner;
    public final f_2 binding;

    public SlotViewHolder(MultiViewAdapter owner, f_2 binding) {
        super(binding.e());
        this.owner = owner;
        this.binding = binding;
        ((View) binding.c).setOnClickListener(new DispatchClickListener(19, owner, this));
    }
}
