/*
 * Shows a leaderboard detail screen. The layout is inflated once, and each required child view is
 * checked before the views are wrapped in a binding. Later view creations reuse that binding's
 * root. After the view exists, onViewCreated builds the rank list's adapter, launches two
 * coroutines that refresh and observe leaderboard data, wires the back button, observes the host
 * activity's liveData and picks a podium image by language. onCreateView must run before
 * onViewCreated because the second reads the binding and the first sets it; back presses go
 * through a callback registered earlier in onCreate.
 */
package com.alvedex.sportsforall.ui.leaderbord;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.BackPressHandler;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.base.BaseFragment;
import app.about.ui.UiCallback;
import com.alvedex.sportsforall.R;
import app.discover.healthsync.LocaleApplier;
import core.AppConfig;
import app.binding.LeaderBoardDetailBinding;
import extensions.AndroidxExtensions;
import app.fragment.theme.CellAdapter;
import app.fragment.theme.ColorThemeObserver;
import app.fragment.theme.LeaderBoardObserveCoroutine;
import app.fragment.theme.LeaderBoardRefresherKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.ui.callbacks.NavClickListener;
import app.eventbooking.FragmentObserver;
import app.util.AppUtils;

import java.util.ArrayList;
import kotlinx.coroutines.CoroutineStart;

/**
 * Helpers built here receive this fragment, and its state sits in public fields (adapter, binding,
 * rank list), so code outside the class can read or replace it while the fragment lives.
 */
public final class LeaderBoardDetailFragment extends BaseFragment {
   public static final int DEFAULT_TAB_INDEX = 0;
   /**
    * Null until onViewCreated runs, then replaced by a fresh adapter each time the view is
    * created, so holders of an older instance see stale data.
    */
   public CellAdapter leaderBoardDetailAdapter;
   /**
    * Built once in the constructor with this fragment, so it lives as long as the fragment
    * instance rather than any one view of it.
    */
   public final LocaleApplier clickHandler;
   /**
    * Raw, untyped list that starts empty and is never reassigned, so its contents persist across
    * view recreations for the whole fragment lifetime.
    */
   public final ArrayList rankItems = new ArrayList();
   /**
    * Like clickHandler, created once per fragment instance and bound to this fragment.
    */
   public final ColorThemeObserver rankListener;
   /**
    * Set only on the inflation path of onCreateView; nothing in this class clears it, so it
    * outlives a destroyed view and its root is handed back on the next onCreateView.
    */
   public LeaderBoardDetailBinding binding;

