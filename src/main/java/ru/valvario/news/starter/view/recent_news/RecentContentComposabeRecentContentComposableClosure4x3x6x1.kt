/*
 * Produces a suspending block that animates the given grid back to its first item once the block
 * is launched in a coroutine.
 */
package ru.valvario.news.starter.view.recent_news

import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlinx.coroutines.CoroutineScope

internal fun RecentContentComposabeRecentContentComposableClosure4x3x6x1(
    lazyGridState: LazyGridState
): suspend CoroutineScope.() -> Unit = {
        lazyGridState.animateScrollToItem(0)
}
