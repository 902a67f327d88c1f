/*
 * Event data for a video scroll: the content, plus the percent and timer values as given.
 */
package ru.valvario.metrics.model

data class ScrollVideo(
    val content: Content,
    val percent: Int,
    val timer: Int
) : EventData {
    /**
     * Builds the Content from its three raw fields, so callers need not construct it themselves.
     */
    constructor(
        rbcmetrId: String,
        title: String,
        modifiedTimestampMillis: Long,
        percent: Int,
        timer: Int
    ) : this(Content(rbcmetrId, title, modifiedTimestampMillis), percent, timer)
}
