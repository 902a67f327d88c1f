/*
 * Wraps a list of video announcements as one VideosData item.
 */
package ru.valvario.tv.domain

import ru.valvario.video.api.domain.model.VideoAnnounceModel

data class AnonsVideoData(val data: List<VideoAnnounceModel>):
    VideosData
