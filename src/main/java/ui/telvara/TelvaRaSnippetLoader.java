/*
 * Coroutine body that attaches the snippet fragment's listeners to two shared LiveData sources:
 * AppConfig.languageLiveData feeds refreshListener and HealthState.stepsLiveData feeds
 * clickListener. It registers both once and returns Unit without suspending.
 */
package ui.telvara;

import kotlin.jvm.functions.Function2;

import com.alvedex.sportsforall.ui.discover.telvara.TelvaRaSnipetFragment;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Logger;

import kotlin.Unit;

import core.AppConfig;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class TelvaRaSnippetLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   public final TelvaRaSnipetFragment fragment;

   public TelvaRaSnippetLoader(TelvaRaSnipetFragment fragment, Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   public final Continuation create(Object value, Continuation completion) {
      return (Continuation)(new TelvaRaSnippetLoader(this.fragment, completion));
   }

   public final Object invoke(Object p1, Object p2) {
      return ((TelvaRaSnippetLoader)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

      Logger.throwOnFailure(result);

      // Both observers are bound to the view lifecycle owner, so they detach when the fragment's
      // view is destroyed. getViewLifecycleOwner throws if it is called before the view exists.
      AppConfig.languageLiveData.observe(this.fragment.getViewLifecycleOwner(), this.fragment.refreshListener);
      app.callbacks2.HealthState.stepsLiveData.observe(this.fragment.getViewLifecycleOwner(), this.fragment.clickListener);

      return Unit.INSTANCE;
   }
}
