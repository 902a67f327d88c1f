/*
 * Builds ScrollVideoEvent.Data from the content id, title and timestamp, plus the scroll percent
 * and timer, without validating any of them.
 */
package ru.valvario.metrics.api.model

import ru.valvario.metrics.api.model.event.ScrollVideoEvent

fun ScrollVideoData(
    rbcmetrId: String?,
    title: String?,
    modifiedTimestampMillis: Long,
    percent: Int,
    timer: Int,
): ScrollVideoEvent.Data {
    return ScrollVideoEvent.Data(
        content = Content(rbcmetrId, title, modifiedTimestampMillis),
        percent = percent,
        timer = timer,
    )
}
