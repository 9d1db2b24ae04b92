/*
 * SuspendLambda subclass: create builds a new instance bound to the same fragment for each launch,
 * invoke runs it at once, and invokeSuspend has no suspension point, so one call finishes it.
 */
package app.sidemenu;

import android.view.View;

import app.auth.SessionState;
import app.binding.DrawerMainBinding;

import com.alvedex.sportsforall.ui.navigation.SideMenuFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body run on each start and drawer close: fills the drawer's header from the session
 * (the user's name and the profile completion, whose card shows only while it is below 100).
 */
public final class SideMenuDrawerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SideMenuFragment fragment;

    public SideMenuDrawerCoroutine(SideMenuFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SideMenuDrawerCoroutine(fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SideMenuDrawerCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        DrawerMainBinding binding = fragment.binding;
        // A null binding means the drawer's view is gone, so the header is left untouched.
        if (binding == null) {
            return Unit.INSTANCE;
        }
        binding.labelThirteen.setText(SessionState.name);
        // A missing completion counts as 0: the card shows, the label reads "0%" and the bar is
        // empty.
        int completion = SessionState.profileCompletion == null ? 0 : SessionState.profileCompletion;
        binding.cardTen.setVisibility(completion < 100 ? View.VISIBLE : View.GONE);
        binding.labelNineteen.setText(completion + "%");
        // The bar takes a fraction: 75 gives "75%", a visible card and progress 0.75, while 100
        // hides the card.
        binding.progressView.setProgress(completion / 100f);
        return Unit.INSTANCE;
    }
}
