/*
 * Draws a placeholder row that scrolls sideways: a favorite-star button in a rounded box, then
 * twenty item skeletons, with 4dp spacers at both ends. The 16dp spacing also applies next to the
 * spacers, so each end gets 20dp of inset. Only the star icon takes taps, and it calls
 * onFavoriteClick through a debounced click.
 */
package ru.valvario.uikit.component.ticker.line.skeleton

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.color.colors
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.FavoriteStarBoldStroked
import ru.valvario.uikit.shape.roundedCornerShape
import ru.valvario.uikit.utils.clickableDebounced
import ru.valvario.uikit.component.ticker.line.item.skeleton.TickerLineItemSkeleton

@Composable
public fun TickerLineSkeleton(modifier: Modifier = Modifier, onFavoriteClick: () -> Unit) {
  // The minimum height of 46dp stops the row from collapsing when its items are shorter, but the
  // row can still grow taller.
  LazyRow(
    modifier = modifier.heightIn(min = 46.dp),
    horizontalArrangement = Arrangement.spacedBy(space = 16.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    item { Spacer(modifier = Modifier.width(4.dp)) }
    item {
      Box(
        modifier = Modifier
          .size(size = 32.dp)
          .background(color = colors.fillVariableSecondary, shape = roundedCornerShape),
        contentAlignment = Alignment.Center,
      ) {
        // The click sits on the 20dp icon, not on the 32dp box, so the tappable area is smaller
        // than the visible button.
        Icon(
          imageVector = IconPack.FavoriteStarBoldStroked,
          contentDescription = IconPack.FavoriteStarBoldStroked.name,
          modifier = Modifier
            .size(size = 20.dp)
            .clickableDebounced { onFavoriteClick() },
          tint = colors.iconVariablePrimary,
        )
      }
    }
    // The count is fixed at 20 and does not depend on any data.
    items(count = 20) { TickerLineItemSkeleton() }
    item { Spacer(modifier = Modifier.width(4.dp)) }
  }
}
