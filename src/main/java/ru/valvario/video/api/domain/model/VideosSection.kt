/*
 * One list of videos with an optional after value, tagged by a section that defaults to Other.
 */
package ru.valvario.video.api.domain.model

data class VideosSection(
    val videos: List<VideoModel>,
    val hasMode: Boolean,
    val after: String? = null,
    val section: HorizontalSection = HorizontalSection.Other
) :
    VideosData
