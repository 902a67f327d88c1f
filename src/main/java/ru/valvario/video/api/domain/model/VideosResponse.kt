/*
 * One page of videos, with a flag telling whether more remain.
 */
package ru.valvario.video.api.domain.model

public data class VideosResponse(
    val videos: List<VideoModel>,
    val hasMore: Boolean,
)