   public LeaderBoardDetailFragment() {
      // Both helpers capture this before onCreate runs, so they must not touch views or context at
      // construction time.
      this.clickHandler = new LocaleApplier(17, this);
      this.rankListener = new ColorThemeObserver(this);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      // The superclass call comes first so fragment state is restored before the back-press
      // callback is registered.
      super.onCreate(savedInstanceState);
      BackPressHandler callback = new BackPressHandler(this, 7);
      // Registering with this fragment as the LifecycleOwner keeps the callback enabled only while
      // the fragment is at least started, and the dispatcher drops it when the fragment is
      // destroyed.
      this.requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View rootView;
      try {
         // Reuses the view inflated earlier; without a binding this fails and the layout is inflated below.
         LeaderBoardDetailBinding currentBinding = this.binding;
         rootView = currentBinding.root;
      } catch (Exception exception) {
         // On a fresh fragment the binding is null, so entering this catch is the ordinary
         // first-creation path, and a stack trace is printed each time.
         exception.printStackTrace();
         // attachToRoot is false because the fragment manager attaches the returned view to the
         // container itself.
         View root = inflater.inflate(R.layout.fragment_leaderboard_detail, container, false);
         // missingId is updated just before each lookup, so when a lookup returns null it still
         // holds the ID that failed; for example, if allTime is found but appbarTextureImage is
         // not, the thrown message names appbarTextureImage.
         int missingId = R.id.allTime;
         TextView allTime = (TextView)AndroidxExtensions.findChildViewById(root, R.id.allTime);
         if(allTime != null) {
            missingId = R.id.appbarTextureImage;
            // Like the dividers, leaderboard_bg, mainLayout and the three winnerView IDs, this
            // view must exist for the layout to be accepted even though the binding built below
            // does not take it.
            AppCompatImageView appbarTextureImage = (AppCompatImageView)AndroidxExtensions.findChildViewById(root, R.id.appbarTextureImage);
            if(appbarTextureImage != null) {
               missingId = R.id.backButton;
               ImageView backButton = (ImageView)AndroidxExtensions.findChildViewById(root, R.id.backButton);
               if(backButton != null) {
                  missingId = R.id.bottomSheetTitle;
                  TextView bottomSheetTitle = (TextView)AndroidxExtensions.findChildViewById(root, R.id.bottomSheetTitle);
                  if(bottomSheetTitle != null) {
                     missingId = R.id.bottomSheetTitleDivider;
                     // One variable serves both divider lookups; only their non-null checks
                     // matter, since neither view is kept.
                     View dividerView = AndroidxExtensions.findChildViewById(root, R.id.bottomSheetTitleDivider);
                     if(dividerView != null) {
                        missingId = R.id.divider;
                        dividerView = AndroidxExtensions.findChildViewById(root, R.id.divider);
                        if(dividerView != null) {
                           missingId = R.id.leaderboard_bg;
                           AppCompatImageView leaderboardBg = (AppCompatImageView)AndroidxExtensions.findChildViewById(root, R.id.leaderboard_bg);
                           if(leaderboardBg != null) {
                              missingId = R.id.mainLayout;
                              // mainLayout must be a ConstraintLayout here; a different widget
                              // type under this ID would throw ClassCastException instead of
                              // reaching the missing-view error.
                              ConstraintLayout mainLayout = (ConstraintLayout)AndroidxExtensions.findChildViewById(root, R.id.mainLayout);
                              if(mainLayout != null) {
                                 missingId = R.id.nameTitle;
                                 TextView nameTitle = (TextView)AndroidxExtensions.findChildViewById(root, R.id.nameTitle);
                                 if(nameTitle != null) {
                                    missingId = R.id.rankImage;
                                    AppCompatImageView rankImage = (AppCompatImageView)AndroidxExtensions.findChildViewById(root, R.id.rankImage);
                                    if(rankImage != null) {
                                       missingId = R.id.rankList;
                                       RecyclerView rankList = (RecyclerView)AndroidxExtensions.findChildViewById(root, R.id.rankList);
                                       if(rankList != null) {
                                          missingId = R.id.rankTitle;
                                          TextView rankTitle = (TextView)AndroidxExtensions.findChildViewById(root, R.id.rankTitle);
                                          if(rankTitle != null) {
                                             missingId = R.id.safeTopGuideline;
                                             Guideline safeTopGuideline = (Guideline)AndroidxExtensions.findChildViewById(root, R.id.safeTopGuideline);
                                             if(safeTopGuideline != null) {
                                                missingId = R.id.scrollView;
                                                NestedScrollView scrollView = (NestedScrollView)AndroidxExtensions.findChildViewById(root, R.id.scrollView);
                                                if(scrollView != null) {
                                                   missingId = R.id.stepTitle;
                                                   TextView stepTitle = (TextView)AndroidxExtensions.findChildViewById(root, R.id.stepTitle);
                                                   if(stepTitle != null) {
                                                      missingId = R.id.tabLayout;
                                                      ConstraintLayout tabLayout = (ConstraintLayout)AndroidxExtensions.findChildViewById(root, R.id.tabLayout);
                                                      if(tabLayout != null) {
                                                         missingId = R.id.thisMonth;
                                                         TextView thisMonth = (TextView)AndroidxExtensions.findChildViewById(root, R.id.thisMonth);
                                                         if(thisMonth != null) {
                                                            missingId = R.id.titleText;
                                                            TextView titleText = (TextView)AndroidxExtensions.findChildViewById(root, R.id.titleText);
                                                            if(titleText != null) {
                                                               missingId = R.id.todayButton;
                                                               TextView todayButton = (TextView)AndroidxExtensions.findChildViewById(root, R.id.todayButton);
                                                               if(todayButton != null) {
                                                                  missingId = R.id.toolBarLayout;
                                                                  ConstraintLayout toolBarLayout = (ConstraintLayout)AndroidxExtensions.findChildViewById(root, R.id.toolBarLayout);
                                                                  if(toolBarLayout != null) {
                                                                     missingId = R.id.winner1;
                                                                     AppCompatImageView winner1 = (AppCompatImageView)AndroidxExtensions.findChildViewById(root, R.id.winner1);
                                                                     if(winner1 != null) {
                                                                        missingId = R.id.winner2;
                                                                        AppCompatImageView winner2 = (AppCompatImageView)AndroidxExtensions.findChildViewById(root, R.id.winner2);
                                                                        if(winner2 != null) {
                                                                           missingId = R.id.winner2Name;
                                                                           TextView winner2Name = (TextView)AndroidxExtensions.findChildViewById(root, R.id.winner2Name);
                                                                           if(winner2Name != null) {
                                                                              missingId = R.id.winner2Score;
                                                                              TextView winner2Score = (TextView)AndroidxExtensions.findChildViewById(root, R.id.winner2Score);
                                                                              if(winner2Score != null) {
                                                                                 missingId = R.id.winner3;
                                                                                 AppCompatImageView winner3 = (AppCompatImageView)AndroidxExtensions.findChildViewById(root, R.id.winner3);
                                                                                 if(winner3 != null) {
                                                                                    missingId = R.id.winner3Name;
                                                                                    TextView winner3Name = (TextView)AndroidxExtensions.findChildViewById(root, R.id.winner3Name);
                                                                                    if(winner3Name != null) {
                                                                                       missingId = R.id.winner3Score;
                                                                                       TextView winner3Score = (TextView)AndroidxExtensions.findChildViewById(root, R.id.winner3Score);
                                                                                       if(winner3Score != null) {
                                                                                          missingId = R.id.winnerName;
                                                                                          TextView winnerName = (TextView)AndroidxExtensions.findChildViewById(root, R.id.winnerName);
                                                                                          if(winnerName != null) {
                                                                                             missingId = R.id.winnerScore;
                                                                                             TextView winnerScore = (TextView)AndroidxExtensions.findChildViewById(root, R.id.winnerScore);
                                                                                             if(winnerScore != null) {
                                                                                                missingId = R.id.winnerView;
                                                                                                View winnerView = AndroidxExtensions.findChildViewById(root, R.id.winnerView);
                                                                                                if(winnerView != null) {
                                                                                                   missingId = R.id.winnerView2;
                                                                                                   // winnerView is reused for winnerView2, so only
                                                                                                   // presence is checked for the winner container
                                                                                                   // views.
                                                                                                   winnerView = AndroidxExtensions.findChildViewById(root, R.id.winnerView2);
                                                                                                   if(winnerView != null) {
                                                                                                      missingId = R.id.winnerView3;
                                                                                                      View winnerView3 = AndroidxExtensions.findChildViewById(root, R.id.winnerView3);
                                                                                                      if(winnerView3 != null) {
                                                                                                         // The root is cast to ConstraintLayout, so the
                                                                                                         // layout's top-level element must be one; the
                                                                                                         // argument order must match the binding's
                                                                                                         // constructor, because several arguments share the
                                                                                                         // TextView type and a swap would still compile.
                                                                                                         this.binding = new LeaderBoardDetailBinding((ConstraintLayout)root, allTime, backButton, bottomSheetTitle, nameTitle, rankImage, rankList, rankTitle, safeTopGuideline, scrollView, stepTitle, tabLayout, thisMonth, titleText, todayButton, winner1, winner2, winner2Name, winner2Score, winner3, winner3Name, winner3Score, winnerName, winnerScore);
                                                                                                         rootView = root;
                                                                                                         // Returning here skips the throw below, which
                                                                                                         // therefore runs only when some lookup in the chain
                                                                                                         // returned null.
                                                                                                         return rootView;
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

         // The ID comes from the generated R class, so getResourceName resolves it to the
         // package:type/entry form used in the message.
         String resourceName = root.getResources().getResourceName(missingId);
         // Reached only when a required view is absent. getResourceName gives the
         // "package:type/entry" form, so a missing rankList yields "Missing required view with ID:
         // com.alvedex.sportsforall:id/rankList".
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      // Reached only when a binding already existed, returning the same root view as before rather
      // than a new one.
      return rootView;
   }

   @Override
   public final void onResume() {
      // Only delegates to the superclass; data loading is started from onViewCreated instead.
      super.onResume();
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // requireContext throws IllegalStateException if the fragment is not attached, which cannot
      // happen during onViewCreated.
      Context context = this.requireContext();
      // The adapter is assigned before the refresh coroutine is launched, so the field is already
      // non-null when that coroutine runs.
      this.leaderBoardDetailAdapter = new CellAdapter(context, 0);
      // The refresh runs in the lifecycle scope obtained for this fragment and receives the
      // fragment itself, so it reaches the adapter and binding through the public fields.
      BuildersKt.launch(AndroidxExtensions.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LeaderBoardRefresherKt.refreshLeaderBoard((CoroutineScope) scope, this, (Continuation) continuation));
      // Relies on onCreateView having set the binding; if it were null, the field reads below
      // would throw NullPointerException.
      LeaderBoardDetailBinding currentBinding = this.binding;
      ConstraintLayout tabLayout = currentBinding.tabLayout;
      // Rounds the tab bar's outline with a radius of 10 passed to the shared utility.
      AppUtils.setOutlineRadius(tabLayout, 10.0F);
      CellAdapter adapter = this.leaderBoardDetailAdapter;
      RecyclerView rankList = currentBinding.rankList;
      // The adapter is attached before the layout manager is set, and items only show once both
      // are present.
      rankList.setAdapter(adapter);
      this.requireContext();
      // Orientation 1 is LinearLayoutManager.VERTICAL and reverseLayout is false, so rank rows
      // stack top to bottom in list order.
      rankList.setLayoutManager(new LinearLayoutManager(this.requireContext(), 1, false));
      rankList.setLayoutDirection(rankList.getLayoutDirection());
      ImageView backButton = currentBinding.backButton;
      // Back-button taps go to a listener that holds this fragment, separate from the system
      // back-press callback registered in onCreate.
      NavClickListener backClickListener = new NavClickListener(this, 29);
      backButton.setOnClickListener(backClickListener);
      // The cast requires the hosting activity to be a BaseActivity; any other host throws
      // ClassCastException here.
      BaseActivity activity = (BaseActivity)this.requireActivity();
      // The view's lifecycle owner is used rather than the fragment, so LiveData removes this
      // observer when the view is destroyed, and a recreated view does not leave an earlier
      // observer attached.
      LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
      UiCallback callback = new UiCallback(this, 23);
      FragmentObserver observer = new FragmentObserver(15, callback);
      // If liveData already holds a value, LiveData delivers it to the new observer once the view
      // lifecycle is at least started.
      activity.liveData.observe(lifecycleOwner, observer);
      AppCompatImageView rankImage;
      int podiumImage;
      // Calling equals on the literal keeps a null language from throwing: a null or any
      // non-Arabic value such as "en" falls to the default podium image, and only exactly "ar"
      // selects the Arabic one.
      if("ar".equals(AppConfig.language)) {
         currentBinding = this.binding;
         rankImage = currentBinding.rankImage;
         podiumImage = R.drawable.img_podium_ar_new;
      } else {
         currentBinding = this.binding;
         rankImage = currentBinding.rankImage;
         podiumImage = R.drawable.img_podium;
      }

      // Set on each view creation, so a language change takes effect the next time this view is
      // built.
      rankImage.setImageResource(podiumImage);
      // A second coroutine starts in the same lifecycle scope after the view is fully wired; it
      // takes this fragment and a null continuation and is cancelled with that scope.
      BuildersKt.launch(AndroidxExtensions.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LeaderBoardObserveCoroutine(this, null));
   }
}
