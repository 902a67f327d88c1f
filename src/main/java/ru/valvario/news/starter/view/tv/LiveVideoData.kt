/*
 * Live item in the video list that supplies its images map to CoverEntity.
 */
package ru.valvario.news.starter.view.tv

import ru.valvario.news.starter.common.CoverEntity

data class LiveVideoData(
    val cover: String,
    val url: String,
    val playingNow: String,
    val images: Map<String, String>
) : VideosData(), CoverEntity {
    override fun images(): Map<String, String> = images
}
