/*
 * Renders one tab bar entry by choosing the Backgrounded or NonBackgrounded composable from the
 * item's subtype, and passes selection state, click callback and modifier through unchanged.
 */
package ru.valvario.uikit.component.tabbar.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.uikit.component.tabbar.TabBarModel.Item
import ru.valvario.uikit.component.tabbar.TabBarModel.Item.Backgrounded
import ru.valvario.uikit.component.tabbar.TabBarModel.Item.NonBackgrounded

@Composable
fun TabBarItem(
    item: Item,
    isSelected: Boolean,
    onClick: (Item) -> Unit,
    modifier: Modifier = Modifier
) {
    // Each new Item subtype needs its own branch here, because this when has no else branch to
    // fall back on.
    when (item) {
        is Backgrounded -> BackgroundedTabBarItem(
            item = item,
            isSelected = isSelected,
            onClick = onClick,
            modifier = modifier,
        )

        is NonBackgrounded -> NonBackgroundedTabBarItem(
            item = item,
            isSelected = isSelected,
            onClick = onClick,
            modifier = modifier,
        )
    }
}
