/*
 * A suspend lambda that, when run, registers two observers scoped to the profile fragment's view
 * lifecycle. fragmentAction goes on the shared locale LiveData and helper on the steps LiveData.
 * It completes without suspending, so both observers are in place as soon as it runs. create and
 * invoke work exactly as in InterestsObserverCoroutine.
 */
package app.interests;

import kotlin.coroutines.Continuation;
import com.alvedex.sportsforall.ui.profile.ProfileFragment;
import core.AppConfig;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import coroutines.ResultUtils;
import kotlin.jvm.functions.Function2;
import app.callbacks2.HealthState;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ProfileObserverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
      public final ProfileFragment fragment;


   public ProfileObserverCoroutine(ProfileFragment fragment, Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
   }


   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultUtils.throwOnFailure($result);
       AppConfig.localeLiveData.observe(this.fragment.getViewLifecycleOwner(), this.fragment.fragmentAction);
       // Using the view lifecycle owner detaches both observers when the view is destroyed, so
       // recreating the view does not add duplicate registrations.
       HealthState.stepsLiveData.observe(this.fragment.getViewLifecycleOwner(), this.fragment.helper);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return (Continuation)(new ProfileObserverCoroutine(this.fragment, completion));
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      ProfileObserverCoroutine coroutine = (ProfileObserverCoroutine)this.create(p1, (Continuation)p2);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }
}
