/*
 * Draws one tab bar item as a rounded, colored pill holding an icon, an optional title and an
 * optional corner badge. The selection flag switches the icon, its tint and the background color,
 * each resolved from the item against the current palette. Taps go through a debounced click
 * handler and hand the item itself back to the caller. The title appears only on windows whose
 * width class is Regular or wider.
 */
package ru.valvario.uikit.component.tabbar.item

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.tabbar.TabBarModel
import ru.valvario.uikit.shape.largeRoundedCornerShape
import ru.valvario.uikit.shape.roundedCornerShape
import ru.valvario.uikit.size.SizeClass
import ru.valvario.uikit.size.currentWindowSizeClass
import ru.valvario.uikit.typography.Typography
import ru.valvario.uikit.utils.clickableDebounced

@Composable
fun BackgroundedTabBarItem(
    item: TabBarModel.Item.Backgrounded,
    isSelected: Boolean,
    onClick: (TabBarModel.Item) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier sizes this outer box, and the content is centered inside it, so the
    // whole area, not just the pill, takes the click.
    Box(
        modifier = modifier.clickableDebounced { onClick(item) },
        contentAlignment = Alignment.Center
    ) {
        // This box wraps the pill tightly, so the badge's TopEnd alignment refers to the pill's
        // right edge rather than to the outer area.
        Box(
            contentAlignment = Alignment.TopStart,
        ) {
            val backgroundColor = if (isSelected) {
                item.selectedBackgroundColor(colors)
            } else {
                item.backgroundColor(colors)
            }
            Row(
                modifier = Modifier.background(backgroundColor, roundedCornerShape),
                verticalAlignment = Alignment.CenterVertically, // ← ВАЖНО: по центру
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Both edge spacers have weight 1, so they split any spare row width evenly, each
                // capped at 22dp. For example, 60dp of spare width gives 22dp to each side. The
                // content stays centered, and spacedBy still adds 8dp between every child.
                Spacer(Modifier.widthIn(max = 22.dp).weight(weight = 1f, fill = true))
                val icon = if (isSelected) item.iconSelected else item.icon
                val iconTint = if (isSelected) {
                    item.selectedIconTint(colors)
                } else {
                    item.iconTint(colors)
                }
                Icon(
                    imageVector = icon,
                    contentDescription = icon.name,
                    modifier = Modifier
                        .padding(vertical = 4.dp)
                        .size(28.dp),
                    tint = iconTint
                )
                // The title uses the same tint as the icon and is limited to one line, ending in
                // an ellipsis if it is too long.
                if (currentWindowSizeClass.width.atLeast(SizeClass.Regular) && item.title != null) {
                    Text(
                        item.title,
                        color = iconTint,
                        style = Typography.caption1Medium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }

                // This mirrors the leading spacer, so the weights stay equal.
                Spacer(Modifier.widthIn(max = 22.dp).weight(weight = 1f, fill = true))
            }
            // Оборачиваем в Box, чтобы offsetом привяить к правому краю строки
            if (item.badgeTitle != null) {
                // The badge is shifted 8dp right and 3dp up from the pill's top-right corner, so
                // it sticks out past the edge. It is at least 20dp tall.
                Box(
                    modifier = Modifier
                        .offset(x = 8.dp, y = -3.dp)
                        .heightIn(min = 20.dp)
                        .background(colors.rbcMain, largeRoundedCornerShape)
                        .padding(horizontal = 6.dp, vertical = 2.dp)
                        .align(Alignment.TopEnd),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        item.badgeTitle,
                        color = colors.textFixedAltPrimary,
                        style = Typography.caption2Medium
                    )
                }
            }
        }
    }
}
