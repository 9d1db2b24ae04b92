/*
 * Runs a fragment screen built from the fragment_my_application layout. onCreateView inflates the
 * layout, checks that every required child view exists and wraps them in a LicenseDetailsBinding
 * stored in binding. onViewCreated then starts ApplicationsLoader as a coroutine and passes it
 * this fragment, so the loader can reach the shared state: the two live-data flags, the
 * applications live data, both adapters, both lists and the page counter. The constructor creates
 * that state once per fragment instance, so it survives a view being destroyed and recreated.
 * onDestroyView clears only binding, so anything holding the fragment must not touch binding after
 * the view is gone.
 */
package com.alvedex.sportsforall.ui.my_application;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.calendar.ui2.MultiCellAdapter;
import app.base.BaseFragment;
import app.discover.healthsync.LocaleApplier;
import app.binding.LicenseDetailsBinding;
import scopes.LifecycleScopes;
import app.myapplication.loaders.ApplicationHistoryAdapter;
import myapplication.ApplicationsLoader;

import com.alvedex.sportsforall.R;
import com.alvedex.utils.AppBarImageView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import kotlinx.coroutines.BuildersKt;

/**
 * The fields are public and the constructor hands this fragment to retryAction, and onViewCreated
 * hands it to ApplicationsLoader, so those objects can read and write these fields directly.
 */
public final class MyApplication extends BaseFragment {
    /**
     * Starts false by the Java default, and this class never assigns it.
     */
    public boolean isLoaded;
    /**
     * Built once with a reference back to this fragment; because it is final, the same object
     * serves every view this instance creates.
     */
    public final LocaleApplier retryAction;
    /**
     * Both flags start at Boolean.FALSE rather than unset, so an observer receives false as soon
     * as it starts observing instead of waiting for a first value.
     */
    public final MutableLiveData loadingFlag;
    public final MutableLiveData refreshFlag;
    /**
     * Created with no value, so observers receive nothing until a value is set or posted.
     */
    public final MutableLiveData applicationsLiveData;
    /**
     * Final and created with the fragment, so the items it holds outlive a view recreation; a
     * newly inflated RecyclerView has no adapter until one is set again.
     */
    public final MultiCellAdapter historyAdapter;
    public final ApplicationHistoryAdapter repository;
    /**
     * These are raw ArrayLists with no element type, so the compiler does not check what is added
     * and readers must cast the elements they take out.
     */
    public final ArrayList applications;
    public final ArrayList trainerLicences;
    /**
     * One-based: the constructor sets it to 1, so the first page is 1, not 0.
     */
    public int currentPage;
    /**
     * Non-null only between a successful onCreateView and onDestroyView; read it only inside that
     * window and never cache it across view recreation.
     */
    public LicenseDetailsBinding binding;
    public static final int ZERO_VALUE = 0;

