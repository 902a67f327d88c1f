package ru.valvario.radio.ui.media

import kotlinx.coroutines.flow.FlowCollector

import ru.valvario.player.api.MediaPlayerState

// Passes on only the states whose playable is a live stream.
class PlayableLiveCollector(
    private val collector: FlowCollector<MediaPlayerState>
) : FlowCollector<MediaPlayerState> {

    /**
     * A null playable counts as not live, so its state is dropped.
     */
    override suspend fun emit(value: MediaPlayerState) {
        if (value.playable?.isLive == true) {
            collector.emit(value)
        }
    }
}
