/*
 * Builds a screen from the fragment_loyality layout: text views for points and titles in several
 * sections, a profile image with a background view, and a transaction list. onCreateView inflates
 * the layout, checks in a fixed order that each required child view exists, and only then stores
 * them in a FragmentLoyalityBinding. onViewCreated reads views through getBinding. It registers an
 * observer on the host activity's activityState, attaches a new CellAdapter to the transaction
 * list, rounds two image outlines, sets the back-button handler and starts two coroutine jobs on
 * the fragment's lifecycle scope. onDestroyView clears the binding, so views must only be touched
 * between onCreateView and onDestroyView.
 */
package com.alvedex.sportsforall.ui.loyality;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.fragment.theme.CellAdapter;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.binding.FragmentLoyalityBinding;
import app.about.ui.UiCallback;
import app.clicks.ClickHandler;
import app.discover.healthsync.LocaleApplier;
import app.loyalty.LoyaltyPointsLoader;
import app.loyalty.RefreshLoyaltyJob;
import app.eventbooking.FragmentObserver;
import app.util.AppUtils;

import com.alvedex.sportsforall.R;
import com.alvedex.utils.AppBarImageView;

import java.util.ArrayList;

import scopes.LifecycleScopes;


/**
 * Fields other than binding and transactionListAdapter last for the whole fragment instance. Those
 * two are tied to one view hierarchy and are replaced each time the view is created again.
 */
public final class FragmentLoyality extends BaseFragment {

  /**
   * Null until the first onViewCreated. Each onViewCreated assigns a new CellAdapter and attaches
   * it to that view's transaction list, so an adapter is never shared between two RecyclerView
   * instances. onDestroyView does not reset this field.
   */
  public CellAdapter transactionListAdapter;
  /**
   * Built during field initialization with a reference to this fragment, so it already exists
   * before the constructor body runs and before any view is created.
   */
  public final LocaleApplier localeApplier = new LocaleApplier(18, this);
  /**
   * Raw, untyped list, created empty once per fragment instance in the constructor.
   */
  public final ArrayList items;

  /**
   * Within this class it appears only as DEFAULT_INDEX+1, the index passed to the ClickHandler for
   * the back button. Changing this constant shifts that index as well.
   */
  public static final int DEFAULT_INDEX = 0;


  /**
   * Set only by onCreateView, and only when every required view was found. onDestroyView clears it,
   * so it does not keep a destroyed view hierarchy.
   */
  public FragmentLoyalityBinding binding;