    /**
     * The framework recreates fragments through this no-argument constructor, so the values set
     * here are also the starting state after a restore. This class restores nothing from
     * savedInstanceState.
     */
    public MyApplication() {
        super();
        LocaleApplier retry = new LocaleApplier(19, this);
        this.retryAction = retry;
        this.loadingFlag = new MutableLiveData(Boolean.FALSE);
        this.refreshFlag = new MutableLiveData(Boolean.FALSE);
        this.applicationsLiveData = new MutableLiveData();
        this.historyAdapter = new MultiCellAdapter(2);
        ApplicationHistoryAdapter historyRepository = new ApplicationHistoryAdapter();
        this.repository = historyRepository;
        ArrayList applicationList = new ArrayList();
        this.applications = applicationList;
        ArrayList licenceList = new ArrayList();
        this.trainerLicences = licenceList;
        this.currentPage = 1;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false: the container only supplies layout parameters, and the fragment
        // manager adds the returned view itself. Attaching it here as well would make that later
        // add fail because the view would already have a parent.
        View view = inflater.inflate(R.layout.fragment_my_application, container, false);
        // Every child view is required; the first missing one is reported by its resource name.
        int id = R.id.appbarTextureImage;
        // Each lookup is nested inside the success of the previous one, and id is overwritten just
        // before each lookup, so when any check fails id still holds the ID that just failed.
        AppBarImageView appbarTextureImage = (AppBarImageView)LifecycleScopes.findChildViewById(view, id);
        if (appbarTextureImage != null) {
            id = R.id.applicationHistoryTitle;
            TextView applicationHistoryTitle = (TextView)LifecycleScopes.findChildViewById(view, id);
            if (applicationHistoryTitle != null) {
                id = R.id.applicationProgressLayout;
                ConstraintLayout applicationProgressLayout = (ConstraintLayout)LifecycleScopes.findChildViewById(view, id);
                if (applicationProgressLayout != null) {
                    id = R.id.backButton;
                    AppCompatImageView backButton = (AppCompatImageView)LifecycleScopes.findChildViewById(view, id);
                    if (backButton != null) {
                        id = R.id.buttonsDivider;
                        View buttonsDivider = LifecycleScopes.findChildViewById(view, id);
                        if (buttonsDivider != null) {
                            id = R.id.contentDivider;
                            View contentDivider = LifecycleScopes.findChildViewById(view, id);
                            if (contentDivider != null) {
                                id = R.id.descriptionTrainerPermit;
                                TextView descriptionTrainerPermit = (TextView)LifecycleScopes.findChildViewById(view, id);
                                if (descriptionTrainerPermit != null) {
                                    id = R.id.licenseApplicationLayout;
                                    ConstraintLayout licenseApplicationLayout = (ConstraintLayout)LifecycleScopes.findChildViewById(view, id);
                                    if (licenseApplicationLayout != null) {
                                        id = R.id.licensePageLoader;
                                        ProgressBar licensePageLoader = (ProgressBar)LifecycleScopes.findChildViewById(view, id);
                                        if (licensePageLoader != null) {
                                            id = R.id.licenseProgressLayout;
                                            ConstraintLayout licenseProgressLayout = (ConstraintLayout)LifecycleScopes.findChildViewById(view, id);
                                            if (licenseProgressLayout != null) {
                                                id = R.id.licenseRenewButton;
                                                TextView licenseRenewButton = (TextView)LifecycleScopes.findChildViewById(view, id);
                                                if (licenseRenewButton != null) {
                                                    id = R.id.newApplicationButton;
                                                    TextView newApplicationButton = (TextView)LifecycleScopes.findChildViewById(view, id);
                                                    if (newApplicationButton != null) {
                                                        id = R.id.progressPageLoader;
                                                        ProgressBar progressPageLoader = (ProgressBar)LifecycleScopes.findChildViewById(view, id);
                                                        if (progressPageLoader != null) {
                                                            id = R.id.rvApplicationHistory;
                                                            RecyclerView rvApplicationHistory = (RecyclerView)LifecycleScopes.findChildViewById(view, id);
                                                            if (rvApplicationHistory != null) {
                                                                id = R.id.safeTopGuideline;
                                                                Guideline safeTopGuideline = (Guideline)LifecycleScopes.findChildViewById(view, id);
                                                                if (safeTopGuideline != null) {
                                                                    id = R.id.scrollView;
                                                                    NestedScrollView scrollView = (NestedScrollView)LifecycleScopes.findChildViewById(view, id);
                                                                    if (scrollView != null) {
                                                                        id = R.id.titleText;
                                                                        TextView titleText = (TextView)LifecycleScopes.findChildViewById(view, id);
                                                                        if (titleText != null) {
                                                                            id = R.id.titleTrainerPermit;
                                                                            TextView titleTrainerPermit = (TextView)LifecycleScopes.findChildViewById(view, id);
                                                                            if (titleTrainerPermit != null) {
                                                                                id = R.id.toolBarLayout;
                                                                                ConstraintLayout toolBarLayout = (ConstraintLayout)LifecycleScopes.findChildViewById(view, id);
                                                                                if (toolBarLayout != null) {
                                                                                    id = R.id.trainerLicencesTab;
                                                                                    TabLayout trainerLicencesTab = (TabLayout)LifecycleScopes.findChildViewById(view, id);
                                                                                    if (trainerLicencesTab != null) {
                                                                                        id = R.id.trainerLicencesVp;
                                                                                        ViewPager2 trainerLicencesVp = (ViewPager2)LifecycleScopes.findChildViewById(view, id);
                                                                                        if (trainerLicencesVp != null) {
                                                                                            id = R.id.trainerPermitLayout;
                                                                                            ConstraintLayout trainerPermitLayout = (ConstraintLayout)LifecycleScopes.findChildViewById(view, id);
                                                                                            if (trainerPermitLayout != null) {
                                                                                                // The cast requires the layout's root element to be
                                                                                                // a ConstraintLayout; any other root type throws
                                                                                                // ClassCastException here.
                                                                                                ConstraintLayout root = (ConstraintLayout)view;
                                                                                                // The views are passed by position, so the argument
                                                                                                // order must match the LicenseDetailsBinding
                                                                                                // constructor. Swapping two views of the same type
                                                                                                // would still compile but would bind the wrong
                                                                                                // widgets.
                                                                                                LicenseDetailsBinding binding = new LicenseDetailsBinding(root, applicationHistoryTitle, applicationProgressLayout, backButton, buttonsDivider, contentDivider, descriptionTrainerPermit, licenseApplicationLayout, licensePageLoader, licenseProgressLayout, licenseRenewButton, newApplicationButton, progressPageLoader, rvApplicationHistory, safeTopGuideline, scrollView, titleText, titleTrainerPermit, toolBarLayout, trainerLicencesTab, trainerLicencesVp, trainerPermitLayout);
                                                                                                // binding is set only after every lookup has passed,
                                                                                                // so it is never left holding a partly found view
                                                                                                // tree.
                                                                                                this.binding = binding;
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
            }
        }

        // This is reached only when a lookup returned null. For example, if backButton is absent,
        // the three earlier checks passed, id was last set to R.id.backButton, and the message
        // carries that resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after onCreateView has returned, so binding is already set when
        // ApplicationsLoader starts. The coroutine runs in the scope that
        // LifecycleScopes.lifecycleScope returns for this fragment. Each call launches a new
        // loader, so if the view is recreated while this fragment instance lives, another loader
        // starts.
        builders.CoroutineBuilders.launch(scopes.LifecycleScopes.lifecycleScope(this), null, new ApplicationsLoader(this, null), 3);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the old view tree be garbage collected while the fragment
        // instance lives on, for example on the back stack. The next onCreateView builds a new
        // binding.
        this.binding = null;
    }
}
