package app.interests;

import app.util.Continuation2;
import config.AppConfig;
import continuations.SuspendLambda;
import core.Unit;
import coroutines.ResultUtils;
import functions.Function2;
import intrinsics.CoroutineSingletons;

/**
 * Coroutine body that subscribes closeClickListener to locale changes; it never suspends and
 * completes at once.
 */
public final class InterestsObserverCoroutine extends SuspendLambda implements Function2 {
      public final AddInterestBottomSheetFragment fragment;


   public InterestsObserverCoroutine(AddInterestBottomSheetFragment fragment, Continuation2 completion) {
      super(2, completion);
      this.fragment = fragment;
   }


   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultUtils.throwOnFailure($result);
       // Subscribing through an owner ties the subscription to that owner's lifecycle, not to this
       // coroutine.
       AppConfig.localeLiveData.observe(this.fragment.x(), this.fragment.closeClickListener);
      return (Unit.INSTANCE);
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
      return (Continuation2)(new InterestsObserverCoroutine(this.fragment, completion));
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      InterestsObserverCoroutine coroutine = (InterestsObserverCoroutine)this.create(p1, (Continuation2)p2);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }
}
