/*
 * Listens to a YouTube player and keeps the latest reported second and video id, starting from the
 * constructor values until the player's callbacks replace them.
 */
package ru.valvario.video.api.youtube

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class YouTubeCustomTracker(initialTime: Float = 0f, initialVideoId: String? = null): AbstractYouTubePlayerListener() {

    var currentSecond: Float = initialTime
        private set

    /**
     * Truncates toward zero, so a reported 12.9 seconds gives a 12-second Duration.
     */
    val current: Duration
        get() = currentSecond.toInt().toDuration(DurationUnit.SECONDS)

    var videoId: String? = initialVideoId
        private set

    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
        currentSecond = second;
    }

    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {
        this.videoId = videoId;
    }
}
