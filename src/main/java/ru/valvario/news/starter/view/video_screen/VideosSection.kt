/*
 * Carries one section's videos, a hasMode flag, an optional after string and its
 * HorizontalSection.
 */
package ru.valvario.news.starter.view.video_screen

import ru.valvario.news.starter.model.video.VideoModel

data class VideosSection(
    val videos: List<VideoModel>,
    val hasMode: Boolean,
    val after: String? = null,
    val section: HorizontalSection = HorizontalSection.OTHER
) : VideosData()
