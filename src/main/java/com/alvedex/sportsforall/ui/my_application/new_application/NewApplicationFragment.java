/*
 * Shows a new-application page in a WebView. onCreateView binds the toolbar, WebView and progress
 * bar into a SevenViewBinding. onViewCreated then reads the loadUrl argument, launches a
 * NewApplicationObserver, builds a FileChooserHandler from the host MainActivity and scope3, and
 * wires the back button. It then loads the address built by http.BackendUrl.page with auth and
 * language headers and sets the WebView's settings and clients. scope3 runs on job: onDestroyView
 * cancels only the job's children, and onDestroy cancels the job.
 */
package com.alvedex.sportsforall.ui.my_application.new_application;

import android.os.BaseBundle;
import android.os.Bundle;
import android.support.v4.media.SevenViewBinding;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.MutableLiveData;


import app.auth.SessionState;

import app.base.BaseFragment;

import app.calendar.widget.CallbackAdapter;

import checks.Checks;

import app.clicks.ClickHandler;

import com.alvedex.sportsforall.MainActivity;
import com.alvedex.sportsforall.R;
import com.alvedex.utils.AppBarImageView;

import core.AppConfig;

import coroutines.Logger;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;


import app.filechooser.FileChooserHandler;
import app.filechooser.PhotoSourcePicker;

import app.discover.healthsync.LocaleApplier;

import java.util.HashMap;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;



import scopes.LifecycleScopes;

import app.eventbooking.MultiWebViewClient;

import app.webview2.FragmentChromeClient;
import app.webview2.NewApplicationObserver;
import webview.WebViewRepository;
import kotlinx.coroutines.BuildersKt;

public final class NewApplicationFragment extends BaseFragment {
   /**
    * Holds a single reference to the "activity" property; onViewCreated reads it only to pass it
    * to a not-null check before fetching the host activity.
    */
   public static final KProperty[] kProperties;
   public SevenViewBinding binding;
   /**
    * Set once per onViewCreated from the "loadUrl" argument; String.valueOf makes it non-null from
    * that point.
    */
   public String loadUrl;
   /**
    * Rebuilt on each onViewCreated with the current host MainActivity and scope3.
    */
   public FileChooserHandler webViewFilePickerExtension;
   public kotlin.coroutines.Continuation helper;
   public final String tag;
   public final LocaleApplier factoryProducer;
   public final MutableLiveData navigatedAway;
   public final PhotoSourcePicker filePicker;
   public final WebViewRepository repository;
   public final CompletableJob job;
   /**
    * Combines the main dispatcher with job, so coroutines started in it run on the main thread and
    * are cancelled through job.
    */
   public final CoroutineScope scope3;

   static {
      // Reference to the delegated "activity" property
      KProperty[] properties = new KProperty[1];
      PropertyReference1Impl reference = new PropertyReference1Impl(NewApplicationFragment.class, "activity",
         "getActivity()Lcom/alvedex/sportsforall/MainActivity;", 0);
      properties[0] = Reflection.property1(reference);
      kProperties = properties;
   }

