package tickets;

import android.view.View;

import androidx.fragment.app.FourViewBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.click.DispatchClickListener;
import app.click.MultiTypeAdapter;

/** Date cell of a booking date strip; a click on the cell selects its date. */
public final class EventTicketDateViewHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter parent;
    public final FourViewBinding binding;

    public EventTicketDateViewHolder(MultiTypeAdapter parent, FourViewBinding binding) {
        super(binding.d());
        this.parent = parent;
        this.binding = binding;
        ((View) binding.f).setOnClickListener(new DispatchClickListener(18, parent, this));
    }
}
