/*
 * Coroutine body that subscribes the full-image fragment to the app's language LiveData. Each
 * value is routed through FullImageViewCallback kind 1 to the fragment's exitAction. It registers
 * once and returns Unit without suspending.
 */
package ui.fullimage;

import kotlin.jvm.functions.Function2;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.alvedex.sportsforall.ui.FullImageViewFragment;

import core.AppConfig;

import app.calendar.widget.CallbackForwarder;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Logger;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FullImageViewLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   public final FullImageViewFragment fragment;

   public FullImageViewLoader(FullImageViewFragment fragment, Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   public final Continuation create(Object value, Continuation completion) {
      return (Continuation)(new FullImageViewLoader(this.fragment, completion));
   }

   public final Object invoke(Object p1, Object p2) {
      return ((FullImageViewLoader)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

      Logger.throwOnFailure(result);

         MutableLiveData liveData = AppConfig.languageLiveData;


         // getViewLifecycleOwner throws if the fragment has no view, so this must run after the
         // view is created. The observer is removed automatically when that view is destroyed.
         LifecycleOwner v = this.fragment.getViewLifecycleOwner();

         FullImageViewCallback w = new FullImageViewCallback(this.fragment, 1);
         // LiveData delivers its current value, if it has one, once the owner is started, and then
         // each later change.
         liveData.observe(v, new CallbackForwarder(6, w));

      return Unit.INSTANCE;
   }
}
