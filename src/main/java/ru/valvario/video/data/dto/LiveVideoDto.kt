/*
 * Holds the live TV data returned by getLiveVideo; Gson fills each field by its JSON key and
 * leaves absent ones null.
 */
package ru.valvario.video.data.dto

import com.google.gson.annotations.SerializedName

data class LiveVideoDto(
    @SerializedName("cover") val cover: String?,
    @SerializedName("playlist") val playlist: String?,
    @SerializedName("play_now") val playingNow: String?,
    @SerializedName("images") val images: Map<String, String>?
)
