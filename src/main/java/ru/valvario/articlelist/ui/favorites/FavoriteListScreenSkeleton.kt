/*
 * Shows a loading placeholder: a vertical grid of identical small announce skeletons, with one,
 * two or three columns depending on the window width class.
 */
package ru.valvario.articlelist.ui.favorites

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.valvario.uikit.component.announce.AnnounceSize
import ru.valvario.uikit.component.announce.skeleton.AnnounceSkeleton
import ru.valvario.uikit.size.SizeClass
import ru.valvario.uikit.size.currentWindowSizeClass

/**
 * The item index is ignored, so every cell draws the same small skeleton.
 */
val announceSkeletonContent: @Composable (LazyGridItemScope.(index: Int) -> Unit) =
    { _ -> AnnounceSkeleton(AnnounceSize.S) }

@Composable
fun FavoriteListScreenSkeleton(
    modifier: Modifier = Modifier,
) {
    val parentWidthSizeClass = currentWindowSizeClass.width
    // This `when` has no else branch, so adding a SizeClass value breaks compilation until it gets
    // a column count here.
    val count = when (parentWidthSizeClass) {
        SizeClass.Compact -> 1
        SizeClass.Regular -> 2
        SizeClass.Extended -> 3
    }

    LazyVerticalGrid(
        columns = GridCells.Fixed(count),
        modifier = modifier,
    ) {
        // The count stays at 30 whatever the column count: 30 rows when Compact, 10 rows when
        // Extended.
        items(30) {
            announceSkeletonContent(it)
        }
    }
}
