/*
 * Plays a YouTube video in a fullscreen player and returns the watched position to the caller as
 * an activity result. onCreate decodes the route from the intent extras and builds a tracker from
 * the route's start time and video id. It then attaches listeners to the player view. The player
 * reference is stored only once the library reports it ready. Leaving fullscreen and pressing back
 * both write the tracker's video id and current second into the result before the activity closes.
 */
package ru.valvario.video.ui.youtube

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo
import ru.valvario.core.navigation.IntentCreator
import ru.valvario.core.navigation.navigationJson
import ru.valvario.core.navigation.routeJson
import ru.valvario.core.utils.hideSystemUi
import ru.valvario.video.api.ui.YoutubeRoute
import ru.valvario.video.api.youtube.YouTubeCustomTracker
import ru.valvario.video.api.youtube.createAndInflateUiController
import ru.valvario.video.databinding.ActivityYoutubePlayerBinding

class YouTubeActivity : AppCompatActivity() {

    /**
     * Nullable so that onDestroy can drop the view binding; once it is cleared, later binding?.let
     * blocks do nothing.
     */
    private var binding: ActivityYoutubePlayerBinding? = null
    private lateinit var tracker: YouTubeCustomTracker
    /**
     * Stays null until onReady runs, so any code that uses it must handle a player that never
     * became ready.
     */
    private var youTubePlayer: YouTubePlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityYoutubePlayerBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        hideSystemUi()

        // A missing intent or missing extras throw IllegalStateException, so the activity can only
        // start when a serialized YoutubeRoute is supplied.
        val intent = checkNotNull(intent) { "No intent ${YoutubeRoute::class}" }
        val extras = checkNotNull(intent.extras) { "No extras provided for ${YoutubeRoute::class}" }
        val route: YoutubeRoute = navigationJson.decodeFromString<YoutubeRoute>(extras.routeJson(YoutubeRoute::class))
        val videoId = route.videoId
        val time = route.time

        tracker = YouTubeCustomTracker(time, videoId)

        binding?.viewYouTubePlayer?.let { youTubePlayerView ->
            lifecycle.addObserver(youTubePlayerView)
            youTubePlayerView.enterFullScreen()
            youTubePlayerView.addYouTubePlayerListener(
                object : AbstractYouTubePlayerListener() {
                    override fun onReady(youTubePlayer: YouTubePlayer) {
                        val customUiController = youTubePlayerView.createAndInflateUiController(
                            shouldCallPlayerMethods = true,
                            youTubePlayer = youTubePlayer
                        )

                        youTubePlayer.addListener(customUiController)
                        youTubePlayerView.addFullScreenListener(customUiController)

                        // loadOrCueVideo starts playback at time only if the lifecycle is resumed;
                        // otherwise it just cues the video.
                        youTubePlayer.loadOrCueVideo(
                            lifecycle, videoId, time
                        )

                        this@YouTubeActivity.youTubePlayer = youTubePlayer
                    }
                })

            // Leaving fullscreen closes the player and returns the playback position
            youTubePlayerView.addFullScreenListener(object : YouTubePlayerFullScreenListener {
                override fun onYouTubePlayerExitFullScreen() {
                    // The view is put back into fullscreen and playback is paused, then the
                    // position is published and the activity finishes. The pause is skipped if
                    // onReady has not fired yet.
                    youTubePlayerView.enterFullScreen()
                    youTubePlayer?.pause()
                    setResult()
                    finish()
                }

                override fun onYouTubePlayerEnterFullScreen() {}
            })

            youTubePlayerView.addYouTubePlayerListener(tracker)
        }
    }

    override fun onBackPressed() {
        // The result is set before super so that it is already attached when the back press
        // finishes the activity.
        setResult()
        super.onBackPressed()
    }

    private fun setResult() {
        val intent = Intent().apply {
            // A caller reads the keys "VIDEO_ID" and "TIME" from the result; TIME holds the
            // tracker's currentSecond.
            putExtra("VIDEO_ID", tracker.videoId)
            putExtra("TIME", tracker.currentSecond)
        }

        setResult(Activity.RESULT_OK, intent)
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }


    /**
     * Delegates intent creation to YoutubeRouteIntentCreator, so callers build the launch intent
     * through YouTubeActivity.Creator.
     */
    data object Creator : IntentCreator<YoutubeRoute> by YoutubeRouteIntentCreator()
}
