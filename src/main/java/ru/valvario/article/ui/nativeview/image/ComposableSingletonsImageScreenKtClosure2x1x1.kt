/*
 * Suspending action that animates every zoom state back to scale 1, then scrolls the pager to the
 * page stored in the selected index.
 */
package ru.valvario.article.ui.nativeview.image

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import com.britevex.zoomable.ZoomableState
import kotlinx.coroutines.CoroutineScope

internal class ComposableSingletonsImageScreenKtClosure2x1x1(
    private val imageZooms: List<ZoomableState>,
    private val pagerState: PagerState,
    private val selectedIndex: MutableIntState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // These calls run in sequence, so all resets finish before the pager scroll starts.
        imageZooms.forEach { it.animateScaleTo(1f) }
        pagerState.animateScrollToPage(selectedIndex.intValue)
    }
}
