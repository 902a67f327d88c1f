/*
 * A coroutine body bound to one fragment and one player that emits HEARTBEAT metrics events. The
 * URL is read from fragment.videoUri on every tick, so a URL change in the fragment appears in the
 * next heartbeat, while the offset always comes from the player given at construction. The first
 * event goes out after one full delay, not at start.
 */
package ru.valvario.news.starter.view.video_screen.video

import com.google.android.exoplayer2.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import net.dorrara.mediatagsdk.MediatagEvent
import ru.valvario.news.starter.common.RbcMetrics
import ru.valvario.news.starter.utils.getPlaybackPosition

internal class VideoFragmentSetupPlayerOnIsPlayingChangedClosure1x1x1(
  private val fragment: VideoFragment,
  private val player: ExoPlayer,
) : suspend (CoroutineScope) -> Unit {
  // Sends a Dorrara heartbeat every HEARTBEAT_DELAY ms until the coroutine is cancelled
  override suspend fun invoke(scope: CoroutineScope) {
    delay(HEARTBEAT_DELAY)
    while (true) {
      RbcMetrics.dorraraVideo(
        MediatagEvent.ViewTypes.HEARTBEAT, null,
        videoUrl = fragment.videoUri.toString(),
        playbackOffset = getPlaybackPosition(player),
        isLive = true,
      )
      delay(HEARTBEAT_DELAY)
    }
  }
}

/**
 * Thirty seconds, used both before the first heartbeat and between later ones.
 */
private const val HEARTBEAT_DELAY = 30_000L
