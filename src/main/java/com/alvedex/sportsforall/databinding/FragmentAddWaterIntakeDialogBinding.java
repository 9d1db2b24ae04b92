/*
 * Binds fragment_add_water_intake_dialog: bind requires the quantity field and the add-or-update
 * button, throwing NullPointerException naming the first missing id, then fills the title and unit
 * labels and the four short-named aliases on the new binding. Because those are set after
 * construction, the six are plain mutable fields rather than final ones.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.alvedex.sportsforall.R;

/**
 * View binding of fragment_add_water_intake_dialog.xml: the views the screen's code reads, by id.
 */
public final class FragmentAddWaterIntakeDialogBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatEditText etQuantity;
    public final TextView btnAddOrUpdate;
    /** The dialog's title and unit labels; with the quantity and the button also under the names LocaleUpdateCallback reads (e title, d quantity, f unit, c button). */
    public TextView tvTitle, tvUnit;
    public View e, d, f, c;

    private FragmentAddWaterIntakeDialogBinding(ConstraintLayout rootView, AppCompatEditText etQuantity, TextView btnAddOrUpdate) {
        this.rootView = rootView;
        this.etQuantity = etQuantity;
        this.btnAddOrUpdate = btnAddOrUpdate;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentAddWaterIntakeDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAddWaterIntakeDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater returns the dialog root itself, since attaching is done separately.
        View root = inflater.inflate(R.layout.fragment_add_water_intake_dialog, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static FragmentAddWaterIntakeDialogBinding bind(View rootView) {
        AppCompatEditText etQuantity = rootView.findViewById(R.id.etQuantity);
        if (etQuantity == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.etQuantity));
        TextView btnAddOrUpdate = rootView.findViewById(R.id.btnAddOrUpdate);
        if (btnAddOrUpdate == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btnAddOrUpdate));
        FragmentAddWaterIntakeDialogBinding binding = new FragmentAddWaterIntakeDialogBinding((ConstraintLayout) rootView, etQuantity, btnAddOrUpdate);
        // tvTitle and tvUnit are looked up without a check, so a layout lacking either leaves that
        // label and its alias e or f null; the chained assignment stores the same view in both
        // fields.
        binding.e = binding.tvTitle = rootView.findViewById(R.id.tvTitle);
        binding.f = binding.tvUnit = rootView.findViewById(R.id.tvUnit);
        // d and c point at the required views, so unlike e and f they are never null.
        binding.d = etQuantity;
        binding.c = btnAddOrUpdate;
        return binding;
    }
}
