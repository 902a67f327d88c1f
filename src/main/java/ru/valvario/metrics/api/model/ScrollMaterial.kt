/*
 * Event payload for scrolling through material: it pairs a Content with percent and timer values,
 * and a second constructor builds the Content from raw fields.
 */
package ru.valvario.metrics.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("scrollMaterial")
data class ScrollMaterial(
    val content: ru.valvario.metrics.api.model.Content,
    val percent: Int,
    val timer: Int,
) : ru.valvario.metrics.api.model.EventData {
    /**
     * Content's arguments are passed positionally, so their order must match Content's
     * constructor.
     */
    constructor(
        rbcmetrId: String,
        contentTitle: String,
        contentModifiedTimestampMillis: Long,
        percent: Int,
        timer: Int
    ) : this(
        content = ru.valvario.metrics.api.model.Content(rbcmetrId, contentTitle, contentModifiedTimestampMillis),
        percent,
        timer
    )
}
