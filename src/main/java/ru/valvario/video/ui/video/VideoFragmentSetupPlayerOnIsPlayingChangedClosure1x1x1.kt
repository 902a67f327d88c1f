/*
 * Suspending coroutine body that reports a heartbeat for the fragment's video URI together with
 * the player's current playback position.
 */
package ru.valvario.video.ui.video

import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import ru.valvario.analytics.api.dorrara.VideoEvent
import ru.valvario.video.api.utils.getPlaybackPosition

// Reports a heartbeat every 30 seconds until the coroutine is cancelled.
internal class VideoFragmentSetupPlayerOnIsPlayingChangedClosure1x1x1(
    private val fragment: VideoFragment,
    private val player: ExoPlayer
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The first report comes only after a full interval, so playback stopped within 30 seconds
        // sends no heartbeat.
        delay(30_000)

        // The loop has no exit condition and ends only when the coroutine is cancelled, which
        // delay surfaces as a CancellationException.
        while (true) {
            fragment.dorraRa.reportVideo(
                VideoEvent.Heartbeat,
                null,
                fragment.videoUri.toString(),
                player.getPlaybackPosition(),
                true
            )
            delay(30_000)
        }
    }
}
