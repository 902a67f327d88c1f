/*
 * Turns each received value into a fresh player-state snapshot that is forwarded to the wrapped
 * downstream collector.
 */
package ru.valvario.player

import kotlinx.coroutines.flow.FlowCollector
import ru.valvario.player.api.MediaPlayerState

class HeartbeatStateCollector<T>(
    private val collector: FlowCollector<MediaPlayerState>,
    private val analytics: MediaPlayerAnalytics,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The incoming value is ignored, so the state is read at the moment each value arrives.
        val state = analytics.requirePlayerState()
        collector.emit(state)
    }
}
