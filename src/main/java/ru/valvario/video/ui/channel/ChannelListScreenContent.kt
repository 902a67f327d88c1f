/*
 * Channel cards are laid out in a fixed-column lazy grid, and ContentOf draws each card from its
 * model. The column count comes from the window width class. A full-width spacer row sits before
 * and after the cards.
 */
package ru.valvario.video.ui.channel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.component.base.ContentOf
import ru.valvario.uikit.component.category.card.CategoryCardModel
import ru.valvario.uikit.size.SizeClass
import ru.valvario.uikit.size.currentWindowSizeClass

/**
 * The channel cards in the grid that ChannelListSkeleton stands in for: 2 columns, or 3 from the
 * Regular width up.
 */
@Composable
internal fun ChannelListScreenContent(
    items: List<CategoryCardModel>,
    modifier: Modifier = Modifier,
) {
    // For example, a Regular or wider window gives 3 columns and a Compact one gives 2. The same
    // value sets the spacers' span, so they always fill a whole row.
    val columns =
        if (currentWindowSizeClass.width.atLeast(SizeClass.Regular)) 3 else 2
    // The 20dp padding is applied to the grid itself, so the whole scroll area is inset on both
    // sides.
    LazyVerticalGrid(
        modifier = modifier.padding(horizontal = 20.dp),
        columns = GridCells.Fixed(columns),
        verticalArrangement = Arrangement.spacedBy(15.dp),
        horizontalArrangement = Arrangement.spacedBy(15.dp),
    ) {
        // Spanning every column puts the spacer alone on its row; with a span of 1, the first card
        // would sit beside it. The 15dp spacer plus the 15dp row spacing leaves 30dp above the
        // first card.
        item(span = { GridItemSpan(columns) }) {
            Spacer(Modifier.height(15.dp))
        }

        items(items) { model ->
            ContentOf(model)
        }

        item(span = { GridItemSpan(columns) }) {
            Spacer(Modifier.height(15.dp))
        }
    }
}
