/*
 * Composable content that lays out the video list as a LazyVerticalGrid, which fills the available
 * width. It holds the items, flags and callbacks captured from the screen and passes them all to
 * VideosListGridContent, which decides what each grid cell shows. Unless the skip check below
 * applies, the grid is rebuilt from the stored values on each call.
 */
package ru.valvario.news.starter.view.video_screen.list.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.valvario.news.starter.model.video.VideoModel
import ru.valvario.news.starter.view.video_screen.list.VideosListViewModel

/**
 * dirty, viewModel, isEmptyTerm and showProgressBar are not used here; they go unchanged to
 * VideosListGridContent.
 */
internal class VideosListContentComposableVideosListContentComposableClosure6x1x2(
    private val isTablet: Boolean,
    private val items: List<VideoModel?>,
    private val onOpenVideoListener: (VideoModel?, Int?) -> Unit,
    private val dirty: Int,
    private val viewModel: VideosListViewModel,
    private val isEmptyTerm: Boolean?,
    private val showProgressBar: Boolean?,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, bitmask: Int) {
        // The skip check is the same as the screen block's: bitmask 2 with a skipping composer
        // skips, and bitmask 3 recomposes.
        if (bitmask and 0b1011 == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-367147666, bitmask, -1, "ru.valvario.news.starter.view.video_screen.list.compose.VideosListContentComposable.<anonymous>.<anonymous>.<anonymous> (VideosListContentComposable.kt:87)")
            }
            // isTablet true gives GridCells.Fixed(2) and false gives Fixed(1). Only the top has
            // padding, 52 dp.
            LazyVerticalGrid(
                columns = GridCells.Fixed(if (isTablet) { 2 } else { 1 }),
                modifier = Modifier.fillMaxWidth().padding(0.dp, 52.dp, 0.dp, 0.dp),
                content = VideosListGridContent(
                    items,
                    onOpenVideoListener,
                    dirty,
                    viewModel,
                    isEmptyTerm,
                    showProgressBar,
                ),
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
