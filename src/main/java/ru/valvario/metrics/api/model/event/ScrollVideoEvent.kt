/*
 * Defines a serializable scroll-video event whose payload holds content, a percent and a timer.
 */
package ru.valvario.metrics.api.model.event

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import ru.valvario.metrics.api.model.Content
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/**
 * An instance built or decoded without a uuid gets a fresh random one, and "scrollVideo" is the
 * serial name kotlinx.serialization uses for this type in polymorphic output.
 */
@OptIn(ExperimentalUuidApi::class)
@Serializable
@SerialName("scrollVideo")
data class ScrollVideoEvent(
    override val uuid: String = Uuid.random().toString(),
    override val sessionActivityId: String,
    override val name: String,
    override val timestampMillis: Long,
    override val customData: Map<String, JsonElement>,
    override val eventVersion: String = "1.0.0",
    override val data: Data,
) : Event {
    /**
     * Nothing here limits percent to 0 through 100.
     */
    @Serializable
    data class Data(
        val content: Content,
        val percent: Int,
        val timer: Int,
    ) : Event.Data
}
