/*
 * Runs as a suspend action: it drives the captured swipe state back to Default, closing whichever
 * side is revealed. It ignores the scope it receives.
 */
package ru.valvario.news.starter.common.components.holder.compose

import androidx.compose.material.SwipeableState
import kotlinx.coroutines.CoroutineScope

internal class SwipeCardSwipeCardBackgroundStartClickClosure1x1(
    private val state: SwipeableState<RevealValue>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.animateTo(RevealValue.Default)
    }
}
