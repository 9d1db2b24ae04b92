/*
 * Shows the details of one challenge. onCreateView inflates the details layout and resolves twenty
 * named child views into a CardBinding. onViewCreated adds a click handler, subscribes to two
 * event sources for the view's lifetime and launches loadChallengeData with the challenge id from
 * the navigation arguments. The arguments come lazily from the NavArgsLazy field through
 * getViewModel. The binding field set in onCreateView is the state that onViewCreated reads later.
 * The first missing view aborts inflation with an exception that names it.
 */
package com.alvedex.sportsforall.ui.challenge_details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentProducer;
import androidx.fragment.app.ExitAction;
import androidx.lifecycle.LifecycleOwner;

import app.about.ui.UiCallback;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.binding.CardBinding;
import app.challenge3.ChallengeDataLoaderKt;
import app.challenge3.ChallengeDetailsFragmentArgs;
import core.AppConfig;
import app.calendar.widget.CallbackForwarder;
import androidx.navigation.NavArgsLazy;
import app.ui.callbacks.NavClickListener;
import com.alvedex.sportsforall.R;
import com.alvedex.utils.AppBarImageView;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import util.NullChecks;
import scopes.LifecycleScopes;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;

public final class ChallengeDetailsFragment extends BaseFragment {

    /**
     * Holds every view found in onCreateView; null until then, and onViewCreated refuses to
     * continue without it.
     */
    public CardBinding binding;