   public NewApplicationFragment() {
      tag = "NewApplicationFragment";
      factoryProducer = new LocaleApplier(23, this);
      navigatedAway = new MutableLiveData();
      filePicker = new PhotoSourcePicker();
      repository = WebViewRepository.INSTANCE;
      // job is final and is created only here. onDestroy cancels it, onDestroyView cancels only
      // its children, and nothing recreates it, so scope3 stays built over this same job for the
      // fragment's whole life.
      job = Logger.createJob();
      CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
      MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
      // getClass is called only for its side effect: it throws NullPointerException if no main
      // dispatcher was returned, before scope3 is built from it.
      mainDispatcher.getClass();
      scope3 = Logger.createScope(mainDispatcher.plus(job));
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Checks.checkNotNullParameter(inflater, "inflater");
      View view = inflater.inflate(R.layout.fragment_new_application, container, false);
      int missingId = R.id.appbarTextureImage;
      AppBarImageView appbarTextureImage = (AppBarImageView)LifecycleScopes.findChildViewById(view, R.id.appbarTextureImage);
      if (appbarTextureImage != null) {
         missingId = R.id.backButton;
         AppCompatImageView backButton = (AppCompatImageView)LifecycleScopes.findChildViewById(view, R.id.backButton);
         if (backButton != null) {
            missingId = R.id.safeTopGuideline;
            Guideline safeTopGuideline = (Guideline)LifecycleScopes.findChildViewById(view, R.id.safeTopGuideline);
            if (safeTopGuideline != null) {
               missingId = R.id.titleText;
               TextView titleText = (TextView)LifecycleScopes.findChildViewById(view, R.id.titleText);
               if (titleText != null) {
                  missingId = R.id.toolBarLayout;
                  ConstraintLayout toolBarLayout = (ConstraintLayout)LifecycleScopes.findChildViewById(view, R.id.toolBarLayout);
                  if (toolBarLayout != null) {
                     missingId = R.id.webNewApplication;
                     WebView webNewApplication = (WebView)LifecycleScopes.findChildViewById(view, R.id.webNewApplication);
                     if (webNewApplication != null) {
                        missingId = R.id.webViewProgress;
                        ProgressBar webViewProgress = (ProgressBar)LifecycleScopes.findChildViewById(view, R.id.webViewProgress);
                        if (webViewProgress != null) {
                           ConstraintLayout root = (binding = new SevenViewBinding((ConstraintLayout)view, appbarTextureImage, backButton, safeTopGuideline, titleText, toolBarLayout, webNewApplication, webViewProgress, 10)).f();
                           Checks.checkNotNullExpressionValue(root, "getRoot(...)");
                           return root;
                        }
                     }
                  }
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // Cancels the job itself; after this, any coroutine launched in scope3 is cancelled
      // immediately.
      job.cancel(null);
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // Cancels only the children, so job stays active and scope3 keeps working if the same
      // fragment instance later creates a new view.
      kotlinx.coroutines.JobKt.cancelChildren(job, (java.util.concurrent.CancellationException) null);
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Checks.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      BaseBundle args = getArguments();
      // The fragment must be created with an arguments Bundle; without one, onViewCreated stops
      // here with IllegalStateException.
      if (args == null) {
         String message = "Fragment " + this + " does not have any arguments.";
         throw new IllegalStateException(message);
      }

      // When the key is absent, String.valueOf turns the null result into the four-letter text
      // "null", so loadUrl is never null after this line.
      this.loadUrl = String.valueOf(args.getString("loadUrl"));
      // Runs in the fragment's lifecycle scope rather than scope3, so the view-destruction
      // cancellation of job's children does not reach it.
      builders.CoroutineBuilders.launch(scopes.LifecycleScopes.getLifecycleScope(this), null, new NewApplicationObserver(this, null), 3);

      KProperty activityProperty = kProperties[0];
      repository.getClass();
      Checks.checkNotNullParameter(activityProperty, "<unused var>");
      // MainActivity.class.cast throws ClassCastException if the host is some other activity, but
      // passes null through unchanged; the next line then rejects a null host.
      Object hostActivity = MainActivity.class.cast(getActivity());
      Checks.checkNotNull(hostActivity);
      // The file-chooser handler built next gets this activity and scope3, and its onResult is set
      // to a CallbackAdapter on this fragment.
      MainActivity activity = (MainActivity) hostActivity;
      (webViewFilePickerExtension = new FileChooserHandler(activity, this.scope3)).onResult = new CallbackAdapter(this, 11);
      String url = this.loadUrl;
      if (url == null) {
         Checks.throwUninitializedProperty("loadUrl");
         throw null;
      }

      String message = "newApplication: ".concat(url);
      // Logs the raw argument under tag, before BackendUrl.page is applied to it.
      Log.d(tag, message);
      // binding is set by onCreateView; if it is still null, throwUninitializedProperty ends the
      // method before the back button is wired.
      SevenViewBinding viewBinding = this.binding;
      if (viewBinding == null) {
         Checks.throwUninitializedProperty("binding");
         throw null;
      }

      ((AppCompatImageView)viewBinding.d).setOnClickListener(new ClickHandler(this, 4));
      String urlToLoad = this.loadUrl;
      if (urlToLoad == null) {
         Checks.throwUninitializedProperty("loadUrl");
         throw null;
      }

      // The token is read from SessionState once, at load time; WebView sends extra headers only
      // with this first request, so later navigations inside the page do not carry them.
      String authToken = "Bearer " + SessionState.accessToken;
      HashMap<String, String> headers = new HashMap<>();
      headers.put("Authorization", authToken);
      // The language is also read once, from AppConfig, when the page is loaded.
      headers.put("Accept-Language", AppConfig.language);
      SevenViewBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Checks.throwUninitializedProperty("binding");
         throw null;
      }

      ((WebView)currentBinding.h).loadUrl(http.BackendUrl.page(urlToLoad), headers);
      // viewBinding and currentBinding are the same object, so this is the WebView that has just
      // been given the URL.
      WebView webView = (WebView)viewBinding.h;
      WebSettings settings = webView.getSettings();
      // JavaScript, file access and content access are turned on, and zoom is turned off; both
      // kinds of access from file URLs are turned off.
      settings.setJavaScriptEnabled(true);
      settings.setAllowFileAccess(true);
      settings.setAllowContentAccess(true);
      settings.setSupportZoom(false);
      settings.setAllowUniversalAccessFromFileURLs(false);
      settings.setAllowFileAccessFromFileURLs(false);
      // Both clients are installed only after this check confirms the file-chooser handler built
      // above is present.
      if (webViewFilePickerExtension == null) {
         Checks.throwUninitializedProperty("webViewFilePickerExtension");
         throw null;
      }

      // The chrome client receives this fragment; the WebViewClient also receives the binding, so
      // it can reach the other bound views.
      webView.setWebChromeClient(new FragmentChromeClient(0, this));
      webView.setWebViewClient(new MultiWebViewClient(3, this, viewBinding));
   }
}
