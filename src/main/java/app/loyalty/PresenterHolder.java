/*
 * Row holder for a LicensesBinding: the binding's root becomes the item view, and the binding is
 * kept for reaching child views.
 */
package app.loyalty;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import licenses.LicensesBinding;

public final class PresenterHolder extends RecyclerView.ViewHolder {
    public final LicensesBinding presenter;

    public PresenterHolder(LicensesBinding licensesBinding, Context context) {
        super(licensesBinding.getRoot());
        this.presenter = licensesBinding;
    }
}
