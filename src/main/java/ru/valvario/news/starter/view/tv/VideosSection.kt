package ru.valvario.news.starter.view.tv

import ru.valvario.news.starter.model.video.VideoModel

/**
 * VideosData entry with its videos, a hasMode flag, optional after, and section defaulting to
 * OTHER.
 */
data class VideosSection(
    val videos: List<VideoModel>,
    val hasMode: Boolean,
    val after: String? = null,
    val section: HorizontalSection = HorizontalSection.OTHER,
) : VideosData()
