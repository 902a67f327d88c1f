/*
 * Kinds of events. Gson writes each kind as its SerializedName string, so the annotation, not the
 * constant name, fixes the serialized value.
 */
package ru.valvario.news.starter.rbc_metrica.model

import com.google.gson.annotations.SerializedName

enum class EventType {
    @SerializedName("custom")
    CUSTOM,

    @SerializedName("ctr")
    CTR,

    @SerializedName("viewMaterial")
    VIEW_MATERIAL,

    @SerializedName("playVideo")
    PLAY_VIDEO,

    @SerializedName("scrollMaterial")
    SCROLL_MATERIAL,

    @SerializedName("scrollVideo")
    SCROLL_VIDEO,

}
