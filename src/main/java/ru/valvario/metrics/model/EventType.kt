/*
 * Kinds of event. Gson writes each constant as its SerializedName string, for example viewMaterial
 * for ViewMaterial and ctr for Ctr.
 */
package ru.valvario.metrics.model

import com.google.gson.annotations.SerializedName

enum class EventType {
    @SerializedName("custom")
    Custom,

    @SerializedName("ctr")
    Ctr,

    @SerializedName("viewMaterial")
    ViewMaterial,

    @SerializedName("playVideo")
    PlayVideo,

    @SerializedName("scrollMaterial")
    ScrollMaterial,

    @SerializedName("scrollVideo")
    ScrollVideo,
}
