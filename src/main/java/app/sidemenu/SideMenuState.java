package app.sidemenu;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;

import com.alvedex.sportsforall.ui.navigation.SideMenuFragment;

/**
 * Holds the drawer's expanded and animating flags, plus a view scope taken from fragment.requireActivity() once
 * at construction.
 */
public final class SideMenuState extends DrawerLayout.SimpleDrawerListener {
  public final FragmentActivity scope;
  public boolean expanded;
  public boolean animating;
  public final SideMenuFragment fragment;

  public SideMenuState(SideMenuFragment fragment) {
    this.fragment = fragment;
    scope = fragment.requireActivity();
  }
}
