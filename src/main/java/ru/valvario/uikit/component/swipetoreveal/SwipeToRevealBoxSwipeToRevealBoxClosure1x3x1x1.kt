package ru.valvario.uikit.component.swipetoreveal

import kotlinx.coroutines.CoroutineScope

/**
 * Resets the state back to its default value.
 */
internal class SwipeToRevealBoxSwipeToRevealBoxClosure1x3x1x1(
    private val state: SwipeToRevealState,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument goes unused; the reset animation suspends until it finishes or its
     * coroutine is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        state.reset()
    }
}
