/*
 * Receives player states and passes only each state's actualMetadata, which may be null, on to the
 * wrapped metadata collector.
 */
package ru.valvario.radio.ui.media

import kotlinx.coroutines.flow.FlowCollector

import ru.valvario.player.api.MediaMetadata
import ru.valvario.player.api.MediaPlayerState

class ActualMetadataCollector(private val collector: FlowCollector<MediaMetadata?>) :
    FlowCollector<MediaPlayerState> {

    override suspend fun emit(value: MediaPlayerState) {
        collector.emit(value.actualMetadata)
    }
}
