/*
 * Shows one image full screen. onCreateView inflates the layout, looks up the close button, the
 * image view and two guidelines, and throws a NullPointerException naming the first one that is
 * missing. onViewCreated depends on the binding stored there. It loads imageUrl from the lazily
 * read FullImageViewArgs into the image view with Glide, wires the close button's click handler
 * and the activity's back-press observer, and starts a FullImageViewLoader coroutine.
 */
package com.alvedex.sportsforall.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.ExitAction;
import androidx.fragment.app.FragmentFullImageViewBinding;
import androidx.fragment.app.FragmentProducer;
import androidx.lifecycle.LifecycleOwner;

import com.alvedex.sportsforall.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.base.BaseActivity;
import app.base.BaseFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import util.NullChecks;

import ui.fullimage.FullImageViewArgs;
import ui.fullimage.FullImageViewCallback;
import ui.fullimage.FullImageViewLoader;


import androidx.navigation.NavArgsLazy;

import app.ui.callbacks.NavClickListener;

import app.calendar.widget.CallbackForwarder;

import kotlin.jvm.internal.Reflection;


import scopes.LifecycleScopes;
import kotlinx.coroutines.BuildersKt;

public final class FullImageViewFragment extends BaseFragment {
    public static final int $stable;
    /**
     * Set in onCreateView and read in onViewCreated; it stays null until a view has been created.
     */
    public FragmentFullImageViewBinding binding;
    /**
     * Despite its name, this holds the navigation arguments, resolved on the first getValue() as
     * FullImageViewArgs; onViewCreated reads only their imageUrl.
     */
    public final NavArgsLazy viewModel$delegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(FullImageViewArgs.class), new FragmentProducer(1, this));
    public final ExitAction exitAction = new ExitAction(this, 3);

    static {
        $stable = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        NullChecks.requireNonNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_full_image_view, viewGroup, false);
        // i10 always holds the id of the view being looked up, so when a lookup returns null the
        // exception below names that view.
        int i10 = R.id.ivClose;
        AppCompatImageView appCompatImageView = (AppCompatImageView) LifecycleScopes.findChildViewById(inflate, R.id.ivClose);
        if (appCompatImageView != null) {
            i10 = R.id.ivImage;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) LifecycleScopes.findChildViewById(inflate, R.id.ivImage);
            if (appCompatImageView2 != null) {
                i10 = R.id.safeBottomGuideline;
                Guideline guideline = (Guideline) LifecycleScopes.findChildViewById(inflate, R.id.safeBottomGuideline);
                if (guideline != null) {
                    i10 = R.id.safeTopGuideline;
                    Guideline guideline2 = (Guideline) LifecycleScopes.findChildViewById(inflate, R.id.safeTopGuideline);
                    if (guideline2 != null) {
                        FragmentFullImageViewBinding fragmentFullImageViewBinding = new FragmentFullImageViewBinding((ConstraintLayout) inflate, (Object) appCompatImageView, (Object) appCompatImageView2, (Object) guideline, (Object) guideline2, 11);
                        this.binding = fragmentFullImageViewBinding;
                        ConstraintLayout root = fragmentFullImageViewBinding.getRoot();
                        NullChecks.requireNonNullMessage(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returns null; getResourceName turns the id
        // into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i10)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        NullChecks.requireNonNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The cast throws ClassCastException if the host activity is not a BaseActivity.
        BaseActivity baseActivity = (BaseActivity) requireActivity();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        baseActivity.backPressHandlerInvoker.observe(viewLifecycleOwner, new CallbackForwarder(5, new FullImageViewCallback(this, 0)));
        FragmentFullImageViewBinding fragmentFullImageViewBinding = this.binding;
        if (fragmentFullImageViewBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        Context requireContext = requireContext();
        // fitCenter scales the image to fit entirely inside the view while keeping its aspect
        // ratio, so the whole picture is visible without cropping.
        Glide.with(requireContext).load(((FullImageViewArgs) this.viewModel$delegate.getValue()).imageUrl).fitCenter().into(fragmentFullImageViewBinding.appCompatImageView2);
        fragmentFullImageViewBinding.appCompatImageView.setOnClickListener(new NavClickListener(this, 1));
        // The scope is taken from the fragment itself, not from getViewLifecycleOwner() as in the
        // back-press observer above.
        BuildersKt.launch(LifecycleScopes.lifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FullImageViewLoader(this, null));
    }
}
