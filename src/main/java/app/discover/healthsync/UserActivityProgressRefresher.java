/*
 * Coroutine body that asks the three progress views held by a UserActivityBinding to redraw,
 * without changing their values.
 */
package app.discover.healthsync;

import kotlin.jvm.functions.Function2;

import bindings.UserActivityBinding;

import com.alvedex.progresswidget.CircularProgressView;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class UserActivityProgressRefresher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The binding whose pointsProgress, stepsProgress and rankingProgress views are redrawn;
     * create hands the same binding to each new instance.
     */
    public final UserActivityBinding $this_apply;

    public UserActivityProgressRefresher(UserActivityBinding jalvaNorPaymentBinding, Continuation continuation) {
        super(2, continuation);
        this.$this_apply = jalvaNorPaymentBinding;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UserActivityProgressRefresher(this.$this_apply, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((UserActivityProgressRefresher) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // invalidate only schedules a redraw from each view's current state, so new progress
        // values must be set before this runs. The three calls do not depend on one another's
        // order.
        this.$this_apply.pointsProgress.invalidate();
        this.$this_apply.stepsProgress.invalidate();
        this.$this_apply.rankingProgress.invalidate();
        return Unit.INSTANCE;
    }
}
