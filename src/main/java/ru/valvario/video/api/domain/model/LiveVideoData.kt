/*
 * Live video as VideosData, with its image map returned by images() for CoverEntity.
 */
package ru.valvario.video.api.domain.model

data class LiveVideoData(
        val cover: String,
        val url: String,
        val playingNow: String,
        val images: Map<String, String>
) : VideosData, CoverEntity {
    override fun images(): Map<String, String> = images
}
