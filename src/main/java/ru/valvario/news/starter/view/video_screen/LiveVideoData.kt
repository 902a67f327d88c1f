/*
 * Holds a live stream's cover, URL, current programme text and image map, returning that map as
 * its cover images.
 */
package ru.valvario.news.starter.view.video_screen

import ru.valvario.news.starter.common.CoverEntity

data class LiveVideoData(
    val cover: String,
    val url: String,
    val playingNow: String,
    val images: Map<String, String>
) : VideosData(), CoverEntity {

    override fun images(): Map<String, String> = images
}
