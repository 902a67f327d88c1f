package ru.valvario.tv.domain

import ru.valvario.video.api.domain.model.VideoModel

/**
 * lastVideoId is null unless a paging cursor is supplied; type defaults to Other.
 */
data class VideosSection(
    val videos: List<VideoModel>,
    val isHasMore: Boolean,
    val lastVideoId: String? = null,
    val type: HorizontalSection = HorizontalSection.Other
): VideosData
