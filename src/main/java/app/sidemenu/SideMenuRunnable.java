package app.sidemenu;

import android.view.Surface;

import kotlin.jvm.functions.Function0;

import analytics.EventCollector;
import analytics.EventInfo;

import app.callbacks.PlayerController;
import app.callbacks.PlayerListener;

import app.community.CommunityAdapter;

import com.alvedex.sportsforall.ui.navigation.SideMenuFragment;

import db.RuntimeInfo;

import events.OutputEvent;

import kotlin.jvm.internal.Intrinsics;

import listeners.ListenerEvent;

/**
 * Runs one of two deferred actions. The constructor used sets kind, and target and payload are
 * cast back to that constructor's types, so the pairs must not be mixed.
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

  public SideMenuRunnable(CommunityAdapter target, Surface payload, long token) {
    kind = 1;
    this.target = target;
    this.payload = payload;
    this.token = token;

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
      default :{
        CommunityAdapter adapter = (CommunityAdapter)target;
        adapter.getClass();
        int version = RuntimeInfo.version;
        PlayerController player = ((PlayerListener)adapter.listener).player;
        EventCollector collector = (EventCollector)player.analytics;
        EventInfo info = collector.currentEventInfo();
        // The output event is sent for every surface. Listeners are told only when the payload is
        // still the player's current output surface.
        collector.sendEvent(info, 26, new OutputEvent(info, token, payload));
        if (player.outputSurface == payload) {
          ListenerEvent event = new ListenerEvent(16);
          player.listeners.send(26, event);
        }

        break;
      }
    }
  }
}
