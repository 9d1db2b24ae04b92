/*
 * Inflates the licenses screen, finds its app-bar, toolbar and RecyclerView views and stores them
 * in a LicensesBinding, and throws naming the first missing child if one is absent. After the view
 * exists, onViewCreated launches a coroutine that runs LicensesLoader.load for this fragment. The
 * constructor sets tag, a spanCount of 1 and the adapter once, before any view is created.
 */
package com.alvedex.sportsforall.ui.my_application.licenses;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import licenses.LicensesBinding;

import checks.Checks;

import com.alvedex.sportsforall.R;
import com.alvedex.utils.AppBarImageView;

import app.communities.SuggestedCommunityAndLicenseAdapter;

import app.discover.healthsync.LocaleApplier;

import licenses.LicensesLoader;

import scopes.LifecycleScopes;

public final class LicensesFragment extends Fragment {
   /**
    * Null until onCreateView completes every lookup; replaced on each new view.
    */
   public LicensesBinding binding;
   public final String tag;
   public final LocaleApplier callback;
   public final int spanCount;
   public final SuggestedCommunityAndLicenseAdapter adapter;

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Checks.checkNotNullParameter(inflater, "inflater");
      View view = inflater.inflate(R.layout.fragment_licenses, container, false);
      // Same trailing-id scheme as the other screens: missingId always holds the id of the lookup
      // currently being tested, so the throw names the first view that was not found.
      int missingId = R.id.appbarTextureImage;
      AppBarImageView appbarTextureImage = (AppBarImageView)LifecycleScopes.findChildViewById(view, R.id.appbarTextureImage);
      if (appbarTextureImage != null) {
         missingId = R.id.backButton;
         AppCompatImageView backButton = (AppCompatImageView)LifecycleScopes.findChildViewById(view, R.id.backButton);
         if (backButton != null) {
            missingId = R.id.rvLicenseRenewal;
            RecyclerView rvLicenseRenewal = (RecyclerView)LifecycleScopes.findChildViewById(view, R.id.rvLicenseRenewal);
            if (rvLicenseRenewal != null) {
               missingId = R.id.safeTopGuideline;
               Guideline safeTopGuideline = (Guideline)LifecycleScopes.findChildViewById(view, R.id.safeTopGuideline);
               if (safeTopGuideline != null) {
                  missingId = R.id.titleText;
                  TextView titleText = (TextView)LifecycleScopes.findChildViewById(view, R.id.titleText);
                  if (titleText != null) {
                     missingId = R.id.toolBarLayout;
                     ConstraintLayout toolBarLayout = (ConstraintLayout)LifecycleScopes.findChildViewById(view, R.id.toolBarLayout);
                     if (toolBarLayout != null) {
                        // binding is assigned inside the expression before getRoot is read, so
                        // whenever a root is returned, binding already holds it.
                        ConstraintLayout root = (binding = new LicensesBinding((ConstraintLayout)view, appbarTextureImage, backButton, rvLicenseRenewal, safeTopGuideline, titleText, toolBarLayout, 10)).getRoot();
                        Checks.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                     }
                  }
               }
            }
         }
      }

      // Only reached when one of the six lookups returned null.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Checks.checkNotNullParameter(view, "view");
      // Each launch builds a fresh LicensesLoader for this fragment and passes the coroutine's
      // continuation to load; the lambda ignores the scope argument.
      builders.CoroutineBuilders.launch(scopes.LifecycleScopes.getLifecycleScope(this), null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> new LicensesLoader(this).load((kotlin.coroutines.Continuation) continuation), 3);
   }

   /**
    * All fields are final and set here, so the adapter instance is created once per fragment and
    * is the same object across every view recreation.
    */
   public LicensesFragment() {
      tag = "LicensesFragment";
      callback = new LocaleApplier(22, this);
      spanCount = 1;
      adapter = new SuggestedCommunityAndLicenseAdapter(1);
   }
}
