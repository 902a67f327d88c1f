/*
 * Contract for a video-watching view model: it exposes the video URL, an optional string map and
 * feedback info, and accepts player commands, with initData supplying the controller that drives
 * playback.
 */
package ru.valvario.news.starter.view.video_screen.video

import ru.valvario.news.starter.model.video.VideoModel
import ru.valvario.news.starter.view.main_screen.FeedbackInfo

interface IWatchingVideoViewModel {
    val videoUrl: String
    val videoResMap: Map<String, String>?
    val feedbackInfo: FeedbackInfo?

    fun reload()
    fun restartPlayer()
    fun hideExoController(hide: Boolean)
    fun setVideoState(state: VideoState)
    /**
     * The model and id are both nullable, so an implementation must handle either one being
     * absent.
     */
    fun initData(
        videoController: IWatchingVideoController,
        videoData: VideoModel?,
        videoId: String?
    )
}
