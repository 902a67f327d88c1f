/*
 * Describes a media playback state event that kotlinx.serialization tags as "mediaState". The
 * outer class carries the shared Event envelope, and the nested Data class holds the player
 * details.
 */
package ru.valvario.metrics.api.model.event

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import ru.valvario.metrics.api.model.PlayerError
import ru.valvario.metrics.api.model.Station

/**
 * When no uuid is passed, each instance gets a fresh random UUID string. The kotlin.uuid API is
 * experimental, so the opt-in is required.
 */
@OptIn(ExperimentalUuidApi::class)
@Serializable
@SerialName("mediaState")
data class MediaStateEvent(
    override val uuid: String = Uuid.random().toString(),
    override val sessionActivityId: String,
    override val name: String,
    override val timestampMillis: Long,
    override val customData: Map<String, JsonElement>,
    override val eventVersion: String = "1.0.0",
    override val data: Data,
) : Event {
    /**
     * Only mediaType and mediaUri must be non-null. The other player fields are nullable, though
     * without defaults JSON input must still supply them.
     */
    @Serializable
    data class Data(
        val source: String?,
        val mediaType: String,
        val mediaUri: String,
        val mediaTitle: String?,
        val mediaSubtitle: String?,
        val playing: Boolean?,
        val resume: Boolean?,
        val onAir: Boolean?,
        val speed: Int?,
        val listeningTime: Int?,
        val listeningPercent: Int?,
        val error: PlayerError?,
        val currentStation: Station?
    ): Event.Data
}
