/*
 * Draws one tab bar entry that has no background of its own: an icon, a title on wider windows,
 * and an optional badge in the top-end corner. The outer Box stacks the icon row and the badge, so
 * the badge overlaps the row instead of pushing it aside. A click anywhere on the box goes through
 * a debounced handler and reports the item back to the caller, which decides selection and passes
 * it in as isSelected.
 */
package ru.valvario.uikit.component.tabbar.item

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import ru.valvario.uikit.size.SizeClass
import ru.valvario.uikit.size.currentWindowSizeClass
import ru.valvario.uikit.typography.Typography
import ru.valvario.uikit.utils.clickableDebounced

@Composable
fun NonBackgroundedTabBarItem(
    item: TabBarModel.Item.NonBackgrounded,
    isSelected: Boolean,
    onClick: (TabBarModel.Item) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The debounced click covers the icon, title and badge alike, and hands back the same item the
    // caller supplied.
    Box(
        modifier = modifier.clickableDebounced { onClick(item) },
        contentAlignment = Alignment.Center,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            // Selection only swaps the vector; the tint stays the primary icon colour either way,
            // so the two vectors must differ visibly on their own.
            val icon = if (isSelected) item.iconSelected else item.icon
            Icon(
                imageVector = icon,
                contentDescription = icon.name,
                modifier = Modifier
                    .padding(12.dp)
                    .size(28.dp),
                tint = colors.iconVariablePrimary,
            )

            // The title appears only when the window width class is at least Regular; on narrower
            // windows the tab shows just the icon.
            if (currentWindowSizeClass.width.atLeast(SizeClass.Regular)) {
                Text(
                    text = item.title,
                    color = colors.textVariablePrimary,
                    style = Typography.caption1Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }

        // Copied into a local so the null check smart-casts; a null badge title draws no badge at
        // all.
        val badgeTitle = item.badgeTitle
        if (badgeTitle != null) {
            // Aligned to the outer Box's top end, then nudged 2dp left and 5dp down; heightIn
            // keeps the pill at least 20dp tall even for short text.
            Box(
                modifier = Modifier
                    .offset(x = (-2).dp, y = 5.dp)
                    .heightIn(min = 20.dp)
                    .background(
                        color = colors.rbcMain,
                        shape = largeRoundedCornerShape,
                    )
                    .padding(horizontal = 6.dp, vertical = 2.dp)
                    .align(Alignment.TopEnd),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = badgeTitle,
                    color = colors.textFixedAltPrimary,
                    style = Typography.caption2Medium,
                )
            }
        }
    }
}
