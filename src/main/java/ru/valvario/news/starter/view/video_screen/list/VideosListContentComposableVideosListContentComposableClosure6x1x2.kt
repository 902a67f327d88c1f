package ru.valvario.news.starter.view.video_screen.list

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.valvario.news.starter.model.video.VideoModel
import ru.valvario.core.components.RbcProgressIndicator
import ru.valvario.news.starter.view.video_screen.VideosVerticalItem

/**
 * Compose content for videos list
 *
 * On tablets [isTablet] sets GridCells.Fixed(2) which yields items width to be half of total width
 *
 * @property items videos to show
 * @property onOpenVideoListener called on item click
 * @property viewModel loads next page if scroll end reached
 * @property isEmptyTerm together with [showProgressBar] enables the progress indicator after the last item
 */
internal class VideosListContentComposableVideosListContentComposableClosure6x1x2(
    private val isTablet: Boolean,
    private val items: List<VideoModel>,
    private val onOpenVideoListener: Function2<VideoModel, Int, Unit>,
    private val viewModel: VideosListViewModel,
    private val isEmptyTerm: Boolean?,
    private val showProgressBar: Boolean?,
) : @Composable () -> Unit {

    /**
     * Number of columns on tablets
     */
    private val columnCount = 2

    @Composable
    override fun invoke() {
        // One column on phones; on tablets two fixed columns, each half the width.
        LazyVerticalGrid(
            columns = GridCells.Fixed(if (isTablet) columnCount else 1),
            modifier = Modifier.fillMaxWidth().padding(top = 52.dp),
        ) {
            // An empty list still yields one grid item, so the empty-state content takes the first
            // cell instead of leaving the grid blank.
            if (items.isEmpty()) {
                item(
                    content = ComposableSingletonsVideosListContentComposableKt.lambda_1,
                )
            } else {
                items(
                    count = items.size,
                ) { index ->
                    VideosVerticalItem(
                        items[index],
                        remember(index, onOpenVideoListener) {
                            { video: VideoModel ->
                                onOpenVideoListener(video, index)
                            }
                        },
                    )
                    // request the next page when the fifth item from the end is shown
                    if (index + 5 == items.size) {
                        viewModel.loadNext()
                    }
                    // The indicator goes inside the last item rather than as a separate grid cell,
                    // and shows only when both flags are exactly true; null counts as off.
                    if (index + 1 == items.size && isEmptyTerm == true && showProgressBar == true) {
                        RbcProgressIndicator()
                    }
                }
            }
        }
    }
}
