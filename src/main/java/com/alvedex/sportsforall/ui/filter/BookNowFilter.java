/*
 * Builds a screen with three clickable layouts (events, venues, view all) and a menu button.
 * onCreateView inflates the layout and binds every required child, failing fast if one is missing.
 * onViewCreated then uses that binding to attach click handlers, push window insets into the two
 * guidelines and start a coroutine once the fragment is started. The binding field is state shared
 * by onCreateView, onViewCreated and the insets callback, so the view must be created before the
 * other two run. populateEvents separately refills the events list with two JSON entries carrying
 * the event and venue selection flags.
 */
package com.alvedex.sportsforall.ui.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LifecycleOwner;

import app.base.BaseActivity;
import app.base.BaseFragment;
import app.binding.BookNowFilterBinding;
import app.bookfilter.BookNowFilterClickListener;
import app.bookfilter.BookNowFilterLifecycleCoroutine;
import app.discover.healthsync.LocaleApplier;
import app.eventbooking.FragmentObserver;

import com.alvedex.sportsforall.R;
import com.alvedex.utils.AppBarImageView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * View references live in binding, which stays null until onCreateView finds every required child;
 * events holds the JSON entries built by populateEvents.
 */
public final class BookNowFilter extends BaseFragment {
   public static final int DEFAULT_FILTER;
   public BookNowFilterBinding binding;
   public final LocaleApplier filterCallback = new LocaleApplier(12, this);
   /**
    * Raw-typed list whose elements are JSONObject values, so any reader must cast them.
    */
   public final ArrayList events = new ArrayList<>();
   public final ArrayList selectedFilters = new ArrayList<>();

   static {
      DEFAULT_FILTER = 0;
   }

   @Override
   public final void onCreate(final Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
   }

