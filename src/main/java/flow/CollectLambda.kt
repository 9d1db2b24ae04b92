/*
 * Collects a ChannelFlow by starting a producer coroutine in scope that runs collectTo into a
 * channel, then forwards each element from that channel to collector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow

@InternalCoroutinesApi
suspend fun collectLambda(
    scope: CoroutineScope,
    flow: ChannelFlow<Any?>,
    collector: FlowCollector<Any?>
) {
    // A capacity of -3 becomes -2, and any other capacity passes through unchanged.
    val i = if (flow.capacity == -3) -2 else flow.capacity
    val context = flow.context

    val produceScope = scope.produce(
        context = context,
        capacity = i,
        onBufferOverflow = flow.onBufferOverflow,
        start = CoroutineStart.ATOMIC
    ) {
        flow.collectTo(this)
    }

    collector.emitAll(produceScope)
}
