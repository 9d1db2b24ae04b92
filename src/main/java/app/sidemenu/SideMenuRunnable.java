package app.sidemenu;






import com.alvedex.sportsforall.ui.navigation.SideMenuFragment;



import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;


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
        // Kind 1 was the video player's surface-change notice, merged into this class by the
        // shrinker; the player library runs its own, and nothing in the program builds it.
        break;
      }
    }
  }
}
