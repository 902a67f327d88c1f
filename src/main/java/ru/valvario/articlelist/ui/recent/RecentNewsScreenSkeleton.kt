/*
 * Draws a placeholder grid whose column count follows the current window width class.
 */
package ru.valvario.articlelist.ui.recent

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.uikit.size.SizeClass
import ru.valvario.uikit.size.currentWindowSizeClass

@Composable
fun RecentNewsScreenSkeleton(modifier: Modifier = Modifier) {
    val windowWidth = currentWindowSizeClass.width
    // The when has no else branch, so every SizeClass value must map to a count.
    val spanCount = when (windowWidth) {
        SizeClass.Compact -> 1
        SizeClass.Regular -> 2
        SizeClass.Extended -> 3
    }

    LazyVerticalGrid(columns = GridCells.Fixed(spanCount), modifier = modifier) {
        // Always 30 placeholder cells, for example 10 rows at 3 columns.
        items(30, itemContent = ComposableSingletonsRecentNewsScreenSkeletonKt.skeletonGridItem)
    }
}
