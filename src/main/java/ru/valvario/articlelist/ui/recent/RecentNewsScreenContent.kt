/*
 * Shows the loaded recent news as a lazy grid whose column count follows the window width class.
 * Each item reports to onItemViewed when it becomes visible. While more can load, a progress cell
 * at the end asks for the next page.
 */
package ru.valvario.articlelist.ui.recent

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import ru.valvario.core.utils.onVisible
import ru.valvario.uikit.component.base.ContentOf
import ru.valvario.uikit.component.progress.ProgressIndicator
import ru.valvario.uikit.size.SizeClass
import ru.valvario.uikit.size.currentWindowSizeClass

@Composable
internal fun RecentNewsScreenContent(
    content: RecentNewsScreenState.Content,
    modifier: Modifier = Modifier,
) {
    // The same count sets the loader's span below, so the loader always fills one whole row.
    val columns = when (currentWindowSizeClass.width) {
        SizeClass.Compact -> 1
        SizeClass.Regular -> 2
        SizeClass.Extended -> 3
    }
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        modifier = modifier,
    ) {
        items(content.items) { model ->
            ContentOf(model, Modifier.onVisible { content.onItemViewed(model) })
        }
        if (content.isLoadingMoreVisible) {
            // Spanning every column puts the indicator on its own row, for example 3 of 3 on
            // Extended.
            item(span = { GridItemSpan(columns) }) {
                ProgressIndicator()
                // Keyed on Unit, the effect runs onLoadMore once each time this cell enters
                // composition, not on each recomposition.
                LaunchedEffect(Unit) { content.onLoadMore() }
            }
        }
    }
}
