/*
 * Holds a tab row's items, style, selected index and Int callback, and renders it by passing
 * itself to TabRow.
 */
package ru.valvario.uikit.component.tabrow

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import ru.valvario.uikit.component.base.UiKitModel

data class TabRowModel(
    val items: List<Item>,
    val style: TabRowStyle = TabRowStyle.Primary,
    val selectedIndex: Int = 0,
    val onSelectedChanged: (Int) -> Unit
) : UiKitModel {

    /**
     * Both fields default to null, so an item may have an icon, a title, both or neither.
     */
    data class Item(
        val icon: ImageVector? = null,
        val title: String? = null,
    )

    @Composable
    override fun Content(modifier: Modifier) {
        TabRow(this, modifier)
    }
}
