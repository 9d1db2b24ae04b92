/*
 * Builds and wires the settings screen. onCreateView inflates fragment_settings, resolves each
 * required child view and stores them in a SettingsFormBinding. onViewCreated then reads that
 * binding to attach click, touch and selection listeners, set the language switch from
 * AppConfig.language, and start collectors on the view lifecycle. Call order matters: onCreate
 * registers back handling, onCreateView must set binding before onViewCreated reads it, and
 * onStart launches a job on the fragment's own lifecycle scope, guarded against duplicates. Helper
 * objects such as SettingsClickListener and SettingsTouchListener are built with a reference to
 * this fragment, and the touch listeners also get the binding.
 */
package com.alvedex.sportsforall.ui.settings;

import app.locale.ui.LocaleUpdateCallback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.BackPressHandler;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;

import com.alvedex.sportsforall.util.ModalProgressIndicatorFragment;
import com.alvedex.switchwidget.SwitchWidget;
import com.alvedex.utils.AppBarImageView;

import app.binding.SettingsFormBinding;

import app.health.HealthDataSource;
import app.health.ProviderRegistry;

import app.settings.jobs.SettingsInsetsAndLanguageCallbacks;
import app.settings.jobs.SettingsTouchListener;
import app.settings.jobs.GoogleFitSwitchSyncJob;
import app.settings.jobs.SettingsClickListener;
import app.settings.jobs.SettingsStateCollector;
import app.settings.jobs.StravaAuthTimeoutJob;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import scopes.LifecycleScopes;

import androidx.navigation.NavArgsLazy;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppUtils;

import app.expo.challenge.ThemeObserver;

import app.base.BaseActivity;
import app.base.BaseFragment;

import app.callbacks2.HealthState;

import app.newevent.upload.FragmentArgumentsProvider;
import app.newevent.upload.FragmentLiveDataObserver;

import kotlinx.coroutines.BuildersKt;

import dialogs.DialogUtils;

import f.HashUtils;

import core.AppConfig;

/**
 * The public mutable fields are filled during the view lifecycle, not in the constructor, so
 * binding, the two connectors and progressIndicatorFragment stay null until onCreateView and
 * onViewCreated have run.
 */
public final class SettingsFragment extends BaseFragment {

  public static final int CLASS_INIT;

  /**
   * Assigned in onCreateView only after every required view lookup succeeds; onViewCreated checks
   * it and throws UninitializedPropertyAccessException if it is still null.
   */
  public SettingsFormBinding binding;

  public boolean awaitingResult;
  public boolean isPasswordVisible;

  /**
   * Looked up in the child fragment manager by the container's id in onViewCreated, so it is null
   * if no fragment is attached to that container at that moment.
   */
  public ModalProgressIndicatorFragment progressIndicatorFragment;

  /**
   * Set in onViewCreated from ProviderRegistry.createProvider("GoogleFit"); a null result throws
   * there and is never stored.
   */
  public HealthDataSource googleFitConnector;

  /**
   * Set the same way as googleFitConnector, from the "Strava" provider, and also non-null once
   * onViewCreated has finished.
   */
  public HealthDataSource stravaConnector;

  public Job job;

  /**
   * Keeps the job started in onStart so that a later onStart can check whether it is still running
   * and avoid launching a second copy.
   */
  public Job onStartJob;

  public final LocaleUpdateCallback localeUpdateCallback = new LocaleUpdateCallback(9, this);

  public final ThemeObserver fragmentHelper = new ThemeObserver(this);

