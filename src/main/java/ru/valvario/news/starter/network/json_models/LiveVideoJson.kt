/*
 * Gson model of a live video; the JSON key play_now maps to playingNow, and images to a string
 * map.
 */
package ru.valvario.news.starter.network.json_models

import com.google.gson.annotations.SerializedName

data class LiveVideoJson(
    @SerializedName("cover") val cover: String?,
    @SerializedName("playlist") val playlist: String?,
    @SerializedName("play_now") val playingNow: String?,
    @SerializedName("images") val images: Map<String, String>?
)
