/*
 * Adapts an AudioModel into a PlayerMedia for audio playback. Its URL, metadata, full-screen route
 * and live flag are all derived from the model when the object is built. The title defaults to the
 * model's title but can be overridden, and metadata follows it. Only live models with a meta base
 * URL also get a metadata retriever config.
 */
package ru.valvario.radio.domain.model

import kotlin.time.Duration
import ru.valvario.core.navigation.Route
import ru.valvario.player.api.MediaMetadata
import ru.valvario.player.api.MetadataRetrieverConfig
import ru.valvario.player.api.PlayerMedia
import ru.valvario.player.api.PlayerMediaAnalyticsParams
import ru.valvario.radio.api.AudioPlayerRoute
import ru.valvario.radio.api.domain.model.AudioModel

/**
 * These derived properties are recomputed on construction, so copy(title = ...) also refreshes
 * metadata.
 */
data class AudioPlayerMedia(
    val audioModel: AudioModel,
    val title: String = audioModel.title,
    val previousAudio: AudioPlayerMedia? = null,
    val playbackSpeed: Float = 1f,
    override val analyticsParams: PlayerMediaAnalyticsParams = PlayerMediaAnalyticsParams(),
    override val playbackPosition: Duration = Duration.ZERO,
) : PlayerMedia {
    override val isVideo: Boolean = false
    override val url: String = audioModel.audioUrl
    /**
     * Uses the title property rather than audioModel.title, so an overridden title reaches the
     * displayed metadata.
     */
    override val metadata: MediaMetadata = MediaMetadata(
        title = title,
        subtitle = audioModel.subtitle,
        artist = audioModel.artist,
        artworkUrl = audioModel.imageUrl,
    )!!
    override val fullScreenRoute: Route = AudioPlayerRoute(audioModel)
    override val isLive = audioModel.isLive

    // Live streams only: track metadata is polled from the stream's meta endpoint
    override val metadataRetrieverConfig: MetadataRetrieverConfig? =
        audioModel.takeIf { it.isLive }?.metaBaseUrl?.let {
            // This is null when metaBaseUrl is null, even for a live model.
            MetadataRetrieverConfig(
                urlPrefix = it,
                coverReplacementUrl = audioModel.imageUrl,
                subtitle = audioModel.subtitle,
            )
        }
}
