/*
 * Draws a loading placeholder for a line-style ticker row: two rounded skeleton bars of equal
 * height stacked in a column, a short one above a longer one.
 */
package ru.valvario.uikit.component.ticker.line.item.skeleton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.component.skeleton.SkeletonBox
import ru.valvario.uikit.shape.smallRoundedCornerShape

/**
 * Скелетон строки котировки
 */
@Composable
fun TickerLineItemSkeleton(
    modifier: Modifier = Modifier
) {
    // The two 14dp bars plus the 4dp gap total exactly 32dp, matching the minimum height; if the
    // caller's modifier makes the column taller, CenterVertically keeps the pair centred.
    Column(
        modifier = modifier.heightIn(min = 32.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.Start,
    ) {
        // Each bar gets its own fixed-size Modifier, so the caller's modifier shapes only the
        // outer column, never the bars.
        SkeletonBox(shape = smallRoundedCornerShape, modifier = Modifier.size(width = 35.dp, height = 14.dp))
        SkeletonBox(shape = smallRoundedCornerShape, modifier = Modifier.size(width = 74.dp, height = 14.dp))
    }
}
