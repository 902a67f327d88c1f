/*
 * Live stream data usable as VideosData; CoverEntity's images() returns the constructor's images
 * map.
 */
package ru.valvario.tv.domain

import ru.valvario.video.api.domain.model.CoverEntity

data class LiveVideoData(
    val cover: String,
    val url: String,
    val playingNow: String,
    val images: Map<String, String>
): VideosData, CoverEntity {
    override fun images(): Map<String, String> = images
}
