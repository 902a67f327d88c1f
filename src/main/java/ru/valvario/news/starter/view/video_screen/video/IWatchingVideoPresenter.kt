/*
 * Video screen presenter contract: bind with a video or its id, handle reload, feedback and share
 * taps, and expose the stream URL.
 */
package ru.valvario.news.starter.view.video_screen.video

import ru.valvario.news.starter.model.video.VideoModel

interface IWatchingVideoPresenter {

    fun bindView(view: IWatchingVideoView, videoData: VideoModel?, videoId: String?)

    fun unbindView()

    fun reload()

    fun feedbackClick()

    fun shareVideoClick()

    fun getVideoUrl(): String?

}
