/*
 * Lists referrer origins; Gson writes and reads each constant as the snake_case string in its
 * annotation.
 */
package ru.valvario.news.starter.rbc_metrica.model

import com.google.gson.annotations.SerializedName

enum class ReferrerSource {
    @SerializedName("other")
    OTHER,
    @SerializedName("material")
    MATERIAL,
    @SerializedName("video")
    VIDEO,
    @SerializedName("notification")
    NOTIFICATION,
    @SerializedName("shared_link")
    SHARED_LINK
}
