/*
 * Gives typed references to the views of R.layout.fragment_height, including a nested binding for
 * the included toolbar layout. inflate leads into bind, which looks up each view by id in order
 * and throws, naming the first id it cannot find.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

public final class FragmentHeightBinding implements ViewBinding {
    
    @NonNull
    private final ConstraintLayout rootView;
    
    /**
     * Filled from the root view itself rather than by a lookup, so it is the same object that
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout clFragmentHeight;
    
    @NonNull
    public final Group gValue;
    
    @NonNull
    public final ImageView ivSelectHeight;
    
    @NonNull
    public final Button nextButton;
    
    @NonNull
    public final RecyclerView rvPickerHeight;
    
    /**
     * Holds the LayoutAppBarBinding that bind builds from the view found under R.id.toolbar, not
     * that raw View.
     */
    @NonNull
    public final LayoutAppBarBinding toolbar;
    
    @NonNull
    public final TextView tvHeightUnit;
    
    @NonNull
    public final TextView tvHeightValue;
    
    private FragmentHeightBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clFragmentHeight, @NonNull Group gValue,
            @NonNull ImageView ivSelectHeight, @NonNull Button nextButton,
            @NonNull RecyclerView rvPickerHeight, @NonNull LayoutAppBarBinding toolbar,
            @NonNull TextView tvHeightUnit, @NonNull TextView tvHeightValue) {
        this.rootView = rootView;
        this.clFragmentHeight = clFragmentHeight;
        this.gValue = gValue;
        this.ivSelectHeight = ivSelectHeight;
        this.nextButton = nextButton;
        this.rvPickerHeight = rvPickerHeight;
        this.toolbar = toolbar;
        this.tvHeightUnit = tvHeightUnit;
        this.tvHeightValue = tvHeightValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHeightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHeightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the root is added once below. attachToParent true needs
        // a non-null parent there.
        View root = inflater.inflate(R.layout.fragment_height, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHeightBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Here the root is cast before any lookup, so a root that is not a ConstraintLayout
            // fails with ClassCastException before any missing id can be reported.
            ConstraintLayout clFragmentHeight = (ConstraintLayout) rootView;

            id = R.id.g_value;
            Group gValue = ViewBindings.findChildViewById(rootView, id);
            if (gValue == null) {
                break missingId;
            }

            id = R.id.iv_select_height;
            ImageView ivSelectHeight = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectHeight == null) {
                break missingId;
            }

            id = R.id.next_button;
            Button nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.rv_picker_height;
            RecyclerView rvPickerHeight = ViewBindings.findChildViewById(rootView, id);
            if (rvPickerHeight == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Looked up as a plain View, because only the nested binding built next needs a
            // concrete type.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Called only after the null check, so LayoutAppBarBinding.bind never receives null.
            // Anything it throws leaves this method directly, not through the missing-id message
            // below.
            LayoutAppBarBinding binding_toolbar = LayoutAppBarBinding.bind(toolbar);

            id = R.id.tv_height_unit;
            TextView tvHeightUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvHeightUnit == null) {
                break missingId;
            }

            id = R.id.tv_height_value;
            TextView tvHeightValue = ViewBindings.findChildViewById(rootView, id);
            if (tvHeightValue == null) {
                break missingId;
            }

            return new FragmentHeightBinding((ConstraintLayout) rootView, clFragmentHeight, gValue,
                    ivSelectHeight, nextButton, rvPickerHeight, binding_toolbar, tvHeightUnit,
                    tvHeightValue);
        }
        // id still holds the value assigned just before the failing lookup, so the message names
        // that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
