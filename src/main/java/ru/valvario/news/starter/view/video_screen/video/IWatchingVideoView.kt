/*
 * Actions the video presenter drives: start, stop or resume the player, toggle the error state,
 * list related videos, open feedback and share a link.
 */
package ru.valvario.news.starter.view.video_screen.video

import ru.valvario.news.starter.model.video.VideoModel
import ru.valvario.news.starter.view.main_screen.FeedbackInfo

interface IWatchingVideoView {

    fun initVideo(name: String?, caption: String?, url: String?)

    fun stopVideo()

    fun play()

    fun showError(show: Boolean)

    fun showRelatedVideos(videos: List<VideoModel>)

    fun goToFeedback(videoInfo: FeedbackInfo)

    fun shareVideo(title: String?, url: String)
}
