/*
 * Builds an Event from the name, the session manager's current session, the data and the custom
 * values turned into JSON (or an empty map), then queues it only when isSendingNeeded accepts it.
 */
package ru.valvario.metrics.domain

import kotlinx.coroutines.CoroutineScope
import ru.valvario.metrics.api.model.event.Event

internal class RbcCorporateMetricsImplAddEventClosure(
    private val name: String,
    private val metrics: RbcCorporateMetricsImpl,
    private val data: Event.Data?,
    private val customData: Map<String, Any?>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val event = Event(
            name,
            metrics.sessionManager.getSessionWithUpdate {
                // The safe call skips this callback when no listener is set.
                metrics.listener?.onSessionStart()
            },
            data,
            customData?.mapValues { with(metrics) { it.value.toJsonElement() } } ?: emptyMap()
        )

        if (metrics.sessionManager.isSendingNeeded(event)) {
            metrics.addEventToQueue(event)
        }
    }

}
