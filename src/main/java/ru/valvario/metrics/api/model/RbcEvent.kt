/*
 * Models one metrics event as a serializable record whose id, timestamp and version come from
 * defaults, with an optional typed payload. The type string is computed once at construction from
 * the payload's runtime class, falling back to the custom type when data is null or of another
 * kind.
 */
package ru.valvario.metrics.api.model

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import ru.valvario.core.time.getCurrentUtcMillis

/**
 * The uuid and timestamp defaults are evaluated separately for each instance. sessionActivityId is
 * the only mutable property, so it can be assigned after the event is built.
 */
@OptIn(ExperimentalUuidApi::class)
@Serializable
data class RbcEvent(
    val uuid: String = Uuid.random().toString(),
    var sessionActivityId: String = "",
    val name: String,
    val timestampMillis: Long = getCurrentUtcMillis(),
    val customData: Map<String, JsonElement>? = null,
    val eventVersion: String = "1.0.0",
    val data: EventData? = null
) {
    // Derived from the payload kind; serialized but not part of equals/hashCode/copy
    val type: String = when (data) {
        is ViewMaterial -> EventType.ViewMaterial
        is ScrollMaterial -> EventType.ScrollMaterial
        is ScrollVideo -> EventType.ScrollVideo
        is CtrData -> EventType.Ctr
        is PlayVideo -> EventType.PlayVideo
        else -> EventType.Custom
    }
}
