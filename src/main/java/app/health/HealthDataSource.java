package app.health;

import android.content.Context;

import app.base.BaseActivity;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Methods taking a Continuation are Kotlin suspend functions and may return COROUTINE_SUSPENDED
 * instead of a result.
 */
public interface HealthDataSource {
    Object getGrantedPermissions(Context context, Continuation continuation);

    ni.e_2 getChangesFlow(Context context, long j);

    String getName();

    List getPermissions();

    Object insertRecords(BaseActivity baseActivity, Continuation continuation);

    Object readAggregates(Context context, long j, long j2, Continuation continuation);

    Object readRecords(Context context, long j, long j2, Continuation continuation);

    Object readSummary(BaseActivity baseActivity, Continuation continuation);
}
