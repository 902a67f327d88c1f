/*
 * Keeps the selected index and a lazy list in step with the pager. Each settled page becomes the
 * selected index, and the list then scrolls to that item. The collection never completes on its
 * own.
 */
package ru.valvario.article.ui.nativeview.image

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.debounce

internal class ComposableSingletonsImageScreenKtClosure2x2x1(
    private val pagerState: PagerState,
    private val lazyListState: LazyListState,
    private val selectedIndex: MutableIntState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Debounce keeps only pages that hold for 100 ms, so a quick swipe across pages 0, 1 and 2
        // emits only 2.
        snapshotFlow { pagerState.currentPage }
            .debounce(100.milliseconds)
            .collect { page ->
                selectedIndex.intValue = page
                lazyListState.animateScrollToItem(selectedIndex.intValue)
            }
    }
}
