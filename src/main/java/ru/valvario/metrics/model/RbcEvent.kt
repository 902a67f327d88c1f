/*
 * Describes one tracked event, defaulting to a fresh uuid, the current UTC time and version 1.0.0,
 * and derives its type from the data payload.
 */
package ru.valvario.metrics.model

import java.util.UUID
import ru.valvario.metrics.utils.getCurrentUtcTimeMillis

data class RbcEvent(
    val uuid: String = UUID.randomUUID().toString(),
    var sessionActivityId: String = "",
    val name: String,
    val timestampMillis: Long = getCurrentUtcTimeMillis(),
    val customData: EventData? = null,
    val eventVersion: String = "1.0.0",
    val data: EventData? = null
) {
    /**
     * Fixed at construction from data, not customData; a null or unmatched data gives Custom.
     * Because it is declared in the body, equals and copy ignore it.
     */
    val type: EventType = when (data) {
        is ViewMaterial -> EventType.ViewMaterial
        is ScrollMaterial -> EventType.ScrollMaterial
        is ScrollVideo -> EventType.ScrollVideo
        is CtrData -> EventType.Ctr
        is PlayVideo -> EventType.PlayVideo
        else -> EventType.Custom
    }
}
