/*
 * Items of the vertical video list: either a placeholder singleton or a single wrapped video
 * model.
 */
package ru.valvario.news.starter.view.video_screen

import ru.valvario.news.starter.model.video.VideoModel

sealed class VerticalVideo {
    object SkeletonData : VerticalVideo()
    data class VideoData(val video: VideoModel) : VerticalVideo()
}
