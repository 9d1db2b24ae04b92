/*
 * Builds and drives the app's side-menu screen: a DrawerLayout whose content holds a nested
 * navigation host, tab buttons, and a group of sections that animateMenuOpen shows and resetViews
 * hides. onCreateView inflates the layout and gathers its views into one DrawerMainBinding, which
 * every later method reads and which throws if used before that step. onViewCreated then wires
 * click listeners, LiveData observers, coroutines and a back-press callback, and finishes with
 * resetViews. animateMenuOpen, resetViews and updateTabColors change visibility, alpha and tint on
 * those views, sharing isExpanded, lastToggleTimeMillis and selectedTab, while
 * navigateToCommunities and closeDrawer drive the nested NavController and the drawer.
 */
package com.alvedex.sportsforall.ui.navigation;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import com.alvedex.progresswidget.GradientLinearProgressView;
import com.alvedex.sportsforall.MainActivity;
import com.alvedex.sportsforall.R;

import app.binding.DrawerMainBinding;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import scopes.LifecycleScopes;

import org.json.JSONException;
import org.json.JSONObject;

import core.AppConfig;

import app.util.AppUtils;

import app.sidemenu.SideMenuStateHandler;
import app.sidemenu.EventFilterClickListener;
import app.sidemenu.SideMenuAnimator;
import app.sidemenu.SideMenuClickListener;
import app.sidemenu.SideMenuDrawerCoroutine;
import app.sidemenu.SideMenuObserver;
import app.sidemenu.SideMenuParentActivityProperty;
import app.sidemenu.SideMenuRunnable;
import app.sidemenu.SideMenuState;
import app.sidemenu.SideMenuTab;
import app.sidemenu.SideMenuUnreadCoroutine;

import app.localization.LocaleTextUpdater;

import app.base.BaseActivity;
import app.base.BaseFragment;
import app.base.FirebaseTokenUpdater;

import app.auth.SessionState;
import app.callbacks2.HealthState;
import app.eventbooking.FragmentObserver;
import app.expo.challenge.ThemeObserver;
import app.tickets.drawable.TicketShapeDrawable;
import locale.LocaleUtils;
import dialogs.DialogUtils;

/**
 * Registered on the host BaseActivity as sideMenu from onCreateView until onDetach, so the
 * activity can reach it while attached. The lifecycle order matters. onCreate starts the token
 * update, onCreateView sets binding, onViewCreated wires the view and sets navHostFragment, and
 * onStart launches the drawer coroutine and repaints the selected tab. Calling a public method
 * that reads binding or navHostFragment before its step has run throws
 * UninitializedPropertyAccessException.
 */
public final class SideMenuFragment extends BaseFragment {

    /**
     * One-element array holding a reflective reference to the parentActivity property, whose
     * getter returns MainActivity; onCreate reads element 0 before it looks up the host activity.
     */
    public static final KProperty<?>[] propertyReferences;

    static {
        // Runs once when the class loads, so every instance shares the same array. The third
        // constructor argument is the JVM getter signature, getParentActivity returning
        // MainActivity, and the last argument is passed as 0.
        KProperty<?>[] properties = new KProperty<?>[1];
        PropertyReference1Impl reference = new PropertyReference1Impl(SideMenuFragment.class, "parentActivity",
                "getParentActivity()Lcom/alvedex/sportsforall/MainActivity;", 0);
        properties[0] = Reflection.property1(reference);
        propertyReferences = properties;
    }

    /**
     * Holds the JSONObject entries built by populateEventList. After any call it contains exactly
     * two: the events entry first, then the venues entry.
     */
    public final ArrayList eventItems = new ArrayList();
    public final ArrayList pendingItems = new ArrayList();
    /**
     * Set in onCreateView from the inflated layout and read by nearly every other method here.
     * Each read that finds it null throws UninitializedPropertyAccessException naming binding. It
     * is not reset in onDestroyView, so it keeps pointing at the last view until the next
     * onCreateView replaces it.
     */
    public DrawerMainBinding binding;
    /**
     * Milliseconds, used both as the open animation's length and as the delay before the follow-up
     * SideMenuRunnable is posted. Because both start in the same call, the runnable is queued to
     * run once the 500 ms animation has had time to finish. Changing this value changes both
     * timings together.
     */
    public final long animationDuration = 500;

    /**
     * Set to true both by animateMenuOpen and by resetViews; no method in this class sets it to
     * false.
     */
    public boolean isExpanded;
    /**
     * Wall-clock time from System.currentTimeMillis, rewritten by animateMenuOpen and resetViews.
     * animateMenuOpen hands a copy of its own value to the SideMenuRunnable it posts.
     */
    public long lastToggleTimeMillis;
    /**
     * Assigned in onViewCreated from the child fragment inside nestedNavigationContainer.
     * navigateToCommunities throws UninitializedPropertyAccessException if it is called before
     * that assignment.
     */
    public NavHostFragment navHostFragment;
    /**
     * Registered disabled in onViewCreated and tied to the view lifecycle, so the dispatcher drops
     * it when the view is destroyed. It intercepts back presses only after something sets it
     * enabled, and each new view stores a fresh callback here.
     */
    public OnBackPressedCallback onBackPressedCallback;

    /**
     * Boolean LiveData that starts as FALSE. animateMenuOpen sets it to FALSE again, and
     * onViewCreated observes it against the view lifecycle. setValue, which animateMenuOpen uses,
     * must be called on the main thread.
     */
    public final MutableLiveData drawerOpenState;

    public final LocaleTextUpdater onClickAction = new LocaleTextUpdater(this, 3);
    public final SideMenuParentActivityProperty parentActivityDelegate = SideMenuParentActivityProperty.INSTANCE;

    /**
     * Field initializers run right after super(), then the body sets the starting state:
     * drawerOpenState FALSE, Discover as the highlighted tab, and a ThemeObserver bound to this
     * fragment. No view exists yet, so nothing here touches binding.
     */
    public SideMenuFragment() {
        super();
        this.drawerOpenState = new MutableLiveData(Boolean.FALSE);
        this.selectedTab = SideMenuTab.Discover;
        this.visibilityObserver = new ThemeObserver(this);
    }

