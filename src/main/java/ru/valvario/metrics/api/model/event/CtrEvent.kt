/*
 * Defines a serializable event that records content at a placement and whether it was clicked,
 * filling in the identifier and version when they are not supplied.
 */
package ru.valvario.metrics.api.model.event

import kotlin.uuid.Uuid
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import ru.valvario.metrics.api.model.Content
import ru.valvario.metrics.api.model.Placement

/**
 * The serial name "ctr" identifies this class when an Event is encoded polymorphically; an
 * instance built or decoded without a uuid gets a fresh random one.
 */
@Serializable
@SerialName("ctr")
data class CtrEvent(
    override val uuid: String = Uuid.random().toString(),
    override val sessionActivityId: String,
    override val name: String,
    override val timestampMillis: Long,
    override val customData: Map<String, JsonElement>,
    override val eventVersion: String = "1.0.0",
    override val data: Data
) : Event {

    /**
     * The payload pairs the content with its placement, and click flags whether this record marks
     * a click.
     */
    @Serializable
    data class Data(
        val content: Content,
        val placement: Placement,
        val click: Boolean,
    ) : Event.Data
}
