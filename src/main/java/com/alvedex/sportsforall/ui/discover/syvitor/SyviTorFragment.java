/*
 * Shows a horizontal list of events taken from a JSON array, and hides the whole section when
 * there are none. onCreateView binds the list, the title and the "view all" button. onViewCreated
 * attaches the adapter and a horizontal layout manager, gives the adapter its item-click callback,
 * and launches a collector coroutine in the lifecycle scope. updateEvents swaps the adapter's
 * items in place and switches the section's visibility.
 */
package com.alvedex.sportsforall.ui.discover.syvitor;

import app.discover3.DiscoverAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.ExitAction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.binding.SyviTorBinding;
import app.ui.callbacks.NavClickListener;

import com.alvedex.sportsforall.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import scopes.LifecycleScopes;
import kotlinx.coroutines.BuildersKt;

import functions.Callback;

import app.syvitor.SyviTorCollector;

import org.json.JSONArray;

import app.about.ui.ThemeApplier;
import app.about.ui.UiCallback;

public final class SyviTorFragment extends BaseFragment {
  public static final int COMPANION;
  public final ExitAction refreshAction;
  public final DiscoverAdapter adapter;
  /** The "view all" callback (kept in callback) under the name Discover sets it by. */
  public kotlin.jvm.functions.Function0 getOnEventClick() { return callback; }
  /**
   * The setter stores a method reference to the action's invoke. The getter therefore returns that
   * wrapper, not the object that was passed in.
   */
  public void setOnEventClick(kotlin.jvm.functions.Function0 action) { callback = action::invoke; }
  public final ThemeApplier dataObserver;
  public SyviTorBinding binding;
  public Callback callback;

  static {
    COMPANION = 0;
  }

  public final void updateEvents(JSONArray events) {
    // A null or empty array only hides the section; the adapter keeps whatever items it already
    // had.
    if (events != null && events.length() > 0) {
      this.binding.getRoot().setVisibility(View.VISIBLE);
      DiscoverAdapter adapter = this.adapter;
      // The whole array replaces the items, and notifyDataSetChanged redraws every row without
      // comparing old and new items.
      adapter.items = events;
      adapter.notifyDataSetChanged();
    } else {
      this.binding.getRoot().setVisibility(View.GONE);
    }
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_newest_events, container, false);
    // missingId holds the ID being looked up, so the exception below names the first view that was
    // not found.
    int missingId = R.id.listView;
    RecyclerView listView = (RecyclerView)LifecycleScopes.findChildViewById(view, R.id.listView);
    if (listView != null) {
      missingId = R.id.titleText;
      TextView titleText = (TextView)LifecycleScopes.findChildViewById(view, R.id.titleText);
      if (titleText != null) {
        missingId = R.id.viewAllButton;
        TextView viewAllButton = (TextView)LifecycleScopes.findChildViewById(view, R.id.viewAllButton);
        if (viewAllButton != null) {
          this.binding = new SyviTorBinding((ConstraintLayout)view, listView, titleText, viewAllButton, 1);
          ConstraintLayout root = this.binding.getRoot();
          return root;
        }
      }
    }

    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    this.binding.viewAllButton.setOnClickListener(new NavClickListener(this, 16));
    this.binding.listView.setAdapter(this.adapter);
    SyviTorBinding binding = this.binding;
    this.requireContext();
    // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false keeps the normal left-to-right
    // order.
    binding.listView.setLayoutManager(new LinearLayoutManager(this.requireContext(), 0, false));
    UiCallback itemClickCallback = new UiCallback(this, 8);
    // Every adapter variant keeps the click callback in the same field.
    switch (this.adapter.getViewType()) {
      case 0:
        this.adapter.listener = (kotlin.jvm.functions.Function1) itemClickCallback;
        break;
      default:
        this.adapter.listener = (kotlin.jvm.functions.Function1) itemClickCallback;
        break;
    }
    // CoroutineStart.DEFAULT schedules the collector straight away instead of waiting for STARTED.
    // The lifecycle scope cancels it when the fragment is destroyed.
    BuildersKt.launch(LifecycleScopes.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyviTorCollector(this, null));
  }

  public SyviTorFragment() {
    this.refreshAction = new ExitAction(this, 26);
    // The adapter is created once per fragment instance. It survives view recreation and is
    // attached again to each new list in onViewCreated.
    this.adapter = new DiscoverAdapter(1);
    this.dataObserver = new ThemeApplier(this);
  }
}
