/*
 * Holds the data for one tab and draws it by handing itself and the caller's modifier to
 * TabRowItem.
 */
package ru.valvario.uikit.component.tabrow.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

import ru.valvario.uikit.component.base.UiKitModel
import ru.valvario.uikit.component.tabrow.TabRowStyle

/**
 * Only isSelected and onClick are required; index defaults to 0, title and icon to null, and style
 * to Primary.
 */
data class TabRowItemModel(
    val isSelected: Boolean,
    val index: Int = 0,
    val title: String? = null,
    val icon: ImageVector? = null,
    val style: TabRowStyle = TabRowStyle.Primary,
    val onClick: () -> Unit,
) : UiKitModel {

    @Composable
    override fun Content(modifier: Modifier) {
        TabRowItem(
            model = this,
            modifier = modifier
        )
    }
}
