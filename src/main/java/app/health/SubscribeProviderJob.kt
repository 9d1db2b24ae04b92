/*
 * Registers a flow's producer as a sync subscriber, sends it the last dashboard if there is one,
 * and unregisters it when the flow closes.
 */
package app.health

import app.dashboard.DashboardResponse
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<DashboardResponse>.subscribeProviderJob() {
    HealthDataSynchronizationClient.subscribers.add(this)
    HealthDataSynchronizationClient.lastResponse?.let {
        send(it)
    }
    awaitClose {
        HealthDataSynchronizationClient.subscribers.remove(this)
    }
}
