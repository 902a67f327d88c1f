/*
 * Builds a player for a single video link that is ready to start. The link gets an http scheme if
 * it has none. It goes to an HLS source when its text contains m3u8 and to a progressive source
 * otherwise. Both sources share one data source factory whose user agent is built from
 * appInfo.packageBundleName.
 */
package ru.valvario.video.ui.videoblockplayer.rbc

import android.content.Context
import android.net.Uri
import androidx.annotation.OptIn
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import ru.valvario.core.app.info.AppInfo

public class RbcVideoBlockExoPlayerFactory(
    private val appInfo: AppInfo,
    private val context: Context,
) {
    /**
     * Each call builds a new player and caches nothing, so the caller owns the result.
     */
    @OptIn(UnstableApi::class)
    public fun createExoPlayer(url: String): ExoPlayer {
        val renderersFactory = DefaultRenderersFactory(context)
        val exoPlayer = ExoPlayer
            .Builder(context, renderersFactory)
            .setTrackSelector(DefaultTrackSelector(context))
            .build()
        var uri = Uri.parse(url)
        // Ссылка без схемы дополняется до http
        if (uri.scheme == null) {
            // The whole link is kept, so its host, path, query and fragment are carried over.
            uri = Uri.parse(if (url.startsWith("//")) "http:$url" else "http://$url")
        }

        val audioAttributes = AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
            .build()

        // Passing true lets the player handle audio focus itself.
        exoPlayer.setAudioAttributes(audioAttributes, true)

        val dataSourceFactory = DefaultDataSourceFactory(
            context,
            Util.getUserAgent(context, appInfo.packageBundleName),
        )

        // A substring test on the whole link, so m3u8 anywhere, including the query, selects HLS.
        val videoSource = if (uri.toString().contains("m3u8")) {
            HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri))
        } else {
            ProgressiveMediaSource
                .Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(uri))
        }

        exoPlayer.setMediaSource(videoSource)
        // Loading starts here, before the caller calls play.
        exoPlayer.prepare()

        return exoPlayer
    }
}
