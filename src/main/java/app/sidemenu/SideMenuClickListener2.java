/*
 * Handles taps on the side menu's tab buttons, with kind, fixed at construction, picking the
 * action. kind 0 opens Discover, 1 hands off to the fragment's navigateToCommunities, 2 opens
 * Dashboard, and any other value opens the calendar under the BookNow tab. The graph-switching
 * branches recolor the tabs, then rebuild the nested navigation graph on the fragment's
 * NavHostFragment with a new start destination; Discover also launches SideMenuUnreadCoroutine.
 * When locked is true a tap does nothing.
 */
package app.sidemenu;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;
import androidx.navigation.fragment.NavHostFragment;

import com.alvedex.sportsforall.R;

import com.alvedex.sportsforall.ui.navigation.SideMenuFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

import scopes.LifecycleScopes;

public final class SideMenuClickListener2 implements View.OnClickListener {
  public final int kind;
  /**
   * Unboxed in onClick, so it must not be null when a tap arrives.
   */
  public final Boolean locked;
  public final SideMenuFragment fragment;

  public SideMenuClickListener2(Boolean locked, SideMenuFragment fragment, int type) {
    kind = type;
    this.locked = locked;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    int type = kind;
    Boolean locked = this.locked;
    SideMenuFragment fragment = this.fragment;
    switch (type) {
      case 0: {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The lock check comes before any recoloring or navigation, so a locked menu leaves the
        // current tab and back stack as they are.
        if (!locked) {
          NavHostFragment navHost = fragment.navHostFragment;
          if (navHost == null) {
            // Throws if the fragment has not yet assigned navHostFragment, so taps must not reach
            // this listener before that.
            Intrinsics.throwUninitializedPropertyAccessException("navHostFragment");
          }

          NavController navController = navHost.getNavController();
          fragment.updateTabColors(SideMenuTab.Discover);
          NavInflater inflater = navController.getNavInflater();
          // The nested graph is inflated again on each click so each tab can give it its own start
          // destination. setGraph replaces the current graph, and popBackStack to its start
          // destination clears anything above that screen but keeps it.
          NavGraph graph = inflater.inflate(R.navigation.nested_navigation);
          graph.setStartDestination(R.id.discoverFragment);
          navController.setGraph(graph, null);
          navController.popBackStack(graph.getStartDestination(), false);
          // Only the Discover branch launches this coroutine; CoroutineStart.DEFAULT schedules it
          // at once in the scope returned for the fragment.
          SideMenuUnreadCoroutine unreadCoroutine = new SideMenuUnreadCoroutine(fragment, null);
          BuildersKt.launch(LifecycleScopes.lifecycleScopeOf(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, unreadCoroutine);
        }

        break;
      }
      case 1: {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (!locked) {
          // Communities navigation is left wholly to the fragment; this branch neither recolors
          // tabs nor rebuilds the graph.
          fragment.navigateToCommunities();
        }

        break;
      }
      case 2: {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (!locked) {
          NavHostFragment navHost = fragment.navHostFragment;
          if (navHost == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navHostFragment");
          }

          NavController navController = navHost.getNavController();
          fragment.updateTabColors(SideMenuTab.Dashboard);
          NavInflater inflater = navController.getNavInflater();
          NavGraph graph = inflater.inflate(R.navigation.nested_navigation);
          // Same rebuild as Discover with dashboardFragment as start destination, but no unread
          // coroutine is launched.
          graph.setStartDestination(R.id.dashboardFragment);
          navController.setGraph(graph, null);
          navController.popBackStack(graph.getStartDestination(), false);
        }

        break;
      }
      default: {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (!locked) {
          NavHostFragment navHost = fragment.navHostFragment;
          if (navHost == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navHostFragment");
          }

          NavController navController = navHost.getNavController();
          fragment.updateTabColors(SideMenuTab.BookNow);
          NavInflater inflater = navController.getNavInflater();
          NavGraph graph = inflater.inflate(R.navigation.nested_navigation);
          // Any kind other than 0, 1 and 2 lands here and shows the calendar as the start of the
          // rebuilt graph.
          graph.setStartDestination(R.id.calendarFragment);
          navController.setGraph(graph, null);
          navController.popBackStack(graph.getStartDestination(), false);
        }
      }
    }
  }
}
