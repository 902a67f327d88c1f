/*
 * Holds a navigation cell's title, optional subtitle and icon, and click handler, and draws them
 * through UiKitModel's Content by passing itself to NavigationCell.
 */
package ru.valvario.uikit.component.cell.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import ru.valvario.uikit.component.base.UiKitModel

data class NavigationCellModel(
    val title: String,
    val subtitle: String? = null,
    val icon: ImageVector? = null,
    val isIconBackgrounded: Boolean = false,
    val onClick: () -> Unit
) : UiKitModel {

    @Composable
    override fun Content(modifier: Modifier) {
        // The model passes itself, so every field reaches NavigationCell along with the caller's
        // modifier.
        NavigationCell(model = this, modifier = modifier)
    }
}
