/*
 * Plays one YouTube video full screen, starting from the VIDEO_ID and TIME extras that
 * createIntent puts into the launching intent. onCreate builds a YouTubeCustomTracker from those
 * extras and then wires up the player view. Once the player is ready, a custom UI controller is
 * attached and the video is loaded at the start time. The tracker follows playback. When the user
 * presses back or leaves full screen, setResult sends the tracker's video id and last second back
 * with RESULT_OK before the activity ends.
 */
package ru.valvario.news.starter.common.youtubeplayer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo
import ru.valvario.news.starter.R
import ru.valvario.news.starter.databinding.AcYoutubePlayerBinding as ActivityYoutubePlayerBinding
import ru.valvario.news.starter.utils.hideSystemUI

class YouTubeActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any listener or back press can reach setResult, which reads it.
     */
    private lateinit var tracker: YouTubeCustomTracker

    internal var binding: ActivityYoutubePlayerBinding? = null
    /**
     * Stays null until onReady, so the pause on leaving full screen does nothing if the player
     * never became ready.
     */
    var youTubePlayer: YouTubePlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityYoutubePlayerBinding.inflate(layoutInflater)

        setContentView(binding?.root)

        hideSystemUI()

        // Bundle.getFloat returns 0f for a missing key, so the TIME check fails only when the
        // extras are null. A missing VIDEO_ID always throws.
        intent.extras.let {
            val videoId = it?.getString(VIDEO_ID)
                ?: throw RuntimeException("VIDEO_ID is null")
            val startFromTime = intent.extras?.getFloat(TIME)
                ?: throw RuntimeException("TIME is null")

            // Seeding the tracker with the start values means the result still holds them if the
            // player never reports progress.
            tracker = YouTubeCustomTracker(
                currentSecond = startFromTime,
                videoId = videoId
            )

            binding?.viewYouTubePlayer?.let {
                lifecycle.addObserver(it)

                it.enterFullScreen()

                val playerUiController = it.inflateCustomPlayerUi(R.layout.youtube_player_custom_ui)

                it.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
                    override fun onReady(youTubePlayer: YouTubePlayer) {

                        // Built inside onReady because it needs the ready player instance. It
                        // listens to player events and to full screen changes.
                        YouTubeCustomUIController(
                            shouldCallPlayerMethods = true,
                            controlsView = playerUiController,
                            youTubePlayerView = binding?.viewYouTubePlayer!!,
                            youTubePlayer = youTubePlayer,
                        ).let { customUIController ->
                            youTubePlayer.addListener(customUIController)
                            it.addFullScreenListener(customUIController)
                        }

                        youTubePlayer.loadOrCueVideo(
                            lifecycle,
                            videoId,
                            startFromTime
                        )

                        this@YouTubeActivity.youTubePlayer = youTubePlayer
                    }
                })

                it.addFullScreenListener(object : YouTubePlayerFullScreenListener {
                    override fun onYouTubePlayerEnterFullScreen() {
                    }

                    // Leaving full screen ends the activity. Playback is paused and the current
                    // position is reported before finish.
                    override fun onYouTubePlayerExitFullScreen() {
                        it.enterFullScreen()
                        youTubePlayer?.pause()
                        setResult()
                        finish()
                    }
                })

                // Player callbacks keep the tracker's second and video id current, and setResult
                // returns them.
                it.addYouTubePlayerListener(tracker)
            }
        }
    }

    override fun onBackPressed() {
        setResult()
        super.onBackPressed()
    }

    /**
     * Uses the same keys as createIntent, so a caller can relaunch at the returned time. For
     * example, a video started at 12.5 and watched to 40.0 returns TIME 40.0.
     */
    internal fun setResult() {
        Intent().apply {
            putExtra(VIDEO_ID, tracker.videoId)
            putExtra(TIME, tracker.currentSecond)
        }.also {
            setResult(RESULT_OK, it)
        }
    }

    override fun onDestroy() {
        // Drops the view binding so the destroyed views are not held.
        binding = null
        super.onDestroy()
    }

    companion object {

        const val REQUEST_CODE = 1001

        const val VIDEO_ID = "VIDEO_ID"
        const val TIME = "TIME"

        fun createIntent(activity: Activity, videoId: String, time: Float) =
            Intent(activity, YouTubeActivity::class.java).apply {
                putExtra(VIDEO_ID, videoId)
                putExtra(TIME, time)
            }
    }
}
