/*
 * A suspending function object that captures a list state and a target index. The scope argument
 * is ignored, and the scroll runs in the caller's coroutine.
 */
package ru.valvario.news.starter.view.payment_purchase_screen.compose

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

// Smoothly scrolls the list to the given item
internal class SubscriptionsListComposableSubscriptionsListComposableClosure1x2x1(
    private val state: LazyListState,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // animateScrollToItem suspends until the animation ends or the coroutine is cancelled.
        state.animateScrollToItem(index)
    }
}
