/*
 * Player listener that keeps the latest playback second and video id reported by the player,
 * starting from the constructor values. Both setters are private, so after construction only the
 * player callbacks change them.
 */
package ru.valvario.news.starter.common.youtubeplayer

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

class YouTubeCustomTracker(
    currentSecond: Float = 0f,
    videoId: String? = null
) : AbstractYouTubePlayerListener() {


    var currentSecond: Float = currentSecond
        private set

    var videoId: String? = videoId
        private set

    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
        currentSecond = second
    }

    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {
        this.videoId = videoId
    }
}
