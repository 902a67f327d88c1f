/*
 * Draws a placeholder grid while the list loads, with one to three columns chosen from the window
 * width class.
 */
package ru.valvario.articlelist.ui.profeed

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.uikit.size.SizeClass
import ru.valvario.uikit.size.currentWindowSizeClass

@Composable
fun ProArticleListScreenSkeleton(
    modifier: Modifier = Modifier,
) {
    // The when covers every width class, so the column count always has a value.
    val gridCells: GridCells = when (currentWindowSizeClass.width) {
        SizeClass.Compact -> GridCells.Fixed(1)
        SizeClass.Regular -> GridCells.Fixed(2)
        SizeClass.Extended -> GridCells.Fixed(3)
    }

    LazyVerticalGrid(
        columns = gridCells,
        modifier = modifier,
    ) {
        // Always 30 placeholders, so on Extended width they fill 10 rows of 3.
        items(30, itemContent = skeletonItemLambda)
    }
}
