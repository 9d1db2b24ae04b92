/*
 * Gives callers typed, final references to the views of R.layout.fragment_health_apps so they can
 * use them without their own id lookups. Both inflate overloads lead into the three-argument one,
 * which inflates the layout and hands the new root to bind. bind does all the lookups and can also
 * be called directly on a view tree that already exists. It checks each required id in a fixed
 * order, and the first one it cannot find stops the binding with an exception that names that id.
 */
package com.alvedex.sportsforall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvedex.sportsforall.R;

/**
 * Every field is final and set once by the private constructor, which only bind reaches. A caller
 * therefore gets an instance only through inflate or bind and never sees one that is partly
 * filled.
 */
public final class FragmentHealthAppsBinding implements ViewBinding {
    
    /**
     * Kept private and exposed through getRoot. It is the same ConstraintLayout object as
     * clvHealthAppsRoot, because bind casts the same root view for both.
     */
    @NonNull
    private final ConstraintLayout rootView;
    
    @NonNull
    public final AppCompatImageView btnBack;
    
    /**
     * Not found by a child lookup: bind fills it from the root view itself, so it is the same
     * object that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout clvHealthAppsRoot;
    
    @NonNull
    public final Guideline gdlSafeBottom;
    
    @NonNull
    public final Guideline gdlSafeTop;
    
    @NonNull
    public final Spinner healthDefaultSpinner;
    
    @NonNull
    public final AppCompatImageView imgFitBitIcon;
    
    @NonNull
    public final AppCompatImageView imgGoogleFitIcon;
    
    @NonNull
    public final LinearLayoutCompat layoutFitBit;
    
    @NonNull
    public final LinearLayoutCompat layoutGoogleFit;
    
    @NonNull
    public final AppCompatTextView lbGoogleFitConnectedTitle;
    
    @NonNull
    public final AppCompatTextView lblAppsConnectedTitle;
    
    @NonNull
    public final AppCompatTextView lblChooseDefaultTitle;
    
    @NonNull
    public final AppCompatTextView lblFitBitConnectedTitle;
    
    @NonNull
    public final AppCompatTextView lblFitBitTitle;
    
    @NonNull
    public final AppCompatTextView lblGoogleFitTitle;
    
    @NonNull
    public final AppCompatTextView lblHealthAppsTitle;
    
    @NonNull
    public final LinearLayoutCompat llvActivateFitBit;
    
    @NonNull
    public final LinearLayoutCompat llvActivateGoogleFit;
    
    @NonNull
    public final RelativeLayout rlvViews;
    
    @NonNull
    public final NestedScrollView scrollView;
    
    @NonNull
    public final SwitchCompat switchFitBitToggle;
    
    @NonNull
    public final SwitchCompat switchGoogleFitToggle;
    
    /**
     * view1 to view4 and viewBackground are typed as plain View, so any view class under those ids
     * is accepted. The other fields need their declared class, or the assignment in bind fails.
     */
    @NonNull
    public final View view1;
    
    @NonNull
    public final View view2;
    
    @NonNull
    public final View view3;
    
    @NonNull
    public final View view4;
    
    @NonNull
    public final View viewBackground;
    
