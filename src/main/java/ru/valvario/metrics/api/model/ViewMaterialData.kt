/*
 * Builds ViewMaterialEvent.Data from an availability flag, an optional referrer and raw content
 * fields.
 */
package ru.valvario.metrics.api.model

import ru.valvario.metrics.api.model.event.ViewMaterialEvent

/**
 * Because referrer has a default but sits before required parameters, positional callers must
 * still pass it. Callers can skip it only by naming the arguments that follow.
 */
fun ViewMaterialData(
    contentIsAvailable: Boolean,
    referrer: Referrer? = null,
    contentRbcmetrId: String?,
    contentTitle: String?,
    contentModifiedTimestampMillis: Long,
): ViewMaterialEvent.Data {
    return ViewMaterialEvent.Data(
        contentIsAvailable = contentIsAvailable,
        referrer = referrer,
        content = Content(contentRbcmetrId, contentTitle, contentModifiedTimestampMillis),
    )
}
