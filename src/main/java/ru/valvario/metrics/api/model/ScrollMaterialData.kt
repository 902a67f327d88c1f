/*
 * Wraps raw content fields together with a scroll percent and a timer into
 * ScrollMaterialEvent.Data; both numbers are passed through unchanged.
 */
package ru.valvario.metrics.api.model

import ru.valvario.metrics.api.model.event.ScrollMaterialEvent

fun ScrollMaterialData(
    rbcmetrId: String?,
    contentTitle: String?,
    contentModifiedTimestampMillis: Long,
    percent: Int,
    timer: Int,
): ScrollMaterialEvent.Data {
    return ScrollMaterialEvent.Data(
        content = Content(rbcmetrId, contentTitle, contentModifiedTimestampMillis),
        percent = percent,
        timer = timer,
    )
}
