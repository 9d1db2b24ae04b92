package ui.telvara;

import functions.Function2;

import com.alvedex.sportsforall.ui.discover.telvara.TelvaRaSnipetFragment;

import coroutines.CoroutineScope;
import coroutines.Logger;

import core.Unit;

import config.AppConfig;

import app.util.Continuation2;

import intrinsics.CoroutineSingletons;

import lambdas.SuspendLambda;

/**
 * Coroutine body that attaches the fragment's two listeners to shared live data. It has no
 * suspension point and finishes in one step.
 */
public final class TelvaRaSnippetLoader extends SuspendLambda implements Function2 {
   public final TelvaRaSnipetFragment fragment;

   public TelvaRaSnippetLoader(TelvaRaSnipetFragment fragment, Continuation2 completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   public final Continuation2 create(Object value, Continuation2 completion) {
      return (Continuation2)(new TelvaRaSnippetLoader(this.fragment, completion));
   }

   public final Object invoke(Object p1, Object p2) {
      return ((TelvaRaSnippetLoader)this.create((CoroutineScope)p1, (Continuation2)p2)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

      // Rethrows if the coroutine was resumed with a failure.
      Logger.throwOnFailure(result);

      // refreshListener is paired with the language data and clickListener with the step data;
      // both use the same owner value from the fragment.
      AppConfig.languageLiveData.e(this.fragment.x(), this.fragment.refreshListener);
      app.callbacks2.HealthState.stepsLiveData.e(this.fragment.x(), this.fragment.clickListener);

      return Unit.INSTANCE;
   }
}
