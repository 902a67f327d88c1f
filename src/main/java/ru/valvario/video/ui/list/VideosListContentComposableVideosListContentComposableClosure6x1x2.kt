/*
 * Renders the video list as a lazy grid with two columns when isTablet is true and one otherwise,
 * placed 52dp below the top. An empty items list shows only a progress indicator. Otherwise each
 * card gets a click callback bound to its index, and reaching five items from the end asks
 * viewModel for the next page.
 */
package ru.valvario.video.ui.list

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.valvario.core.components.RbcProgressIndicator
import ru.valvario.video.api.domain.model.VideoModel
import ru.valvario.video.ui.main.VideosVerticalItem

internal class VideosListContentComposableVideosListContentComposableClosure6x1x2(
    private val isTablet: Boolean,
    private val items: List<VideoModel>,
    private val onOpenVideoListener: (VideoModel, Int) -> Unit,
    private val viewModel: VideosListViewModel,
    private val isEmptyTerm: Boolean?,
    private val showProgressBar: Boolean?,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        LazyVerticalGrid(
            columns = if (isTablet) GridCells.Fixed(2) else GridCells.Fixed(1),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 52.dp)
        )
        {
            if (items.isEmpty()) {
                item { RbcProgressIndicator() }
            } else {
                items(items.size) { i ->
                    val model = items[i]
                    // Keyed on the index and the listener, so the wrapper lambda is rebuilt only
                    // when either one changes.
                    val onCardClick = remember(i, onOpenVideoListener) {
                        { v: VideoModel -> onOpenVideoListener(v, i) }
                    }
                    VideosVerticalItem(video = model, onOpenVideoListener = onCardClick)
                    // Request the next page a few items before the end of the list
                    if (i + 5 == items.size)
                        // With 20 items this runs whenever item 15 is composed (15 + 5 = 20).
                        // Lists shorter than five items never trigger it.
                        viewModel.loadNext()
                    // Only the last item shows the trailing spinner, and only when both flags are
                    // true; a null flag counts as false.
                    if (i + 1 == items.size && isEmptyTerm == true && showProgressBar == true)
                        RbcProgressIndicator()
                }
            }
        }
    }
}
