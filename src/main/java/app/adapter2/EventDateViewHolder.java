/*
 * Wraps a FragmentForgotPasswordBinding as a RecyclerView row holder, using the binding's root
 * view as the item view.
 */
package app.adapter2;

import app.binding.FragmentForgotPasswordBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class EventDateViewHolder extends RecyclerView.ViewHolder {
    public final FragmentForgotPasswordBinding binding;

    public EventDateViewHolder(FragmentForgotPasswordBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

}
