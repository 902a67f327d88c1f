/*
 * Draws the loading placeholder for the ticker news screen. It is a vertical grid whose column
 * count follows the window width class, headed by the localized company news title and filled with
 * small announce skeletons.
 */
package ru.valvario.articlelist.ui.ticker

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.articlelist.ui.Strings
import ru.valvario.uikit.component.announce.AnnounceSize
import ru.valvario.uikit.component.announce.skeleton.AnnounceSkeleton
import ru.valvario.uikit.component.title.Title
import ru.valvario.uikit.component.title.TitleSize
import ru.valvario.uikit.size.SizeClass
import ru.valvario.uikit.size.currentWindowSizeClass

/**
 * Скелетон экрана списка новостей по тикеру.
 * */
@Composable
fun TickerArticleListScreenSkeleton(
    modifier: Modifier = Modifier,
) {
    // Wider windows get more columns: Compact gives 1, Regular gives 2 and Extended gives 3.
    val columns = when (currentWindowSizeClass.width) {
        SizeClass.Compact -> 1
        SizeClass.Regular -> 2
        SizeClass.Extended -> 3
    }

    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        modifier = modifier,
    ) {
        // The title spans every column, so at Regular width it takes a full row of two cells.
        item(
            span = { GridItemSpan(columns) },
        ) {
            Title(
                Strings.localized().companyNews,
                TitleSize.H4,
                true
            )
        }
        // With 3 columns the 21 placeholders fill exactly 7 rows; with 2 columns they make 11
        // rows, and the last row holds one.
        items(
            count = 21,
        ) {
            AnnounceSkeleton(AnnounceSize.S)
        }
    }
}
