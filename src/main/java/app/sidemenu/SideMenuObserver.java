/*
 * Coroutine whose body runs straight through without suspending: it subscribes the side menu
 * fragment to two LiveData sources and completes. It must run while the fragment's view exists,
 * since getViewLifecycleOwner throws otherwise, and LiveData drops both observers when that view
 * lifecycle is destroyed.
 */
package app.sidemenu;

import androidx.lifecycle.MutableLiveData;

import app.callbacks2.HealthState;

import com.alvedex.sportsforall.ui.navigation.SideMenuFragment;

import core.AppConfig;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that registers the fragment's onClickAction on AppConfig.events and its
 * visibilityObserver on the steps data, both bound to fragment.getViewLifecycleOwner().
 */
public final class SideMenuObserver extends SuspendLambda implements Function2<Object, Object, Object> {
  public final SideMenuFragment fragment;

  public SideMenuObserver(SideMenuFragment fragment, Continuation con) {
    super(2, con);
    this.fragment = fragment;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    // Builds a new instance per launch so each run carries its own continuation; the value
    // argument is not used.
    return new SideMenuObserver(fragment, completion);
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    // The result of invokeSuspend is discarded and Unit returned, which matches because the body
    // never suspends.
    SideMenuObserver observer = (SideMenuObserver)this.create(scope, (Continuation)completion);
    Unit unit = Unit.INSTANCE;
    observer.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure($result);
    MutableLiveData events = AppConfig.events;
    events.observe(fragment.getViewLifecycleOwner(), fragment.onClickAction);
    HealthState.stepsLiveData.observe(fragment.getViewLifecycleOwner(), fragment.visibilityObserver);
    return Unit.INSTANCE;
  }
}
