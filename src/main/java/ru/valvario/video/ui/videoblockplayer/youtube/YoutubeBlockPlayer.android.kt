/*
 * Embeds a YouTube video in Compose by hosting a YouTubePlayerView through AndroidView. The view's
 * ready listener stores the player in Compose state, which restarts the effect that starts the
 * model's video from zero seconds.
 */
package ru.valvario.video.ui.videoblockplayer.youtube

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

@Composable
internal fun YoutubeBlockPlayer(
    model: YoutubeVideoBlockPlayerModel,
    modifier: Modifier
) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Null until onReady fires; until then the effect below does nothing.
    var player by remember { mutableStateOf<YouTubePlayer?>(null) }
    // Reruns when the player becomes ready and whenever the video code changes, reusing the same
    // player.
    LaunchedEffect(player, model.model.code) {
        player?.loadOrCueVideo(
            lifecycle = lifecycle,
            videoId = model.model.code,
            startSeconds = 0f
        )
    }
    // No update block is given, so later model changes reach the player only through the effect
    // above.
    AndroidView(
        factory = { context ->
            YouTubePlayerView(context).apply {
                addYouTubePlayerListener(
                    object : AbstractYouTubePlayerListener() {
                        override fun onReady(youTubePlayer: YouTubePlayer) {
                            player = youTubePlayer
                        }
                    }
                )
            }
        },
        modifier = modifier.padding(horizontal = 20.dp)
    )
}