  /**
   * items is final and has no initializer, so it must be assigned exactly once here. By this point
   * localeApplier has already been set by its field initializer.
   */
  public FragmentLoyality() {
    items = new ArrayList<>();
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {

    // attachToRoot is false, so container only supplies layout parameters and inflate returns the
    // layout's own root. The fragment framework adds that root to the container itself. With true,
    // inflate would return the container, and the cast to ConstraintLayout below would then apply
    // to the wrong view.
    View inflate = inflater.inflate(R.layout.fragment_loyality, container, false);
    // id is set to each view's ID just before that view is looked up. When a lookup returns null,
    // every enclosing if falls through to the throw, and id still names the view that failed.
    // Example: if cvTitle is absent, id was set to R.id.cvTitle one step earlier, and the
    // exception message ends with cvTitle's resource name.
    int id = R.id.H2HChallenge;
    // Some views, like this container, are only tested for presence and are never kept. The layout
    // must still contain them, otherwise onCreateView throws even though the binding would not use
    // them.
    if (((ConstraintLayout) LifecycleScopes.findChildViewById(inflate, R.id.H2HChallenge)) != null) {
      id = R.id.H2HChallengePoint;
      // The cast is applied to whatever view carries the ID. A view of a different type with the
      // right ID therefore fails here with a ClassCastException, not with the missing-view
      // message.
      TextView h2hChallengePoint = (TextView) LifecycleScopes.findChildViewById(inflate, R.id.H2HChallengePoint);
      if (h2hChallengePoint != null) {
        id = R.id.H2HChallengeTitle;
        TextView h2hChallengeTitle = (TextView) LifecycleScopes.findChildViewById(inflate, R.id.H2HChallengeTitle);
        if (h2hChallengeTitle != null) {
          id = R.id.appbarTextureImage;
          if (((AppBarImageView) LifecycleScopes.findChildViewById(inflate, R.id.appbarTextureImage))
              != null) {
            id = R.id.backButton;
            ImageView backButton = (ImageView) LifecycleScopes.findChildViewById(inflate, R.id.backButton);
            if (backButton != null) {
              id = R.id.barrier;
              if (((Barrier) LifecycleScopes.findChildViewById(inflate, R.id.barrier)) != null) {
                id = R.id.bookEventLayout;
                if (((ConstraintLayout) LifecycleScopes.findChildViewById(inflate,
                    R.id.bookEventLayout)) != null) {
                  id = R.id.bookEventPoint;
                  TextView bookEventPoint = (TextView) LifecycleScopes.findChildViewById(inflate,
                      R.id.bookEventPoint);
                  if (bookEventPoint != null) {
                    id = R.id.bookEventTitle;
                    TextView bookEventTitle = (TextView) LifecycleScopes.findChildViewById(inflate,
                        R.id.bookEventTitle);
                    if (bookEventTitle != null) {
                      id = R.id.cardSubContentLayout;
                      if (((ConstraintLayout) LifecycleScopes.findChildViewById(inflate,
                          R.id.cardSubContentLayout))
                          != null) {
                        id = R.id.cardView;
                        if (((ConstraintLayout) LifecycleScopes.findChildViewById(inflate,
                            R.id.cardView)) != null) {
                          id = R.id.cornerDivider;
                          // cornerDivider is checked as a plain View with no cast, so any view
                          // type under that ID passes this check.
                          if (LifecycleScopes.findChildViewById(inflate, R.id.cornerDivider) != null) {
                            id = R.id.cvTitle;
                            TextView cvTitle = (TextView) LifecycleScopes.findChildViewById(inflate,
                                R.id.cvTitle);
                            if (cvTitle != null) {
                              id = R.id.historyTitle;
                              TextView historyTitle = (TextView) LifecycleScopes.findChildViewById(inflate,
                                  R.id.historyTitle);
                              if (historyTitle != null) {
                                id = R.id.innerCircle;
                                if (((ConstraintLayout) LifecycleScopes.findChildViewById(inflate,
                                    R.id.innerCircle)) != null) {
                                  id = R.id.iv_coins;
                                  if (((AppCompatImageView) LifecycleScopes.findChildViewById(inflate,
                                      R.id.iv_coins)) != null) {
                                    id = R.id.iv_down;
                                    if (((AppCompatImageView) LifecycleScopes.findChildViewById(
                                        inflate, R.id.iv_down)) != null) {
                                      id = R.id.iv_stars;
                                      if (((AppCompatImageView) LifecycleScopes.findChildViewById(inflate, R.id.iv_stars))
                                          != null) {
                                        id = R.id.lifeTimeScoreTitle;
                                        if (((TextView) LifecycleScopes.findChildViewById(inflate, R.id.lifeTimeScoreTitle))
                                            != null) {
                                          id = R.id.loyalityLayout;
                                          if (((ConstraintLayout) LifecycleScopes.findChildViewById(
                                              inflate, R.id.loyalityLayout))
                                              != null) {
                                            id = R.id.loyalityPoint;
                                            TextView loyalityPoint = (TextView) LifecycleScopes.findChildViewById(
                                                inflate, R.id.loyalityPoint);
                                            if (loyalityPoint != null) {
                                              id = R.id.loyalityTitle;
                                              TextView loyalityTitle = (TextView) LifecycleScopes.findChildViewById(
                                                  inflate, R.id.loyalityTitle);
                                              if (loyalityTitle != null) {
                                                id = R.id.mainCircle;
                                                if (((ConstraintLayout) LifecycleScopes.findChildViewById(
                                                    inflate, R.id.mainCircle)) != null) {
                                                  id = R.id.mainDivider;
                                                  // Like cornerDivider, mainDivider only needs to
                                                  // exist. Its type is not checked and it is not
                                                  // passed to the binding.
                                                  if (LifecycleScopes.findChildViewById(
                                                      inflate, R.id.mainDivider)
                                                      != null) {
                                                    id = R.id.pointLayout;
                                                    if (((ConstraintLayout) LifecycleScopes.findChildViewById(inflate,
                                                        R.id.pointLayout)) != null) {
                                                      id = R.id.profileCompletionPoint;
                                                      TextView profileCompletionPoint = (TextView) LifecycleScopes.findChildViewById(
                                                          inflate, R.id.profileCompletionPoint);
                                                      if (profileCompletionPoint != null) {
                                                        id = R.id.profileCompletionTitle;
                                                        TextView profileCompletionTitle = (TextView) LifecycleScopes.findChildViewById(
                                                            inflate, R.id.profileCompletionTitle);
                                                        if (profileCompletionTitle != null) {
                                                          id = R.id.profileImage;
                                                          ImageView profileImage = (ImageView) LifecycleScopes.findChildViewById(
                                                              inflate, R.id.profileImage);
                                                          if (profileImage != null) {
                                                            id = R.id.profileImageBackground;
                                                            // profileImageBackground is kept as a plain View
                                                            // rather than cast. onViewCreated only sets its
                                                            // outline, which any View supports.
                                                            View profileImageBackground = LifecycleScopes.findChildViewById(
                                                                inflate,
                                                                R.id.profileImageBackground);
                                                            if (profileImageBackground != null) {
                                                              id = R.id.profileLayoutLayout;
                                                              if (((ConstraintLayout) LifecycleScopes.findChildViewById(inflate,
                                                                  R.id.profileLayoutLayout))
                                                                  != null) {
                                                                id = R.id.registerPoint;
                                                                TextView registerPoint = (TextView) LifecycleScopes.findChildViewById(
                                                                    inflate, R.id.registerPoint);
                                                                if (registerPoint != null) {
                                                                  id = R.id.registerTitle;
                                                                  TextView registerTitle = (TextView) LifecycleScopes.findChildViewById(
                                                                      inflate, R.id.registerTitle);
                                                                  if (registerTitle != null) {
                                                                    id = R.id.registrationLayout;
                                                                    if (((ConstraintLayout) LifecycleScopes.findChildViewById(inflate,
                                                                        R.id.registrationLayout))
                                                                        != null) {
                                                                      id = R.id.safeTopGuideline;
                                                                      // The guideline must be a Guideline instance. It is
                                                                      // passed to the binding in the position after
                                                                      // registerTitle.
                                                                      Guideline guideline = (Guideline) LifecycleScopes.findChildViewById(
                                                                          inflate,
                                                                          R.id.safeTopGuideline);
                                                                      if (guideline != null) {
                                                                        id = R.id.scrollContent;
                                                                        NestedScrollView scrollContent = (NestedScrollView) LifecycleScopes.findChildViewById(
                                                                            inflate,
                                                                            R.id.scrollContent);
                                                                        if (scrollContent != null) {
                                                                          id = R.id.title;
                                                                          TextView title = (TextView) LifecycleScopes.findChildViewById(
                                                                              inflate, R.id.title);
                                                                          if (title != null) {
                                                                            id = R.id.titleText;
                                                                            TextView titleText = (TextView) LifecycleScopes.findChildViewById(
                                                                                inflate,
                                                                                R.id.titleText);
                                                                            if (titleText != null) {
                                                                              id = R.id.toolBarLayout;
                                                                              if (((ConstraintLayout) LifecycleScopes.findChildViewById(inflate,
                                                                                  R.id.toolBarLayout))
                                                                                  != null) {
                                                                                id = R.id.transactionLayout;
                                                                                if (((ConstraintLayout) LifecycleScopes.findChildViewById(inflate,
                                                                                    R.id.transactionLayout))
                                                                                    != null) {
                                                                                  id = R.id.transactionList;
                                                                                  RecyclerView transactionList = (RecyclerView) LifecycleScopes.findChildViewById(
                                                                                      inflate,
                                                                                      R.id.transactionList);
                                                                                  if (transactionList
                                                                                      != null) {
                                                                                    id = R.id.transactionSubTitle;
                                                                                    TextView transactionSubTitle = (TextView) LifecycleScopes.findChildViewById(
                                                                                        inflate,
                                                                                        R.id.transactionSubTitle);
                                                                                    if (transactionSubTitle
                                                                                        != null) {
                                                                                      id = R.id.transactionTitle;
                                                                                      TextView transactionTitle = (TextView) LifecycleScopes.findChildViewById(
                                                                                          inflate,
                                                                                          R.id.transactionTitle);
                                                                                      if (transactionTitle
                                                                                          != null) {
                                                                                        id = R.id.volunteerLayout;
                                                                                        if (((ConstraintLayout) LifecycleScopes.findChildViewById(inflate,
                                                                                            R.id.volunteerLayout))
                                                                                            != null) {
                                                                                          id = R.id.volunteerPoint;
                                                                                          TextView volunteerPoint = (TextView) LifecycleScopes.findChildViewById(
                                                                                              inflate,
                                                                                              R.id.volunteerPoint);
                                                                                          if (volunteerPoint
                                                                                              != null) {
                                                                                            id = R.id.volunteerTitle;
                                                                                            TextView volunteerTitle = (TextView) LifecycleScopes.findChildViewById(
                                                                                                inflate,
                                                                                                R.id.volunteerTitle);
                                                                                            if (volunteerTitle
                                                                                                != null) {
                                                                                              // Reached only when every lookup above returned a
                                                                                              // view. The root passed here is the inflated view
                                                                                              // itself cast to ConstraintLayout, so the layout's
                                                                                              // top element must be a ConstraintLayout. The
                                                                                              // arguments must follow the binding constructor's
                                                                                              // parameter order. Many of them are TextViews, so
                                                                                              // swapping two of them would still compile but would
                                                                                              // show text in the wrong place.
                                                                                              binding = new FragmentLoyalityBinding(
                                                                                                  (ConstraintLayout)
                                                                                                      inflate,
                                                                                                  h2hChallengePoint,
                                                                                                  h2hChallengeTitle,
                                                                                                  backButton,
                                                                                                  bookEventPoint,
                                                                                                  bookEventTitle,
                                                                                                  cvTitle,
                                                                                                  historyTitle,
                                                                                                  loyalityPoint,
                                                                                                  loyalityTitle,
                                                                                                  profileCompletionPoint,
                                                                                                  profileCompletionTitle,
                                                                                                  profileImage,
                                                                                                  profileImageBackground,
                                                                                                  registerPoint,
                                                                                                  registerTitle,
                                                                                                  guideline,
                                                                                                  scrollContent,
                                                                                                  title,
                                                                                                  titleText,
                                                                                                  transactionList,
                                                                                                  transactionSubTitle,
                                                                                                  transactionTitle,
                                                                                                  volunteerPoint,
                                                                                                  volunteerTitle);
                                                                                              // The binding's root is the same object as inflate,
                                                                                              // so the framework receives the view whose children
                                                                                              // were just checked. getBinding cannot throw here
                                                                                              // because binding was assigned on the previous
                                                                                              // statement.
                                                                                              return getBinding().root;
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
    // Every failed check ends here. getResourceName turns the numeric id into a readable
    // "package:type/entry" name for the message. binding is not assigned on this path, so the view
    // creation fails before onViewCreated can use it.
    throw new NullPointerException(
        "Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
  }


  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {

    // The superclass runs first. Everything after it assumes onCreateView succeeded, because each
    // getBinding call throws if binding is null.
    super.onViewCreated(view, savedInstanceState);

    // requireActivity throws if the fragment is not attached. The cast then requires the host to
    // be a BaseActivity, so any other host throws a ClassCastException here.
    BaseActivity baseActivity = (BaseActivity) requireActivity();
    // Passing the view's lifecycle owner, not the fragment itself, ties the observation below to
    // this particular view hierarchy. That matters because this method runs again each time the
    // view is recreated.
    LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
    // The callback is built around this fragment and wrapped in a FragmentObserver. That observer,
    // not the callback, is the object registered on activityState.
    UiCallback uiCallback = new UiCallback(this, 27);
    FragmentObserver toolbarObserver = new FragmentObserver(17, uiCallback);
    baseActivity.activityState.observe(viewLifecycleOwner, toolbarObserver);
    // requireContext throws when the fragment is detached. The adapter is created before the
    // refresh job is launched, so transactionListAdapter already holds this view's adapter when
    // the job is queued.
    transactionListAdapter = new CellAdapter(requireContext(), 1);

    // The job receives this fragment and a null second argument. launchWhenStarted runs it only
    // while the fragment's lifecycle is at least STARTED. The scope belongs to the fragment, not
    // to the view.
    LifecycleScopes.lifecycleScope(this)
        .launchWhenStarted(new RefreshLoyaltyJob(this, null));
    // Attaching the adapter only after the binding check keeps it tied to the RecyclerView of the
    // current view.
    getBinding().transactionList.setAdapter(transactionListAdapter);
    View profileImageBackground = getBinding().profileImageBackground;

    // The radius is Float.MAX_VALUE, not a value computed from the view's width or height. So this
    // step does not read the view's size and can run before the first layout pass.
    AppUtils.setOutlineRadius(profileImageBackground, Float.MAX_VALUE);


    ImageView profileImage = getBinding().profileImage;
    // The same unbounded radius is applied to the image itself, so both the image and its
    // background view get the same outline treatment.
    AppUtils.setOutlineRadius(profileImage, Float.MAX_VALUE);

    // DEFAULT_INDEX is 0, so the handler is built with index 1 together with this fragment.
    ClickHandler clickHandler = new ClickHandler(this, DEFAULT_INDEX+1);

    // Only the back button gets this handler in this class. No other view in the binding has a
    // click listener set here.
    getBinding ().backButton.setOnClickListener (clickHandler);

    // The cast lets a plain Java lambda stand as the coroutine block. The first argument is
    // ignored. The second is passed to load as its Continuation, so load suspends inside this
    // coroutine, and its return value becomes the block's result. This job also waits for STARTED
    // and runs on the fragment's scope.
    LifecycleScopes.lifecycleScope(this)
        .launchWhenStarted((kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> new LoyaltyPointsLoader(this).load((kotlin.coroutines.Continuation) continuation));
  }


  @Override
  public void onDestroyView() {
    // super runs before the reference is dropped, so binding is still set during the superclass's
    // own onDestroyView. After this line, getBinding throws until the next successful
    // onCreateView.
    super.onDestroyView();
    // Clearing the reference lets the destroyed views be collected while the fragment instance
    // itself may still be kept. This is also what makes getBinding throw after onDestroyView.
    binding = null;
  }


  /**
   * Accessor that fails fast if used before binding exists. This happens before onCreateView has
   * finished, after onDestroyView, or when onCreateView threw because a view was missing.
   */
  public final FragmentLoyalityBinding getBinding() {
    // A null binding covers every state outside a completed onCreateView, including a call made
    // after onCreateView threw for a missing view.
    if (binding == null) {
      throw new IllegalStateException("binding has not been initialized");
    }
    return binding;
  }
}
