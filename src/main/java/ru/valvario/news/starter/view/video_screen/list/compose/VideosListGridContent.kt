/*
 * Fills a lazy grid with one empty-state cell or with one cell per video. An empty list adds a
 * single item built from the shared VideosListContentComposableSingletons.lambda1. Otherwise
 * items.size cells are added, and each is drawn by VideosListGridItem with its own index.
 */
package ru.valvario.news.starter.view.video_screen.list.compose

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.internal.composableLambdaInstance
import ru.valvario.news.starter.model.video.VideoModel
import ru.valvario.news.starter.view.video_screen.list.VideosListViewModel

internal class VideosListGridContent(
    private val items: List<VideoModel?>,
    private val onOpenVideoListener: (VideoModel?, Int?) -> Unit,
    private val dirty: Int,
    private val viewModel: VideosListViewModel,
    private val isEmptyTerm: Boolean?,
    private val showProgressBar: Boolean?,
) : Function1<LazyGridScope, Unit> {
    override fun invoke(grid: LazyGridScope) {
        // An empty list still adds one cell, so the grid shows the empty-state content instead of
        // nothing.
        if (items.isEmpty()) {
            grid.item(
                content = VideosListContentComposableSingletons.lambda1,
            )
        } else {
            // One VideosListGridItem serves every cell, and the grid passes each index in turn: 3
            // items give indices 0, 1 and 2.
            grid.items(
                count = items.size,
                itemContent = composableLambdaInstance(
                    522295285,
                    true,
                    VideosListGridItem(
                        items,
                        onOpenVideoListener,
                        dirty,
                        viewModel,
                        isEmptyTerm,
                        showProgressBar,
                    ),
                ),
            )
        }
    }
}
