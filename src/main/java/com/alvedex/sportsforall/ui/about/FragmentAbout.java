/*
 * Backs the About screen. onCreate registers a back-press callback with the activity's dispatcher.
 * onCreateView inflates the layout, stores its twelve required child views and the root in a
 * ClientBuilder binding, and throws on the first missing view. onViewCreated needs that binding:
 * it observes the activity's back-press events, sets a click handler on the binding's mediaSetting
 * view, and starts AboutFragmentCollector. onResume logs a screen view whenever a context is
 * available.
 */
package com.alvedex.sportsforall.ui.about;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.BackPressHandler;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.ExitAction;
import androidx.lifecycle.LifecycleOwner;

import com.alvedex.sportsforall.R;
import com.alvedex.utils.AppBarImageView;
import com.google.android.material.imageview.ShapeableImageView;

import app.about.ui.AboutFragmentCollector;
import app.about.ui.ThemeApplier;
import app.about.ui.UiCallback;

import app.callbacks2.HealthState;

import app.base.BaseActivity;
import app.base.BaseFragment;

import app.binding.ClientBuilder;

import kotlin.jvm.internal.Intrinsics;

import app.ui.callbacks.NavClickListener;

import app.calendar.widget.CallbackForwarder;

import scopes.LifecycleScopes;
import kotlinx.coroutines.BuildersKt;

public final class FragmentAbout extends BaseFragment {
    public static final int $stable;
    /**
     * Assigned in onCreateView and required by onViewCreated, which throws if it is still unset.
     */
    public ClientBuilder binding;
    public final ExitAction backCallback = new ExitAction(this, 4);
    public final ThemeApplier tracker = new ThemeApplier(this);

    static {
        $stable = 0;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BackPressHandler backPressHandler = new BackPressHandler(this, 3);
        // With the fragment as owner, the dispatcher enables the callback only while the fragment
        // is at least started and removes it when the fragment is destroyed, so it needs no manual
        // unregistration.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, backPressHandler);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_about, viewGroup, false);
        // i10 is updated before each lookup, so when a lookup returns null the exception names
        // exactly that view; the checks run in the order written and stop at the first failure.
        int i10 = R.id.aboutLogo;
        AppCompatImageView appCompatImageView = (AppCompatImageView) LifecycleScopes.findChildViewById(inflate, R.id.aboutLogo);
        if (appCompatImageView != null) {
            i10 = R.id.aboutTitle;
            TextView textView = (TextView) LifecycleScopes.findChildViewById(inflate, R.id.aboutTitle);
            if (textView != null) {
                i10 = R.id.appbarTextureImage;
                AppBarImageView appBarImageView = (AppBarImageView) LifecycleScopes.findChildViewById(inflate, R.id.appbarTextureImage);
                if (appBarImageView != null) {
                    i10 = R.id.backButton;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) LifecycleScopes.findChildViewById(inflate, R.id.backButton);
                    if (appCompatImageView2 != null) {
                        i10 = R.id.bannerView;
                        ShapeableImageView shapeableImageView = (ShapeableImageView) LifecycleScopes.findChildViewById(inflate, R.id.bannerView);
                        if (shapeableImageView != null) {
                            i10 = R.id.content;
                            TextView textView2 = (TextView) LifecycleScopes.findChildViewById(inflate, R.id.content);
                            if (textView2 != null) {
                                i10 = R.id.contentScrollLayout;
                                NestedScrollView nestedScrollView = (NestedScrollView) LifecycleScopes.findChildViewById(inflate, R.id.contentScrollLayout);
                                if (nestedScrollView != null) {
                                    i10 = R.id.cornerArtBg;
                                    View findChildViewById = LifecycleScopes.findChildViewById(inflate, R.id.cornerArtBg);
                                    if (findChildViewById != null) {
                                        i10 = R.id.safeBottomGuideline;
                                        Guideline guideline = (Guideline) LifecycleScopes.findChildViewById(inflate, R.id.safeBottomGuideline);
                                        if (guideline != null) {
                                            i10 = R.id.safeTopGuideline;
                                            Guideline guideline2 = (Guideline) LifecycleScopes.findChildViewById(inflate, R.id.safeTopGuideline);
                                            if (guideline2 != null) {
                                                i10 = R.id.titleText;
                                                TextView textView3 = (TextView) LifecycleScopes.findChildViewById(inflate, R.id.titleText);
                                                if (textView3 != null) {
                                                    i10 = R.id.toolBarLayout;
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) LifecycleScopes.findChildViewById(inflate, R.id.toolBarLayout);
                                                    if (constraintLayout != null) {
                                                        // The binding is stored before the root is returned,
                                                        // so it is already set when onViewCreated runs;
                                                        // build() yields the inflated root that becomes the
                                                        // fragment's view.
                                                        ConstraintLayout build = (binding = new ClientBuilder((ConstraintLayout) inflate, appCompatImageView, textView, appBarImageView, appCompatImageView2, shapeableImageView, textView2, nestedScrollView, findChildViewById, guideline, guideline2, textView3, constraintLayout)).build();
                                                        Intrinsics.checkNotNullExpressionValue(build, "getRoot(...)");
                                                        return build;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the twelve lookups returns null; getResourceName turns the id
        // into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i10)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        // getContext() is null while the fragment is detached, and then nothing is logged;
        // otherwise the screen view is logged on every resume, including returns from other
        // screens.
        Context contextOrNull = getContext();
        if (contextOrNull != null) {
            HealthState.logScreenView(contextOrNull, "About QSFA Screen");
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The cast throws ClassCastException if the host activity is not a BaseActivity.
        BaseActivity baseActivity = (BaseActivity) requireActivity();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        UiCallback uiCallback = new UiCallback(this, 0);
        baseActivity.backPressHandlerInvoker.observe(viewLifecycleOwner, new CallbackForwarder(7, uiCallback));
        // binding is null only if onCreateView never ran or never finished;
        // throwUninitializedPropertyAccessException always throws, so the throw null after it is
        // never reached.
        ClientBuilder clientBuilder = this.binding;
        if (clientBuilder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatImageView) clientBuilder.mediaSetting).setOnClickListener(new NavClickListener(this, 2));
        // Runs in the view's lifecycle scope, so it is cancelled when the view is destroyed.
        builders.CoroutineBuilders.launch(scopes.LifecycleScopes.lifecycleScope(viewLifecycleOwner), null, new AboutFragmentCollector(this, null), 3);
    }
}
