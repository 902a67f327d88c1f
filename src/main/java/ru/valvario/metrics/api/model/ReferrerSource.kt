/*
 * Lists the kinds of referrer source; each constant serializes under its lowercase snake-case
 * name, e.g. SharedLink becomes shared_link.
 */
package ru.valvario.metrics.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ReferrerSource {
    @SerialName("other")
    Other,

    @SerialName("material")
    Material,

    @SerialName("video")
    Video,

    @SerialName("notification")
    Notification,

    @SerialName("shared_link")
    SharedLink,
}
