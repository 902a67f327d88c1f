package ru.valvario.video.ui.main

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import ru.valvario.core.components.skeleton.SkeletonSimpleListItemComposable

// Grid skeleton item: the first cell shows the search placeholder, the rest show list item placeholders.
internal class VideosContentComposableSkeletonVideosListComposableClosure1x1x1x1x1x1(
    private val index: Int
) : @Composable (LazyGridItemScope) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyGridItemScope) {
        // Only index zero gets the search placeholder, so the grid must be built with at least one
        // extra cell for it.
        if (index == 0) {
            SkeletonSearch()
        } else {
            SkeletonSimpleListItemComposable()
        }
    }
}