    /**
     * Takes the views in declaration order. Adding a view means a new field, a new parameter here
     * and a new argument in the call at the end of bind. Many parameters share a type such as
     * AppCompatTextView, so swapped arguments would still compile and bind the wrong view to a
     * field.
     */
    private FragmentHealthAppsBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView btnBack, @NonNull ConstraintLayout clvHealthAppsRoot,
            @NonNull Guideline gdlSafeBottom, @NonNull Guideline gdlSafeTop,
            @NonNull Spinner healthDefaultSpinner, @NonNull AppCompatImageView imgFitBitIcon,
            @NonNull AppCompatImageView imgGoogleFitIcon,
            @NonNull LinearLayoutCompat layoutFitBit, @NonNull LinearLayoutCompat layoutGoogleFit,
            @NonNull AppCompatTextView lbGoogleFitConnectedTitle,
            @NonNull AppCompatTextView lblAppsConnectedTitle,
            @NonNull AppCompatTextView lblChooseDefaultTitle,
            @NonNull AppCompatTextView lblFitBitConnectedTitle,
            @NonNull AppCompatTextView lblFitBitTitle,
            @NonNull AppCompatTextView lblGoogleFitTitle,
            @NonNull AppCompatTextView lblHealthAppsTitle,
            @NonNull LinearLayoutCompat llvActivateFitBit,
            @NonNull LinearLayoutCompat llvActivateGoogleFit, @NonNull RelativeLayout rlvViews,
            @NonNull NestedScrollView scrollView, @NonNull SwitchCompat switchFitBitToggle,
            @NonNull SwitchCompat switchGoogleFitToggle, @NonNull View view1, @NonNull View view2,
            @NonNull View view3, @NonNull View view4, @NonNull View viewBackground) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.clvHealthAppsRoot = clvHealthAppsRoot;
        this.gdlSafeBottom = gdlSafeBottom;
        this.gdlSafeTop = gdlSafeTop;
        this.healthDefaultSpinner = healthDefaultSpinner;
        this.imgFitBitIcon = imgFitBitIcon;
        this.imgGoogleFitIcon = imgGoogleFitIcon;
        this.layoutFitBit = layoutFitBit;
        this.layoutGoogleFit = layoutGoogleFit;
        this.lbGoogleFitConnectedTitle = lbGoogleFitConnectedTitle;
        this.lblAppsConnectedTitle = lblAppsConnectedTitle;
        this.lblChooseDefaultTitle = lblChooseDefaultTitle;
        this.lblFitBitConnectedTitle = lblFitBitConnectedTitle;
        this.lblFitBitTitle = lblFitBitTitle;
        this.lblGoogleFitTitle = lblGoogleFitTitle;
        this.lblHealthAppsTitle = lblHealthAppsTitle;
        this.llvActivateFitBit = llvActivateFitBit;
        this.llvActivateGoogleFit = llvActivateGoogleFit;
        this.rlvViews = rlvViews;
        this.scrollView = scrollView;
        this.switchFitBitToggle = switchFitBitToggle;
        this.switchGoogleFitToggle = switchGoogleFitToggle;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.viewBackground = viewBackground;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHealthAppsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout parameters from a container. Passing false
        // keeps the three-argument path from calling addView on the null parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHealthAppsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so a given parent only supplies layout
        // parameters for the root. Attaching is done separately below, so the root is added
        // exactly once.
        View root = inflater.inflate(R.layout.fragment_health_apps, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns a binding only if every listed id resolves under rootView and otherwise throws.
     * Callers therefore never receive an instance with a null field.
     */
    @NonNull
    public static FragmentHealthAppsBinding bind(@NonNull View rootView) {
        // Holds the id being looked up. Each step assigns it before searching, so after a break it
        // names exactly the view that was not found.
        int id;
        // A labeled block serves as the single exit for every failed lookup. A break skips the
        // return and falls through to the error code below, so no step needs its own throw.
        missingId: {
            id = R.id.btnBack;
            // findChildViewById searches the descendants of rootView and returns null when no view
            // carries the id. The result is cast to the variable's type on assignment, so a view
            // of another class fails with ClassCastException instead of the missing-view message.
            AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            // The root is cast only after btnBack is checked, so a tree missing btnBack reports
            // that id even if its root is not a ConstraintLayout. A root of another class that
            // does have btnBack fails here with ClassCastException.
            ConstraintLayout clvHealthAppsRoot = (ConstraintLayout) rootView;

            id = R.id.gdlSafeBottom;
            Guideline gdlSafeBottom = ViewBindings.findChildViewById(rootView, id);
            if (gdlSafeBottom == null) {
                break missingId;
            }

            id = R.id.gdlSafeTop;
            Guideline gdlSafeTop = ViewBindings.findChildViewById(rootView, id);
            if (gdlSafeTop == null) {
                break missingId;
            }

            // After a failure the message shows the full resource name, whose entry part here is
            // health_default_spinner, not the field name healthDefaultSpinner.
            id = R.id.health_default_spinner;
            Spinner healthDefaultSpinner = ViewBindings.findChildViewById(rootView, id);
            if (healthDefaultSpinner == null) {
                break missingId;
            }

            id = R.id.imgFitBitIcon;
            AppCompatImageView imgFitBitIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgFitBitIcon == null) {
                break missingId;
            }

            id = R.id.imgGoogleFitIcon;
            AppCompatImageView imgGoogleFitIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgGoogleFitIcon == null) {
                break missingId;
            }

            id = R.id.layoutFitBit;
            LinearLayoutCompat layoutFitBit = ViewBindings.findChildViewById(rootView, id);
            if (layoutFitBit == null) {
                break missingId;
            }

            id = R.id.layoutGoogleFit;
            LinearLayoutCompat layoutGoogleFit = ViewBindings.findChildViewById(rootView, id);
            if (layoutGoogleFit == null) {
                break missingId;
            }

            id = R.id.lbGoogleFitConnectedTitle;
            AppCompatTextView lbGoogleFitConnectedTitle = ViewBindings.findChildViewById(rootView, id);
            if (lbGoogleFitConnectedTitle == null) {
                break missingId;
            }

            id = R.id.lblAppsConnectedTitle;
            AppCompatTextView lblAppsConnectedTitle = ViewBindings.findChildViewById(rootView, id);
            if (lblAppsConnectedTitle == null) {
                break missingId;
            }

            id = R.id.lblChooseDefaultTitle;
            AppCompatTextView lblChooseDefaultTitle = ViewBindings.findChildViewById(rootView, id);
            if (lblChooseDefaultTitle == null) {
                break missingId;
            }

            id = R.id.lblFitBitConnectedTitle;
            AppCompatTextView lblFitBitConnectedTitle = ViewBindings.findChildViewById(rootView, id);
            if (lblFitBitConnectedTitle == null) {
                break missingId;
            }

            id = R.id.lblFitBitTitle;
            AppCompatTextView lblFitBitTitle = ViewBindings.findChildViewById(rootView, id);
            if (lblFitBitTitle == null) {
                break missingId;
            }

            id = R.id.lblGoogleFitTitle;
            AppCompatTextView lblGoogleFitTitle = ViewBindings.findChildViewById(rootView, id);
            if (lblGoogleFitTitle == null) {
                break missingId;
            }

            id = R.id.lblHealthAppsTitle;
            AppCompatTextView lblHealthAppsTitle = ViewBindings.findChildViewById(rootView, id);
            if (lblHealthAppsTitle == null) {
                break missingId;
            }

            id = R.id.llvActivateFitBit;
            LinearLayoutCompat llvActivateFitBit = ViewBindings.findChildViewById(rootView, id);
            if (llvActivateFitBit == null) {
                break missingId;
            }

            id = R.id.llvActivateGoogleFit;
            LinearLayoutCompat llvActivateGoogleFit = ViewBindings.findChildViewById(rootView, id);
            if (llvActivateGoogleFit == null) {
                break missingId;
            }

            id = R.id.rlvViews;
            RelativeLayout rlvViews = ViewBindings.findChildViewById(rootView, id);
            if (rlvViews == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.switchFitBitToggle;
            SwitchCompat switchFitBitToggle = ViewBindings.findChildViewById(rootView, id);
            if (switchFitBitToggle == null) {
                break missingId;
            }

            id = R.id.switchGoogleFitToggle;
            SwitchCompat switchGoogleFitToggle = ViewBindings.findChildViewById(rootView, id);
            if (switchGoogleFitToggle == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            id = R.id.view4;
            View view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }

            id = R.id.viewBackground;
            View viewBackground = ViewBindings.findChildViewById(rootView, id);
            if (viewBackground == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. rootView is passed twice, once as the
            // private root and once as clvHealthAppsRoot.
            return new FragmentHealthAppsBinding((ConstraintLayout) rootView, btnBack,
                    clvHealthAppsRoot, gdlSafeBottom, gdlSafeTop, healthDefaultSpinner,
                    imgFitBitIcon, imgGoogleFitIcon, layoutFitBit, layoutGoogleFit,
                    lbGoogleFitConnectedTitle, lblAppsConnectedTitle, lblChooseDefaultTitle,
                    lblFitBitConnectedTitle, lblFitBitTitle, lblGoogleFitTitle, lblHealthAppsTitle,
                    llvActivateFitBit, llvActivateGoogleFit, rlvViews, scrollView,
                    switchFitBitToggle, switchGoogleFitToggle, view1, view2, view3, view4,
                    viewBackground);
        }
        // Only the first missing id in lookup order is reported. getResourceName turns the int id
        // back into its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A mismatch between layout and binding therefore shows up at bind time, not later when a
        // field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
