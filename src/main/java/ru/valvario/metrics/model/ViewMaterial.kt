/*
 * Event data for a viewed material: an availability flag, an optional referrer and the content.
 */
package ru.valvario.metrics.model

data class ViewMaterial(
    val contentIsAvailable: Boolean,
    private val referrer: Referrer? = null,
    private val content: Content
) : EventData {
    /**
     * Takes the content fields flat and wraps them in Content. The referrer defaults to null here
     * too, as in the primary constructor.
     */
    constructor(
        contentIsAvailable: Boolean,
        referrer: Referrer? = null,
        contentRbcmetrId: String,
        contentTitle: String,
        contentModifiedTimestampMillis: Long
    ) : this(
        contentIsAvailable,
        referrer,
        Content(contentRbcmetrId, contentTitle, contentModifiedTimestampMillis)
    )
}
