package ru.valvario.metrics.api.model.event

import kotlin.uuid.Uuid
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import ru.valvario.metrics.api.model.Content
import ru.valvario.metrics.api.model.Referrer

/**
 * Written under the "playVideo" type name (EventType.PlayVideo) when serialized as an Event.
 */
@Serializable
@SerialName("playVideo")
data class PlayVideoEvent(
    override val uuid: String = Uuid.random().toString(),
    override val sessionActivityId: String,
    override val name: String,
    override val timestampMillis: Long,
    override val customData: Map<String, JsonElement>,
    override val eventVersion: String = "1.0.0",
    override val data: Data
) : Event {

    /**
     * The referrer is null when the source of the play is not known.
     */
    @Serializable
    data class Data(
        val content: Content,
        val referrer: Referrer?,
    ) : Event.Data
}
