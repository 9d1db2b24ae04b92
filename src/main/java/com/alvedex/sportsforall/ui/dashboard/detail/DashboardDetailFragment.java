/*
 * Inflates the dashboard detail screen, checks that each required child view is present, and keeps
 * them in a binding that every later step reads. After the view exists, it builds the title
 * observer's date formatter from the navigation arguments, wires two click listeners, finds the
 * two child fragments hosted in the layout's containers, and attaches the steps list adapter. It
 * also follows the host activity's window insets and starts a data collector tied to the view
 * lifecycle. The steps goal is loaded by a separate job that reloadStepsGoal restarts.
 * onCreateView must have set binding before onViewCreated runs, or each binding read throws.
 */
package com.alvedex.sportsforall.ui.dashboard.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.FragmentProducer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.MultiTypeAdapter;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.binding.CardLayoutBinding;
import app.calendar.widget.CallbackForwarder;
import app.dashboard.cards.DashboardTitleObserver;
import app.dashboard.cards.DateLabelFormatter;
import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.ui.dashboard.ActivityCardFragment;
import com.alvedex.sportsforall.util.ModalProgressIndicatorFragment;
import com.alvedex.utils.AppBarImageView;
import kotlinx.coroutines.Job;
import app.dashboard.detail.DashboardDetailCollector;
import app.dashboard.detail.DashboardDetailFragmentArgs;
import app.dashboard.detail.DashboardDetailInsetsListener;
import app.dashboard.detail.StepsGoalLoader;
import scopes.LifecycleScopes;
import app.dashboard.detail.DashboardDetailClickListener;
import app.about.ui.ThemeApplier;
import androidx.navigation.NavArgsLazy;
import kotlin.jvm.internal.Reflection;
import util.NullChecks;

public final class DashboardDetailFragment extends BaseFragment {
    public static final int DEFAULT_STATE = 0;
    /**
     * Set only in onCreateView; each read in onViewCreated checks it and raises an
     * uninitialized-property error when it is still null.
     */
    public CardLayoutBinding binding;