    /**
     * Observer registered on AppConfig.dismissLiveData in onViewCreated; it is created once per
     * fragment instance, so the same object is registered again each time a new view is built.
     */
    public final ExitAction dismissCallback = new ExitAction(this, 12);
    /**
     * Lazily resolves ChallengeDetailsFragmentArgs; NavArgsLazy builds it from the producer's
     * bundle on the first getValue, not when the fragment is constructed.
     */
    public final NavArgsLazy viewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(ChallengeDetailsFragmentArgs.class), new FragmentProducer(10, this));

    @Override // app.base.BaseFragment, androidx.fragment.app.Fragment
    public void onCreate(Bundle arg1) {
        // Adds nothing beyond BaseFragment's onCreate; view setup and data loading happen in the
        // later callbacks.
        super.onCreate(arg1);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle arg3) {
        NullChecks.requireNonNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_challenge_details, container, false);
        // Each lookup first stores its id in i, so the final throw reports the first missing view.
        // For example, if tv_event_date is absent, i holds R.id.tv_event_date, the chain stops
        // there, and the eight views after it are never looked up.
        int i = R.id.appbarTextureImage;
        // Cast to AppBarImageView, so the layout must declare that type under this id; any other
        // type fails with ClassCastException rather than the missing-view error.
        AppBarImageView appbarTextureImage = (AppBarImageView) LifecycleScopes.findViewById(inflate, i);
        if (appbarTextureImage != null) {
            i = R.id.backButton;
            ImageView backButton = (ImageView) LifecycleScopes.findViewById(inflate, i);
            if (backButton != null) {
                i = R.id.clv_timings;
                ConstraintLayout clv_timings = (ConstraintLayout) LifecycleScopes.findViewById(inflate, i);
                if (clv_timings != null) {
                    i = R.id.date_card;
                    CardView date_card = (CardView) LifecycleScopes.findViewById(inflate, i);
                    if (date_card != null) {
                        i = R.id.flv_banner;
                        FrameLayout flv_banner = (FrameLayout) LifecycleScopes.findViewById(inflate, i);
                        if (flv_banner != null) {
                            i = R.id.iv_banner;
                            AppCompatImageView iv_banner = (AppCompatImageView) LifecycleScopes.findViewById(inflate, i);
                            if (iv_banner != null) {
                                i = R.id.nsv_event_detail;
                                NestedScrollView nsv_event_detail = (NestedScrollView) LifecycleScopes.findViewById(inflate, i);
                                if (nsv_event_detail != null) {
                                    i = R.id.safeTopGuideline;
                                    Guideline safeTopGuideline = (Guideline) LifecycleScopes.findViewById(inflate, i);
                                    if (safeTopGuideline != null) {
                                        i = R.id.share;
                                        AppCompatImageView share = (AppCompatImageView) LifecycleScopes.findViewById(inflate, i);
                                        if (share != null) {
                                            i = R.id.tv_date_and_time_title;
                                            AppCompatTextView tv_date_and_time_title = (AppCompatTextView) LifecycleScopes.findViewById(inflate, i);
                                            if (tv_date_and_time_title != null) {
                                                i = R.id.tv_end_date;
                                                AppCompatTextView tv_end_date = (AppCompatTextView) LifecycleScopes.findViewById(inflate, i);
                                                if (tv_end_date != null) {
                                                    i = R.id.tv_event_date;
                                                    AppCompatTextView tv_event_date = (AppCompatTextView) LifecycleScopes.findViewById(inflate, i);
                                                    if (tv_event_date != null) {
                                                        i = R.id.tv_event_description;
                                                        AppCompatTextView tv_event_description = (AppCompatTextView) LifecycleScopes.findViewById(inflate, i);
                                                        if (tv_event_description != null) {
                                                            i = R.id.tv_event_description_title;
                                                            AppCompatTextView tv_event_description_title = (AppCompatTextView) LifecycleScopes.findViewById(inflate, i);
                                                            if (tv_event_description_title != null) {
                                                                i = R.id.tv_event_month;
                                                                AppCompatTextView tv_event_month = (AppCompatTextView) LifecycleScopes.findViewById(inflate, i);
                                                                if (tv_event_month != null) {
                                                                    i = R.id.tv_event_name;
                                                                    AppCompatTextView tv_event_name = (AppCompatTextView) LifecycleScopes.findViewById(inflate, i);
                                                                    if (tv_event_name != null) {
                                                                        i = R.id.tv_events_title;
                                                                        AppCompatTextView tv_events_title = (AppCompatTextView) LifecycleScopes.findViewById(inflate, i);
                                                                        if (tv_events_title != null) {
                                                                            i = R.id.tv_start_date;
                                                                            AppCompatTextView tv_start_date = (AppCompatTextView) LifecycleScopes.findViewById(inflate, i);
                                                                            if (tv_start_date != null) {
                                                                                i = R.id.view2;
                                                                                // view2 and view3 are fetched as plain View, so any
                                                                                // view type under those ids is accepted; only their
                                                                                // presence is checked.
                                                                                View view2 = LifecycleScopes.findViewById(inflate, i);
                                                                                if (view2 != null) {
                                                                                    i = R.id.view3;
                                                                                    View view3 = LifecycleScopes.findViewById(inflate, i);
                                                                                    if (view3 != null) {
                                                                                        // The layout's root must be a CoordinatorLayout; it
                                                                                        // is both stored in the binding and returned as the
                                                                                        // fragment's view.
                                                                                        CoordinatorLayout root = (CoordinatorLayout) inflate;
                                                                                        // Arguments are positional, so their order must
                                                                                        // match the CardBinding constructor; onViewCreated
                                                                                        // later reads a view back through the binding's
                                                                                        // dateText field.
                                                                                        this.binding = new CardBinding(root, appbarTextureImage, backButton, clv_timings, date_card, flv_banner, iv_banner, nsv_event_detail, safeTopGuideline, share, tv_date_and_time_title, tv_end_date, tv_event_date, tv_event_description, tv_event_description_title, tv_event_month, tv_event_name, tv_events_title, tv_start_date, view2, view3);
                                                                                        return root;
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the resource name of the
        // id left in i.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle arg4) {
        NullChecks.requireNonNullParameter(view, "view");
        // BaseFragment's onViewCreated runs before any of this fragment's wiring.
        super.onViewCreated(view, arg4);
        CardBinding binding = this.binding;
        // Guards against onViewCreated running without a successful onCreateView; throw null ends
        // the path if throwUninitialized returns.
        if (binding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        ((ImageView) binding.dateText).setOnClickListener(new NavClickListener(this, 7));
        // requireActivity throws when the fragment is not attached, and the cast requires the host
        // to be a BaseActivity; any other host fails here with ClassCastException.
        BaseActivity baseActivity = (BaseActivity) requireActivity();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        UiCallback uiCallback = new UiCallback(this, 4);
        // The UiCallback is wrapped in a CallbackForwarder, which is what gets registered as the
        // observer of the activity's uiActions.
        CallbackForwarder observer = new CallbackForwarder(14, uiCallback);
        // Both registrations use the view's lifecycle owner, which is new for every view, so each
        // recreated view gets its own registration tied to that view's lifetime rather than the
        // fragment's.
        baseActivity.uiActions.observe(viewLifecycleOwner, observer);
        AppConfig.dismissLiveData.observe(getViewLifecycleOwner(), this.dismissCallback);
        // Reading challengeId triggers the lazy argument resolution, so any failure to build the
        // arguments surfaces here, before the coroutine starts.
        String str = getViewModel().challengeId;
        // The id is held in a local, so the coroutine uses the value read at view creation; it
        // runs in the fragment's lifecycle scope with default start and no extra context.
        BuildersKt.launch(LifecycleScopes.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ChallengeDataLoaderKt.loadChallengeData(this, str, (kotlin.coroutines.Continuation) continuation));
    }

    /**
     * Casts the value resolved by NavArgsLazy; the first call builds the arguments from the
     * producer's bundle, and later calls go through the same NavArgsLazy instance.
     */
    public final ChallengeDetailsFragmentArgs getViewModel() {
        return (ChallengeDetailsFragmentArgs) this.viewModel.getValue();
    }
}
