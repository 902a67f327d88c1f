/*
 * Draws the loading placeholder: a fixed-column grid of small announce skeletons, with one, two or
 * three columns depending on the window's width class.
 */
package ru.valvario.articlelist.ui.collection

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.uikit.component.announce.AnnounceSize
import ru.valvario.uikit.component.announce.skeleton.AnnounceSkeleton
import ru.valvario.uikit.size.SizeClass
import ru.valvario.uikit.size.currentWindowSizeClass

@Composable
internal fun ArticleCollectionScreenSkeleton(
    modifier: Modifier = Modifier,
) {
    val columns = when (currentWindowSizeClass.width) {
        SizeClass.Compact -> 1
        SizeClass.Regular -> 2
        SizeClass.Extended -> 3
    }

    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        modifier = modifier,
    ) {
        // The item count is fixed at 30 whatever the width, so three columns give 10 rows and one
        // column gives 30.
        items(count = 30, itemContent = announceSkeletonContent)
    }
}

/**
 * The index is ignored, so every cell is the same size S skeleton.
 */
val announceSkeletonContent: @Composable (LazyGridItemScope.(index: Int) -> Unit) =
    { _ -> AnnounceSkeleton(AnnounceSize.S) }