    /**
     * Resolves DashboardDetailFragmentArgs lazily from this fragment, so the arguments are first
     * read in onViewCreated rather than at construction.
     */
    public final NavArgsLazy args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(DashboardDetailFragmentArgs.class), new FragmentProducer(15, this));

    /**
     * Its formatter field starts unset here and is replaced in onViewCreated by one built from the
     * argument's dateToken.
     */
    public final DashboardTitleObserver titleObserver = new DashboardTitleObserver(this, 1);

    /**
     * One adapter instance lives as long as the fragment and is attached to the steps RecyclerView
     * each time a view is created.
     */
    public final MultiTypeAdapter stepsDataAdapter = new MultiTypeAdapter(1, 0);

    public final ThemeApplier stepsClickListener = new ThemeApplier(this);

    /**
     * Holds the most recent steps-goal load, or null before the first reloadStepsGoal call; it is
     * kept only so the next reload can cancel it.
     */
    public Job stepsGoalJob;

    /**
     * Filled in onViewCreated from the child fragment manager; it is null when the container holds
     * no fragment at that point.
     */
    public ActivityCardFragment activityCardFragment;

    public ModalProgressIndicatorFragment modalProgressIndicatorFragment;

    public int currentIndex;

    public static final int $stable = 0;

    /**
     * Each lookup first stores the id it is about to resolve in i, then nests the rest of the
     * method inside its null check. A failed lookup therefore skips every inner branch and reaches
     * the final throw with i still naming that view. The binding is built only when every lookup
     * succeeds.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        NullChecks.requireNonNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view itself;
        // the parent only supplies layout parameters.
        View inflate = layoutInflater.inflate(R.layout.fragment_dashboard_detail, viewGroup, false);
        int i = R.id.activityCardFragmentContainer;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) LifecycleScopes.findChildViewById(inflate, R.id.activityCardFragmentContainer);
        if (fragmentContainerView != null) {
            i = R.id.allRecordedDataTitleText;
            TextView textView = (TextView) LifecycleScopes.findChildViewById(inflate, R.id.allRecordedDataTitleText);
            if (textView != null) {
                i = R.id.appbarTextureImage;
                AppBarImageView appBarImageView = (AppBarImageView) LifecycleScopes.findChildViewById(inflate, R.id.appbarTextureImage);
                if (appBarImageView != null) {
                    i = R.id.backButton;
                    ImageView imageView = (ImageView) LifecycleScopes.findChildViewById(inflate, R.id.backButton);
                    if (imageView != null) {
                        i = R.id.contentScrollLayout;
                        LinearLayout linearLayout = (LinearLayout) LifecycleScopes.findChildViewById(inflate, R.id.contentScrollLayout);
                        if (linearLayout != null) {
                            i = R.id.contentScrollView;
                            NestedScrollView nestedScrollView = (NestedScrollView) LifecycleScopes.findChildViewById(inflate, R.id.contentScrollView);
                            if (nestedScrollView != null) {
                                i = R.id.dateText;
                                TextView textView2 = (TextView) LifecycleScopes.findChildViewById(inflate, R.id.dateText);
                                if (textView2 != null) {
                                    i = R.id.modalProgressIndicatorContainer;
                                    FragmentContainerView fragmentContainerView2 = (FragmentContainerView) LifecycleScopes.findChildViewById(inflate, R.id.modalProgressIndicatorContainer);
                                    if (fragmentContainerView2 != null) {
                                        i = R.id.safeBottomGuideline;
                                        Guideline guideline = (Guideline) LifecycleScopes.findChildViewById(inflate, R.id.safeBottomGuideline);
                                        if (guideline != null) {
                                            i = R.id.safeTopGuideline;
                                            Guideline guideline2 = (Guideline) LifecycleScopes.findChildViewById(inflate, R.id.safeTopGuideline);
                                            if (guideline2 != null) {
                                                i = R.id.stepsCountButtonLabelText;
                                                TextView textView3 = (TextView) LifecycleScopes.findChildViewById(inflate, R.id.stepsCountButtonLabelText);
                                                if (textView3 != null) {
                                                    i = R.id.stepsCountButtonLayout;
                                                    LinearLayout linearLayout2 = (LinearLayout) LifecycleScopes.findChildViewById(inflate, R.id.stepsCountButtonLayout);
                                                    if (linearLayout2 != null) {
                                                        i = R.id.stepsCountStatisticsLayout;
                                                        LinearLayout linearLayout3 = (LinearLayout) LifecycleScopes.findChildViewById(inflate, R.id.stepsCountStatisticsLayout);
                                                        if (linearLayout3 != null) {
                                                            i = R.id.stepsCountText;
                                                            TextView textView4 = (TextView) LifecycleScopes.findChildViewById(inflate, R.id.stepsCountText);
                                                            if (textView4 != null) {
                                                                i = R.id.stepsDataListView;
                                                                RecyclerView recyclerView = (RecyclerView) LifecycleScopes.findChildViewById(inflate, R.id.stepsDataListView);
                                                                if (recyclerView != null) {
                                                                    i = R.id.toolbarTitleText;
                                                                    TextView textView5 = (TextView) LifecycleScopes.findChildViewById(inflate, R.id.toolbarTitleText);
                                                                    if (textView5 != null) {
                                                                        i = R.id.updateStepsGoalTitleText;
                                                                        TextView textView6 = (TextView) LifecycleScopes.findChildViewById(inflate, R.id.updateStepsGoalTitleText);
                                                                        if (textView6 != null) {
                                                                            // The views are passed in the same order they were
                                                                            // looked up, with the inflated root cast to
                                                                            // ConstraintLayout.
                                                                            CardLayoutBinding cardLayoutBinding = new CardLayoutBinding((ConstraintLayout) inflate, fragmentContainerView, textView, appBarImageView, imageView, linearLayout, nestedScrollView, textView2, fragmentContainerView2, guideline, guideline2, textView3, linearLayout2, linearLayout3, textView4, recyclerView, textView5, textView6, 2);
                                                                            this.binding = cardLayoutBinding;
                                                                            ConstraintLayout root = cardLayoutBinding.getRootLayout();
                                                                            NullChecks.requireNonNullMessage(root, "getRoot(...)");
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
        // Reports the first missing view, for example a layout without dateText ends the message
        // with the resource name of R.id.dateText.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        NullChecks.requireNonNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Reading args.getValue() here is the first use of the lazy arguments, so their dateToken
        // sets the date format before any listener or collector starts.
        this.titleObserver.formatter = new DateLabelFormatter(0, ((DashboardDetailFragmentArgs) this.args.getValue()).dateToken);
        CardLayoutBinding cardLayoutBinding = this.binding;
        // The same check repeats before each binding use; the throw null only ends the branch for
        // Java's flow analysis, as throwUninitialized already raises.
        if (cardLayoutBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        ((ImageView) cardLayoutBinding.footerLayout).setOnClickListener(new DashboardDetailClickListener(this, 0));
        CardLayoutBinding cardLayoutBinding2 = this.binding;
        if (cardLayoutBinding2 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        ((LinearLayout) cardLayoutBinding2.priceText).setOnClickListener(new DashboardDetailClickListener(this, 1));
        CardLayoutBinding cardLayoutBinding3 = this.binding;
        if (cardLayoutBinding3 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        // findFragmentById returns whatever fragment the container currently hosts, so the cast
        // result is null when none has been added.
        this.activityCardFragment = (ActivityCardFragment) getChildFragmentManager().findFragmentById(cardLayoutBinding3.headerCard.getId());
        CardLayoutBinding cardLayoutBinding4 = this.binding;
        if (cardLayoutBinding4 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        this.modalProgressIndicatorFragment = (ModalProgressIndicatorFragment) getChildFragmentManager().findFragmentById(cardLayoutBinding4.menuImage.getId());
        CardLayoutBinding cardLayoutBinding5 = this.binding;
        if (cardLayoutBinding5 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        ((RecyclerView) cardLayoutBinding5.statusText).setAdapter(this.stepsDataAdapter);
        RecyclerView recyclerView = (RecyclerView) cardLayoutBinding5.statusText;
        requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        // The host must be a BaseActivity, otherwise this cast throws; the insets observer is
        // bound to the view lifecycle owner, not the fragment, so it follows the view's lifetime.
        BaseActivity baseActivity = (BaseActivity) requireActivity();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        CallbackForwarder callbackForwarder = new CallbackForwarder(21, new DashboardDetailInsetsListener(this, 0));
        baseActivity.windowInsets.observe(viewLifecycleOwner, callbackForwarder);
        // launchWhenStarted holds the collector back until the view lifecycle is started.
        LifecycleScopes.lifecycleScope(viewLifecycleOwner).launchWhenStarted(new DashboardDetailCollector(this, null));
        // Called last so the first steps-goal load starts only after the listeners, child
        // fragments and adapter are in place.
        reloadStepsGoal();
    }

    /**
     * Can be called again at any time to restart the load. The new job runs in the fragment's own
     * lifecycle scope rather than the view's, so it is not tied to the view being destroyed and
     * recreated. Each call creates a fresh StepsGoalLoader for this fragment.
     */
    public final void reloadStepsGoal() {
        // Cancel a load that is still running before starting a new one.
        Job job = this.stepsGoalJob;
        if (job != null && job.isActive()) {
            job.cancel((java.util.concurrent.CancellationException) null);
        }
        // launchWhenStarted suspends the loader whenever the fragment drops below the started
        // state and resumes it when started again.
        this.stepsGoalJob = LifecycleScopes.lifecycleScope(this).launchWhenStarted((scope, continuation) -> new StepsGoalLoader(this).load(continuation));
    }
}
