/*
 * Wraps a Unit ticker flow so that collecting it emits one player-state snapshot per tick through
 * HeartbeatStateCollector; nothing runs until collect is called.
 */
package ru.valvario.player

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.valvario.player.api.MediaPlayerState

// Maps each upstream tick to the player's current state.
class MediaPlayerAnalyticsStartSendingHeartbeatInlinedMapClosure(
    private val upstream: Flow<Unit>,
    private val analytics: MediaPlayerAnalytics,
) : Flow<MediaPlayerState> {

    override suspend fun collect(collector: FlowCollector<MediaPlayerState>) {
        // Each collect call subscribes to upstream again, and each tick waits until the downstream
        // emit has finished.
        upstream.collect(HeartbeatStateCollector(collector, analytics))
    }
}
