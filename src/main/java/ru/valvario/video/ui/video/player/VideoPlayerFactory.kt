/*
 * Builds an ExoPlayer for one video URL that starts playing on its own. It uses default renderers
 * and track selection, and loads the URL over HTTP with a user agent built from the app's package
 * bundle name. It can start at a saved position, then prepares the player.
 */
package ru.valvario.video.ui.video.player

import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.util.Util
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import ru.valvario.core.app.info.AppInfo

class VideoPlayerFactory(
    private val context: Context,
    private val appInfo: AppInfo,
) {

    fun create(videoUrl: String, playbackPositionMs: Long?): ExoPlayer {
        val player = ExoPlayer.Builder(
            context,
            DefaultRenderersFactory(context)
        ).setTrackSelector(
            DefaultTrackSelector(context)
        ).build()

        val uri = Uri.parse(videoUrl)
        val dataSourceFactory = DefaultHttpDataSource.Factory()
        dataSourceFactory.setUserAgent(Util.getUserAgent(context, appInfo.packageBundleName))
        // Keeps the current audio attributes but lets the player handle audio focus itself.
        player.setAudioAttributes(player.audioAttributes, true)

        @Suppress("DEPRECATION")
        val mediaSource = DefaultMediaSourceFactory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(uri))
        player.setMediaSource(mediaSource)

        // With a position, the playlist is replaced by a media item for the same URL that starts
        // that many milliseconds in. With null, the HTTP source plays from its start.
        if (playbackPositionMs != null) {
            player.setMediaItem(MediaItem.fromUri(videoUrl), playbackPositionMs)
        }
        player.prepare()
        player.playWhenReady = true

        return player
    }
}
