/*
 * Event payload for scrolling through a video, serialized under the name scrollVideo and holding a
 * Content with percent and timer values.
 */
package ru.valvario.metrics.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("scrollVideo")
data class ScrollVideo(
    val content: ru.valvario.metrics.api.model.Content,
    val percent: Int,
    val timer: Int,
) : ru.valvario.metrics.api.model.EventData {
    /**
     * Builds the Content positionally from id, title and modification time before delegating.
     */
    constructor(
        rbcmetrId: String,
        title: String,
        modifiedTimestampMillis: Long,
        percent: Int,
        timer: Int,
    ) : this(content = ru.valvario.metrics.api.model.Content(rbcmetrId, title, modifiedTimestampMillis), percent, timer)
}
