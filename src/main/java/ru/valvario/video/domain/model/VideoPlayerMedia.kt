/*
 * Adapts a VideoModel for the player: the caller supplies the URL and resume position, and the
 * other player fields come from the model at construction.
 */
package ru.valvario.video.domain.model

import kotlin.time.Duration

import ru.valvario.core.navigation.Route
import ru.valvario.player.api.MediaMetadata
import ru.valvario.player.api.PlayerMedia
import ru.valvario.video.api.domain.model.VideoModel
import ru.valvario.video.api.ui.WatchingVideoRoute

data class VideoPlayerMedia(
    val videoModel: VideoModel,
    override val url: String,
    override val playbackPosition: Duration?,
) : PlayerMedia {

    /**
     * Re-evaluated on each read; any URL ending in m3u8 is treated as live.
     */
    override val isLive: Boolean
        get() = url.endsWith("m3u8")
    override val isVideo: Boolean = true
    override val metadata: MediaMetadata = MediaMetadata(
        title = videoModel.title,
        subtitle = videoModel.category ?: "Видео РБК",
        artworkUrl = videoModel.cover,
    )!!
    /**
     * When cover is null, uses the first categoryImage value, or null if there is none.
     */
    override val coverUrl: String? = videoModel.cover ?: videoModel.categoryImage?.values?.firstOrNull()
    override val fullScreenRoute: Route = WatchingVideoRoute(WatchingVideoRoute.Video.Model(videoModel))
}
