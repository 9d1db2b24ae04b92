/*
 * Builds the splash screen. onCreateView inflates fragment_splash, checks that each of five
 * required child views is present, and wraps them in an ApiCall stored in binding. If a view is
 * missing, it throws a NullPointerException naming the first one not found. onViewCreated then
 * switches the system bars to the light appearance and observes the host BaseActivity's
 * stateLiveData for as long as the view lives. It also launches SplashRouteCoroutine and
 * SplashInitCoroutine as two separate coroutines. The fragment lifecycle calls onCreateView before
 * onViewCreated, so binding is set before anything later reads it.
 */
package com.alvedex.sportsforall.ui.splash;

import app.locale.ui.LocaleUpdateCallback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LifecycleOwner;

import com.alvedex.sportsforall.R;

import app.ui.tickets.ApiCall;

import app.splash.SplashInitCoroutine;
import app.splash.SplashRouteCoroutine;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import scopes.LifecycleScopes;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import app.base.BaseActivity;
import app.base.BaseFragment;
import app.booking.WindowInsetsHandler;
import app.newevent.upload.FragmentLiveDataObserver;
import kotlinx.coroutines.BuildersKt;

public final class SplashFragment extends BaseFragment {

    /**
     * Set by onCreateView only after every required view is found, and replaced on each later
     * onCreateView.
     */
    public ApiCall binding;
    public static final int defaultIndex = 0;
    public final LocaleUpdateCallback sceneHelper = new LocaleUpdateCallback(
            10,
            this
    );

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself; attaching here would add it twice.
        final View view = inflater.inflate(R.layout.fragment_splash, container, false);
        // Id of the view being looked up, named in the error if it is missing
        int id = R.id.ministryLogoImage;
        final ImageView ministryLogoImage = (ImageView) LifecycleScopes.requireViewById(
                view,
                R.id.ministryLogoImage
        );
        // Each nested level runs only when the previous lookup returned non-null, and id is moved
        // on before the next lookup. Leaving the chain at any level therefore leaves id naming the
        // view that was not found.
        if (ministryLogoImage != null) {
            id = R.id.qsfaLogoImage;
            final ImageView qsfaLogoImage = (ImageView) LifecycleScopes.requireViewById(
                    view,
                    R.id.qsfaLogoImage
            );
            if (qsfaLogoImage != null) {
                id = R.id.safeBottomGuideline;
                final Guideline safeBottomGuideline = (Guideline) LifecycleScopes.requireViewById(
                        view,
                        R.id.safeBottomGuideline
                );
                if (safeBottomGuideline != null) {
                    id = R.id.safeTopGuideline;
                    final Guideline safeTopGuideline = (Guideline) LifecycleScopes.requireViewById(
                            view,
                            R.id.safeTopGuideline
                    );
                    if (safeTopGuideline != null) {
                        id = R.id.versionLabel;
                        final TextView versionLabel = (TextView) LifecycleScopes.requireViewById(
                                view,
                                R.id.versionLabel
                        );
                        if (versionLabel != null) {
                            // The layout root must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            this.binding = new ApiCall((ConstraintLayout) view, ministryLogoImage, qsfaLogoImage, safeBottomGuideline, safeTopGuideline, versionLabel, 10);
                            final ConstraintLayout root = this.binding.getRoot();
                            return root;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. Example: if only versionLabel is missing, id
        // equals R.id.versionLabel, and getResourceName gives its full package:type/entry name for
        // the message.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The insets controller comes from the host window and its decor view. Light status and
        // navigation bar appearance asks the system to draw dark bar icons over a light
        // background.
        final WindowInsetsControllerCompat systemBarsController = WindowCompat.getInsetsController(this.requireActivity().getWindow(), this.requireActivity().getWindow().getDecorView());
        systemBarsController.setAppearanceLightStatusBars(true);
        systemBarsController.setAppearanceLightNavigationBars(true);
        final BaseActivity activity = (BaseActivity) this.requireActivity();
        final LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        final WindowInsetsHandler windowInsetsHandler = new WindowInsetsHandler(11, this);
        final FragmentLiveDataObserver fragmentLiveDataObserver = new FragmentLiveDataObserver(13, windowInsetsHandler);
        // The view's lifecycle owner is used rather than the fragment, so the observer is removed
        // when this view is destroyed. A recreated view registers only its own observer.
        activity.stateLiveData.observe(viewLifecycleOwner, fragmentLiveDataObserver);
        // Both launches use CoroutineStart.DEFAULT and return at once without waiting. The route
        // and init coroutines run independently, so nothing here orders one before the other.
        BuildersKt.launch(LifecycleScopes.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> new SplashRouteCoroutine(this).run((kotlin.coroutines.Continuation) continuation));
        BuildersKt.launch(LifecycleScopes.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> new SplashInitCoroutine(this).run((kotlin.coroutines.Continuation) continuation));
    }
}
