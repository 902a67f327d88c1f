package ru.valvario.video.ui.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import ru.valvario.core.components.skeleton.SkeletonSimpleListItemComposable

// List skeleton item: the first row shows the search placeholder, the rest show list item placeholders.
internal class VideosContentComposableSkeletonVideosListComposableClosure1x1x2x1x1x1(
    private val index: Int
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // Row zero is reserved for the search placeholder; every later row renders a list item
        // placeholder.
        if (index == 0) {
            SkeletonSearch()
        } else {
            SkeletonSimpleListItemComposable()
        }
    }
}
