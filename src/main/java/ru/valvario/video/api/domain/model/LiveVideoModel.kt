/*
 * Holds a live stream's cover, playlist, playing-now value and image map.
 */
package ru.valvario.video.api.domain.model

data class LiveVideoModel(
    val cover: String,
    val playlist: String,
    val playingNow: String,
    val images: Map<String, String>
)
