package app.sidemenu;

import callback.MenuCallback;

import com.alvedex.sportsforall.ui.navigation.SideMenuFragment;

import scope.ViewScope;

import scopes.LifecycleScopes;

/**
 * Holds the drawer's expanded and animating flags, plus a view scope taken from fragment.requireActivity() once
 * at construction.
 */
public final class SideMenuState implements MenuCallback {
  public final ViewScope scope;
  public boolean expanded;
  public boolean animating;
  public final SideMenuFragment fragment;

  public SideMenuState(SideMenuFragment fragment) {
    this.fragment = fragment;
    scope = LifecycleScopes.viewScopeOf(fragment.requireActivity());
  }
}
