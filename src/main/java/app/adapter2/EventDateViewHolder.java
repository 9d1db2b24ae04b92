package app.adapter2;

import app.binding.FragmentForgotPasswordBinding;

import app.recycler.BaseViewHolder;

/**
 * Keeps the binding so bind code can reach its views; the row's root view is binding.rootLayout.
 */
public final class EventDateViewHolder extends BaseViewHolder {
    public final FragmentForgotPasswordBinding binding;

    public EventDateViewHolder(FragmentForgotPasswordBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }

}
