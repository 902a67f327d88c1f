package ru.valvario.tv.domain

import ru.valvario.video.api.domain.model.VideoModel

/**
 * after is null unless a paging cursor is supplied; section defaults to Other.
 */
data class VideosSection(
    val videos: List<VideoModel>,
    val hasMode: Boolean,
    val after: String? = null,
    val section: HorizontalSection = HorizontalSection.Other
): VideosData
