/*
 * Dialog fragment showing a web page in a WebView, with a bouncing progress indicator and a close
 * image. onCreateView binds the layout's views by hand and fails with NullPointerException naming
 * the first missing ID. onViewCreated launches the URL load, shapes the progress views, sets
 * layout direction from the current locale and wires the WebView clients and close listener.
 * submitInteractivePoint navigates to the events screen, clears HealthState.healthConnectedData
 * and dismisses.
 */
package app.interactivemap;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FourViewBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleCoroutineScope;

import app.ui.callbacks.NavClickListener;

import com.alvedex.sportsforall.MainActivity;

import core.AppConfig;

import app.filechooser.DampedCosineInterpolator;

import app.callbacks2.HealthState;

import kotlin.jvm.internal.Intrinsics;
import locale.LocaleUtils;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import androidx.navigation.NavController;

import app.calendar.model.ShapeOutlineProvider;

import app.sidemenu.ActionToInteractiveEvents;

import bindings.CellCountryItemBinding;

import app.expo.ProgressWebChromeClient;

import app.eventbooking.MultiWebViewClient;

/**
 * Dialog that shows the interactive map in a web view.
 */
public final class InteractiveMapDialog extends DialogFragment {

    /**
     * Assigned in onCreateView; read it through getBinding, which throws while it is still null.
     */
    public FourViewBinding binding;
    /**
     * Stays null unless set elsewhere; the load coroutine skips loading while it is null, so it
     * has to be set before that coroutine runs.
     */
    public String url;

    public final static int DEFAULT_INDEX = 0;

    /**
     * Opens the interactive events screen for the chosen point and closes the dialog.
     */
    public static final void submitInteractivePoint(InteractiveMapDialog dialog, int iPoint) {
        // requireActivity throws IllegalStateException when the dialog is not attached, and the
        // cast requires the host to be MainActivity.
        NavController hostNavController = ((MainActivity) dialog.requireActivity()).getRootNavigationHost().getNavController();
        // The point travels as its decimal string, e.g. 7 becomes "7".
        String point = String.valueOf(iPoint);
        Intrinsics.checkNotNullParameter(point, "iPoint");
        hostNavController.navigate(new ActionToInteractiveEvents(point));
        HealthState.healthConnectedData.setValue(Boolean.FALSE);
        dialog.dismiss();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates through the fragment's getLayoutInflater with no parent rather than the passed
        // inflater; the cast requires the layout root to be a ConstraintLayout.
        View view = getLayoutInflater().inflate(com.alvedex.sportsforall.R.layout.layout_interactive_map, null, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // id always holds the ID being looked up, so whichever lookup fails, the exception below
        // names that view.
        int id = com.alvedex.sportsforall.R.id.iv_close;
        ImageView ivClose = (ImageView) ViewBindings.findChildViewById(view, com.alvedex.sportsforall.R.id.iv_close);
        if (ivClose != null) {
            id = com.alvedex.sportsforall.R.id.pv_container;
            View pvContainer = ViewBindings.findChildViewById(view, com.alvedex.sportsforall.R.id.pv_container);
            if (pvContainer != null) {
                ConstraintLayout constraintLayout1 = (ConstraintLayout) pvContainer;
                id = com.alvedex.sportsforall.R.id.iv_app_progress;
                // The progress image and bar are searched inside pvContainer, not the whole
                // layout.
                ImageView ivAppProgress = (ImageView) ViewBindings.findChildViewById(pvContainer, com.alvedex.sportsforall.R.id.iv_app_progress);

                if (ivAppProgress != null) {
                    id = com.alvedex.sportsforall.R.id.pb_app_progress;
                    ProgressBar pbAppProgress = (ProgressBar) ViewBindings.findChildViewById(pvContainer, com.alvedex.sportsforall.R.id.pb_app_progress);

                    if (pbAppProgress != null) {
                        CellCountryItemBinding progressBinding = new CellCountryItemBinding((ConstraintLayout) pvContainer, constraintLayout1, ivAppProgress, pbAppProgress, 21);
                        WebView wvInteractive = (WebView) ViewBindings.findChildViewById(view, com.alvedex.sportsforall.R.id.wv_interactive);

                        if (wvInteractive != null) {
                            this.binding = new FourViewBinding(constraintLayout, constraintLayout,
                                ivClose, progressBinding, wvInteractive, 14);
                            final ConstraintLayout root = this.getBinding().e();
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            return root;
                        }

                        // Reached only when the WebView is missing; failed progress lookups fall
                        // through with id already pointing at them.
                        id = com.alvedex.sportsforall.R.id.wv_interactive;
                    }
                }

                String name = pvContainer.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }
        }

        // Reached when the close image or pvContainer itself is missing.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final void onStart() {
        super.onStart();
        Log.d("InteractiveMapDialog", "onStart");
    }

    @Override
    public final void onViewCreated(final View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // One outline provider instance is shared by the progress container and its image below.
        final ShapeOutlineProvider outlineProvider = new ShapeOutlineProvider(1);
        Animation animation = AnimationUtils.loadAnimation(this.getContext(), com.alvedex.sportsforall.R.anim.animate_bounce);
        DampedCosineInterpolator interpolator = new DampedCosineInterpolator();
        // The interpolator is tuned before it is attached, and the resulting bounce animation is
        // handed to the WebView client further down.
        interpolator.decay = 0.1D;
        interpolator.frequency = 5.0D;
        animation.setInterpolator(interpolator);
        // Uses the view lifecycle rather than the fragment's, so the load coroutine is cancelled
        // when the dialog's view is destroyed.
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner());
        InteractiveMapLoadUrlCoroutine interactiveMapLoadUrlCoroutine = new InteractiveMapLoadUrlCoroutine(this, null);

        // Load the url on the view lifecycle's coroutine scope.
        lifecycleScope.launchWhenCreated(interactiveMapLoadUrlCoroutine);

        // Clipping to the outline makes both the progress container and its image take the
        // provider's shape.
        View container = (ConstraintLayout) ((CellCountryItemBinding) this.getBinding().e).constraintLayout1;
        container.setOutlineProvider(outlineProvider);
        container.setClipToOutline(true);
        View image = (ImageView) ((CellCountryItemBinding) this.getBinding().e).ivAppProgress;
        image.setOutlineProvider(outlineProvider);
        image.setClipToOutline(true);
        View layout = (ConstraintLayout) this.getBinding().c;
        LocaleUtils localeUtils = AppConfig.localeUtils;
        layout.setLayoutDirection(LocaleUtils.getLayoutDirection(AppConfig.currentLocale));

        WebView webView = (WebView) this.getBinding().f;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new ProgressWebChromeClient());
        // The client receives this dialog and the bounce animation.
        webView.setWebViewClient(new MultiWebViewClient(2, this, animation));

        ((ImageView) this.getBinding().d).setOnClickListener(new NavClickListener(this, 27));
    }

    /**
     * Returns binding, or throws Kotlin's uninitialized-property exception before onCreateView has
     * assigned it; the throw null only closes the branch, since that call always throws.
     */
    public final FourViewBinding getBinding() {
        FourViewBinding current = this.binding;
        if (current != null) {
            return current;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
