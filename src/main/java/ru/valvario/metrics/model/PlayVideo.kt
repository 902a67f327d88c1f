/*
 * Carries the played content and an optional referrer; the secondary constructors build both from
 * flat values.
 */
package ru.valvario.metrics.model

data class PlayVideo(
    val content: Content,
    val referrer: Referrer?
) : EventData {

    /**
     * Builds the event with a null referrer.
     */
    constructor(rbcmetrId: String?, title: String?, modifiedTimestampMillis: Long) : this(
        Content(rbcmetrId, title, modifiedTimestampMillis), null
    )


    /**
     * Wraps the referrer's id, title and timestamp in a Content inside a Referrer, whose second
     * argument is always null.
     */
    constructor(
        rbcmetrId: String?,
        contentTitle: String?,
        contentModifiedTimestampMillis: Long,
        referrerSource: ReferrerSource,
        referrerRbcmetrId: String?,
        referrerTitle: String?,
        referrerTimestamp: Long,
    ) : this(
        Content(rbcmetrId, contentTitle, contentModifiedTimestampMillis),
        Referrer(referrerSource, null, Content(referrerRbcmetrId, referrerTitle, referrerTimestamp))
    )
}
