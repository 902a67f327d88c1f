/*
 * Keeps at most one MediaSession around the app's player, built on first request and cached until
 * release. The session wraps player.nativePlayer() as a Media3 Player and opens the app's launch
 * activity when tapped. It loads artwork through bitmapLoader and uses a callback that trims the
 * media notification's commands. A failed build is reported to analytics and leaves the cache
 * null, so the next request tries again.
 */
package ru.valvario.player.service

import android.app.PendingIntent
import android.content.Context
import androidx.annotation.OptIn
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.session.MediaSession
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.player.api.MediaPlayer

internal class MediaSessionManager(
    private val context: Context,
    private val player: MediaPlayer,
    private val bitmapLoader: CoilBitmapLoader,
    private val analytics: RbcAnalytics,
) {

    /**
     * Null until first built, after release, or after a failed build.
     */
    private var mediaSession: MediaSession? = null

    @OptIn(UnstableApi::class)
    fun getOrCreateMediaSession(): MediaSession? {
        if (mediaSession == null) {
            // Both the Player cast and requireNotNull on the launch intent can throw, and
            // runCatching turns either into a failure instead of crashing the caller.
            mediaSession = runCatching {
                MediaSession.Builder(context, player.nativePlayer() as Player)
                    .setCallback(mediaSessionCallback)
                    .setSessionActivity(
                        PendingIntent.getActivity(
                            context,
                            0,
                            requireNotNull(
                                context.packageManager.getLaunchIntentForPackage(
                                    context.packageName
                                )
                            ),
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                    )
                    .setBitmapLoader(bitmapLoader)
                    .build()
            }
                .onFailure {
                    // After reporting, getOrNull yields null, which is cached and returned.
                    analytics.reportException(it)
                }
                .getOrNull()
        }
        return mediaSession
    }

    fun release() {
        // Nulling after release makes a second call a no-op and lets getOrCreateMediaSession build
        // afresh.
        mediaSession?.release()
        mediaSession = null
    }

    /**
     * Although declared below getOrCreateMediaSession, this property is initialised during
     * construction, so it is set before any session is built.
     */
    private val mediaSessionCallback: MediaSession.Callback = object : MediaSession.Callback {
        override fun onConnect(
            session: MediaSession,
            controller: MediaSession.ControllerInfo
        ): MediaSession.ConnectionResult {
            // The notification controller gets no previous/next navigation
            val customSessionCommands =
                if (session.isMediaNotificationController(controller)) {
                    // For example, the notification controller is accepted with the default player
                    // commands minus the four seek-to-previous and seek-to-next commands, so it
                    // shows no skip controls.
                    MediaSession.ConnectionResult.AcceptedResultBuilder(session)
                        .setAvailablePlayerCommands(
                            MediaSession.ConnectionResult.DEFAULT_PLAYER_COMMANDS.buildUpon()
                                .remove(Player.COMMAND_SEEK_TO_PREVIOUS)
                                .remove(Player.COMMAND_SEEK_TO_PREVIOUS_MEDIA_ITEM)
                                .remove(Player.COMMAND_SEEK_TO_NEXT)
                                .remove(Player.COMMAND_SEEK_TO_NEXT_MEDIA_ITEM)
                                .build()
                        )
                        .build()
                } else {
                    // Every other controller is accepted with the builder's defaults.
                    MediaSession.ConnectionResult.AcceptedResultBuilder(session).build()
                }
            return customSessionCommands
        }
    }
}
