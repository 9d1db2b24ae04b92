/*
 * Shows a small dialog for sharing a challenge link. onCreateView inflates the layout, finds four
 * child views and wraps them in a FourViewBinding. onViewCreated then starts
 * ChallengeLinkShareCoroutine in the fragment's lifecycle scope and sets click handling on two of
 * the bound text views. The binding field is written in onCreateView and read in onViewCreated, so
 * the Fragment callback order keeps it set by the time it is read.
 */
package com.alvedex.sportsforall.ui.challenge.detail.share;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentProducer;
import androidx.fragment.app.FourViewBinding;
import androidx.fragment.app.ExitAction;

import app.about.ui.ThemeApplier;
import app.about.ui.UiCallback;
import app.challenge.share.ChallengeLinkShareArgs;
import app.challenge.share.ChallengeLinkShareCoroutine;
import androidx.navigation.NavArgsLazy;
import app.ui.callbacks.NavClickListener;
import app.util.AppUtils;
import com.alvedex.sportsforall.R;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import util.NullChecks;
import scopes.LifecycleScopes;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;

public final class ChallengeLinkShareDialogFragment extends DialogFragment {


    /**
     * Set only once all four required views are found; while it is null, reads go through
     * NullChecks.throwUninitialized.
     */
    public FourViewBinding binding;


    /**
     * ChallengeLinkShareArgs resolved lazily by NavArgsLazy from the bundle the FragmentProducer
     * supplies, on first access rather than at construction.
     */
    public final NavArgsLazy viewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(ChallengeLinkShareArgs.class), new FragmentProducer(9, this));

    public final ExitAction dismissCallback = new ExitAction(this, 11);
    public final ThemeApplier shareCallbacks = new ThemeApplier(this);

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle arg3) {
        NullChecks.requireNonNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_share_challenge_link_dialog, viewGroup, false);
        // id is reassigned before each lookup, so a null result leaves the failing id in place for
        // the final throw; e.g. a layout without shareDialogButton fails naming that resource, and
        // shareLinkTitle is never searched.
        int id = R.id.appCompatImageView4;
        AppCompatImageView appCompatImageView4 = (AppCompatImageView) LifecycleScopes.findViewById(view, id);
        if (appCompatImageView4 != null) {
            id = R.id.cancelDialogButton;
            TextView cancelDialogButton = (TextView) LifecycleScopes.findViewById(view, id);
            if (cancelDialogButton != null) {
                id = R.id.shareDialogButton;
                TextView shareDialogButton = (TextView) LifecycleScopes.findViewById(view, id);
                if (shareDialogButton != null) {
                    id = R.id.shareLinkTitle;
                    TextView shareLinkTitle = (TextView) LifecycleScopes.findViewById(view, id);
                    if (shareLinkTitle != null) {
                        this.binding = new FourViewBinding((ConstraintLayout) view, appCompatImageView4, cancelDialogButton, shareDialogButton, shareLinkTitle, 12);
                        Dialog dialog = getDialog();
                        if (dialog != null) {
                            Window window = dialog.getWindow();
                            if (window != null) {
                                // Colour 0 is fully transparent, so the window's default
                                // background is replaced and only the inflated layout draws;
                                // skipped when there is no dialog or window yet.
                                window.setBackgroundDrawable(new ColorDrawable(0));
                            }
                        }
                        FourViewBinding binding = this.binding;
                        if (binding != null) {
                            ConstraintLayout root = binding.e();
                            NullChecks.requireNonNullMessage(root, "getRoot(...)");
                            return root;
                        }
                        // throw null ends this path with a NullPointerException should the helper
                        // return instead of throwing.
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                }
            }
        }
        // Reached when any of the four lookups returned null; getResourceName turns the saved id
        // into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle arg2) {
        NullChecks.requireNonNullParameter(view, "view");
        // Runs in the fragment's lifecycle scope and is launched before the binding is checked.
        BuildersKt.launch(LifecycleScopes.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChallengeLinkShareCoroutine(this, null));
        FourViewBinding binding = this.binding;
        if (binding != null) {
            ((TextView) binding.d).setOnClickListener(new NavClickListener(this, 6));
            TextView shareDialogButton = (TextView) binding.e;
            NullChecks.requireNonNullMessage(shareDialogButton, "shareDialogButton");
            // The share button goes through AppUtils.setClickAction with a UiCallback, while the
            // other view gets a plain click listener; the cast field is null-checked first.
            AppUtils.setClickAction(shareDialogButton, new UiCallback(this, 3));
            return;
        }
        NullChecks.throwUninitialized("binding");
        throw null;
    }
}
