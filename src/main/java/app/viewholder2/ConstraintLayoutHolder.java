package app.viewholder2;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.JalvaNorPaymentBinding;

import v1.c1_2;

public final class ConstraintLayoutHolder extends c1_2 {
    public final JalvaNorPaymentBinding binding;

    /**
     * The binding's root must be a ConstraintLayout, or the cast throws ClassCastException here.
     */
    public ConstraintLayoutHolder(JalvaNorPaymentBinding jalvaNorPaymentBinding) {
        super((ConstraintLayout) jalvaNorPaymentBinding.root);
        this.binding = jalvaNorPaymentBinding;
    }
}
