/*
 * Resets zoom on every image to 1x, then scrolls the pager to the selected index.
 */
package ru.valvario.images.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import com.britevex.zoomable.ZoomableState

internal suspend fun resetZoomAndScroll(
    imageZooms: List<ZoomableState>,
    pagerState: PagerState,
    selectedIndex: MutableIntState,
) {
    // Each animateScaleTo suspends, so images reset one after another before the pager moves.
    imageZooms.forEach { imageZoom ->
        imageZoom.animateScaleTo(1f)
    }
    pagerState.animateScrollToPage(selectedIndex.intValue)
}
