/*
 * Describes how the user reached the app: a source kind, an optional push id and optional private
 * content, all nullable by default.
 */
package ru.valvario.metrics.model

/*
    Нужен, для того чтобы определить каким образом пользователь попадает в приложение.
* */
data class Referrer(
    val referrerSource: ReferrerSource? = null,
    val pushId: String? = null,
    private val content: Content? = null,
) {
    /**
     * Builds the Content from flat fields, so a Content object is always created, even when its id
     * and title are null.
     */
    constructor(
        referrerSource: ReferrerSource?,
        pushId: String? = null,
        contentRbcmetrId: String?,
        contentTitle: String?,
        contentModifiedTimestampMillis: Long
    ) : this(
        referrerSource = referrerSource,
        pushId = pushId,
        content = Content(
            rbcmetrId = contentRbcmetrId,
            title = contentTitle,
            modifiedTimestampMillis = contentModifiedTimestampMillis
        )
    )
}
