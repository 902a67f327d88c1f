/*
 * Each collect runs upstream anew through ActualMetadataCollector, turning every player state into
 * its actualMetadata. Null values are passed on, not skipped.
 */
package ru.valvario.radio.ui.media

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.valvario.player.api.MediaMetadata
import ru.valvario.player.api.MediaPlayerState

class RadioTabViewModelSubscribePlayerStateInlinedMapClosure(private val upstream: Flow<MediaPlayerState>) : Flow<MediaMetadata?> {

    override suspend fun collect(collector: FlowCollector<MediaMetadata?>) {
        upstream.collect(ActualMetadataCollector(collector))
    }
}
