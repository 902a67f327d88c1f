/*
 * Draws a horizontally scrolling strip that starts with a favorite-star button, follows with one
 * entry per ticker item and has a thin spacer at each end. The model overload only unpacks the
 * item list and the favorite callback and passes them to the list overload.
 */
package ru.valvario.uikit.component.ticker.line

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.base.ContentOf
import ru.valvario.uikit.component.ticker.line.item.TickerLineItemModel
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.FavoriteStarBoldStroked
import ru.valvario.uikit.shape.roundedCornerShape
import ru.valvario.uikit.utils.clickableDebounced

@Composable
fun TickerLine(model: TickerLineModel, modifier: Modifier = Modifier) {
    TickerLine(model.items, modifier, model.onFavoriteClick)
}

@Composable
fun TickerLine(
    items: List<TickerLineItemModel>,
    modifier: Modifier = Modifier,
    onFavoriteClick: () -> Unit
) {
    // Padding comes after heightIn, so it sits inside the 46dp minimum: 32dp star box plus 10dp
    // bottom padding is 42dp, and the row is lifted to 46dp.
    LazyRow(
        modifier = modifier
            .heightIn(min = 46.dp)
            .padding(bottom = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Spacing also applies between the spacer and the star, so the leading gap is 4 + 16 =
        // 20dp.
        item {
            Spacer(modifier = Modifier.width(4.dp))
        }
        item {
            Box(
                modifier = Modifier
                    .size(size = 32.dp)
                    .background(color = colors.fillVariableSecondary, shape = roundedCornerShape),
                contentAlignment = Alignment.Center) {
                // Only the 20dp icon handles clicks, not the rest of the 32dp box.
                Icon(imageVector = IconPack.FavoriteStarBoldStroked,
                    contentDescription = IconPack.FavoriteStarBoldStroked.name,
                    modifier = Modifier
                        .size(size = 20.dp)
                        .clickableDebounced { onFavoriteClick() },
                    tint = colors.iconVariablePrimary)
            }
        }
        // No key is passed, so entries are tracked by position.
        items(items = items) {
            ContentOf(it)
        }
        item {
            Spacer(modifier = Modifier.width(4.dp))
        }
    }
}
