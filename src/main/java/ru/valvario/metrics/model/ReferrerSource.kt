/*
 * Lists entry sources; Gson writes each constant as its lower-case snake-case @SerializedName
 * value.
 */
package ru.valvario.metrics.model

import com.google.gson.annotations.SerializedName

enum class ReferrerSource {
    @SerializedName("other")
    Other,

    @SerializedName("material")
    Material,

    @SerializedName("video")
    Video,

    @SerializedName("notification")
    Notification,

    @SerializedName("shared_link")
    SharedLink
}
