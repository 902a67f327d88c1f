/*
 * Builds video-play metrics data from raw content fields, optionally adding a referrer that
 * describes where the play came from.
 */
package ru.valvario.metrics.api.model

import ru.valvario.metrics.api.model.event.PlayVideoEvent

fun PlayVideoEventData(
    rbcmetrId: String?,
    title: String?,
    modifiedTimestampMillis: Long,
): PlayVideoEvent.Data {
    // This overload records no origin and always sends a null referrer.
    return PlayVideoEvent.Data(
        content = Content(rbcmetrId, title, modifiedTimestampMillis),
        referrer = null,
    )
}

fun PlayVideoEventData(
    rbcmetrId: String?,
    contentTitle: String?,
    contentModifiedTimestampMillis: Long,
    referrerSource: String,
    referrerRbcmetrId: String?,
    referrerTitle: String?,
    referrerTimestamp: Long,
): PlayVideoEvent.Data {
    // The referrer pairs a free-form source string with its own Content built from the referrer
    // id, title and timestamp.
    return PlayVideoEvent.Data(
        content = Content(rbcmetrId, contentTitle, contentModifiedTimestampMillis),
        referrer = Referrer(
            referrerSource = referrerSource,
            content = Content(
                referrerRbcmetrId,
                referrerTitle,
                referrerTimestamp,
            ),
        )
    )
}
