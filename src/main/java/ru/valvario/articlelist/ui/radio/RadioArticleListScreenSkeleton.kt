/*
 * Draws a placeholder grid for loading, with the column count chosen from the current window width
 * class.
 */
package ru.valvario.articlelist.ui.radio

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.uikit.size.SizeClass
import ru.valvario.uikit.size.currentWindowSizeClass

@Composable
fun RadioArticleListScreenSkeleton(modifier: Modifier = Modifier) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(
            when (currentWindowSizeClass.width) {
                // Compact width gives one column, Regular two and Extended three.
                SizeClass.Compact -> 1
                SizeClass.Regular -> 2
                SizeClass.Extended -> 3
            }
        ),
        modifier = modifier,
    ) {
        // Always 21 placeholders, seven rows at three columns or 21 rows at one.
        items(3 * 7, itemContent = ComposableSingletonsRadioArticleListScreenSkeletonKt.skeletonGridItem)
    }
}
