/*
 * Contract for a health data provider, written as Kotlin suspend functions. Each method that takes
 * a Continuation returns either its result or the suspended marker. The result type is given by
 * the continuation's type argument: Boolean for the permission, insert and summary calls, and
 * lists of HealthActivity or HealthData for the reads.
 */
package app.health;

import android.content.Context;

import app.base.BaseActivity;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface HealthDataSource {
    Object getGrantedPermissions(Context context, Continuation<? super Boolean> continuation);

    kotlinx.coroutines.flow.Flow<?> getChangesFlow(Context context, long j);

    String getName();

    List<DataCategory> getPermissions();

    Object insertRecords(BaseActivity baseActivity, Continuation<? super Boolean> continuation);

    Object readAggregates(Context context, long j, long j2, Continuation<? super List<HealthActivity>> continuation);

    Object readRecords(Context context, long j, long j2, Continuation<? super List<HealthData>> continuation);

    Object readSummary(BaseActivity baseActivity, Continuation<? super Boolean> continuation);
}
