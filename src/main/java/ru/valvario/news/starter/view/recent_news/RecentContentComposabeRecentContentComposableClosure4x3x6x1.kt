package ru.valvario.news.starter.view.recent_news

import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that scrolls the grid back to its first item with animation.
 */
internal class RecentContentComposabeRecentContentComposableClosure4x3x6x1(
    private val lazyGridState: LazyGridState
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Suspends until the scroll animation ends or the coroutine is cancelled.
        lazyGridState.animateScrollToItem(0)
    }
}
