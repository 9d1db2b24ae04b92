package app.sidemenu;

import kotlin.jvm.functions.Function0;

import com.alvedex.sportsforall.ui.navigation.SideMenuFragment;

import kotlin.jvm.internal.Intrinsics;


/**
 * The side menu's deferred reset, posted after the open/close animation (the player-surface kind 1
 * was the media library's own code and has no caller here).
 */
public final class SideMenuRunnable implements Runnable {
  public final int kind;
  public final long token;
  public final Object target;
  public final Object payload;

  public SideMenuRunnable(long token, SideMenuFragment target, Function0 payload) {
    kind = 0;
    this.token = token;
    this.target = target;
    this.payload = payload;

  }

  @Override
  public final void run() {
    int kind = this.kind;
    Object payload = this.payload;
    long token = this.token;
    Object target = this.target;
    switch (kind) {
      case 0 :{
        SideMenuFragment fragment = (SideMenuFragment)target;
        Function0 callback = (Function0)payload;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Only the most recent toggle resets the views
        if (token == fragment.lastToggleTimeMillis) {
          fragment.resetViews();
          // The callback is optional. It runs only after resetViews and only when the token
          // matches.
          if (callback != null) {
            callback.invoke();
          }
        }

        break;
      }
    }
  }
}
