/*
 * Coroutine body that registers the create-challenge fragment's refreshAction on the shared
 * AppConfig.liveData, tied to the fragment's view lifecycle.
 */
package app.challenges;

import kotlin.jvm.functions.Function2;

import com.alvedex.sportsforall.ui.discover.ongoingchallenges.CreateChallengeFragment;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CreateChallengeObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CreateChallengeFragment this$0;

    public CreateChallengeObserver(CreateChallengeFragment createChallengeFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = createChallengeFragment;
    }

    @Override
    public final Continuation create(final Object obj, Continuation continuation) {
        // Each launch gets a fresh instance bound to the same fragment.
        return new CreateChallengeObserver(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CreateChallengeObserver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The view lifecycle owner removes the observer when the view is destroyed.
        // getViewLifecycleOwner throws IllegalStateException if no view exists yet, and LiveData
        // ignores a repeat observe with the same owner and observer.
        core.AppConfig.liveData.observe(this.this$0.getViewLifecycleOwner(), this.this$0.refreshAction);
        return Unit.INSTANCE;
    }
}
