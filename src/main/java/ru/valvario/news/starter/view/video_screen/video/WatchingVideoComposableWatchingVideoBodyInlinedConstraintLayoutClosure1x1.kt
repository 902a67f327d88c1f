/*
 * Snapshots the layout scope's container object into a RawConstraintSet on each call. It routes
 * the snapshot by whether the start and end states are already filled.
 */
package ru.valvario.news.starter.view.video_screen.video

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

// Stores the first constraint set, later ones are sent through the channel.
internal class WatchingVideoComposableWatchingVideoBodyInlinedConstraintLayoutClosure1x1 (
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        val raw = RawConstraintSet(scope.containerObject.clone())
        // Both states are filled together on the first call, so every later call reaches trySend.
        // trySend does not suspend, and a snapshot it cannot deliver is dropped.
        if (start.value != null && end.value != null) {
            channel.trySend(raw)
        } else {
            start.value = raw
            // end receives the same object as start, so both states begin from one snapshot.
            end.value = start.value
        }
    }
}