  /**
   * NavArgsLazy reads SettingsFragmentArgs from the bundle given by FragmentArgumentsProvider on
   * first access and caches it, so the field holds navigation arguments, not a view model.
   */
  public final NavArgsLazy viewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(SettingsFragmentArgs.class), new FragmentArgumentsProvider(4, this));

  static {
    CLASS_INIT = 0;
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    BackPressHandler backPressedCallback = new BackPressHandler(this, 12);
    // Registering with this fragment as the LifecycleOwner means the dispatcher enables the
    // callback only while the fragment is at least STARTED and removes it when the fragment is
    // destroyed, so no manual unregistering is needed.
    requireActivity().getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
  }

  @Override
  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
    View view = layoutInflater.inflate(com.alvedex.sportsforall.R.layout.fragment_settings, viewGroup, false);
    // i always holds the ID currently being looked up; when any lookup returns null the nested ifs
    // unwind to the end of the method, where i names the missing view. For example, if backButton
    // is absent, i equals R.id.backButton at that point and the error reports that resource name.
    int i = com.alvedex.sportsforall.R.id.appLanguageLayout;
    LinearLayout linearLayout1 = (LinearLayout) LifecycleScopes.findChildViewById(view, com.alvedex.sportsforall.R.id.appLanguageLayout);
    if (linearLayout1 != null) {
      i = com.alvedex.sportsforall.R.id.appLanguageSwitch;
      SwitchWidget switchWidget = (SwitchWidget) LifecycleScopes.findChildViewById(view, com.alvedex.sportsforall.R.id.appLanguageSwitch);
      if (switchWidget != null) {
        i = com.alvedex.sportsforall.R.id.appLanguageTitle;
        AppCompatTextView appCompatTextView1 = (AppCompatTextView) LifecycleScopes.findChildViewById(view, com.alvedex.sportsforall.R.id.appLanguageTitle);
        if (appCompatTextView1 != null) {
          i = com.alvedex.sportsforall.R.id.appbarTextureImage;
          AppBarImageView appBarImageView = (AppBarImageView) LifecycleScopes.findChildViewById(view, com.alvedex.sportsforall.R.id.appbarTextureImage);
          if (appBarImageView != null) {
            i = com.alvedex.sportsforall.R.id.backButton;
            AppCompatImageView appCompatImageView = (AppCompatImageView) LifecycleScopes.findChildViewById(view, com.alvedex.sportsforall.R.id.backButton);
            if (appCompatImageView != null) {
              i = com.alvedex.sportsforall.R.id.connectedAppsTitleText;
              AppCompatTextView appCompatTextView2 = (AppCompatTextView) LifecycleScopes.findChildViewById(view, com.alvedex.sportsforall.R.id.connectedAppsTitleText);
              if (appCompatTextView2 != null) {
                i = com.alvedex.sportsforall.R.id.contentScrollLayout;
                LinearLayout linearLayout2 = (LinearLayout) LifecycleScopes.findChildViewById(view, com.alvedex.sportsforall.R.id.contentScrollLayout);
                if (linearLayout2 != null) {
                  i = com.alvedex.sportsforall.R.id.contentScrollView;
                  NestedScrollView nestedScrollView = (NestedScrollView) LifecycleScopes.findChildViewById(view, com.alvedex.sportsforall.R.id.contentScrollView);
                  if (nestedScrollView != null) {
                    i = com.alvedex.sportsforall.R.id.deleteButton;
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) LifecycleScopes.findChildViewById(view, com.alvedex.sportsforall.R.id.deleteButton);
                    if (appCompatTextView3 != null) {
                      i = com.alvedex.sportsforall.R.id.generalTitleText;
                      AppCompatTextView appCompatTextView4 = (AppCompatTextView) LifecycleScopes.findChildViewById(view, com.alvedex.sportsforall.R.id.generalTitleText);
                      if (appCompatTextView4 != null) {
                        i = com.alvedex.sportsforall.R.id.googleFitConnectButtonLayout;
                        LinearLayout linearLayout3 = (LinearLayout) LifecycleScopes.findChildViewById(view, com.alvedex.sportsforall.R.id.googleFitConnectButtonLayout);
                        if (linearLayout3 != null) {
                          i = com.alvedex.sportsforall.R.id.googleFitConnectButtonText;
                          AppCompatTextView appCompatTextView5 = (AppCompatTextView) LifecycleScopes.findChildViewById(view, com.alvedex.sportsforall.R.id.googleFitConnectButtonText);
                          if (appCompatTextView5 != null) {
                            i = com.alvedex.sportsforall.R.id.googleFitSwitch;
                            SwitchCompat switchCompat1 = (SwitchCompat) LifecycleScopes.findChildViewById(view, com.alvedex.sportsforall.R.id.googleFitSwitch);
                            if (switchCompat1 != null) {
                              i = com.alvedex.sportsforall.R.id.legalTitleText;
                              AppCompatTextView appCompatTextView6 = (AppCompatTextView) LifecycleScopes.findChildViewById(view, com.alvedex.sportsforall.R.id.legalTitleText);
                              if (appCompatTextView6 != null) {
                                i = com.alvedex.sportsforall.R.id.modalProgressIndicatorFragment;
                                FragmentContainerView fragmentContainerView = (FragmentContainerView) LifecycleScopes.findChildViewById(view, com.alvedex.sportsforall.R.id.modalProgressIndicatorFragment);
                                if (fragmentContainerView != null) {
                                  i = com.alvedex.sportsforall.R.id.privacyPolicyButton;
                                  AppCompatTextView appCompatTextView7 = (AppCompatTextView) LifecycleScopes.findChildViewById(view, com.alvedex.sportsforall.R.id.privacyPolicyButton);
                                  if (appCompatTextView7 != null) {
                                    i = com.alvedex.sportsforall.R.id.resetAppDataButton;
                                    AppCompatTextView appCompatTextView8 = (AppCompatTextView) LifecycleScopes.findChildViewById(view, com.alvedex.sportsforall.R.id.resetAppDataButton);
                                    if (appCompatTextView8 != null) {
                                      i = com.alvedex.sportsforall.R.id.safeBottomGuideline;
                                      Guideline guideline1 = (Guideline) LifecycleScopes.findChildViewById(view, com.alvedex.sportsforall.R.id.safeBottomGuideline);
                                      if (guideline1 != null) {
                                        i = com.alvedex.sportsforall.R.id.safeTopGuideline;
                                        Guideline guideline2 = (Guideline) LifecycleScopes.findChildViewById(view, com.alvedex.sportsforall.R.id.safeTopGuideline);
                                        if (guideline2 != null) {
                                          i = com.alvedex.sportsforall.R.id.signOutButton;
                                          AppCompatTextView appCompatTextView9 = (AppCompatTextView) LifecycleScopes.findChildViewById(view, com.alvedex.sportsforall.R.id.signOutButton);
                                          if (appCompatTextView9 != null) {
                                            i = com.alvedex.sportsforall.R.id.signedInAsTitleText;
                                            AppCompatTextView appCompatTextView10 = (AppCompatTextView) LifecycleScopes.findChildViewById(view, com.alvedex.sportsforall.R.id.signedInAsTitleText);
                                            if (appCompatTextView10 != null) {
                                              i = com.alvedex.sportsforall.R.id.stravaConnectButtonLayout;
                                              LinearLayout linearLayout4 = (LinearLayout) LifecycleScopes.findChildViewById(view, com.alvedex.sportsforall.R.id.stravaConnectButtonLayout);
                                              if (linearLayout4 != null) {
                                                i = com.alvedex.sportsforall.R.id.stravaConnectButtonText;
                                                AppCompatTextView appCompatTextView11 = (AppCompatTextView) LifecycleScopes.findChildViewById(view, com.alvedex.sportsforall.R.id.stravaConnectButtonText);
                                                if (appCompatTextView11 != null) {
                                                  i = com.alvedex.sportsforall.R.id.stravaSwitch;
                                                  SwitchCompat switchCompat2 = (SwitchCompat) LifecycleScopes.findChildViewById(view, com.alvedex.sportsforall.R.id.stravaSwitch);
                                                  if (switchCompat2 != null) {
                                                    i = com.alvedex.sportsforall.R.id.termsButton;
                                                    AppCompatTextView appCompatTextView12 = (AppCompatTextView) LifecycleScopes.findChildViewById(view, com.alvedex.sportsforall.R.id.termsButton);
                                                    if (appCompatTextView12 != null) {
                                                      i = com.alvedex.sportsforall.R.id.toolbarTitleText;
                                                      AppCompatTextView appCompatTextView13 = (AppCompatTextView) LifecycleScopes.findChildViewById(view, com.alvedex.sportsforall.R.id.toolbarTitleText);
                                                      if (appCompatTextView13 != null) {
                                                        // The layout's root must be a ConstraintLayout; any
                                                        // other root type fails here with a
                                                        // ClassCastException rather than a missing-view
                                                        // error.
                                                        ConstraintLayout root = (ConstraintLayout) view;
                                                        // Built only when all 26 child lookups are non-null,
                                                        // with the views passed in the same order they were
                                                        // looked up, so the binding never holds a null view.
                                                        this.binding = new SettingsFormBinding(root, linearLayout1, switchWidget, appCompatTextView1, appBarImageView, appCompatImageView, appCompatTextView2, linearLayout2, nestedScrollView, appCompatTextView3, appCompatTextView4, linearLayout3, appCompatTextView5, switchCompat1, appCompatTextView6, fragmentContainerView, appCompatTextView7, appCompatTextView8, guideline1, guideline2, appCompatTextView9, appCompatTextView10, linearLayout4, appCompatTextView11, switchCompat2, appCompatTextView12, appCompatTextView13);
                                                        // The check cannot fail here because view came
                                                        // straight from inflate.
                                                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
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
          }
        }
      }
    }
    // Reached only when a lookup above returned null, since the success path returns from inside
    // the nesting; getResourceName turns the numeric id in i into a readable name for the message.
    String name = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }

  @Override
  public final void onStart() {
    super.onStart();
    // onStart runs again each time the fragment returns to the foreground, so the stored job is
    // checked first.
    Job job = this.onStartJob;
    // A new job is launched when none exists or the previous one has completed or been cancelled;
    // an active one is left running.
    if (job == null || !job.isActive()) {
      // Uses the fragment's own lifecycle scope, not the view's, so the job can outlive view
      // destruction; CoroutineStart.DEFAULT schedules it right away on the scope's dispatcher.
      this.onStartJob = BuildersKt.launch(LifecycleScopes.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> new StravaAuthTimeoutJob(this).run((kotlin.coroutines.Continuation) continuation));
    }
  }

  @Override
  public final void onViewCreated(View view, Bundle bundle) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, bundle);
    // Set again on each view creation, including when the view is rebuilt after returning from the
    // back stack.
    HealthState.firstLaunch = true;

    ProviderRegistry registry = ProviderRegistry.INSTANCE;
    HealthDataSource googleFit = ProviderRegistry.createProvider("GoogleFit");
    // A null provider fails fast here with a NullPointerException instead of leaving the connector
    // null for later callers.
    Intrinsics.checkNotNull(googleFit);
    this.googleFitConnector = googleFit;

    HealthDataSource strava = ProviderRegistry.createProvider("Strava");
    Intrinsics.checkNotNull(strava);
    this.stravaConnector = strava;
    SettingsFormBinding binding = this.binding;
  // binding is normally set by onCreateView, which the framework calls before onViewCreated; this
  // guard throws if that did not happen.
  if (binding == null) {
    Intrinsics.throwUninitializedPropertyAccessException("binding");
    // Unreachable because the call above always throws; it only ends this branch for the compiler.
    throw null;
  }
  FragmentContainerView container = (FragmentContainerView) binding.containerFragment;
  // The cast accepts a null result, so progressIndicatorFragment may be null if the container
  // holds no fragment yet.
  this.progressIndicatorFragment = (ModalProgressIndicatorFragment) getChildFragmentManager().findFragmentById(container.getId());
  SwitchWidget switchWidget = (SwitchWidget) binding.switchPrimary;
  // The label passed here appears only in the exception message if the value were null.
  Intrinsics.checkNotNullExpressionValue(switchWidget, "appLanguageSwitch");
  int i = 1;
  // The radius is the value from DialogUtils.getDensity times 12, so a density of 2.0 gives 24 and
  // 3.0 gives 36.
  AppUtils.setOutlineRadius(switchWidget, DialogUtils.getDensity(this) * 12);
    ((AppCompatImageView) binding.iconPrimary).setOnClickListener(new SettingsClickListener(this, i));
  // binding2 is the same object as binding and is used by the listeners registered below.
  final SettingsFormBinding binding2 = binding;

  ((AppCompatTextView) binding2.dividerSeventh).setOnClickListener(new SettingsClickListener(this, 2));
    ((AppCompatTextView) binding2.labelFifth).setOnClickListener(new SettingsClickListener(this, 3));

  // Mode 1 of SettingsInsetsAndLanguageCallbacks handles index changes on this switch; mode 0 of
  // the same class serves the shared-event observer further down.
  switchWidget.setOnIndexChanged(new SettingsInsetsAndLanguageCallbacks(this, 1));

    int selectedIndex;
    // Only two values are accepted: "en" maps to index 0 and "ar" to index 1.
    String appLanguage = AppConfig.language;

    if (Intrinsics.areEqual(appLanguage, "en")) {
    selectedIndex = 0;
  } else {
    if (!Intrinsics.areEqual(appLanguage, "ar")) {
      // Any other language, including null, stops view setup with an IllegalStateException whose
      // message contains the value.
      throw new IllegalStateException(HashUtils.concat("Invalid locale: ", appLanguage));
    }
    selectedIndex = 1;
  }
  // Runs after the index listener is attached, so the two boolean flags decide whatever this
  // initial selection does beyond moving the switch.
  switchWidget.setSelection(selectedIndex, false, false);

  ((SwitchCompat) binding2.switchSecondary).setOnTouchListener(new SettingsTouchListener(this, binding2, 0));
    ((SwitchCompat) binding.switchTertiary).setOnTouchListener(new SettingsTouchListener(this, binding2, 1));

    ((AppCompatTextView) binding.labelSixth).setOnClickListener(new SettingsClickListener(this, 4));

    ((AppCompatTextView) binding.labelSecond).setOnClickListener(new SettingsClickListener(this, 5));

    // The host must be a BaseActivity, because sharedEvent is read from it; any other host fails
    // here with a ClassCastException.
    BaseActivity baseActivity = (BaseActivity) requireActivity();
    // Using the view's lifecycle owner ties the observer and both collectors below to this view,
    // so they stop when the view is destroyed and are registered afresh when it is recreated.
    LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
    SettingsInsetsAndLanguageCallbacks handler = new SettingsInsetsAndLanguageCallbacks(this, 0);
    FragmentLiveDataObserver observer = new FragmentLiveDataObserver(12, handler);
    // Observes the activity-wide shared event through the lifecycleOwner from getViewLifecycleOwner(). Events are
    // handled by SettingsInsetsAndLanguageCallbacks in mode 0; mode 1 is the language switch
    // handler above.
    baseActivity.sharedEvent.observe(lifecycleOwner, observer);

    // launchWhenStarted starts the SettingsStateCollector block once the view lifecycle reaches
    // STARTED, suspends it while below STARTED, and cancels it when the view is destroyed.
    LifecycleScopes.getLifecycleScope(lifecycleOwner).launchWhenStarted(new SettingsStateCollector(this, null));

    // Runs under the same started-only rules as the collector above, so the two blocks are active
    // over the same part of the view lifecycle.
    LifecycleScopes.getLifecycleScope(lifecycleOwner).launchWhenStarted((kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> new GoogleFitSwitchSyncJob(this).run((kotlin.coroutines.Continuation) continuation));

    // The field is read and checked again instead of reusing the local copy, with the same
    // uninitialized-property failure if it were null.
    SettingsFormBinding binding3 = this.binding;
    if (binding3 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    ((AppCompatTextView) binding3.valueFifth).setOnClickListener(new SettingsClickListener(this, 0));
  }

}
