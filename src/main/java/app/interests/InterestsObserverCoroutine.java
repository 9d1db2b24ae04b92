/*
 * A suspend lambda that, when run, registers the fragment's closeClickListener on the shared
 * locale LiveData, scoped to the fragment's view lifecycle. It finishes at once without
 * suspending. create makes a fresh copy for a new completion, and invoke creates one and runs its
 * body directly.
 */
package app.interests;

import kotlin.coroutines.Continuation;
import core.AppConfig;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import coroutines.ResultUtils;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class InterestsObserverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
      public final AddInterestBottomSheetFragment fragment;


   public InterestsObserverCoroutine(AddInterestBottomSheetFragment fragment, Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
   }


   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the coroutine was resumed with a failure, before any observer is registered.
      ResultUtils.throwOnFailure($result);
       AppConfig.localeLiveData.observe(this.fragment.getViewLifecycleOwner(), this.fragment.closeClickListener);
      return (Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return (Continuation)(new InterestsObserverCoroutine(this.fragment, completion));
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      InterestsObserverCoroutine coroutine = (InterestsObserverCoroutine)this.create(p1, (Continuation)p2);
      Unit unit = Unit.INSTANCE;
      // The body is run directly with Unit instead of through resumeWith. invoke returns Unit no
      // matter what the body produced.
      coroutine.invokeSuspend(unit);
      return unit;
   }
}
