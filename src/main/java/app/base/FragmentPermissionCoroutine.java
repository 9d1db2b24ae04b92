/*
 * Processes the head of BaseFragment.pendingRequests. When every permission in it is already
 * granted, it reports success, removes the request and launches a new run for the next one;
 * otherwise it asks the system and stops. An empty queue clears permissionRequestPending, which
 * ends the chain. Each run handles at most one request, and the flag stays true while the system
 * prompt is open.
 */
package app.base;


import kotlin.coroutines.Continuation;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import kotlin.collections.CollectionsKt;

import androidx.core.content.ContextCompat;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Logger;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineStart;

public final class FragmentPermissionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseFragment fragment;

    public FragmentPermissionCoroutine(BaseFragment baseFragment, Continuation continuation2) {
        super(2, continuation2);
        this.fragment = baseFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        return new FragmentPermissionCoroutine(this.fragment, continuation2);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        FragmentPermissionCoroutine fragmentPermissionCoroutine = (FragmentPermissionCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        fragmentPermissionCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Logger.throwOnFailure(result);
        BaseFragment baseFragment = this.fragment;
        // Only the head is examined, so requests are served in the order they were queued.
        FragmentPermissionRequest fragmentPermissionRequest = (FragmentPermissionRequest) CollectionsKt.firstOrNull(baseFragment.pendingRequests);
        if (fragmentPermissionRequest == null) {
            baseFragment.permissionRequestPending = false;
        } else {
            baseFragment.permissionRequestPending = true;
            boolean allGranted = false;
            String[] permissions = fragmentPermissionRequest.permissions;
            ArrayList arrayList = new ArrayList(permissions.length);
            // checkSelfPermission returns 0 for a granted permission, which is what the loop below
            // tests for.
            for (String permission : permissions) {
                arrayList.add(new Integer(ContextCompat.checkSelfPermission(baseFragment.requireContext(), permission)));
            }
            int[] grantResults = CollectionsKt.toIntArray(arrayList);
            int length = grantResults.length;
            int i = 0;
            // The loop stops at the first non-zero result, and reaching the end means all were
            // granted. An empty permissions array therefore counts as granted: with length 0,
            // allGranted is set at once.
            while (true) {
                if (i >= length) {
                    allGranted = true;
                    break;
                } else if (grantResults[i] != 0) {
                    break;
                } else {
                    i++;
                }
            }
            Unit unit = Unit.INSTANCE;
            if (!allGranted) {
                // The request stays at the head of pendingRequests while the user is asked (the
                // fragment throws when it is not attached). No next run is launched from this path.
                baseFragment.requestPermissions(permissions, fragmentPermissionRequest.requestCode);
                return unit;
            }
            // Only the all-granted case builds a result here, and it always carries granted set to
            // true.
            PermissionResult permissionResult = new PermissionResult(true);
            fragmentPermissionRequest.callback.invoke(permissionResult);
            // The request is removed after the callback, so the callback still sees it at the head
            // of the queue.
            baseFragment.pendingRequests.remove(fragmentPermissionRequest);
            // A new coroutine, rather than a loop, handles the next request; it runs in the
            // fragment's scope and is cancelled along with it.
            BuildersKt.launch(baseFragment.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FragmentPermissionCoroutine(baseFragment, null));
        }
        return Unit.INSTANCE;
    }
}