   @Override
   public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // attachToRoot is false because the container only supplies layout parameters; the framework
      // attaches the returned view itself.
      View view = inflater.inflate(R.layout.fragment_book_now_filter, container, false);
      // Tracks the id being looked up so a missing view can be reported by name.
      int missingId = R.id.appbarTextureImage;
      // The app-bar image is only checked for presence; it is not passed to the binding.
      if ((AppBarImageView)ViewBindings.findChildViewById(view, R.id.appbarTextureImage) != null) {
         // missingId is set before each lookup, so the throw below names exactly the first absent
         // view; for example, if ivVenue is missing, every earlier check has passed and missingId
         // is R.id.ivVenue.
         missingId = R.id.eventBack;
         ImageView eventBack = (ImageView)ViewBindings.findChildViewById(view, R.id.eventBack);
         if (eventBack != null) {
            missingId = R.id.eventLayout;
            ConstraintLayout eventLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.eventLayout);
            if (eventLayout != null) {
               missingId = R.id.eventTitle;
               TextView eventTitle = (TextView)ViewBindings.findChildViewById(view, R.id.eventTitle);
               if (eventTitle != null) {
                  missingId = R.id.ivEvent;
                  ImageView ivEvent = (ImageView)ViewBindings.findChildViewById(view, R.id.ivEvent);
                  if (ivEvent != null) {
                     missingId = R.id.ivVenue;
                     ImageView ivVenue = (ImageView)ViewBindings.findChildViewById(view, R.id.ivVenue);
                     if (ivVenue != null) {
                        missingId = R.id.ivViewAll;
                        ImageView ivViewAll = (ImageView)ViewBindings.findChildViewById(view, R.id.ivViewAll);
                        if (ivViewAll != null) {
                           missingId = R.id.menuButton;
                           ImageView menuButton = (ImageView)ViewBindings.findChildViewById(view, R.id.menuButton);
                           if (menuButton != null) {
                              missingId = R.id.path1;
                              AppCompatImageView path1 = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.path1);
                              if (path1 != null) {
                                 missingId = R.id.path2;
                                 AppCompatImageView path2 = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.path2);
                                 if (path2 != null) {
                                    missingId = R.id.path3;
                                    AppCompatImageView path3 = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.path3);
                                    if (path3 != null) {
                                       missingId = R.id.safeBottomGuideline;
                                       Guideline safeBottomGuideline = (Guideline)ViewBindings.findChildViewById(view, R.id.safeBottomGuideline);
                                       if (safeBottomGuideline != null) {
                                          missingId = R.id.safeTopGuideline;
                                          Guideline safeTopGuideline = (Guideline)ViewBindings.findChildViewById(view, R.id.safeTopGuideline);
                                          if (safeTopGuideline != null) {
                                             missingId = R.id.selectionPath1;
                                             AppCompatImageView selectionPath1 = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.selectionPath1);
                                             if (selectionPath1 != null) {
                                                missingId = R.id.selectionPath2;
                                                AppCompatImageView selectionPath2 = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.selectionPath2);
                                                if (selectionPath2 != null) {
                                                   missingId = R.id.selectionPath3;
                                                   AppCompatImageView selectionPath3 = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.selectionPath3);
                                                   if (selectionPath3 != null) {
                                                      missingId = R.id.title;
                                                      TextView title = (TextView)ViewBindings.findChildViewById(view, R.id.title);
                                                      if (title != null) {
                                                         missingId = R.id.venueBack;
                                                         ImageView venueBack = (ImageView)ViewBindings.findChildViewById(view, R.id.venueBack);
                                                         if (venueBack != null) {
                                                            missingId = R.id.venueLayout;
                                                            ConstraintLayout venueLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.venueLayout);
                                                            if (venueLayout != null) {
                                                               missingId = R.id.venueTitle;
                                                               TextView venueTitle = (TextView)ViewBindings.findChildViewById(view, R.id.venueTitle);
                                                               if (venueTitle != null) {
                                                                  missingId = R.id.viewAllBack;
                                                                  ImageView viewAllBack = (ImageView)ViewBindings.findChildViewById(view, R.id.viewAllBack);
                                                                  if (viewAllBack != null) {
                                                                     missingId = R.id.viewAllLayout;
                                                                     ConstraintLayout viewAllLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.viewAllLayout);
                                                                     if (viewAllLayout != null) {
                                                                        missingId = R.id.viewAllTitle;
                                                                        TextView viewAllTitle = (TextView)ViewBindings.findChildViewById(view, R.id.viewAllTitle);
                                                                        if (viewAllTitle != null) {
                                                                           // The inflated root itself must be a
                                                                           // ConstraintLayout, otherwise this cast throws
                                                                           // ClassCastException before any binding is stored.
                                                                           ConstraintLayout root = (ConstraintLayout)view;
                                                                           // Assigned only after all lookups succeed, so a
                                                                           // non-null binding always holds every reference.
                                                                           this.binding = new BookNowFilterBinding(root, eventBack, eventLayout, eventTitle, ivEvent, ivVenue, ivViewAll, menuButton, path1, path2, path3, safeBottomGuideline, safeTopGuideline, selectionPath1, selectionPath2, selectionPath3, title, venueBack, venueLayout, venueTitle, viewAllBack, viewAllLayout, viewAllTitle);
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

      // Reached only when some lookup returned null; getResourceName turns the numeric id into its
      // full package:type/entry name for the message.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
   }

   @Override
   public final void onResume() {
      super.onResume();
   }

   @Override
   public final void onViewCreated(final View view, final Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // launchWhenStarted runs the coroutine only while the fragment's lifecycle is at least
      // STARTED and suspends it otherwise; it follows the fragment's lifecycle, not the view's.
      LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new BookNowFilterLifecycleCoroutine(this, null));
      BaseActivity activity = (BaseActivity)this.requireActivity();
      // Observing with the view lifecycle owner removes the observer when this view is destroyed,
      // so a recreated view does not leave an older observer attached to the activity's data.
      LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
      // The insets move the top guideline below the status bar and the bottom one above the
      // navigation bar, as on the other book-now screens.
      kotlin.jvm.functions.Function1<Object, Object> callback = insetsObj -> {
         // The mask passed to getInsets selects which inset types are combined; bars.top and
         // bars.bottom are sizes in pixels.
         androidx.core.graphics.Insets bars = ((androidx.core.view.WindowInsetsCompat) insetsObj).getInsets(135);
         // Reads this.binding with no null check, relying on onCreateView having assigned it
         // before any insets are delivered.
         this.binding.safeTopGuideline.setGuidelineBegin(bars.top);
         this.binding.safeBottomGuideline.setGuidelineEnd(bars.bottom);
         return kotlin.Unit.INSTANCE;
      };
      FragmentObserver observer = new FragmentObserver(11, callback);
      activity.liveData.observe(lifecycleOwner, observer);
      // The field is re-read and checked before each use;
      // throwUninitializedPropertyAccessException always throws, so the throw null after it is
      // never reached.
      BookNowFilterBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // All four listeners are the same class, built with this fragment and told apart only by the
      // index 0 to 3 (menu button, venue, event, view all).
      binding.menuButton.setOnClickListener(new BookNowFilterClickListener(this, 0));
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      binding.venueLayout.setOnClickListener(new BookNowFilterClickListener(this, 1));
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      binding.eventLayout.setOnClickListener(new BookNowFilterClickListener(this, 2));
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      binding.viewAllLayout.setOnClickListener(new BookNowFilterClickListener(this, 3));
   }

   // Rebuilds the two filter entries (events and venues) with their selection states.
   public final void populateEvents(final boolean isVenue, final boolean isEvent) throws JSONException {
      // Clearing first makes repeated calls replace rather than append, so after a call the list
      // holds exactly two entries.
      ArrayList events = this.events;
      if (events != null && !events.isEmpty()) {
         events.clear();
      }

      // Ids are stored as strings, not numbers, and eventStatus carries the selection flag.
      JSONObject eventEntry = new JSONObject();
      eventEntry.put("id", "1");
      eventEntry.put("eventName", "Events");
      eventEntry.put("eventNameAr", "الأحداث");
      // The first parameter, isVenue, ends up in the second entry: populateEvents(true, false)
      // gives the events entry eventStatus false and the venues entry eventStatus true.
      eventEntry.put("eventStatus", isEvent);
      JSONObject venueEntry = new JSONObject();
      venueEntry.put("id", "2");
      venueEntry.put("eventName", "RaldaVanVenues");
      venueEntry.put("eventNameAr", "أماكن");
      venueEntry.put("eventStatus", isVenue);
      // Added events first, so index 0 is the events entry and index 1 the venues entry.
      events.add(eventEntry);
      events.add(venueEntry);
   }
}