    /**
     * Static, taking the fragment as a parameter, and it needs binding set, so it works only after
     * onCreateView. It publishes FALSE on drawerOpenState, then sets visibility and alpha, stamps
     * lastToggleTimeMillis, and starts a 0-to-1 ValueAnimator whose SideMenuAnimator listener gets
     * both target widths and the density. Finally it posts a SideMenuRunnable for when the
     * animation should be done and leaves isExpanded true.
     */
    public static void animateMenuOpen(SideMenuFragment fragment) {
        DrawerMainBinding drawerMainBinding;
        // FALSE is published before any view changes. An observer on drawerOpenState whose view
        // lifecycle is at least STARTED therefore runs during this setValue, while the views still
        // show their old state.
        fragment.drawerOpenState.setValue(Boolean.FALSE);
        // Converts dp to pixels for the animator. With density 2.0 the two targets become 160 px
        // and 100 px, and with density 3.0 they become 240 px and 150 px. Neither width is applied
        // to a view here; both are only handed to SideMenuAnimator.
        float density = fragment.requireContext().getResources().getDisplayMetrics().density;
        float targetWidth1 = 80 * density;
        float targetWidth2 = 50 * density;

        DrawerMainBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The visibility changes hide frameHolder, cardNine, iconEight and iconNine, and show
        // sectionOne, sectionTwo and iconTen. sectionThree keeps whatever visibility it had and
        // only gets its alpha reset below.
        binding.frameHolder.setVisibility(View.GONE);
        DrawerMainBinding binding1 = fragment.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding1.cardNine.setVisibility(View.GONE);
        DrawerMainBinding binding2 = fragment.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.sectionOne.setVisibility(View.VISIBLE);
        DrawerMainBinding binding3 = fragment.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.sectionTwo.setVisibility(View.VISIBLE);
        DrawerMainBinding binding4 = fragment.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding4.iconEight.setVisibility(View.GONE);
        DrawerMainBinding binding5 = fragment.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding5.iconTen.setVisibility(View.VISIBLE);
        DrawerMainBinding binding6 = fragment.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding6.iconNine.setVisibility(View.GONE);
        DrawerMainBinding binding7 = fragment.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Alpha is set to 1.0 on sectionOne, sectionTwo, sectionThree, iconTen and frameHolder
        // before the animator starts, so each run begins from fully opaque values whatever earlier
        // code left on them.
        binding7.sectionOne.setAlpha(1.0f);
        drawerMainBinding = fragment.binding;
        if (drawerMainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawerMainBinding.sectionTwo.setAlpha(1.0f);
        drawerMainBinding = fragment.binding;
        if (drawerMainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawerMainBinding.sectionThree.setAlpha(1.0f);
        drawerMainBinding = fragment.binding;
        if (drawerMainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawerMainBinding.iconTen.setAlpha(1.0f);
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.frameHolder.setAlpha(1.0f);
        // Stamped before the animator starts and read back into toggleTime afterwards, so the
        // value handed to the runnable is the one written by this call.
        fragment.lastToggleTimeMillis = System.currentTimeMillis();
        // Runs its fraction from 0 to 1 over animationDuration. Each update calls the
        // SideMenuAnimator built here, which receives the pixel targets computed above rather than
        // dp values, plus the density and the variant number 1.
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.addUpdateListener(new SideMenuAnimator(fragment, targetWidth1, targetWidth2, density, 1));
        animator.setDuration(fragment.animationDuration);
        animator.start();
        long toggleTime = fragment.lastToggleTimeMillis;
        DrawerMainBinding binding8 = fragment.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // toggleTime is passed by value, so the runnable keeps this call's timestamp even if a
        // later animateMenuOpen or resetViews rewrites lastToggleTimeMillis during the 500 ms
        // before it runs. Posting on frameHolder queues it on the UI thread. frameHolder was set
        // GONE above, and a view's visibility does not stop runnables posted through it.
        Runnable runnable = new SideMenuRunnable(toggleTime, fragment, null);
        binding8.frameHolder.postDelayed(runnable, fragment.animationDuration);
        // The flag ends true whatever it was before, the same value resetViews leaves.
        fragment.isExpanded = true;
    }

    /**
     * Runs before any view exists and starts work that needs only the host activity.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        KProperty<?> property = propertyReferences[0];
        this.parentActivityDelegate.getClass();
        Intrinsics.checkNotNullParameter(property, "<unused var>");
        // Class.cast returns null for a null activity, which the next check rejects with an
        // exception. It throws ClassCastException if the host is not a MainActivity, so this
        // fragment can only be hosted by that activity.
        Object activity = MainActivity.class.cast(getActivity());
        Intrinsics.checkNotNull(activity);
        // The token update is launched in the activity's lifecycle scope, not this fragment's. It
        // can therefore keep running after this fragment is destroyed and ends with the activity's
        // scope instead.
        builders.CoroutineBuilders.launch(LifecycleScopes.getLifecycleScope((MainActivity) activity), null, (kotlin.jvm.functions.Function2) (scope, cont) -> new FirebaseTokenUpdater().updateToken((kotlin.coroutines.Continuation) cont), 3);
        new WeakReference<>(this);
    }

    /**
     * Registers this fragment as the activity's sideMenu, inflates the layout, then looks up each
     * required child id in turn. Each lookup first stores its id in i. When one returns null, the
     * nested ifs fall through to the throw at the end with i still naming the missing id. Only
     * when every lookup succeeds is binding built and the DrawerLayout root returned.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // requireActivity throws IllegalStateException if the fragment is not attached, and the
        // cast requires the host to be a BaseActivity.
        BaseActivity baseActivity = (BaseActivity) requireActivity();
        // Set before inflation and the lookups, so it stays set even when a missing view makes
        // this method throw; onDetach clears it.
        baseActivity.sideMenu = this;
        // attachToRoot is false, so the container supplies only layout parameters and the fragment
        // system adds the returned view itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_side_menu, viewGroup, false);
        // i always holds the id of the lookup in progress, and the error path at the end turns it
        // into a resource name.
        int i = R.id.aboutButton;
        // Each lookup casts to the expected widget class. A view that has the right id but a
        // different class throws ClassCastException instead of reaching the missing-view error,
        // and every id in this chain must be present for the method to return.
        AppCompatTextView appCompatTextView = (AppCompatTextView) LifecycleScopes.findChildViewById(inflate, R.id.aboutButton);

        if (appCompatTextView != null) {
            i = R.id.aboutButtonImage;
            AppCompatImageView appCompatImageView = (AppCompatImageView) LifecycleScopes.findChildViewById(inflate, R.id.aboutButtonImage);
            if (appCompatImageView != null) {
                i = R.id.backgroundTextureImage;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) LifecycleScopes.findChildViewById(inflate, R.id.backgroundTextureImage);
                if (appCompatImageView2 != null) {
                    i=R.id.barrier;
                    Barrier barrier=(Barrier) LifecycleScopes.findChildViewById(inflate, i);
                    if(barrier!=null){
                        i = R.id.bookNowButtonImage;
                        AppCompatImageView bookNowButton=(AppCompatImageView) LifecycleScopes.findChildViewById(inflate, i);

                        if(bookNowButton!=null){

                            i=R.id.bookNowButtonText;
                            AppCompatTextView bookNowButtonTitle=(AppCompatTextView) LifecycleScopes.findChildViewById(inflate, i);
                            if(bookNowButtonTitle!=null){
                                i=R.id.bottomNavigationLayout;
                                ConstraintLayout bottomNavLayout=(ConstraintLayout) LifecycleScopes.findChildViewById(inflate, i);
                                if(bottomNavLayout!=null){
                                    i=R.id.calendarButton;
                                    ConstraintLayout calender=(ConstraintLayout) LifecycleScopes.findChildViewById(inflate, i);
                                    if(calender!=null){
                                        i=R.id.communitiesButton;
                                        ConstraintLayout communities=(ConstraintLayout) LifecycleScopes.findChildViewById(inflate, i);
                                        if(communities!=null){
                                            i=R.id.communitiesButtonImage;
                                            AppCompatImageView communityIcon=(AppCompatImageView) LifecycleScopes.findChildViewById(inflate, i);
                                            if(communityIcon!=null){
                                                i=R.id.communitiesButtonText;
                                                AppCompatTextView communityText=(AppCompatTextView) LifecycleScopes.findChildViewById(inflate, i);
                                                if(communityText!=null){
                                                    i=R.id.contactButton;
                                                    AppCompatTextView contactText=(AppCompatTextView) LifecycleScopes.findChildViewById(inflate, i);
                                                    if(contactText!=null){
                                                        i=R.id.contactButtonImage;
                                                        AppCompatImageView contactImage=(AppCompatImageView) LifecycleScopes.findChildViewById(inflate, i);
                                                        if(contactImage!=null){
                                                            i=R.id.dashboardButton;
                                                            ConstraintLayout dashboardButton=(ConstraintLayout) LifecycleScopes.findChildViewById(inflate, i);
                                                            if(dashboardButton!=null){
                                                                i=R.id.dashboardButtonImage;
                                                                AppCompatImageView dashboardImage=(AppCompatImageView) LifecycleScopes.findChildViewById(inflate, i);
                                                                if(dashboardImage!=null){
                                                                    i=R.id.dashboardButtonText;
                                                                    AppCompatTextView dashboardText=(AppCompatTextView) LifecycleScopes.findChildViewById(inflate, i);
                                                                    if(dashboardText!=null){
                                                                        i=R.id.discoverButton;
                                                                        ConstraintLayout discoverButton=(ConstraintLayout) LifecycleScopes.findChildViewById(inflate, i);
                                                                        if(discoverButton!=null){
                                                                            i=R.id.discoverButtonImage;
                                                                            AppCompatImageView discoverImage=(AppCompatImageView) LifecycleScopes.findChildViewById(inflate, i);
                                                                            if(discoverImage!=null){
                                                                                i=R.id.discoverButtonText;
                                                                                AppCompatTextView discoverText=(AppCompatTextView) LifecycleScopes.findChildViewById(inflate, i);
                                                                                if(discoverText!=null){
                                                                                    i=R.id.drawerContentLayout;
                                                                                    ConstraintLayout drawerTopLayout=(ConstraintLayout) LifecycleScopes.findChildViewById(inflate, i);
                                                                                    if(drawerTopLayout!=null){
                                                                                        i=R.id.drawerContentScroll;
                                                                                        NestedScrollView drawerContentScroll=(NestedScrollView) LifecycleScopes.findChildViewById(inflate, i);
                                                                                        if(drawerContentScroll!=null){
                                                                                            // The inflated root itself is the DrawerLayout. If
                                                                                            // the layout's root is any other type, this cast
                                                                                            // throws ClassCastException before the remaining
                                                                                            // lookups run.
                                                                                            DrawerLayout drawerLayout=(DrawerLayout)inflate;
                                                                                            i=R.id.drawerRootLayout;
                                                                                            ConstraintLayout drawerRootLayout=(ConstraintLayout) LifecycleScopes.findChildViewById(inflate, i);
                                                                                            if(drawerRootLayout!=null){
                                                                                                i=R.id.drawerSafeBottomGuideline;
                                                                                                Guideline drawerSafeBottomGuideline=(Guideline) LifecycleScopes.findChildViewById(inflate, i);
                                                                                                if(drawerSafeBottomGuideline!=null){
                                                                                                    i=R.id.drawerSafeTopGuideline;
                                                                                                    Guideline drawerSafeTopGuideline=(Guideline) LifecycleScopes.findChildViewById(inflate, i);
                                                                                                    if(drawerSafeTopGuideline!=null){
                                                                                                        i=R.id.eventsMenuText;
                                                                                                        AppCompatTextView eventsMenuText=(AppCompatTextView) LifecycleScopes.findChildViewById(inflate, i);
                                                                                                        if(eventsMenuText!=null){
                                                                                                            i=R.id.fab_1;
                                                                                                            LinearLayout fab1=(LinearLayout) LifecycleScopes.findChildViewById(inflate, i);
                                                                                                            if(fab1!=null){
                                                                                                                i=R.id.fab_2;
                                                                                                                LinearLayout fab2=(LinearLayout) LifecycleScopes.findChildViewById(inflate, i);
                                                                                                                if(fab2!=null){
                                                                                                                    i=R.id.fab_3;
                                                                                                                    LinearLayout fab3=(LinearLayout) LifecycleScopes.findChildViewById(inflate, i);
                                                                                                                    if(fab3!=null){
                                                                                                                        i=R.id.fabBg;
                                                                                                                        AppCompatImageView fabBg=(AppCompatImageView) LifecycleScopes.findChildViewById(inflate, i);
                                                                                                                        if(fabBg!=null){
                                                                                                                            i=R.id.fabBgArt;
                                                                                                                            AppCompatImageView fabArt=(AppCompatImageView) LifecycleScopes.findChildViewById(inflate, i);
                                                                                                                            if(fabArt!=null){
                                                                                                                                i=R.id.fabButton;
                                                                                                                                ConstraintLayout fabButton=(ConstraintLayout) LifecycleScopes.findChildViewById(inflate, i);
                                                                                                                                if(fabButton!=null){
                                                                                                                                    i=R.id.fabIConClose;
                                                                                                                                    AppCompatImageView fabClose=(AppCompatImageView) LifecycleScopes.findChildViewById(inflate, i);
                                                                                                                                    if(fabClose!=null){
                                                                                                                                        i=R.id.fabIconTickets;
                                                                                                                                        AppCompatImageView ticketFab=(AppCompatImageView) LifecycleScopes.findChildViewById(inflate, i);
                                                                                                                                            if(ticketFab!=null){
                                                                                                                                                i=R.id.fab_wrapper;
                                                                                                                                                FrameLayout fabWrapper=(FrameLayout) LifecycleScopes.findChildViewById(inflate, i);
                                                                                                                                                if(fabWrapper!=null){
                                                                                                                                                    i=R.id.llc_tab_book_tickets;
                                                                                                                                                    LinearLayoutCompat linearLayoutCompat=(LinearLayoutCompat) LifecycleScopes.findChildViewById(inflate, i);
                                                                                                                                                    if(linearLayoutCompat!=null){
                                                                                                                                                        i=R.id.mapsSampleButton;
                                                                                                                                                        AppCompatTextView mapsSampleButton=(AppCompatTextView) LifecycleScopes.findChildViewById(inflate, i);
                                                                                                                                                        if(mapsSampleButton!=null){
                                                                                                                                                            i=R.id.mapsSampleImage;
                                                                                                                                                            AppCompatImageView sampleMapImage=(AppCompatImageView) LifecycleScopes.findChildViewById(inflate, i);
                                                                                                                                                            if(sampleMapImage!=null){
                                                                                                                                                                i=R.id.menuTitleText;
                                                                                                                                                                AppCompatTextView menuTitleText=(AppCompatTextView) LifecycleScopes.findChildViewById(inflate, i);
                                                                                                                                                                if(menuTitleText!=null){
                                                                                                                                                                    i=R.id.myApplicationButton;
                                                                                                                                                                    AppCompatTextView myApplicationButton=(AppCompatTextView) LifecycleScopes.findChildViewById(inflate, i);
                                                                                                                                                                    if(myApplicationButton!=null){
                                                                                                                                                                        i=R.id.myApplicationImage;
                                                                                                                                                                        AppCompatImageView myApplicationImage=(AppCompatImageView) LifecycleScopes.findChildViewById(inflate, i);
                                                                                                                                                                        if(myApplicationImage!=null){
                                                                                                                                                                            i=R.id.myChallengeButton;
                                                                                                                                                                            AppCompatTextView myChallengeButton=(AppCompatTextView) LifecycleScopes.findChildViewById(inflate, i);
                                                                                                                                                                            if(myChallengeButton!=null){
                                                                                                                                                                                i=R.id.myChallengeImage;
                                                                                                                                                                                AppCompatImageView myChallengeImage=(AppCompatImageView) LifecycleScopes.findChildViewById(inflate, i);
                                                                                                                                                                                if(myChallengeImage!=null){
                                                                                                                                                                                    i=R.id.myProgressButton;
                                                                                                                                                                                    AppCompatTextView myProgressButton=(AppCompatTextView) LifecycleScopes.findChildViewById(inflate, i);
                                                                                                                                                                                    if(myProgressButton!=null){
                                                                                                                                                                                        i=R.id.myProgressImage;
                                                                                                                                                                                        AppCompatImageView myProgressImage=(AppCompatImageView) LifecycleScopes.findChildViewById(inflate, i);
                                                                                                                                                                                        if(myProgressImage!=null){
                                                                                                                                                                                            i=R.id.myTicketsButton;
                                                                                                                                                                                            AppCompatTextView myTicketsButton=(AppCompatTextView) LifecycleScopes.findChildViewById(inflate, i);
                                                                                                                                                                                            if(myTicketsButton!=null){
                                                                                                                                                                                                i=R.id.myTicketsButtonImage;
                                                                                                                                                                                                AppCompatImageView myTicketsImage=(AppCompatImageView) LifecycleScopes.findChildViewById(inflate, i);

                                                                                                                                                                                                if(myTicketsImage!=null){
                                                                                                                                                                                                    i=R.id.nameText;
                                                                                                                                                                                                    AppCompatTextView nameText=(AppCompatTextView) LifecycleScopes.findChildViewById(inflate, i);
                                                                                                                                                                                                    if(nameText!=null){
                                                                                                                                                                                                        i=R.id.nestedNavigationContainer;
                                                                                                                                                                                                        // The nested navigation container must exist here.
                                                                                                                                                                                                        // onViewCreated later asks the child fragment
                                                                                                                                                                                                        // manager for the fragment inside it by this same
                                                                                                                                                                                                        // id.
                                                                                                                                                                                                        FragmentContainerView fragmentContainerView=(FragmentContainerView) LifecycleScopes.findChildViewById(inflate, i);
                                                                                                                                                                                                        if(fragmentContainerView!=null){
                                                                                                                                                                                                            i=R.id.notificationsButton;
                                                                                                                                                                                                            AppCompatTextView notificationsButton=(AppCompatTextView) LifecycleScopes.findChildViewById(inflate, i);
                                                                                                                                                                                                            if(notificationsButton!=null){
                                                                                                                                                                                                                i=R.id.notificationsButtonImage;
                                                                                                                                                                                                                AppCompatImageView notificationImage=(AppCompatImageView) LifecycleScopes.findChildViewById(inflate, i);
                                                                                                                                                                                                                if(notificationImage!=null){
                                                                                                                                                                                                                    i=R.id.notificationsCountText;
                                                                                                                                                                                                                    AppCompatTextView topnotificationIcon=(AppCompatTextView) LifecycleScopes.findChildViewById(inflate, i);
                                                                                                                                                                                                                    if(topnotificationIcon!=null){
                                                                                                                                                                                                                        i=R.id.pageWrapper;
                                                                                                                                                                                                                        ConstraintLayout pageWrapper=(ConstraintLayout) LifecycleScopes.findChildViewById(inflate, i);
                                                                                                                                                                                                                        if(pageWrapper!=null){
                                                                                                                                                                                                                            i=R.id.placeText;
                                                                                                                                                                                                                            AppCompatTextView placeText=(AppCompatTextView) LifecycleScopes.findChildViewById(inflate, i);
                                                                                                                                                                                                                            if(placeText!=null){
                                                                                                                                                                                                                                i=R.id.playGroundMenuText;
                                                                                                                                                                                                                                AppCompatTextView playgroundMenu=(AppCompatTextView) LifecycleScopes.findChildViewById(inflate, i);
                                                                                                                                                                                                                                if(playgroundMenu!=null){
                                                                                                                                                                                                                                    i=R.id.profileButton;
                                                                                                                                                                                                                                    AppCompatTextView profileButtonText=(AppCompatTextView) LifecycleScopes.findChildViewById(inflate, i);
                                                                                                                                                                                                                                    if(profileButtonText!=null){
                                                                                                                                                                                                                                        i=R.id.profileButtonImage;
                                                                                                                                                                                                                                        AppCompatImageView profileButtonImage=(AppCompatImageView) LifecycleScopes.findChildViewById(inflate, i);

                                                                                                                                                                                                                                        if(profileButtonImage!=null){
                                                                                                                                                                                                                                            i=R.id.profileCompletionLayout;
                                                                                                                                                                                                                                            ConstraintLayout profileCompletionLayout=(ConstraintLayout) LifecycleScopes.findChildViewById(inflate, i);
                                                                                                                                                                                                                                            if(profileCompletionLayout!=null){
                                                                                                                                                                                                                                                i=R.id.profileCompletionProgressView;
                                                                                                                                                                                                                                                // A custom progress view from the progresswidget
                                                                                                                                                                                                                                                // package, looked up and cast the same way as the
                                                                                                                                                                                                                                                // platform views.
                                                                                                                                                                                                                                                GradientLinearProgressView profileCompletionProgressView=(GradientLinearProgressView) LifecycleScopes.findChildViewById(inflate, i);
                                                                                                                                                                                                                                                if(profileCompletionProgressView!=null){
                                                                                                                                                                                                                                                    i=R.id.profileCompletionText;
                                                                                                                                                                                                                                                    AppCompatTextView profileCompletionText=(AppCompatTextView) LifecycleScopes.findChildViewById(inflate, i);
                                                                                                                                                                                                                                                    if(profileCompletionText!=null){
                                                                                                                                                                                                                                                        i=R.id.profilePicBackgroundView;
                                                                                                                                                                                                                                                        View profilePicView=LifecycleScopes.findChildViewById(inflate, i);
                                                                                                                                                                                                                                                        if(profilePicView!=null){
                                                                                                                                                                                                                                                            i=R.id.profilePicImage;
                                                                                                                                                                                                                                                            AppCompatImageView profileImage=(AppCompatImageView) LifecycleScopes.findChildViewById(inflate, i);
                                                                                                                                                                                                                                                            if(profileImage!=null){
                                                                                                                                                                                                                                                                i=R.id.safeBottomGuideline;
                                                                                                                                                                                                                                                                Guideline safeBottomGuideline=(Guideline) LifecycleScopes.findChildViewById(inflate, i);
                                                                                                                                                                                                                                                                if(safeBottomGuideline!=null){
                                                                                                                                                                                                                                                                    i=R.id.settingsButton;
                                                                                                                                                                                                                                                                    AppCompatTextView settingButton=(AppCompatTextView) LifecycleScopes.findChildViewById(inflate, i);
                                                                                                                                                                                                                                                                    if(settingButton!=null){
                                                                                                                                                                                                                                                                        i=R.id.settingsButtonImage;
                                                                                                                                                                                                                                                                        AppCompatImageView settingButtonImage=(AppCompatImageView) LifecycleScopes.findChildViewById(inflate, i);
                                                                                                                                                                                                                                                                        if(settingButtonImage!=null){
                                                                                                                                                                                                                                                                            i=R.id.themeButton;
                                                                                                                                                                                                                                                                            AppCompatTextView themeButton=(AppCompatTextView) LifecycleScopes.findChildViewById(inflate, i);
                                                                                                                                                                                                                                                                            if(themeButton!=null){
                                                                                                                                                                                                                                                                                i=R.id.themeButtonImage;
                                                                                                                                                                                                                                                                                AppCompatImageView themeButtonImage=(AppCompatImageView) LifecycleScopes.findChildViewById(inflate, i);
                                                                                                                                                                                                                                                                                if(themeButtonImage!=null){
                                                                                                                                                                                                                                                                                    i=R.id.venueMenuText;
                                                                                                                                                                                                                                                                                    AppCompatTextView venueMenuText=(AppCompatTextView) LifecycleScopes.findChildViewById(inflate, i);
                                                                                                                                                                                                                                                                                    if(venueMenuText!=null){
                                                                                                                                                                                                                                                                                        // The argument order must match DrawerMainBinding's
                                                                                                                                                                                                                                                                                        // constructor exactly. Many arguments share a type,
                                                                                                                                                                                                                                                                                        // so a swap would compile but bind the wrong view to
                                                                                                                                                                                                                                                                                        // a field. This line is reached only when every
                                                                                                                                                                                                                                                                                        // lookup above returned non-null.
                                                                                                                                                                                                                                                                                        this.binding=new DrawerMainBinding(drawerLayout,appCompatTextView,appCompatImageView,appCompatImageView2,bookNowButton,bookNowButtonTitle,bottomNavLayout,
                                                                                                                                                                                                                                                                                        calender,communities,communityIcon,communityText,contactText,contactImage,dashboardButton,dashboardImage,dashboardText,discoverButton,discoverImage,discoverText,
                                                                                                                                                                                                                                                                                        drawerTopLayout,drawerContentScroll,drawerRootLayout,drawerSafeBottomGuideline,drawerSafeTopGuideline,eventsMenuText,fab1,fab2,fab3,fabArt,fabButton,fabClose,ticketFab,
                                                                                                                                                                                                                                                                                        fabWrapper, mapsSampleButton, menuTitleText, myApplicationButton, myApplicationImage, myChallengeButton, myChallengeImage, myProgressButton,myProgressImage,myTicketsButton,myTicketsImage,
                                                                                                                                                                                                                                                                                        nameText, fragmentContainerView, notificationsButton, notificationImage, topnotificationIcon, pageWrapper,placeText, playgroundMenu, profileButtonText,profileButtonImage, profileCompletionLayout,
                                                                                                                                                                                                                                                                                        profileCompletionProgressView,profileCompletionText,profilePicView,profileImage,safeBottomGuideline,settingButton,settingButtonImage,themeButton,themeButtonImage,venueMenuText
                                                                                                                                                                                                                                                                                        );
                                                                                                                                                                                                                                                                                        // This is the only return path; every failed lookup
                                                                                                                                                                                                                                                                                        // ends in the throw below instead.
                                                                                                                                                                                                                                                                                        Intrinsics.checkNotNullExpressionValue(drawerLayout, "getRoot(...)");
                                                                                                                                                                                                                                                                                        return drawerLayout;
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
        }
        // Reached when any lookup above returned null. getResourceName turns i into the full
        // package, type and entry name, so the message names the exact missing view. For example,
        // if calendarButton is absent, i was set to R.id.calendarButton just before its lookup,
        // and the message ends with that id's name.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Clears the weak reference that onViewCreated stored in the shared AppUtils.cachedContextRef
     * before the view goes away. clear() empties the Reference object itself, so any other holder
     * of that same object also sees null. The field is then set to null, so the next onViewCreated
     * can store a new one.
     */
    @Override
    public final void onDestroyView() {
        Reference reference = AppUtils.cachedContextRef;
        if (reference != null) {
            reference.clear();
        }
        AppUtils.cachedContextRef = null;
        super.onDestroyView();
    }

    /**
     * Undoes the sideMenu registration from onCreateView, before super.onDetach runs. It uses
     * requireActivity, so it throws IllegalStateException if there is no host at this point.
     */
    @Override
    public final void onDetach() {
        BaseActivity baseActivity = (BaseActivity) requireActivity();
        baseActivity.sideMenu = null;
        super.onDetach();
    }

    /**
     * Runs on every start, including after the app returns from the background, so each start
     * launches a new SideMenuDrawerCoroutine in the scope taken from this fragment. It then
     * repaints the tab colors from selectedTab. binding already exists here because onCreateView
     * runs before onStart.
     */
    @Override
    public final void onStart() {
        super.onStart();
        builders.CoroutineBuilders.launch(LifecycleScopes.getLifecycleScope(this), null, new SideMenuDrawerCoroutine(this, null), 3);
        updateTabColors(this.selectedTab);
    }

    /**
     * Wires the new view in a fixed order: outlines and background, drawer listener, click
     * listeners, the nested NavController, LiveData observers, coroutines, back-press handling,
     * the welcome-back check, and finally resetViews. navHostFragment is read before the three
     * EventFilterClickListeners are built because each of them captures the NavController obtained
     * from it.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        DrawerMainBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        View view2 = binding.dividerView;
        // The label passed to the null check appears only in the exception message; it plays no
        // part in finding the view.
        Intrinsics.checkNotNullExpressionValue(view2, "profilePicBackgroundView");
        // Float.MAX_VALUE is passed as the radius for all three outlines rather than a dp size, so
        // the value does not scale with screen density.
        AppUtils.setOutlineRadius(view2, Float.MAX_VALUE);

        DrawerMainBinding imageBinding = this.binding;
        if (imageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        AppCompatImageView appCompatImageView = imageBinding.iconSeventeen;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "profilePicImage");
        AppUtils.setOutlineRadius(appCompatImageView, Float.MAX_VALUE);

        DrawerMainBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        AppCompatTextView appCompatTextView = binding1.labelFifteen;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "notificationsCountText");
        AppUtils.setOutlineRadius(appCompatTextView, Float.MAX_VALUE);

        DrawerMainBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The notch, stroke and corner sizes are each scaled by DialogUtils.getDensity. With a
        // factor of 3, this yields notchWidth 48, notchDepth 24, strokeWidth 3 and cornerRadius
        // 24. All fields are set before setBackground, so the drawable is installed fully
        // configured.
        TicketShapeDrawable shape = new TicketShapeDrawable();
        shape.notchWidth = DialogUtils.getDensity(this) * 16;
        shape.notchDepth =DialogUtils.getDensity(this) * 8;
        shape.strokeWidth =DialogUtils.getDensity(this) * 1;
        LocaleUtils localeUtils = AppConfig.localeUtils;
        // resolveColor is called statically on LocaleUtils with the white color resource, and the
        // result becomes the shape's color.
        shape.color=LocaleUtils.resolveColor(R.color.white);
        shape.cornerRadius =DialogUtils.getDensity(this) * 8;
        binding2.cardTen.setBackground(shape);

        DrawerMainBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // SideMenuState is added as a DrawerListener on the root DrawerLayout of the current
        // binding, so each new view gets its own listener on its own layout.
        SideMenuState sideMenuState = new SideMenuState(this);
        DrawerLayout drawerLayout = binding3.rootLayout;
        drawerLayout.addDrawerListener(sideMenuState);

        DrawerMainBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each view gets its own SideMenuClickListener carrying a distinct integer. Across this
        // method the integers 0 to 13 are each used exactly once, so the views' listeners differ
        // only by that number.
        SideMenuClickListener sideMenuClickListener = new SideMenuClickListener(this, 0);
        binding4.labelFourteen.setOnClickListener(sideMenuClickListener);

        DrawerMainBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SideMenuClickListener sideMenuClickListener1 = new SideMenuClickListener(this, 5);
        binding5.titleLabel.setOnClickListener(sideMenuClickListener1);

        DrawerMainBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SideMenuClickListener sideMenuClickListener2 = new SideMenuClickListener(this, 6);
        binding6.labelThree.setOnClickListener(sideMenuClickListener2);

        DrawerMainBinding binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SideMenuClickListener sideMenuClickListener3 = new SideMenuClickListener(this, 7);
        binding7.labelEighteen.setOnClickListener(sideMenuClickListener3);

        DrawerMainBinding binding8 = this.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SideMenuClickListener sideMenuClickListener4 = new SideMenuClickListener(this, 8);
        binding8.labelTwelve.setOnClickListener(sideMenuClickListener4);

        DrawerMainBinding binding9 = this.binding;
        if (binding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SideMenuClickListener sideMenuClickListener5 = new SideMenuClickListener(this, 9);
        binding9.labelTwenty.setOnClickListener(sideMenuClickListener5);

        DrawerMainBinding binding10 = this.binding;
        if (binding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SideMenuClickListener sideMenuClickListener6 = new SideMenuClickListener(this, 10);
        binding10.labelNine.setOnClickListener(sideMenuClickListener6);

        DrawerMainBinding binding11 = this.binding;
        if (binding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SideMenuClickListener sideMenuClickListener7 = new SideMenuClickListener(this, 11);
        binding11.labelTwentyOne.setOnClickListener(sideMenuClickListener7);

        DrawerMainBinding binding12 = this.binding;
        if (binding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SideMenuClickListener sideMenuClickListener8 = new SideMenuClickListener(this, 12);
        binding12.labelEleven.setOnClickListener(sideMenuClickListener8);

        DrawerMainBinding binding13 = this.binding;
        if (binding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SideMenuClickListener sideMenuClickListener9 = new SideMenuClickListener(this, 13);
        binding13.labelSeven.setOnClickListener(sideMenuClickListener9);

        DrawerMainBinding binding14 = this.binding;
        if (binding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SideMenuClickListener sideMenuClickListener10 = new SideMenuClickListener(this, 1);
        binding14.labelTen.setOnClickListener(sideMenuClickListener10);

        // Guards the step below the same way as the binding reads, although only the child
        // fragment manager is used next.
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // If the fragment found in nestedNavigationContainer is not a NavHostFragment, the cast
        // throws ClassCastException. If no fragment is found, the check below throws
        // UninitializedPropertyAccessException naming navHostFragment.
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.nestedNavigationContainer);
        this.navHostFragment = (NavHostFragment) fragment;

        if (navHostFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navHostFragment");
            throw null;
        }
        // This one NavController is shared by the three EventFilterClickListeners below.
        // navigateToCommunities fetches it again through navHostFragment instead of keeping this
        // local.
        NavController navController = navHostFragment.getNavController();


        DrawerMainBinding binding16 = this.binding;
        if (binding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SideMenuClickListener sideMenuClickListener11 = new SideMenuClickListener(this, 2);
        // frameHolder, rootLayout and cardEight take codes 2, 3 and 4, the part of the 0 to 13
        // range that the labels above do not use.
        binding16.frameHolder.setOnClickListener(sideMenuClickListener11);

        DrawerMainBinding binding17 = this.binding;
        if (binding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SideMenuClickListener sideMenuClickListener12 = new SideMenuClickListener(this, 3);
        binding17.rootLayout.setOnClickListener(sideMenuClickListener12);

        // Observed against the view lifecycle, so the observer stops when the view is destroyed
        // and a fresh one is attached with the next view. FragmentObserver codes 25 to 28 each
        // pair with one SideMenuStateHandler variant from 0 to 4 in this method.
        MutableLiveData mutableLiveData = this.drawerOpenState;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        SideMenuStateHandler booklist = new SideMenuStateHandler(this, 0);
        FragmentObserver observer = new FragmentObserver(25,booklist);
        // LiveData delivers only to observers whose owner is at least STARTED. The current FALSE
        // value therefore reaches this observer once the view lifecycle starts, not during this
        // method.
        mutableLiveData.observe(viewLifecycleOwner, observer);

        DrawerMainBinding binding18 = this.binding;
        if (binding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SideMenuClickListener sideMenuClickListener13 = new SideMenuClickListener(this, 4);
        // cardEight gets code 4, the last unused value in the 0 to 13 range of
        // SideMenuClickListener codes in this method.
        binding18.cardEight.setOnClickListener(sideMenuClickListener13);

        DrawerMainBinding binding19 = this.binding;
        if (binding19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Codes 0, 1 and 2 go to sectionThree, sectionTwo and sectionOne, the same three sections
        // whose visibility and alpha animateMenuOpen and resetViews change.
        EventFilterClickListener eventFilterClickListener = new EventFilterClickListener(this, navController, 0);
        binding19.sectionThree.setOnClickListener(eventFilterClickListener);

        DrawerMainBinding binding20 = this.binding;
        if (binding20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        EventFilterClickListener eventFilterClickListener1 = new EventFilterClickListener(this, navController, 1);
        binding20.sectionTwo.setOnClickListener(eventFilterClickListener1);

        DrawerMainBinding binding21 = this.binding;
        if (binding21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        EventFilterClickListener eventFilterClickListener2 = new EventFilterClickListener(this, navController, 2);
        binding21.sectionOne.setOnClickListener(eventFilterClickListener2);

        // Stored after the view is wired and cleared again in onDestroyView. As a WeakReference,
        // it does not by itself keep this fragment reachable.
        AppUtils.cachedContextRef = new WeakReference(this);
        BaseActivity baseActivity = (BaseActivity) requireActivity();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        SideMenuStateHandler bookList1=new SideMenuStateHandler(this,1);
        FragmentObserver observer1 = new FragmentObserver(26,bookList1);
        // visibilityLiveData belongs to the activity, which outlives this view. Observing with the
        // view lifecycle owner removes this observer when the view is destroyed, so the activity's
        // data holds no observer for a dead view.
        baseActivity.visibilityLiveData.observe(viewLifecycleOwner2, observer1);

        // Uses the scope taken from this fragment, not from getViewLifecycleOwner, so the
        // coroutine is not ended with the view. Each onViewCreated launches another one.
        builders.CoroutineBuilders.launch(LifecycleScopes.getLifecycleScope(this), null, new SideMenuObserver(this, null), 3);

        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(onBackPressedDispatcher, "getOnBackPressedDispatcher(...)");
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        SideMenuStateHandler bookListViewHolder=new SideMenuStateHandler(this,2);
        // enabled is false, so the dispatcher skips this callback, and back presses go to other
        // callbacks or the activity until it is enabled. Because the owner is the view lifecycle,
        // the callback is removed when the view is destroyed. The field is then replaced by the
        // one created for the next view.
        OnBackPressedCallback onBackPressedCallback = OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, viewLifecycleOwner3, false, bookListViewHolder);
        this.onBackPressedCallback = onBackPressedCallback;

        // Started with an empty context and CoroutineStart.DEFAULT, so it is scheduled right away
        // through the scope's own dispatcher rather than waiting to be started lazily.
        BuildersKt.launch(LifecycleScopes.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SideMenuUnreadCoroutine(this, null));

        SessionState sessionState = SessionState.INSTANCE;
        // A missing key reads as 0. On the first open there is nothing to compare, and the check
        // below is skipped without showing a notification.
        long j = requireContext().getSharedPreferences("user-authorization", Context.MODE_PRIVATE).getLong("last_opened_time_in_millis", 0L);
        if (j > 0) {
            // calendar is now and calendar1 is the previous open, and the three comparisons are
            // ORed field by field. If the app was last opened on 31 January and now it is 1
            // February, the day test 1 > 31 is false, but the month test 1 > 0 is true, so it
            // fires. For 20 December then 2 January, only the year test is true. A second open on
            // the same date makes all three false.
            Calendar calendar = Calendar.getInstance();
            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTimeInMillis(j);
            // Welcome the user back when the app is opened on a later day than last time.
            if (calendar.get(Calendar.DAY_OF_MONTH) > calendar1.get(Calendar.DAY_OF_MONTH) || calendar.get(Calendar.MONTH) > calendar1.get(Calendar.MONTH) || calendar.get(Calendar.YEAR) > calendar1.get(Calendar.YEAR)) {
                // The title is the app name, and the body formats welcome_back_notification_body
                // with SessionState.name as its only argument.
                String string = getString(R.string.app_name);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                Object[] objArr = {SessionState.name};
                String string2 = getResources().getString(R.string.welcome_back_notification_body, objArr);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                showNotification(string, string2);
            }
        }

        // Written after the check so that the comparison above sees the previous open's time, not
        // this one. apply updates the in-memory preferences at once and writes to disk in the
        // background, so a read right after this already returns the new value.
        SharedPreferences sharedPreferences = requireContext().getSharedPreferences("user-authorization", Context.MODE_PRIVATE);
        Intrinsics.checkNotNull(sharedPreferences);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putLong("last_opened_time_in_millis", System.currentTimeMillis());
        editor.apply();

        // bannerData and syncedLiveData are static LiveData on HealthState, shared across the app.
        // Observing with the view lifecycle owner removes these observers when this view is
        // destroyed, so the static data does not keep them afterwards.
        MutableLiveData mutableLiveData2 = HealthState.bannerData;
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        SideMenuStateHandler bookListViewHolder1=new SideMenuStateHandler(this,3);
        FragmentObserver observer3 = new FragmentObserver(27,bookListViewHolder1);
        mutableLiveData2.observe(viewLifecycleOwner4, observer3);

        MutableLiveData mutableLiveData3 = HealthState.syncedLiveData; 
        LifecycleOwner viewLifecycleOwner6 = getViewLifecycleOwner();
        SideMenuStateHandler bookListViewHolder2=new SideMenuStateHandler(this,4);
        FragmentObserver   observer5 = new FragmentObserver(28,bookListViewHolder2);
        // As with the other observers here, delivery waits until the view lifecycle is at least
        // STARTED. Any value already present in syncedLiveData then reaches handler variant 4
        // once.
        mutableLiveData3.observe(viewLifecycleOwner6, observer5);

        // Runs last, after every listener and observer is in place, putting this view's menu into
        // the hidden-section starting state.
        resetViews();
    }

    /**
     * Returns the menu views to their starting state without animation by hiding frameHolder,
     * cardNine, sectionOne, iconEight and iconNine. Unlike animateMenuOpen, it leaves sectionTwo,
     * sectionThree and iconTen as they are and changes no alpha. It rewrites lastToggleTimeMillis,
     * so a SideMenuRunnable already posted by animateMenuOpen now carries an older timestamp than
     * the field.
     */
    public final void resetViews() {
        this.isExpanded = true;
        DrawerMainBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.frameHolder.setVisibility(View.GONE);
        DrawerMainBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.cardNine.setVisibility(View.GONE);
        DrawerMainBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.sectionOne.setVisibility(View.GONE);
        DrawerMainBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding4.iconEight.setVisibility(View.GONE);
        DrawerMainBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding5.iconNine.setVisibility(View.GONE);
        this.lastToggleTimeMillis = System.currentTimeMillis();
    }

    /**
     * Highlights the Communities tab first, then replaces the nested graph with a freshly inflated
     * copy of nested_navigation whose start is communitiesFragment. setGraph clears the
     * controller's existing back stack and opens the new start destination. popBackStack with
     * inclusive false then removes anything above that start while keeping it. This must run after
     * onViewCreated, since navHostFragment is assigned only there.
     */
    public final void navigateToCommunities() {
        NavHostFragment navHostFragment = this.navHostFragment;
        if (navHostFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navHostFragment");
            throw null;
        }
        NavController navController = navHostFragment.getNavController();
        updateTabColors(SideMenuTab.Communities);
        NavInflater navInflater = navController.getNavInflater();
        // Inflating a new graph on each call means changing its start destination never alters a
        // graph object the controller already holds.
        NavGraph inflate = navInflater.inflate(R.navigation.nested_navigation);
        inflate.setStartDestination(R.id.communitiesFragment);
        navController.setGraph(inflate);
        navController.popBackStack(inflate.getStartDestination(), false);
    }

    /**
     * Closes the drawer at the start edge, with DrawerLayout animating the close by default. It
     * then launches another SideMenuDrawerCoroutine, as onStart does, and logs a screen view named
     * Side bar Screen. Only the logging is skipped when getContext returns null; the earlier steps
     * still need binding and a lifecycle scope.
     */
    public final void closeDrawer() {
        DrawerMainBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        DrawerLayout drawerLayout = binding.rootLayout;
        // Throws IllegalArgumentException when no drawer has the start gravity.
        drawerLayout.closeDrawer(Gravity.START);
        builders.CoroutineBuilders.launch(LifecycleScopes.getLifecycleScope(this), null, new SideMenuDrawerCoroutine(this, null), 3);
        Context context = getContext();
        if (context != null) {
            // The screen name string is passed unchanged to HealthState.logScreenView, together
            // with the context checked above.
            HealthState.logScreenView(context, "Side bar Screen");
        }
    }

    /**
     * Rebuilds eventItems from scratch with two JSONObject entries in a fixed order: id 1 with
     * eventStatus from eventActive, then id 2 with eventStatus from venueActive. Calling it twice
     * still leaves two entries, not four. In the signature venueActive comes first but fills the
     * second entry, so populateEventList(true, false) gives events a status of false and venues a
     * status of true.
     */
    public final void populateEventList(boolean venueActive, boolean eventActive) throws JSONException {

        // clear on an empty list does nothing, so the isEmpty check only skips a no-op.
        if (!this.eventItems.isEmpty()) {
            this.eventItems.clear();
        }
        JSONObject event1 = new JSONObject();
        event1.put("id", "1");
        event1.put("eventName", "Events");
        // Each entry carries an English name under eventName and Arabic text under eventNameAr.
        event1.put("eventNameAr", "الأحداث");
        // put with a boolean stores it as a JSON boolean, not a string, so a reader gets it back
        // with getBoolean.
        event1.put("eventStatus", eventActive);

        JSONObject event2 = new JSONObject();
        event2.put("id", "2");
        event2.put("eventName", "RaldaVanVenues");
        event2.put("eventNameAr", "أماكن");
        event2.put("eventStatus", venueActive);

        // The insertion order fixes the list order: events at index 0 and venues at index 1.
        this.eventItems.add(event1);
        this.eventItems.add(event2);
    }

    /**
     * The last tab passed to updateTabColors, and Discover until then. onStart repaints from it,
     * so the highlight is restored each time the fragment starts again.
     */
    public SideMenuTab selectedTab;
    public final ThemeObserver visibilityObserver;

    /**
     * Records the tab, then tints four icon and label pairs: primary for the pair that matches the
     * tab, black for the others. The pairs are Discover with iconSeven and labelFive, Communities
     * with iconFour and labelTwo, Dashboard with iconSix and labelFour, and BookNow with iconThree
     * and labelOne. Any other SideMenuTab value leaves all four pairs black. getResources throws
     * IllegalStateException if the fragment is not attached.
     */
    public final void updateTabColors(SideMenuTab tab) {
        // Stored before any view changes, so selectedTab holds the new tab even if a binding check
        // below throws part way through.
        this.selectedTab =tab;
        // A null theme means the colors come straight from the resources, without resolving theme
        // attributes. Black marks the unselected pairs and primary the selected one.
        int blackColor = ResourcesCompat.getColor(getResources(), R.color.black, null);
        ColorStateList valueOf = ColorStateList.valueOf(blackColor);
        Intrinsics.checkNotNullExpressionValue(valueOf, "valueOf(...)");

        int primaryColor = ResourcesCompat.getColor(getResources(), R.color.primary, null);
        ColorStateList valueOf2 = ColorStateList.valueOf(primaryColor);
        Intrinsics.checkNotNullExpressionValue(valueOf2, "valueOf(...)");

        DrawerMainBinding binding =this.binding;
        if(binding==null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatImageView appCompatImageView = binding.iconSeven;
        ColorStateList colorStateList = tab == SideMenuTab.Discover ? valueOf2 : valueOf;
        // Icons take a ColorStateList tint while labels take a plain color int, so each color is
        // kept in both forms above.
        ImageViewCompat.setImageTintList(appCompatImageView, colorStateList);
        DrawerMainBinding binding2=this.binding;
        if(binding2==null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatTextView appCompatTextView = binding2.labelFive;
        int i =tab == SideMenuTab.Discover ? primaryColor : blackColor;
        appCompatTextView.setTextColor(i);

        DrawerMainBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatImageView appCompatImageView2 = binding3.iconFour;
        // For tab Communities this pair is the only one of the four that gets primaryColor, while
        // iconSeven, iconSix and iconThree keep the black tint.
        ColorStateList colorStateList2 = tab == SideMenuTab.Communities ? valueOf2 : valueOf;
        ImageViewCompat.setImageTintList(appCompatImageView2, colorStateList2);
        DrawerMainBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatTextView appCompatTextView2 = binding4.labelTwo;

        int i2 = tab == SideMenuTab.Communities ? primaryColor : blackColor;

        appCompatTextView2.setTextColor(i2);
        DrawerMainBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatImageView appCompatImageView3 = binding5.iconSix;
        // For tab Dashboard, iconSix and labelFour become primary here, and the Discover,
        // Communities and BookNow pairs are set to black in the same call.
        ColorStateList colorStateList3 = tab == SideMenuTab.Dashboard ? valueOf2 : valueOf;
        ImageViewCompat.setImageTintList(appCompatImageView3, colorStateList3);
        DrawerMainBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatTextView appCompatTextView3 = binding6.labelFour;

        int i3 = tab == SideMenuTab.Dashboard ? primaryColor : blackColor;

        appCompatTextView3.setTextColor(i3);
        DrawerMainBinding binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatImageView appCompatImageView4 = binding7.iconThree;

        ColorStateList colorStateList4 = tab == SideMenuTab.BookNow ? valueOf2 : valueOf;
        ImageViewCompat.setImageTintList(appCompatImageView4, colorStateList4);
        DrawerMainBinding binding8 = this.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // BookNow is the last pair. Each pair is decided only by comparing it with the tab
        // argument, so the order of these blocks does not change the result.
        AppCompatTextView appCompatTextView4 = binding8.labelOne;

        int i4 = tab == SideMenuTab.BookNow ?primaryColor : blackColor;
        appCompatTextView4.setTextColor(i4);
    }

}
