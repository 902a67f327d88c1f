/*
 * Pairs a list of videos with a hasMore flag.
 */
package ru.valvario.news.starter.model.video

data class VideosResponse(
    val videos: List<VideoModel>,
    val hasMore: Boolean
)
