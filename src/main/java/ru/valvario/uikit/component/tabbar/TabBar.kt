/*
 * Draws a bottom tab bar in Compose: a top border line, a slot for extra content above the tabs, a
 * row of tab items and a spacer for the navigation bar. The bar keeps no selection state of its
 * own. A click only reports the item's index, and the caller must pass a new selectedIndex to move
 * the highlight.
 */
package ru.valvario.uikit.component.tabbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.animation.animateContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.tabbar.item.TabBarItem

/**
 * An item is shown as selected only when selectedIndex equals its position, so an index such as -1
 * or items.size highlights no tab.
 */
@Composable
fun TabBar(
    items: List<TabBarModel.Item>,
    selectedIndex: Int = 0,
    itemAtIndexClicked: (Int) -> Unit,
    modifier: Modifier = Modifier,
    topContent: @Composable () -> Unit = {},
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(colors.strokeVariableTertiary)
    ) {
        // A 1 dp line in the primary stroke colour draws the top border, over the tertiary stroke
        // colour that fills the column.
        Box(
            Modifier.fillMaxWidth().height(1.dp).background(colors.strokeVariablePrimary)
        )
        // Animating the size lets the tab row move smoothly when topContent grows, shrinks or
        // becomes empty.
        Box(
            Modifier.animateContentSize(),
        ) {
            topContent.invoke()
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Each item has weight 1f. On a 360 dp wide bar minus 40 dp of padding, 4 items get 80
            // dp each. Each onClick captures its own index.
            items.forEachIndexed { index, item ->
                TabBarItem(
                    item = item,
                    isSelected = selectedIndex == index,
                    onClick = { itemAtIndexClicked.invoke(index) },
                    modifier = Modifier.weight(1f),
                )
            }
        }
        // Keeps the tab bar above the system navigation bar
        Spacer(
            Modifier.height(
                height = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
            )
        )
    }
}

/**
 * Unpacks the model into the list-based overload, passing model.itemAtIndexClicked through as the
 * click callback.
 */
@Composable
fun TabBar(
    model: TabBarModel,
    modifier: Modifier = Modifier,
    topContent: @Composable () -> Unit = {},
) {
    TabBar(
        items = model.items,
        selectedIndex = model.selectedIndex,
        itemAtIndexClicked = model.itemAtIndexClicked,
        modifier = modifier,
        topContent = topContent,
    )
}
