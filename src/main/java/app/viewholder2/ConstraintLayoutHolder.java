/*
 * RecyclerView item holder whose item view is the payment binding's root cast to ConstraintLayout;
 * the cast throws if the root is any other type, and the binding is kept in a public field.
 */
package app.viewholder2;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.JalvaNorPaymentBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ConstraintLayoutHolder extends RecyclerView.ViewHolder {
    public final JalvaNorPaymentBinding binding;

    public ConstraintLayoutHolder(JalvaNorPaymentBinding jalvaNorPaymentBinding) {
        super((ConstraintLayout) jalvaNorPaymentBinding.root);
        this.binding = jalvaNorPaymentBinding;
    }
}
