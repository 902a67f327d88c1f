/*
 * Describes a radio stream state event that kotlinx serialization encodes under the discriminator
 * value radioStreamState, with station details in its nested Data. Each instance gets a fresh
 * random uuid unless one is passed, and eventVersion defaults to 1.0.0. The other fields have no
 * defaults and must always be supplied.
 */
package ru.valvario.metrics.api.model.event

import kotlin.uuid.Uuid
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import ru.valvario.metrics.api.model.Station

/**
 * States of the radio stream.
 *
 * @param uuid Event identification uuid.
 * @param sessionActivityId Uuid of the activity of the session.
 * @param name Type of the event.
 * @param timestampMillis Timestamp of the moment event occurred.
 * @param customData Any custom data you want to add to the event.
 * @param eventVersion Version of the event scheme.
 * @param data Any other specific key-values.
 */
@Serializable
@SerialName(value = "radioStreamState")
data class RadioStreamStateEvent(
    public override val uuid: String = Uuid.random().toString(),
    public override val sessionActivityId: String,
    public override val name: String,
    public override val timestampMillis: Long,
    public override val customData: Map<String, JsonElement>,
    public override val eventVersion: String = "1.0.0",
    public override val data: Data,
) : Event {

    /**
     * Payload of the event: currentStation is always required, while previousStation and source
     * have no defaults, so callers must pass them even when they are null.
     */
    @Serializable
    public data class Data(
        /**
         * Where has been initiated switching station. May be null.
         */
        val source: String?,
        val currentStation: Station,
        val previousStation: Station?,
    ) : Event.Data
}
