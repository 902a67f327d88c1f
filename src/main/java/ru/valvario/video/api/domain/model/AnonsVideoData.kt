/*
 * Wraps a list of video announcements as a single VideosData item.
 */
package ru.valvario.video.api.domain.model

data class AnonsVideoData(val data: List<VideoAnnounceModel>) : VideosData
