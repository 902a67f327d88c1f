/*
 * Groups compile-time string constants naming referrer sources; values are lowercase, with an
 * underscore separating words.
 */
package ru.valvario.metrics.api.model

public data object ReferrerSourceName {
    public const val Video: String = "video"
    public const val Material: String = "material"
    public const val SharedLink: String = "shared_link"
    public const val Notification: String = "notification"
    public const val Other: String = "other"
}
