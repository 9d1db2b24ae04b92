/*
 * Activity version of the permission queue. It takes the head of
 * BaseActivity.pendingPermissionRequests; if every permission is already granted, it invokes the
 * request's callback with a granted result, removes it and launches another run for the next
 * entry. Otherwise it records the request in pendingPermissionRequest and asks the system, leaving
 * the entry queued. An empty queue clears permissionRequestRunning.
 */
package app.base;

import kotlin.coroutines.Continuation;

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

public final class PermissionCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseActivity owner;

    public PermissionCheckCoroutine(BaseActivity baseActivity, Continuation continuation2) {
        super(2, continuation2);
        this.owner = baseActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        return new PermissionCheckCoroutine(this.owner, continuation2);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        PermissionCheckCoroutine permissionCheckCoroutine = (PermissionCheckCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        permissionCheckCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Logger.throwOnFailure(result);
        BaseActivity baseActivity = this.owner;
        // Requests are served strictly in queue order, one per run.
        PendingPermissionRequest pendingPermissionRequest = (PendingPermissionRequest) CollectionsKt.firstOrNull(baseActivity.pendingPermissionRequests);
        if (pendingPermissionRequest == null) {
            baseActivity.permissionRequestRunning = false;
        } else {
            baseActivity.permissionRequestRunning = true;
            boolean allGranted = false;
            String[] permissions = pendingPermissionRequest.permissions;
            ArrayList arrayList = new ArrayList(permissions.length);
            for (String permission : permissions) {
                // A result of 0 means granted; any other value ends the check below as not
                // granted.
                arrayList.add(new Integer(ContextCompat.checkSelfPermission(baseActivity, permission)));
            }
            int[] grantResults = CollectionsKt.toIntArray(arrayList);
            int length = grantResults.length;
            int i = 0;
            while (true) {
                // With no permissions listed, the loop ends at once and the request counts as
                // granted.
                if (i >= length) {
                    allGranted = true;
                    break;
                } else if (grantResults[i] != 0) {
                    break;
                } else {
                    i++;
                }
            }
            if (!allGranted) {
                // Stored before requestPermissions, so the request being asked about sits in a
                // field the activity owns while the prompt is open.
                baseActivity.pendingPermissionRequest = pendingPermissionRequest;
                baseActivity.requestPermissions(permissions, pendingPermissionRequest.requestCode);
            } else {
                ActivityPermissionResult permissionResult = new ActivityPermissionResult(true);
                pendingPermissionRequest.callback.invoke(permissionResult);
                // The callback runs before removal, so it still sees the request in the queue.
                baseActivity.pendingPermissionRequests.remove(pendingPermissionRequest);
                // Each run, launched on the activity's coroutineScope, starts the next one until
                // the queue is empty or a prompt is needed.
                BuildersKt.launch$default(baseActivity.coroutineScope, null, new PermissionCheckCoroutine(baseActivity, null), 3);
            }
        }
        return Unit.INSTANCE;
    }
}
