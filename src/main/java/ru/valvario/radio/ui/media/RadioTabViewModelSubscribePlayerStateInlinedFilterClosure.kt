/*
 * Each collect runs upstream anew through PlayableLiveCollector, so states whose playable is null
 * or not live never reach the collector.
 */
package ru.valvario.radio.ui.media

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.valvario.player.api.MediaPlayerState

class RadioTabViewModelSubscribePlayerStateInlinedFilterClosure(
    private val upstream: Flow<MediaPlayerState>
) : Flow<MediaPlayerState> {

    override suspend fun collect(collector: FlowCollector<MediaPlayerState>) {
        upstream.collect(PlayableLiveCollector(collector))
    }
}
