/*
 * Holds a live TV response with playlist, cover, play-now and play-next strings and a nested
 * images object, all nullable so that a JSON null decodes without error.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LiveTvResponseDto(
    @SerialName("playlist")
    val playlist: String?,
    @SerialName("cover")
    val cover: String?,
    @SerialName("images")
    val images: VirtualVideoImagesDto?,
    @SerialName("play_now")
    val playNow: String?,
    @SerialName("play_next")
    val playNext: String?,
)
